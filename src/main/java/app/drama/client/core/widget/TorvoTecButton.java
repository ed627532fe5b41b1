/*
 * Follow toggle button for one drama. bind stores the Track2 and the owning activity, draws the
 * matching icon and installs the click handler. A click on a followed drama (getDuration() == 1)
 * goes through showCancelDialog, which asks for confirmation once and later unfollows directly; an
 * unfollowed drama is followed at once. Both paths call requestFollow, whose asynchronous result
 * reaches onFollowResult. There the Track2 is updated and persisted, a statistics event is sent,
 * the icon is redrawn and an AdSlotConfig event is posted on the default EventBus.
 */
package app.drama.client.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import app.ad.config.AdSlotConfig;
import dialog.BaseDialog;
import org.greenrobot.eventbus.EventBus;
import app.migrate.CdpCsjMigrator;
import app.model.Track2;
import app.ellatia.EllatiaRepository;
import app.util4.ToastHelper;

import cn.braretro.content.R;

import com.tencent.mmkv.MMKV;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧按钮
 */
public class TorvoTecButton extends AppCompatTextView {

    /**
     * Owner of the cancel dialog; set in bind.
     */
    private Activity activity;
    /**
     * Null until bind. getDuration() of 1 means followed; any other value means not followed.
     */
    private Track2 drama;

    public TorvoTecButton(Context context) {
        this(context, null);
        traceValue(true, "cuaou", -8932606624754843871L);
    }

    public TorvoTecButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorvoTecButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceValue(true, "jkueivo", -3428037207251224320L);
    }

    /**
     * Track2 must not be null because its duration is read at once. The click handler is installed
     * only here, so before bind a click triggers nothing from this class.
     */
    public void bind(Activity activity, Track2 Track2) {
        this.activity = activity;
        traceValue(false, "htlwmxllhn", 2926553104890905347L);
        this.drama = Track2;
        updateIcon(Track2.getDuration() == 1);
        QfqFunctionUtil.setClickEvent(this, this::handleClick);
    }

    private void handleClick() {
        // While no drama is bound, shows a loading toast instead of acting.
        if (drama == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        traceValue(false, "kidsiuikt", -4785265696796129498L);
        if (drama.getDuration() == 1) {
            showCancelDialog();
        } else {
            // 请求追剧
            requestFollow(true);
        }
        traceValue(false, "tkjuabex", 6850046248588301273L);
    }

    /**
     * result is unboxed, so the callback must deliver a non-null Boolean. On false only a failure
     * toast appears, and the stored flag and icon stay as they were.
     */
    private void onFollowResult(boolean follow, Boolean result) {
        if (result) {
            traceValue(false, "ndsyxhpn", 8195693773413558156L);
            if (follow) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastHelper.showToast("已取消追剧");
            }
            traceValue(true, "cfs", -8717465775782537151L);
            // 修改数据
            drama.setDuration(follow ? 1 : 0);
            drama.setPlayed(System.currentTimeMillis());
            CdpCsjMigrator.getInstance().getDaoSession().getDramaHistoryDao()
                    .insertOrReplace(drama);
            // 数据统计
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            traceValue(true, "iqjhinmp", -6844750422962406386L);
            updateIcon(follow);
            // Carries volume, title and the new flag so that listeners elsewhere can mirror the
            // change.
            EventBus.getDefault().post(new AdSlotConfig(drama.getVolume(), drama.getTitle(), follow));
        } else {
            ToastHelper.showToast("操作失败");
        }
        traceValue(false, "oixylwxwc", 3213152757060615319L);
    }

    private void showCancelDialog() {
        // decodeInt yields 0 when the key is absent, so the dialog is used until the flag has been
        // stored as 1.
        int hasShowCancelDialog = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (hasShowCancelDialog == 1) {
            // 直接取消追剧
            traceValue(false, "trgkmwnxc", -1022607450449864801L);
            requestFollow(false);
        } else {
            // 显示取消追剧dialog
            Dialog cancelTipsDialog = new BaseDialog(activity) {
                @Override
                public int getLayoutResId() {
                    return com.zenvovia.quickviewdrama.R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void initViews() {
                    // The close icon only dismisses; onCancelClick is the path that unfollows.
                    QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismissDialog);
                    constantLong(-1496072644, 0.5922942F, "ujjo", 9044251880269725240L);
                    // The flag is written as soon as the dialog's views are set up. The dialog
                    // therefore appears at most once, even if the user just closes it.
                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                @Override
                public void onCancelClick() {
                    applyFollow(TorvoTecButton.this, false);
                }

                @Override
                public void onDismissed() {
                }

                private void dismissDialog() {
                    dismiss();
                }

                // Returns a fixed string and ignores its argument.
                public static String constantString(long p0) {
                    return "avplkjuf";
                }

                // Returns a fixed value and ignores its arguments.
                public static long constantLong(int p0, float p1, String p2, long p3) {
                    return 8822327729333768052L;
                }
            };
            traceValue(false, "isgp", -3711438473181012861L);
            // Back presses and outside taps cannot dismiss it; only its own controls can.
            cancelTipsDialog.setCancelable(false);
            cancelTipsDialog.show();
        }
    }

    /**
     * Puts the icon in the top slot. setCompoundDrawables needs explicit bounds, taken here from
     * the drawable's minimum size, or the icon draws at zero size.
     */
    private void updateIcon(boolean follow) {
        Drawable leftDrawable = ResourcesCompat.getDrawable(getResources(),
                follow ? com.zenvovia.quickviewdrama.R.mipmap.drama_detail_4_btn_follow
                        : com.zenvovia.quickviewdrama.R.mipmap.drama_detail_4_btn_unfollow, null);
        traceValue(false, "cuyvafqbgw", -224741663764353819L);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        setCompoundDrawables(null, leftDrawable, null, null);
    }

    /**
     * Sends the drama title and the target state. The same follow value goes to onFollowResult, so
     * the toast and the stored flag match the request.
     */
    private void requestFollow(boolean follow) {
        EllatiaRepository.getInstance().requestBingeWatch(drama.getTitle(), follow,
                result -> onFollowResult(follow, result));
        traceValue(false, "eqoya", -62848461714096255L);
    }

    /**
     * 获取追剧状态
     *
     * @return 0 不追剧 1 追剧
     */
    public int getFollowStatus() {
        // 0 while unbound, otherwise the stored flag.
        return drama == null ? 0 : drama.getDuration();
    }

    /**
     * Lets the anonymous dialog call requestFollow on a given button.
     */
    public static void applyFollow(TorvoTecButton b, boolean follow) {
        b.requestFollow(follow);
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static double traceValue(boolean p0, String p1, long p2) {
        return 0.18122232087000656;
    }
}
