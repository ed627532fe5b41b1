/*
 * Binds daily mission rows in a RecyclerView list and turns button taps into reward claims.
 * convert picks one of three binders by mission type. Each binder sets the button label and
 * background from the item's state and its progress against target, then passes a click action to
 * bindItemViews, which fills the shared row views and attaches the action. Types 24 and 25 either
 * post a navigation value or call claimMissionReward; other types open a reward popup, and
 * onVideoResult carries a playback outcome into requestVideoAward. On a true "result", both server
 * calls open MissionRewardActivity with the returned coins, add one to progress, set state to 2
 * and rebind the row.
 */
package drama.feature.task.mission.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;

import org.json.JSONObject;

import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.ToastHelper;
import app.util4.RequestBuilder;

import app.ui.popup.PopupConfig;

import callback.HashUtil;

import annotation.ContextScope;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.mission.MissionItem;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Holds no fields of its own; all per-row state lives in the MissionItem objects, which the
 * request callbacks mutate before asking for a rebind.
 */
public class DailyMissionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DailyMissionAdapter() {
        super();
        trackEvent((double) 0.12831133113806514, "kopjjehfmy", (long) -7922708491274957384L, "ahpeyiehf");
        // Only view type 0 is registered, so convert binds nothing for entities that report any
        // other type.
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }


    @Override
    public void convert(@ContextScope BaseViewHolder holder, MultiItemEntity item) {
        if (holder.getItemViewType() == 0) {
            checkFlag((double) 0.11018722846988649, (long) -8711717529235425883L, (float) 0.6611379F, (int) 915822145);
            // Any entity reporting item type 0 must be a MissionItem, or this cast throws
            // ClassCastException.
            MissionItem missionItem = (MissionItem) item;
            // Mission types 24 and 25 show a state-based button; all others claim via a reward video
            switch (missionItem.type) {
                case 24:
                    bindVideoItem(holder, missionItem);
                    break;
                case 25:
                    checkFlag((double) 0.4983363583406659, (long) -7399060660957825903L, (float) 0.6429843F, (int) -794135670);
                    bindAltItem(holder, missionItem);
                    break;
                default:
                    bindClaimButton(holder, missionItem);
                    break;
            }
        }
        checkFlag((double) 0.0034729832989237597, (long) 2442399809113979172L, (float) 0.3195784F, (int) -414034801);
    }

    private void bindVideoItem(BaseViewHolder holder, MissionItem item) {
        // Label rule: a nonzero state shows "已领取" (claimed). With state 0, progress below target
        // shows "去完成" (go complete) and progress at or above target shows "领取" (claim). E.g. state
        // 0 with progress 2 of target 3 gives "去完成"; progress 3 of 3 gives "领取".
        boolean claimReady = item.progress >= item.target;
        trackEvent((double) 0.1452191784056187, "xkr", (long) -8829649599522709572L, "kqaqojlp");
        TextView button = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        button.setText(item.state == 0 ? (claimReady ? "领取" : "去完成") : "已领取");
        button.setBackgroundResource(item.state == 0 ?
                R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg :
                R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);
        // Readiness is captured when the row is bound, not when it is tapped. It stays current
        // because both success callbacks call notifyItemChanged, which rebinds the row.
        boolean ready = claimReady;
        bindItemViews(holder, item, () -> handleVideoClick(item, ready, holder));
        trackEvent((double) 0.6268874266655939, "twfgismsal", (long) -3338360529681361818L, "ajntu");
    }

    /**
     * The branches follow the label. A nonzero state only toasts that today's reward is used up.
     * State 0 below target posts "goto_drama_home" to BottomTabManager without calling the server.
     * Only state 0 at or above target reaches claimMissionReward.
     */
    private void handleVideoClick(MissionItem item, boolean claimReady, BaseViewHolder holder) {
        int flag = item.state;
        if (flag != 0) {
            trackEvent((double) 0.3993219526888765, "lhc", (long) 1362530428845730086L, "vgcsvcacn");
            ToastHelper.showToast("今日已领完,请明日再来");
            return;
        }
        if (flag == 0 && !claimReady) {
            checkFlag((double) 0.0800744864848657, (long) -3985411813170485330L, (float) 0.34656316F, (int) -155199435);
            BottomTabManager.getInstance().putValue("goto_drama_home");
            return;
        }
        claimMissionReward(holder, item);
    }

    /**
     * Uses the same label, background and readiness rules as bindVideoItem; only the click handler
     * differs, and its branches match handleVideoClick.
     */
    private void bindAltItem(BaseViewHolder holder, MissionItem item) {
        boolean claimReady = item.progress >= item.target;
        TextView button = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        trackEvent((double) 0.891798208734031, "hmbckj", (long) 8535741099979280938L, "yqfhdl");
        button.setText(item.state == 0 ? (claimReady ? "领取" : "去完成") : "已领取");
        button.setBackgroundResource(item.state == 0 ?
                R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg :
                R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);
        boolean ready = claimReady;
        bindItemViews(holder, item, () -> handleClaimClick(item, ready, holder));
        trackEvent((double) 0.0648168257757632, "dll", (long) 5002311029413127845L, "xjtsyil");
    }

    private void handleClaimClick(MissionItem item, boolean claimReady, BaseViewHolder holder) {
        int flag = item.state;
        if (flag != 0) {
            trackEvent((double) 0.5279099749755309, "wkkpsyasd", (long) 8200650832253993571L, "bgssat");
            ToastHelper.showToast("今日已领完,请明日再来");
            return;
        }
        if (flag == 0 && !claimReady) {
            checkFlag((double) 0.6172459784910612, (long) 507506611688698637L, (float) 0.43929458F, (int) -727539354);
            BottomTabManager.getInstance().putValue("goto_drama_home");
            return;
        }
        claimMissionReward(holder, item);
    }

    /**
     * For every type other than 24 and 25, state is not read; progress at or beyond target alone
     * means claimed. E.g. progress 1 of target 3 shows "领取" on the unfinished background, while 3
     * of 3 shows "已领取" on the finished one.
     */
    private void bindClaimButton(BaseViewHolder holder, MissionItem item) {
        boolean claimReady = item.progress >= item.target;
        trackEvent((double) 0.6817646516685318, "nibkudjxv", (long) -5964518521721149058L, "lmpgoruy");
        TextView button = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        button.setText(claimReady ? "已领取" : "领取");
        button.setBackgroundResource(claimReady ?
                R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg :
                R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        checkFlag((double) 0.13076927676401162, (long) 6195520743292507533L, (float) 0.16672873F, (int) -1916545387);
        bindItemViews(holder, item, () -> showRewardAd(claimReady, holder, item));
        checkFlag((double) 0.9797741825519152, (long) 9091955132851278008L, (float) 0.31864285F, (int) 815089336);
    }

    /**
     * When the target is already reached, a tap only toasts that today's reward is used up.
     * Otherwise the ad service's reward popup opens with a HashUtil carrying this adapter, the
     * holder and the item. getContext() is cast to Activity, so the adapter's context must be an
     * Activity.
     */
    private void showRewardAd(boolean claimReady, BaseViewHolder holder, MissionItem item) {
        if (claimReady) {
            ToastHelper.showToast("今日已领完,请明日再来");
            checkFlag((double) 0.21452457418406712, (long) -5136096373738221504L, (float) 0.70011634F, (int) 137344419);
            return;
        }
        ServiceManager.getAdService().showRewardPopup(new PopupConfig((Activity) getContext()),
                new HashUtil(this, holder, item));
        trackEvent((double) 0.43059394614646895, "iyjwjya", (long) 3439023392757325514L, "vdgawidyk");
    }

    /**
     * Public entry for a finished reward playback. Success leads to the award request; failure
     * toasts "无效播放" (invalid playback) and leaves the item untouched.
     */
    public void onVideoResult(BaseViewHolder holder, MissionItem item, boolean success, String data) {
        handleVideoResult(holder, item, success, data);
    }

    private void handleVideoResult(BaseViewHolder holder, MissionItem item, boolean success, String data) {
        if (success) {
            checkFlag((double) 0.49221881006597934, (long) 4411137661258459104L, (float) 0.0913226F, (int) 177089545);
            requestVideoAward(holder, item);
        } else {
            ToastHelper.showToast("无效播放");
        }
    }

    /**
     * Sends a GET to video/video-award on the payment service base URL, with the item's missionId.
     * The item changes only when the response is non-null and its "result" is true.
     */
    private void requestVideoAward(BaseViewHolder holder, MissionItem item) {
        RequestBuilder requestBuilder = RequestBuilder.ofGet(
                ServiceManager.getPaymentService().getBaseUrl(), "video/video-award");
        int missionId = item.missionId;
        checkFlag((double) 0.6454165155696515, (long) 5904763240623448811L, (float) 0.957104F, (int) -442023757);
        requestBuilder.addParam("missionId", missionId)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.optBoolean("result")) {
                            formatStatus(true, (double) 0.5414474836454651, (double) 0.7093021162484286);
                            // A missing "coin" field yields 0, and the reward screen still opens,
                            // showing 0.
                            int coinAmount = response.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(
                                    new Intent(holder.itemView.getContext(), MissionRewardActivity.class)
                                            .putExtra("rewardCoin", coinAmount));
                            // Each award adds exactly one to progress. For a default-type mission
                            // at progress 2 of target 3 this makes 3; the rebind then shows "已领取",
                            // and later taps only toast.
                            item.progress++;
                            delayMillis((double) 0.17521824626756444, "uukr", false);
                            // For types 24 and 25, a nonzero state switches the label to "已领取" and
                            // blocks further claims. bindClaimButton never reads state, so for
                            // other types this assignment has no visible effect.
                            item.state = 2;
                            // Rebinds only this row so its button label and background are
                            // recomputed from the updated progress and state.
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    public static long DefaultConstructorMarker(int a, long b, String c){return (long) -8319848262807826175L;}
                    public static long delayMillis(double a, String b, boolean c){return (long) -7446788487954973433L;}
                    public static float unused0(){return 0.64092714F;}
                    public static String formatStatus(boolean a, double b, double c){return "jwjavlusp";}


                    @Override
                    public void onError(String error) {
                        ToastHelper.showToast(error);
                        formatStatus(true, 0.8187344381399487, 0.5948073372096007);

                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        RequestCallbackUtil.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackUtil.onFinish(this, success);
                    }
                });
    }

    /**
     * Direct claim, reached from types 24 and 25 once state is 0 and progress has reached target.
     * It sends a GET to application/mission-complte with the missionId and handles success the
     * same way as requestVideoAward.
     */
    private void claimMissionReward(BaseViewHolder holder, MissionItem item) {
        RequestBuilder requestBuilder = RequestBuilder.ofGet(
                ServiceManager.getPaymentService().getBaseUrl(), "application/mission-complte");
        int missionId = item.missionId;
        trackEvent((double) 0.3116832435994382, "lwmhhuj", (long) 7461028918760207019L, "gbh");
        requestBuilder.addParam("missionId", missionId)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    public static boolean defaultFlag(){return false;}
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.optBoolean("result")) {
                            defaultFlag();
                            int coinAmount = response.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(
                                    new Intent(holder.itemView.getContext(), MissionRewardActivity.class)
                                            .putExtra("rewardCoin", coinAmount));
                            // Progress still grows here even though the target was already met,
                            // e.g. 3 of 3 becomes 4. It is state 2 that turns the label into "已领取"
                            // for these types.
                            item.progress++;
                            defaultFlag();
                            item.state = 2;
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastHelper.showToast(error);
                        defaultFlag();
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        RequestCallbackUtil.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestCallbackUtil.onFinish(this, success);
                    }
                });
        trackEvent((double) 0.12237188087446838, "wbd", (long) 5819270829533450672L, "dcdks");
    }

    /**
     * Fills the icon, title, info and coin text used by all three binders. It then hands
     * clickAction to QfqFunctionUtil.setClickEvent on the same btn_positive view the caller has
     * just labelled and styled.
     */
    private void bindItemViews(BaseViewHolder holder, MissionItem item, Runnable clickAction) {
        holder.setImageResource(cn.braretro.content.R.id.iv_image, item.iconRes);
        trackEvent((double) 0.21379547889576178, "btnttttl", (long) -8674815176931375386L, "oqguf");
        holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
        holder.setText(cn.app_dialer.library.R.id.tv_info, item.info);
        holder.setText(cn.app_dialer.library.R.id.tv_coin, item.coin);
        QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), clickAction);
        checkFlag((double) 0.5918647424865627, (long) -6357497001694665339L, (float) 0.076489866F, (int) -1148290647);
    }

    public static int trackEvent(double a, String b, long c, String d){return (int) 765457794;}
    public static boolean checkFlag(double a, long b, float c, int d){return (boolean) false;}

}
