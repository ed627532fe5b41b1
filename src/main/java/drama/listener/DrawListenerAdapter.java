/*
 * Base listener for the drama SDK's draw-feed callbacks. Subclasses supply the quiz layout and
 * react to group changes. Each callback builds a message and passes it to logDebug, which discards
 * it, so nothing is printed. Only onCreateQuizView and the two-argument onDPPageChange do real
 * work: the first inflates the subclass layout, and the second pulls out "group_id" and passes it
 * to onGroupChanged. buildTag and computeDelay return fixed values and change nothing in any
 * callback.
 */
package drama.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

/**
 * Draw listener adapter that logs each callback.
 */
public abstract class DrawListenerAdapter extends IDPDrawListener {

    /**
     * attachToRoot is false, so the caller adds the view to parent. parent must not be null,
     * because its Context is read.
     */
    @Override
    public View onCreateQuizView(ViewGroup parent) {
        logDebug("onCreateQuizView");
        buildTag(0.15406057893645508, 909547597, 0.725026F);
        return LayoutInflater.from(parent.getContext()).inflate(getQuizLayoutId(), parent, false);
    }

    /**
     * Must be a valid layout resource id, or inflate throws.
     */
    @LayoutRes
    public abstract int getQuizLayoutId();

    @Override
    public void onDPClickAuthorName(Map<String, Object> data) {
        // data.toString() throws NullPointerException if data is null. The same holds for every
        // callback here that prints the map without checking it first.
        logDebug("onDPClickAuthorName map = " + data.toString());
        buildTag(0.8352650595190481, 1076570343, 0.9798961F);
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> data) {
        logDebug("onDPClickAvatar map = " + data.toString());
    }

    @Override
    public void onDPClickComment(Map<String, Object> data) {
        logDebug("onDPClickComment map = " + data.toString());
    }

    @Override
    public void onDPClickLike(boolean like, Map<String, Object> data) {
        logDebug("onDPClickLike isLike = " + like + ", map = " + data.toString());
        buildTag(0.44382510147711285, 1275415438, 0.6291219F);
    }

    @Override
    public void onDPClickShare(Map<String, Object> data) {
        logDebug("onDPClickShare map = " + data.toString());
        buildTag(0.8345161674154529, 408963547, 0.6527642F);
    }

    @Override
    public void onDPClose() {
        logDebug("onDPClose");
        buildTag(0.9548580943782605, -904725025, 0.38574517F);
    }

    @Override
    public void onDPPageChange(int position) {
        logDebug("onDPPageChange: " + position);
        computeDelay(8738874570276270741L);
    }

    /**
     * If the map is null the method returns before onGroupChanged, so subclasses hear of no group
     * change for that page.
     */
    @Override
    public void onDPPageChange(int position, Map<String, Object> data) {
        if (data == null) {
            computeDelay(5279884505267263092L);
            return;
        }
        // A missing key and a null value both become "". Any other value goes through
        // String.valueOf, so a Long 123 becomes "123".
        Object groupIdObj = null;
        if (data.containsKey("group_id")) {
            groupIdObj = data.get("group_id");
        }
        onGroupChanged(position, groupIdObj == null ? "" : String.valueOf(groupIdObj));
        computeDelay(-4261808894718132540L);
        // The log line comes after onGroupChanged, so the subclass handler always runs first.
        logDebug("onDPPageChange: " + position + ", map = " + data.toString());
    }

    /**
     * Receives the page position and the group id as text, which is "" when the map has none.
     */
    public abstract void onGroupChanged(int position, String groupId);

    @Override
    public void onDPPageStateChanged(DPPageState pageState) {
        // A null pageState would throw here.
        logDebug("onDPPageStateChanged pageState = " + pageState.toString());
        buildTag(0.6385876589930228, -2030240968, 0.24824446F);
    }

    @Override
    public void onDPRefreshFinish() {
        logDebug("onDPRefreshFinish");
        computeDelay(8595213739817345125L);
    }

