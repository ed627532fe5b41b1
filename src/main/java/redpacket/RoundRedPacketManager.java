/*
 * Process-wide singleton that runs a round-based red-packet game. It fetches the round count,
 * plays a looping 0–100 progress animation, and broadcasts state, progress and reward events to
 * registered listeners. refreshRoundIndex feeds updateRoundState, which sets the round counters
 * and starts the animator. Each finished pass raises currentRound and either requests coins
 * (loadAwardCoins restarts the animation) or, at the last round, schedules the reward dialog and
 * shows a feed. The animator is created only through addListener, so a listener must be registered
 * before any round can start. Pausing is collective: a dialog that comes due while every listener
 * is paused is kept in pendingStart until resumeProgress.
 */
package redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.redpacket.RedPacketConfig;
import app.redpacket.RedPacketInfo;

import app.util4.LazyValue;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;

/**
 * 转圈红包的总管理类
 */
public class RoundRedPacketManager {

    private List<Listener> listeners;
    /**
     * Reset to 0 by updateRoundState and raised on each failed index request.
     */
    private int refreshCount;  // 刷新次数
    public  int totalRounds; // 一共要转多少圈
    /**
     * -1 means no game is running; hasStarted and resetAndStartProgress rely on this sentinel.
     */
    private int currentRound;  // 当前转到的圈数
    /**
     * Set when the reward dialog came due while every listener was paused; resumeProgress retries
     * it.
     */
    private boolean pendingStart;
    /**
     * When true, a fresh game starts at the last round, so a single animation pass reaches the
     * reward.
     */
    private boolean newcomerSkip;  // 新人跳过上一圈转圈
    /**
     * Shared by the index request and the award request; a success in either resets it, which also
     * cancels pending index retries.
     */
    private int retryCount;
    private boolean dramaMode;   // 短剧模式
    /**
     * MMKV key; once it is stored as true, later instances start with newcomerSkip false.
     */
    private final String firstSkipKey = "round_redpacket_first_skip_last_round";

    /**
     * The delayed reward-dialog task from the last final round, kept so it can be cancelled or
     * replaced.
     */
    private Runnable delayedRunnable;
    private ValueAnimator progressAnimator;
    private Handler handler;
    /**
     * Last animated value (0–100), given to each newly added listener so it can draw the current
     * position.
     */
    private int progress;


    /**
     * Built on first getInstance call, so the MMKV and auth lookups in the constructor happen
     * then.
     */
    private static final LazyValue<RoundRedPacketManager> INSTANCE = new LazyValue<RoundRedPacketManager>() {
        @Override
        public RoundRedPacketManager create() {
            return new RoundRedPacketManager();
        }
    };

    public static RoundRedPacketManager getInstance() {
        return INSTANCE.get();
    }

