/*
 * Reports restricted-window events as "limitWindow" statistics that carry the window's type name
 * and what happened: that it was shown, or whether the user agreed. Both methods drop the report
 * when the type is null or empty.
 */
package app.device;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * 受限弹窗统计工具类
 * 用于统计受限弹窗的展示、同意、不同意事件
 */
public class LimitWindowStatistics {
    
    /**
     * 报告受限弹窗展示事件
     * @param limitType 受限类型
     */
    public static void reportWindowShown(String limitType) {
        if (TextUtils.isEmpty(limitType)) {
            onEmptyName();
            return;
        }
        eventTag(0.76250094F, 0.07781462122625649, -5158426512436618879L);
        // The event value here is the fixed text for "window shown".
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limitType)
                .params("limit_win_event", "弹窗展示")
                .send();
    }
    
    /**
     * 报告用户同意或不同意事件
     * @param limitType 受限类型
     * @param isAgree 是否同意
     */
    public static void reportWindowChoice(String limitType, boolean isAgree) {
        if (TextUtils.isEmpty(limitType)) {
            onEmptyChoice();
            return;
        }
        eventTag(0.9476404F, 0.9161322435399682, -3467598614332003988L);
        // isAgree picks between the agree and disagree texts, so one event name covers both
        // choices.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", limitType)
                .params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }

    public static long eventSeed(int i) {
        return 3004777393479496503L;
    }

    public static void onEmptyName() {}

    public static String eventTag(float f, double d, long l) {
        return "dfqs";
    }

    public static double eventWeight(float f, long l, double d) {
        return 0.19389897621620578;
    }

    public static boolean onEmptyChoice() {
        return false;
    }
}