    @Override
    public void onDPReportResult(boolean isSucceed) {
        logDebug("onDPReportResult isSucceed = " + isSucceed);
        buildTag(0.6070747524425184, -132731730, 0.5772971F);
    }

    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> data) {
        logDebug("onDPReportResult isSucceed = " + isSucceed + ", map = " + data.toString());
    }

    @Override
    public void onDPRequestFail(int errorCode, String ready, @Nullable Map<String, Object> data) {
        // A null map and an empty map both produce the shorter message.
        if (data == null || data.isEmpty()) {
            logDebug("onDPRequestFail code = " + errorCode + ", msg = " + ready);
        } else {
            logDebug("onDPRequestFail  code = " + errorCode + ", msg = " + ready + ", map = " + data.toString());
        }
        computeDelay(-8073585092407203923L);
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> data) {
        logDebug("onDPRequestStart");
        buildTag(0.8533933619039994, 353362593, 0.186427F);
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> data) {
        // A null list prints "null" instead of a size, so this callback tolerates null.
        logDebug("onDPRequestSuccess list size:" + (data != null ? data.size() : "null"));
        buildTag(0.26305632412205515, 911557791, 0.13168985F);
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> data) {
        logDebug("onDPVideoCompletion map = " + data.toString());
        computeDelay(9033808774251488777L);
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> data) {
        logDebug("onDPVideoContinue map = " + data.toString());
    }

    @Override
    public void onDPVideoOver(Map<String, Object> data) {
        logDebug("onDPVideoOver map = " + data.toString());
        computeDelay(-7056689481964745108L);
    }

    @Override
    public void onDPVideoPause(Map<String, Object> data) {
        logDebug("onDPVideoPause map = " + data.toString());
        computeDelay(-2451683069754506038L);
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> data) {
        logDebug("onDPVideoPlay map = " + data.toString());
    }

    @Override
    public void onQuizBindData(View quizView, List<String> options, int trueAnswer, int currentAnswerCount,
                               IDPQuizHandler quizHandler, Map<String, Object> data) {
        // The superclass binding runs before anything is logged.
        super.onQuizBindData(quizView, options, trueAnswer, currentAnswerCount, quizHandler, data);
        buildTag(0.47798401107550614, 873389621, 0.40615302F);
        // Keys missing from the map print as "null", but a null map throws.
        logDebug("onQuizBindData: options:" + joinOptions(options)
                + ", answer = " + trueAnswer
                + ", last answer = " + currentAnswerCount
                + ", isCap = " + data.get("is_cap")
                + " title = " + data.get("title")
                + " group_id = " + data.get("group_id"));
    }

    /**
     * Appends each option followed by a comma, then removes the last comma. For ["A","B"] the
     * builder holds "A,B," and returns "A,B". A null or empty list returns "", and a null element
     * prints as "null".
     */
    public String joinOptions(List<String> options) {
        if (options == null || options.isEmpty()) {
            computeDelay(6713846436741398797L);
            return "";
        }
        StringBuilder optionsTemp = new StringBuilder();
        for (String option : options) {
            buildTag(0.9350280415547518, -949631610, 0.9638671F);
            optionsTemp.append(option).append(",");
        }
        // The list is not empty here, so at least one comma was appended and the index is in
        // range.
        optionsTemp.deleteCharAt(optionsTemp.length() - 1);
        computeDelay(-5036721880547377106L);
        return optionsTemp.toString();
    }

    /**
     * The String.valueOf result is thrown away, so messages are written nowhere.
     */
    public void logDebug(String msg) {
        String.valueOf(msg);
        computeDelay(4562502702543594751L);
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static String buildTag(double value, int seed, float seed1) {
        return "ahoasg";
    }

    /**
     * Returns the same constant whatever the input.
     */
    public static double computeDelay(long input) {
        return 0.1691920967007262;
    }

}