    private RoundRedPacketManager() {
        currentRound = -1;
        listeners = new ArrayList<>();
        // Skipping applies only to users with no newcomer count who have never had the skip
        // recorded.
        newcomerSkip = ServiceManager.getAuthService().getNewcomerCount() <= 0
                && !MMKV.defaultMMKV().decodeBool(firstSkipKey);
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    public int getCurrentRound() {
        return currentRound;
    }


    private boolean hasStarted() {
        return currentRound != -1;
    }

    /**
     * With 3 rounds, the check is false at 0, 1 and 2 and true once the end handler raises
     * currentRound to 3; with no game (-1 vs 0) it is false.
     */
    public boolean isFinalRound() {
        return currentRound >= totalRounds;
    }

    public boolean isDramaMode() {
        return dramaMode;
    }

    /**
     * 请求转圈服务是否能展示转圈红包动画
     */
    public void refreshRoundIndex() {
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "video/index")
                .execute(new RequestService.RequestCallback<RedPacketConfig>() {

                    @Override
                    public Class<RedPacketConfig> getClazz() {
                        return RedPacketConfig.class;
                    }

                    @Override
                    public void onSuccess(RedPacketConfig config) {
                        // Zeroing the counter makes any queued retryRefresh return without sending
                        // a request.
                        if (retryCount > 0) retryCount = 0;
                        if (config == null) {
                            // A null config is handled like "cannot show", which clears the game.
                            updateRoundState(false, 0);
                        } else {
                            updateRoundState(config.canShowRoundRedPacket(), config.roundpercount);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Delays grow as 500, 1000 and 1500 ms; the fourth failure gives up,
                        // clears the game and reports a failed fetch to every listener.
                        if (++retryCount > 3) {
                            resetState();
                            cancelAnimator();
                            for (Listener listener : listeners) {
                                listener.onRoundStateChanged(false, false, false);
                            }
                        } else {
                            getOrCreateHandler().postDelayed(() -> retryRefresh(), retryCount * 500);
                        }
                        refreshCount++;
                    }

                    private void retryRefresh() {
                        if (retryCount == 0) return; // 如果变成0的话 就不在进行请求 说明已经成功请求
                        refreshRoundIndex();
                    }
                });
    }

    /**
     * 更新游戏的状态
     *
     * @param show      接口是否可展示转圈红包
     * @param newRounds 一共需要传的圈数
     */
    public void updateRoundState(boolean show, int newRounds) {
        // The round is rebuilt only when the round count changes or no game is running, so a
        // repeated refresh with the same count keeps the current progress.
        boolean isNewRound = false;
        refreshCount = 0;
        if (show && newRounds > 0) {
            if (totalRounds != newRounds || !hasStarted()) {
                totalRounds = newRounds;
                // Example: newRounds 3 with newcomerSkip true and no newcomer count gives
                // currentRound 2, so one pass reaches round 3, the final round.
                if (ServiceManager.getAuthService().getNewcomerCount() > 0 || !newcomerSkip) {
                    newcomerSkip = false;
                    currentRound = 0;
                }else {
                    currentRound = totalRounds - 1;
                }
                resetAndStartProgress();
                isNewRound = true;
            }
        } else {
            resetState();
            cancelAnimator();
        }
        // Listeners always get successFetchInfo true here; the failed-fetch case is reported from
        // the retry path.
        for (Listener listener : listeners) {
            listener.onRoundStateChanged(true, show, isNewRound);
        }
    }

    /**
     * 通知转圈结果 成功时从第0圈重新开始进度
     */
    public void notifyRoundResult(boolean success, boolean newRound, String msg) {
        if (success) {
            cancelPendingStart();  // 停止启动动画 防止冲突
            currentRound = 0;
            // The skip flag is written once; after that newcomerSkip stays false, so later games
            // start at round 0.
            if (newcomerSkip) {
                // 记录一下 后面不能再跳转
                if (!MMKV.defaultMMKV().decodeBool(firstSkipKey)) {
                    MMKV.defaultMMKV().encode(firstSkipKey, true);
                    newcomerSkip = false;
                }
            }
            // Restarted at once so the next round's progress is already moving when the listeners
            // hear the result.
            resetAndStartProgress();  // 预先开始动画
        }
        for (Listener listener : listeners) {
            listener.onRoundResult(success, newRound, msg);
        }
    }

    /**
     * 请求结转圈进度，以及是否可以打开弹框领取奖励
     */
    private void loadAwardCoins() {
        // Reached at the end of each non-final pass. Drama mode skips the network and simply
        // restarts the animation.
        if (dramaMode) {
            //短剧的流程
            for (Listener observer : listeners) {
                observer.onAwardToggle(true, true, false);
            }
            resetAndStartProgress();// 只开始红包动画
        } else {
            RequestBuilder.ofGet(ServiceManager.getPaymentService().getBaseUrl(), "video/award-coin")
                    .addParam("type", 2)
                    .execute(new RequestService.RequestCallback<RedPacketInfo>() {
                        @Override
                        public Class<RedPacketInfo> getClazz() {
                            return RedPacketInfo.class;
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // The animation is restarted once the request finishes, so the next
                            // round runs while the listeners handle the result.
                            resetAndStartProgress();
                        }

                        @Override
                        public void onSuccess(RedPacketInfo info) {
                            retryCount = 0;
                            // A null body also counts as a successful fetch; only a body without a
                            // next page ends the game.
                            final boolean sucessFetch = info == null || info.hasNextPage();
                            if (!sucessFetch) {
                                resetState(); // 清空状态
                            }
                            for (Listener observer : listeners) {
                                observer.onAwardToggle(true, sucessFetch, false);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("java.net.UnknownHostException")) {
                                errorMsg = "请求异常,请查看网络是否正常";
                            }
                            ToastHelper.showToast(errorMsg);
                            // canRetry becomes true on the fourth consecutive failure. The game is
                            // then cleared and the whole index is fetched again after 1 s. Earlier
                            // failures decrement currentRound, so the failed round is played again
                            // when the animation restarts.
                            boolean canRetry = ++retryCount > 3;
                            if (canRetry) {
                                resetState();
                                // 1秒后重新请求转圈信息
                                getOrCreateHandler().postDelayed(() -> retryLoad(), 1000);
                            } else {
                                currentRound--;
                            }
                            for (Listener observer : listeners) {
                                observer.onAwardToggle(false, true, canRetry);
                            }
                        }

                        private void retryLoad() {
                            refreshRoundIndex();
                        }
                    });
        }
    }

    /**
     * 重置并开始转圈进度动画
     */
    private void resetAndStartProgress() {
        // Cancelling first makes start begin again from 0; the cancel flag keeps this from
        // counting as a finished round.
        cancelAnimator();
        if (!hasStarted() || totalRounds <= 0) return;
        // With no listeners this is true as well, so the animation starts already paused.
        final boolean isAllPaused = areAllListenersPaused();
        final ValueAnimator anim = progressAnimator;
        anim.start();
        if (isAllPaused) {
            // 如果是暂停状态就要暂停动画
            anim.pause();
        }
    }


    /**
     * 开转
     */
    public void openRewardDialog(Context context, boolean isUserClick, String aniStartType) {
        // An empty aniStartType marks a normal open; only then is the pending or scheduled
        // auto-open dropped.
        if (TextUtils.isEmpty(aniStartType)) {
            // 如果不是预加载的加速动画的话 就要停止转圈提示(pendingStart) 防止恢复后 又弹出动画
            cancelPendingStart();
        }
        // Outside the final round, an automatic open without a speed-up type only shows a toast
        // naming the round total.
        if (!isFinalRound() && TextUtils.isEmpty(aniStartType) && !isUserClick) {
            ToastHelper.showToast(String.format("转满%d圈即可领取大额红包哦", totalRounds));
            return;
        }
        Intent intent;
        // Drama mode and normal mode use two separate dialog activities.
        if (dramaMode) {
            intent = new Intent(context, RoundRedPacketRewardDialog.class);
        } else {
            intent = new Intent(context, RoundRedpacketRewardDialog.class);
        }
        context.startActivity(intent
                .putExtra("myClicked", isUserClick)
                .putExtra("newcomerSkipRound", newcomerSkip)
                .putExtra("speedup", aniStartType));
    }


    /**
     * 设置是否为短剧模式
     */
    public void setDramaMode(boolean dramaMode) {
        this.dramaMode = dramaMode;
    }

    public void addListener(Listener listener) {
        if (listener == null) return;
        // Duplicates are ignored, so each listener gets each callback once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            setupAnimator();
            listener.onProgress(progress);
        }
    }

    public void removeListener(Listener listener) {
        if (listener == null) return;
        listeners.remove(listener);
        // Once the last listener leaves, every queued handler task is dropped, including retries
        // and the delayed reward dialog.
        if (listeners.size() == 0) {
            getOrCreateHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * 所有监听者都处于暂停状态
     */
    private boolean areAllListenersPaused() {
        for (Listener listener : listeners) {
            if (!listener.isPaused()) return false;
        }
        return true;
    }

    /**
     * 所有监听者都暂停时 暂停转圈进度
     */
    public void pauseProgress() {
        // Reads each listener's isPaused, so the caller must already report paused before calling
        // or the animation keeps running.
        if (areAllListenersPaused()) {
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
        }
    }

    /**
     * 这个页面主动恢复
     */
    public void resumeProgress() {
        // 如果有界面没有暂停 就讲动画拉起(恢复动画)
        if (!areAllListenersPaused() && hasStarted() && totalRounds > 0) {
            // The pending dialog is retried after 200 ms through openDialogIfReady, which checks
            // the paused state again.
            if (progressAnimator != null && (progressAnimator.isPaused())) {
                progressAnimator.resume();
            }
            // 有待弹出的奖励弹框时 延迟后再尝试弹出
            if (pendingStart) {
                cancelPendingStart(); // 取消延迟弹框
                getOrCreateHandler().postDelayed(() -> openDialogIfReady(), 200);
            }
        }
    }


    // 初始化属性动画
    private void setupAnimator() {
        // Runs only once. The duration starts at 5 s and is then replaced by the configured circle
        // interval when the config arrives.
        if (progressAnimator == null) {
            progress = 0;
            progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(5000L);
            progressAnimator.setInterpolator(new LinearInterpolator());
            ServiceManager.getConfigService().fetchConfig(data -> applyCircleInterval(data));
            progressAnimator.addUpdateListener(this::onProgressUpdate);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after a cancel as well; this flag tells the two
                // cases apart and is cleared on each start.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 取消走这里 不需要在加载转圈服务了
                    if (cancelled) {
                        return;
                    }
                    // A natural end is one completed round; the animation does not repeat on its
                    // own and is restarted by whichever path handles the round.
                    currentRound++;
                    if (isFinalRound()) {
                        for (Listener listener : listeners) {
                            listener.onPausedChanged(true);
                        }
                        // The top activity is captured now, so the dialog posted 10 s later opens
                        // on the screen that was showing at the end of the round.
                        final Activity activity = ActivityUtils.getTopActivity();
                        if (!dramaMode) {
                            // 弹出整圈关闭再转弹框
                            if (delayedRunnable != null) {
                                getOrCreateHandler().removeCallbacks(delayedRunnable);
                            }
                            delayedRunnable = () -> openRewardOrNotify(activity);
                            getOrCreateHandler().postDelayed(delayedRunnable, 10000);
                        }
                        // The config flag picks between a native feed and a regular feed
                        // placement.
                        ServiceManager.getConfigService().fetchConfig(data -> {
                            if (data != null && data.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                ServiceManager.getVideoService().showNativeFeed(activity, "smallvideo_circlewindows_nativefeed");
                            }else {
                                ServiceManager.getVideoService().showFeed(activity, "smallvideo_circlewindows_feed");
                            }
                        });
                    } else {
                        loadAwardCoins();
                    }
                }

                private void openRewardOrNotify(Activity activity) {
                    // The dialog is opened only if some screen is active; otherwise it is kept as
                    // pending for resumeProgress.
                    if (areAllListenersPaused()) {
                        pendingStart = true; // 自动弹的
                    } else {
                        openRewardDialog(activity, true, null);
                    }
                }

                @Override
                public void onAnimationPause(Animator animation) {
                    super.onAnimationPause(animation);
                }

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    cancelled = false;
                }
            });
        }
    }

    private void applyCircleInterval(JSONObject data) {
        int interval;
        // A null config, or a missing or non-positive interval, falls back to 5; for example 8
        // gives 8000 ms per round.
        if (data != null) {
            interval = data.optInt("circleInterval");
        } else {
            interval = 5;
        }
        int circleInterval = interval > 0 ? interval : 5;
        progressAnimator.setDuration(circleInterval * 1000);
    }


    private void onProgressUpdate(ValueAnimator anim) {
        progress = (int) anim.getAnimatedValue();
        for (Listener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    public Handler getOrCreateHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * 重置转圈状态
     */
    private void resetState() {
        currentRound = -1;
        totalRounds = 0;
    }

    /**
     * 动画暂停跟消失
     */
    private void cancelAnimator() {
        // progress returns to 0 but is not broadcast, so listeners keep their last value until the
        // next update.
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) {
            progressAnimator.cancel();
        }
        progress = 0;
    }

    private void cancelPendingStart() {
        if (pendingStart) {
            pendingStart = false;
        }
        // 移除延迟弹框任务
        getOrCreateHandler().removeCallbacks(delayedRunnable);
    }

    private void openDialogIfReady() {
        if (areAllListenersPaused()) {
            // 所有界面都暂停 那么就将此动画标记为需要启动
            pendingStart = true;
            return;
        }
        // 其他还有没暂停的 就要启动动画了
        final Activity topActivity = ActivityUtils.getTopActivity();
        openRewardDialog(topActivity, true, null);
    }


    public String generateRandomCode() {
        // Builds five uppercase letters followed by three digits; for example a random value of
        // 0.5 gives index 13, which is 'N'.
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            int index = (int) (Math.random() * 26);
            char randomChar = (char) (index + 'A');
            code.append(randomChar);
        }
        for (int i = 0; i < 3; i++) {
            int index = (int) (Math.random() * 10);
            char randomChar = (char) (index + '0');
            code.append(randomChar);
        }
        return code.toString();
    }

    /**
     * Callbacks from the manager to the screens that show the game; isPaused takes part in the
     * collective pause decision.
     */
    public interface Listener {
        /**
         * false 代表转圈游戏已结束，请停止监听并且销毁该LisTener
         */
        void onRoundStateChanged(boolean successFetchInfo, boolean canShow, boolean isNewRound);

        /**
         * false代表任务结束或者奖励已被领取
         */
        void onAwardToggle(boolean canShow, boolean successFetchInfo, boolean canRetry);

        /**
         * @param percent 0 - 100 转圈的进度
         */
        void onProgress(int percent);

        /**
         *
         * @param success  请求成功或者失败
         * @param newRound  有新的一轮
         * @param message  服务器返回的信息
         */
        void onRoundResult(boolean success, boolean newRound, String message);
        /**
         * Called with true when the final round is reached, before the reward dialog is scheduled.
         */
        void onPausedChanged(boolean paused);

        boolean isPaused();
        String getName();
    }
}
