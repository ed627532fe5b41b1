/*
 * Backs a list of call-show videos. It inflates one of several item layouts, chosen by the
 * viewType given at construction, and binds each ShowBean's cover, text, like count and buttons.
 * It also offers play, pause, stop and resume calls that the host makes by position. A set-button
 * tap runs setRingtoneForCurrent, then an optional tip dialog and video ad, then storage and media
 * permission checks, then prepareAndSetRingtone, which downloads or reuses the video, saves ring
 * records and merges audio in the background. downloadState, waitingForResult and playReady are
 * shared along this chain, and finishPendingPlay acts only when all three allow it. Public methods
 * such as onPermissionGranted, checkAllFilesAccess, checkAndPrepareRingtone and
 * prepareAfterPermission let the host resume the chain after permission screens return.
 */
package app.callshow.dialer.ui.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.dialer.callshow.bean.ShowBean;
import app.dialer.callshow.bean.UserRingModel;
import app.dialer.callshow.ui.callshow.popup.SetRingResultPopup;
import app.dialer.callshow.ui.callshow.popup.StoragePermissionPopup;
import callshow.dialer.feature.permission.PermissionGuideActivity;
import app.callshow.dialer.utils.DialerUtils;
import callshow.dialer.ui.widget.RingSettingPopup;
import callshow.dialer.ui.widget.SettingShowPopup;
import callshow.dialer.ui.widget.VideoPlayerView;
import callshow.feature.dialer.widget.pager.DetailLayoutManager;
import callshow.app.dialer.ui.page.AdTipsDialogFragment;
import callshow.app.dialer.ui.page.WechatBellGuideActivity;

import app.util4.ChannelUtil;
import app.util4.NumberFormatUtil;
import app.device.AdCacheUtil;
import app.ui.popup.PopupConfig;
import ad.reward.VideoShowListener;
import ad.reward.VideoShowStringListener;
import app.module4.AdManager;
import app.module4.SdkFacade;
import app.ads.facade.AdLoaderFacade;
import ads3.AdSdk;
import annotation.ContextScope;
import app.callback.DownloadListener;
import callback.NetworkCallbacks;
import callback.FileDownloader;
import app.config.WithdrawConfigManager;
import app.velvivex.ApkDownloader;
import app.velvivex.RingtoneHelper;
import app.dialer.DialerShowCache;
import event.ForbiddenEvent;
import org.greenrobot.eventbus.EventBus;
import app.hub.ServiceManager;
import com.bumptech.glide.Glide;
import media.AudioMerger;
import app.permission.PermissionHelper;
import ring.AdLoader;
import ring.ByteText;
import switches.DialerSwitches;

import razerdp.basepopup.BasePopupWindow;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 来电秀详情页列表适配器
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {

    // 上下文
    private WeakReference<Fragment> fragmentRef;
    // 來電秀視頻數據列表
    private List<ShowBean> items;
    // 視頻目錄
    private String videoLocalPath;
    // 音頻目錄
    private String audioLocalPath;
    // 是否静音
    private boolean muted = false;

    /**
     * Used only to look up the laid-out holder for a position, so the playback helpers can reach a
     * page's views without rebinding it; a position that is not laid out yields no holder.
     */
    private RecyclerView recyclerView;
    /**
     * Supplies the item for set actions through findLastVisibleItemPosition and the current page
     * for stopVideo and resetVideoView through getCurrentPosition, so both must point at the page
     * the user sees for set and playback to target the same item.
     */
    private DetailLayoutManager layoutManager;
    /**
     * Written on the Android 13+ path of requestStoragePermission just before the prompt, so they
     * hold the rationale state from before that request.
     */
    public boolean shouldShowVideoRationale = false;
    public boolean shouldShowAudioRationale = false;
    /**
     * Set only when downloadVideo fails with code "denied"; the same failure moves downloadState
     * to STATE_PENDING.
     */
    private String videoUrl; // 保存视频URL以便重试
    /**
     * Second gate of finishPendingPlay next to waitingForResult; set once permissions check out or
     * the progress popup reports back, and cleared when finishPendingPlay consumes a result, so a
     * later callback for the same run returns early.
     */
    private boolean playReady = false; // 设置流程是否已就绪
    private boolean canPlayVideo = true; // 视频是否可以播放

    final private int STATE_NONE = 0;

    final private int STATE_READY = 1;
    final private int STATE_PENDING = 2;
    /**
     * Negative values mark an outcome: finishPendingPlay treats any value below zero as finished,
     * and only RESULT_OK (-1) leads on to setting the ringtone.
     */
    final private int RESULT_OK = -1;
    final private int RESULT_FAILED = -2;
    /**
     * Moves from STATE_NONE to STATE_READY when a download starts, then to RESULT_OK or
     * RESULT_FAILED after merging, or to STATE_PENDING when the download is denied;
     * finishPendingPlay resets it to STATE_NONE after handling.
     */
    private int downloadState = STATE_NONE;
    final private int STATE_DONE = 3;

    /**
     * Created on the first showAdTips call and reused, so its one listener serves both type 1,
     * which continues to showSetDialerDialog, and type 2, which continues to
     * showWechatRewardDialog.
     */
    private AdTipsDialogFragment tipsDialog;
    /**
     * Kept across showDailyToast calls so gravity is set only once; its content view is replaced
     * on every show.
     */
    private Toast dailyToast;


    private RingSettingPopup permissionHelper;

    /**
     * Layout family for every item, fixed for the adapter's life: 1 is the show-detail page, and 2
     * to 9 are the alternate layouts that isVerifyMode reports as verify mode.
     */
    private int viewType = 1;
    /**
     * Progress popup created lazily by getAdController; both of its callbacks mark playReady and
     * try finishPendingPlay.
     */
    private SettingShowPopup adController; // 设置进度弹窗
    private boolean waitingForResult = false; // 是否等待实际设置结果
    private boolean pendingSetup = false;     // 是否需要完成设置流程
    /**
     * When null or empty, saveRingtoneRecord stores a single record with no number; otherwise it
     * stores one record per number.
     */
    private List<String> phoneNumbers;

    /**
     * Set-button handler for layout 7 items; starts the same set flow as every other set button.
     */
    private void onWechatViewSetClicked() {
        isDebugEnabled();
        setRingtoneForCurrent();
        isDebugEnabled();
    }

    /**
     * Set-button handler for layouts 2 to 6, 8 and 9; same effect as onWechatViewSetClicked.
     */
    private void onVerifyViewSetClicked() {
        setRingtoneForCurrent();
        isDebugEnabled();
    }

    /**
     * Completion callback handed to RingtoneHelper by finishPendingPlay; it leaves the detail
     * screen for the ringtone tab.
     */
    private void finishToRingtoneTab() {
        switchToRingtoneTab();

    }

    /**
     * The dialog is shown only when the child fragment manager is not destroyed and the dialog is
     * not already added, which keeps the same fragment from being added twice. fragmentRef.get()
     * is used without a null check, so the fragment must still be reachable.
     */
    private void showAdTips(int type) {
        if (tipsDialog == null) {
            isDebugEnabled();
            tipsDialog = new AdTipsDialogFragment();
            tipsDialog.setListener(selectedType -> {
                // 用户确认广告后，继续原逻辑
                if (selectedType == 1) {
                    isDebugEnabled();
                    showSetDialerDialog();
                } else if (selectedType == 2) {
                    isDebugEnabled();
                    showWechatRewardDialog();
                }
            });
        }
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !tipsDialog.isAdded()) {
            int finalType = type;
            tipsDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", finalType);
        }
    }

    /**
     * True for every viewType except 1; passed to SetRingResultPopup by both the first-set and the
     * failure popups.
     */
    private boolean isVerifyMode() {
        boolean result = viewType != 1;
        isDebugEnabled();
        return result;
    }

    /**
     * Shown instead of a permission request on some AB branches of showSetDialerDialog; its true
     * flag is what separates it from showSetFailedDialog, which passes false.
     */
    private void showFirstSetDialog() {
        new SetRingResultPopup(fragmentRef.get().getContext(), true, isVerifyMode()).showPopupWindow();
    }

    /**
     * Stores the list reference as given, so appendItems and the caller work on the same list;
     * viewType stays 1, the show-detail layout.
     */
    public ShowDetailAdapter(Fragment context, List<ShowBean> items, RecyclerView recyclerView, DetailLayoutManager layoutManager) {
        isDebugEnabled();
        this.fragmentRef = new WeakReference<>(context);
        this.items = items;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        isDebugEnabled();
    }

    /**
     * Same as the four-argument form but fixes the layout family; viewType must be 1 to 9 for
     * onCreateViewHolder to build a holder.
     */
    public ShowDetailAdapter(Fragment context, List<ShowBean> items, RecyclerView recyclerView, DetailLayoutManager layoutManager, int viewType) {
        this(context, items, recyclerView, layoutManager);
        this.viewType = viewType;
        isDebugEnabled();
    }

    /**
     * The viewType parameter is ignored: every holder follows this.viewType, so all items share
     * one layout. 1 maps to ShowDetailViewHolder, 2 to 6 and 8 to 9 map to
     * VerifyShowDetailViewHolder on two different layouts, and 7 maps to
     * VerifyShowDetailViewHolder2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        isDebugEnabled();
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;

        // 布局由构造时传入的类型决定
        switch (this.viewType) {
            case 1:
                isDebugEnabled();
                itemView = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail, parent, false);
                isDebugEnabled();
                viewHolder = new ShowDetailViewHolder(itemView);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                isDebugEnabled();
                itemView = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                viewHolder = new ShowDetailAdapter.VerifyShowDetailViewHolder(itemView);
                break;
            case 7:
                isDebugEnabled();
                itemView = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                viewHolder = new ShowDetailAdapter.VerifyShowDetailViewHolder2(itemView);
                break;
            case 8:
            case 9:
                isDebugEnabled();
                itemView = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                viewHolder = new ShowDetailAdapter.VerifyShowDetailViewHolder(itemView);
                break;
        }
        isDebugEnabled();
        return viewHolder;
    }

    /**
     * Partial update for layouts other than 1. The payload string "刷新播放按钮" (refresh play button)
     * only hides the play icon and leaves video and cover untouched, and other payloads do
     * nothing. An empty payload list falls through to the full bind. Layout 1 uses the base-class
     * behaviour, which does a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextScope RecyclerView.ViewHolder holder, int position, @NonNull @ContextScope List payloads) {
        if (viewType != 1) {
            isDebugEnabled();
            ImageView playBtn = holder.itemView.findViewById(R.id.iv_play_icon);

            // 启用局部刷新
            if (payloads != null && payloads.size() > 0) {
                isDebugEnabled();
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        isDebugEnabled();
                        String action = (String) payload;
                        if ("刷新播放按钮".equals(action)) {
                            isDebugEnabled();
                            if (playBtn != null) {
                                isDebugEnabled();
                                playBtn.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    isDebugEnabled();
                }
            } else {
                isDebugEnabled();
                // 如果没有 payload，执行完整绑定
                onBindViewHolder(holder, position);
            }
            isDebugEnabled();
        } else {
            isDebugEnabled();
            super.onBindViewHolder(holder, position, payloads);
            isDebugEnabled();
        }
    }

    /**
     * Throws when position is outside items. Binding follows the adapter-wide viewType, so layouts
     * 8 and 9 go through bindVerifyDetail but get no button background change.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        isDebugEnabled();
        ShowBean itemData = items.get(position);

        // 根据不同的视图类型进行不同的数据绑定
        switch (viewType) {
            case 1:
                isDebugEnabled();
                bindShowDetail(holder, itemData);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                isDebugEnabled();
                bindVerifyDetail(holder, itemData);
                break;
            case 7:
                isDebugEnabled();
                bindVerifyDetailV4(holder, itemData);
                break;
        }
        isDebugEnabled();
    }

    /**
     * 绑定第7种布局的审核数据
     */
    private void bindVerifyDetailV4(RecyclerView.ViewHolder holder, ShowBean itemData) {
        // A holder of another class or a null item is skipped silently, leaving the holder
        // unbound.
        if (holder instanceof ShowDetailAdapter.VerifyShowDetailViewHolder2 && itemData != null) {
            isDebugEnabled();
            ShowDetailAdapter.VerifyShowDetailViewHolder2 viewHolder = (ShowDetailAdapter.VerifyShowDetailViewHolder2) holder;

            viewHolder.titleView.setText(itemData.getTitle());
            viewHolder.nickNameView.setText("@" + itemData.getNickname());

            viewHolder.playIcon.setVisibility(View.INVISIBLE);

            // This is the one place where fragmentRef is checked for a live context before Glide
            // loads the cover.
            if (!StringUtils.isEmpty(itemData.getDetailcover()) && fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                Glide
                        .with(fragmentRef.get().getContext())
                        .load(itemData.getDetailcover())
                        .into(viewHolder.coverView);
            }
            isDebugEnabled();

            if (itemData.getStar() != null) {
                // Count is shown in units of ten thousand with two decimals and a "w" suffix:
                // 12345 gives "1.23w", and 5 gives "0.00w".
                viewHolder.likeCountView.setText(String.format("%.2f", ((double) itemData.getStar().getCount() / 10000)) + "w");
                viewHolder.likeStatusView.setImageResource(itemData.getStar().isIslike() ? R.drawable.pub_call_show_dialer_show_like_star_icon : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }
            isDebugEnabled();
            // 设置按钮是否展示由开关控制
            viewHolder.setDialerButton.setVisibility(DialerSwitches.showSetButton ? View.VISIBLE : View.GONE);

            // Flips the like state, moves the count by one and redraws the label in the same
            // format. The DialerShowCache toggle runs whether or not getStar() is null, and no
            // refresh event is posted, unlike toggleLike.
            QfqFunctionUtil.setClickEvent(viewHolder.likeStatusView, () -> {
                if (itemData.getStar() != null) {
                    isDebugEnabled();
                    itemData.getStar().setIslike(!itemData.getStar().isIslike());
                    if (itemData.getStar().isIslike()) {
                        isDebugEnabled();
                        viewHolder.likeStatusView.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                        itemData.getStar().setCount(itemData.getStar().getCount() + 1);
                    } else {
                        isDebugEnabled();
                        viewHolder.likeStatusView.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        itemData.getStar().setCount(itemData.getStar().getCount() - 1);
                    }
                    viewHolder.likeCountView.setText(String.format("%.2f", ((double) itemData.getStar().getCount() / 10000)) + "w");
                }
                isDebugEnabled();
                boolean tmpLocalData = itemData.isTmpLocalData();
                DialerShowCache.getInstance().toggleLike(itemData.getId(), tmpLocalData);
            });

            QfqFunctionUtil.setClickEvent(viewHolder.setDialerButton, () -> {
                onWechatViewSetClicked();
            });

            isDebugEnabled();
            // A tap on the whole item toggles this holder's player; the play icon is visible while
            // paused and hidden while playing.
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (viewHolder.videoView.isPlaying()) {
                    viewHolder.videoView.pause();
                    viewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    isDebugEnabled();
                    viewHolder.videoView.play();
                    viewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
                isDebugEnabled();
            });
            isDebugEnabled();
        }
        isDebugEnabled();
    }


    /**
     * 绑定审核布局数据
     */
    private void bindVerifyDetail(RecyclerView.ViewHolder holder, ShowBean itemData) {
        // Only the cover, the button background and the button visibility are bound here, because
        // this holder has no text views.
        if (holder instanceof VerifyShowDetailViewHolder && itemData != null) {
            isDebugEnabled();
            VerifyShowDetailViewHolder viewHolder = (VerifyShowDetailViewHolder) holder;
            if (!StringUtils.isEmpty(itemData.getDetailcover())) {
                isDebugEnabled();
                Glide
                        .with(fragmentRef.get().getContext())
                        .load(itemData.getDetailcover())
                        .into(viewHolder.coverView);
            }
            isDebugEnabled();
            // Types 2 to 4 and types 5 to 6 get two different gradient backgrounds; 8 and 9 keep
            // the layout's own background.
            if (viewType == 2 || viewType == 3 || viewType == 4) {
                isDebugEnabled();
                viewHolder.setDialerButton.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
            } else if (viewType == 5 || viewType == 6) {
                isDebugEnabled();
                viewHolder.setDialerButton.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
            }
            isDebugEnabled();

            // Visibility follows DialerSwitches.showSetButton at bind time, so a later change to
            // the switch shows up only when the item is bound again.
            viewHolder.setDialerButton.setVisibility(DialerSwitches.showSetButton ? View.VISIBLE : View.GONE);
            viewHolder.playIcon.setVisibility(View.INVISIBLE);
            isDebugEnabled();
            QfqFunctionUtil.setClickEvent(viewHolder.setDialerButton, () -> {
                onVerifyViewSetClicked();
            });

            isDebugEnabled();
            QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
                if (viewHolder.videoView.isPlaying()) {
                    viewHolder.videoView.pause();
                    viewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    isDebugEnabled();
                    viewHolder.videoView.play();
                    viewHolder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * 绑定来电秀详情数据
     */
    private void bindShowDetail(RecyclerView.ViewHolder holder, ShowBean itemData) {
        // Binds layout 1: nickname, title, cover, like state, and click handlers for like, mute,
        // set-show and the bell layout.
        if (holder instanceof ShowDetailViewHolder && itemData != null) {
            isDebugEnabled();
            ShowDetailViewHolder viewHolder = (ShowDetailViewHolder) holder;

            viewHolder.nickNameView.setText("@" + itemData.getNickname());
            viewHolder.titleView.setText(itemData.getTitle());

            if (!StringUtils.isEmpty(itemData.getDetailcover())) {
                isDebugEnabled();
                Glide
                        .with(fragmentRef.get().getContext())
                        .load(itemData.getDetailcover())
                        .into(viewHolder.coverView);
            }

            // 展示点赞数和点赞状态
            if (itemData.getStar() != null) {
                // Same ten-thousand format as the other layouts, with two leading spaces: 20000
                // gives "  2.00w".
                viewHolder.likeCountView.setText("  " + String.format("%.2f", ((double) itemData.getStar().getCount() / 10000)) + "w");

                // A liked item jumps straight to frame 47 of the heart animation without playing
                // it; an unliked item sits on frame 0, the frame toggleLike leaves after an
                // unlike.
                int i = itemData.getStar().isIslike() ? 47 : 0;
                viewHolder.heartAnimView.setFrame(i);

            }
            isDebugEnabled();
            // Both set controls share the one switch, so they are shown or hidden together.
            viewHolder.ringAnimView.setVisibility(DialerSwitches.showSetButton ? View.VISIBLE : View.GONE);
            viewHolder.wechatBellLayout.setVisibility(DialerSwitches.showSetButton ? View.VISIBLE : View.GONE);
            // 点赞点击事件（两个点赞icon都要加）
            QfqFunctionUtil.setClickEvent(viewHolder.likeCountView, () -> {
                // Both like targets route into toggleLike, so a tap on either one flips the state
                // once.
                onLikeClicked(viewHolder, itemData);
            });
            isDebugEnabled();
            QfqFunctionUtil.setClickEvent(viewHolder.heartAnimView, () -> {
                onLikeViewClicked(viewHolder, itemData);
            });
            isDebugEnabled();

            QfqFunctionUtil.setClickEvent(viewHolder.soundButton, () -> {
                toggleMute(viewHolder);
            });
            isDebugEnabled();

            // 点击设置来电秀
            QfqFunctionUtil.setClickEvent(viewHolder.ringAnimView, () -> {
                onShowSetClicked();
            });
            isDebugEnabled();
            // 绑定微信铃声点击事件
            QfqFunctionUtil.setClickEvent(viewHolder.wechatBellLayout, () -> {
                onWechatSetClicked();
            });
        }
        isDebugEnabled();
    }

    /**
     * Set-show button on layout 1; starts the same flow as the other set buttons.
     */
    private void onShowSetClicked() {
        isDebugEnabled();
        setRingtoneForCurrent();
    }

    /**
     * The ad route applies only when the bell service exists and is enabled and the config turns
     * the feature on with a non-empty ad type; then the tip dialog (type 2) or the reward ad runs
     * and the method returns. In every other case the guide activity opens directly, with no ad.
     */
    private void onWechatSetClicked() {
        // 优先检查是否需要展示看广告弹窗
        if (ServiceManager.getWechatBellService() != null && ServiceManager.getWechatBellService().isEnabled()) {
            isDebugEnabled();
            if (WithdrawConfigManager.getInstance().isWechatOn() && !StringUtils.isEmpty(WithdrawConfigManager.getInstance().getWechatAdType())) {
                if (WithdrawConfigManager.getInstance().isAdShowPopupOn()) {
                    isDebugEnabled();
                    showAdTips(2);
                } else {
                    isDebugEnabled();
                    showWechatRewardDialog();
                }

                return;
            }
        }
        isDebugEnabled();
        openSetRingtoneActivity();
    }

    private void onLikeViewClicked(ShowDetailViewHolder viewHolder, ShowBean itemData) {
        isDebugEnabled();
        // 先更新点赞数据，再触发动画
        toggleLike(viewHolder, itemData);
    }

    /**
     * 点赞点击事件处理
     */
    private void onLikeClicked(ShowDetailViewHolder viewHolder, ShowBean itemData) {
        isDebugEnabled();
        toggleLike(viewHolder, itemData);
    }

    /**
     * 切换点赞状态（统一处理两个图标的状态变化）
     */
    private void toggleLike(ShowDetailViewHolder viewHolder, ShowBean itemData) {
        // Without star data there is nothing to toggle, and neither the cache nor other screens
        // are told anything.
        if (itemData.getStar() == null) {
            return;
        }
        // 切换点赞状态
        itemData.getStar().setIslike(!itemData.getStar().isIslike());
        isDebugEnabled();

        // A like plays the heart animation; an unlike cancels it and forces frame 0. The count
        // moves by one either way, so 9999 becomes 10000 on a like and shows "  1.00w".
        if (itemData.getStar().isIslike()) {
            isDebugEnabled();
            viewHolder.heartAnimView.playAnimation(); // 播放点赞动画
            // 本地点赞数+1
            itemData.getStar().setCount(itemData.getStar().getCount() + 1);
        } else {
            isDebugEnabled();
            viewHolder.heartAnimView.cancelAnimation(); // 取消动画并回到第一帧
            viewHolder.heartAnimView.setFrame(0);
            // 本地点赞数-1
            itemData.getStar().setCount(itemData.getStar().getCount() - 1);
        }
        isDebugEnabled();
        // 更新点赞数
        viewHolder.likeCountView.setText("  " + String.format("%.2f", ((double) itemData.getStar().getCount() / 10000)) + "w");

        isDebugEnabled();
        // Persists the toggle in DialerShowCache under the item id, passing isTmpLocalData along
        // with it.
        DialerShowCache.getInstance().toggleLike(itemData.getId(), itemData.isTmpLocalData());

        isDebugEnabled();
        // Posts REFRESH_INDEX_DATA with the id over EventBus so subscribers elsewhere can refresh
        // their copy of this item.
        EventBus.getDefault().post(new ForbiddenEvent("REFRESH_INDEX_DATA", itemData.getId()));
    }


    @Override
    public int getItemCount() {
        isDebugEnabled();
        // A null list counts as empty instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the ShowBean and shifts when
        // items move.
        return position;
    }

    /**
     * Looks up the layout 1 views once per holder; any field can be null if the inflated layout
     * lacks that id.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverView;
        public ImageButton soundButton;
        public TextView nickNameView;
        public TextView titleView;
        public TextView likeCountView;
        public LottieAnimationView ringAnimView;
        public LottieAnimationView heartAnimView;
        /**
         * Private, yet the adapter still reads it, because Java lets an outer class reach the
         * private members of its inner classes.
         */
        private LinearLayout wechatBellLayout;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickNameView = itemView.findViewById(R.id.tv_nick_name);
            titleView = itemView.findViewById(R.id.tv_title);
            isDebugEnabled();
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            ringAnimView = itemView.findViewById(R.id.setPRingBtn);
            heartAnimView = itemView.findViewById(R.id.anim_heart);
            isDebugEnabled();
            wechatBellLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }


    }

    /**
     * Holder for layouts 2 to 6 and 8 to 9; both layouts use the same view ids, so one class
     * serves them.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerButton;

        public VerifyShowDetailViewHolder(@NonNull @ContextScope View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerButton = itemView.findViewById(R.id.tv_set_dialer);
            isDebugEnabled();
        }
    }


    //for verify
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * Holder for layout 7; it adds title, nickname and like views to the video, cover, play
         * icon and set button that the other verify holder has.
         */
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;

        private TextView setDialerButton;
        private TextView nickNameView;
        private TextView titleView;
        private ImageView likeStatusView;
        private TextView likeCountView;

        public VerifyShowDetailViewHolder2(@NonNull @ContextScope View itemView) {
            super(itemView);
            isDebugEnabled();
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            isDebugEnabled();
            setDialerButton = itemView.findViewById(R.id.tv_set_dialer);
            titleView = itemView.findViewById(R.id.tv_title);
            nickNameView = itemView.findViewById(R.id.tv_nick_name);
            likeStatusView = itemView.findViewById(R.id.iv_like_status);
            isDebugEnabled();
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            isDebugEnabled();
        }
    }

    /**
     * 播放视频
     */
    public void playVideoAt(int position) {
        // Starts the item at position if its holder is laid out and not already playing. It first
        // marks the item playable again, so an earlier error flag is cleared on every attempt, and
        // it releases the player instead when the activity is destroyed or finishing. position
        // must be inside items.
        isDebugEnabled();
        Activity activity = null;
        // The RecyclerView context is an Activity only when the view came from one; otherwise the
        // lifecycle check below is skipped.
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }

        ShowBean item = items.get(position);
        if (item != null) {
            item.setCanPlay(true);
            isDebugEnabled();
        }

        isDebugEnabled();
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForLayoutPosition(position);
        isDebugEnabled();
        if (vh != null) {
            View videoViewById = vh.itemView.findViewById(R.id.video_view);
            if (videoViewById instanceof VideoPlayerView) {

                VideoPlayerView video = (VideoPlayerView) videoViewById;
                isDebugEnabled();
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    isDebugEnabled();
                    video.release();
                    return;
                }
                isDebugEnabled();
                if (vh == null || video.isPlaying()) {
                    // 直接返回，无需暂停
                    return;
                }

                // An item without a video path is never prepared, so its cover stays visible.
                if (QfqStringUtil.isStringEmpty(item.getVideo())) {
                    isDebugEnabled();
                    return;
                }
                isDebugEnabled();
                video.setVideoPath(item.getVideo());

                video.getMediaPlayer().setOnInfoListener((mp, what, extra) -> {
                    // 视频开始渲染时隐藏封面
                    if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        isDebugEnabled();
                        // The cover is found through the holder captured when playback started; it
                        // becomes visible again only through pauseVideoAt.
                        View coverView = vh.itemView.findViewById(R.id.iv_video_cover);
                        if (coverView != null) coverView.setVisibility(View.INVISIBLE);
                    }
                    isDebugEnabled();
                    // Returning false reports the info event as not consumed.
                    return false;
                });
                video.setOnVideoProgressUpdateListener((progress, duration) -> {
                });
                isDebugEnabled();
                if (video.getMediaPlayer() != null) {
                    video.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(IMediaPlayer mp, int what, int extra) {
                            // Fires on any playback error; the setCanPlay(false) below then makes
                            // setRingtone refuse this item until playVideoAt runs again.
                            ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                            // 标记此项不可播放
                            if (item != null) {
                                item.setCanPlay(false);
                                isDebugEnabled();
                            }
                            return true; // 返回 true 表示已处理错误，不再弹出系统默认弹窗
                        }
                    });
                }
                // Reports the show, then turns on looping and prepares; the info listener above
                // hides the cover once rendering starts.
                video.reportDialerShow(item);
                video.setLooping(true);
                video.prepare();
            }
        }
        isDebugEnabled();
    }


    /**
     * Releases the player instead of pausing it, so returning to this page goes through the full
     * prepare in playVideoAt, and makes the cover visible again. Any exception, including one from
     * a position with no laid-out holder, is caught and printed.
     */
    public void pauseVideoAt(int position) {
        isDebugEnabled();
        try {
            RecyclerView.ViewHolder vh = findViewHolderAt(position);
            VideoPlayerView video = vh.itemView.findViewById(R.id.video_view);
            isDebugEnabled();
            if (video != null) {
                video.release();
            }
            ImageView coverView = vh.itemView.findViewById(R.id.iv_video_cover);
            isDebugEnabled();
            if (coverView != null) {
                coverView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            isDebugEnabled();
            e.printStackTrace();
        }
        isDebugEnabled();
    }

    public void stopVideo() {

        try {

            // -1 makes findViewHolderAt use the layout manager's current page; this only pauses,
            // keeping the player for resetVideoView to resume.
            RecyclerView.ViewHolder vh = findViewHolderAt(-1);
            isDebugEnabled();
            VideoPlayerView video = vh.itemView.findViewById(R.id.video_view);
            if (video != null) video.pause();
        } catch (Exception e) {
            isDebugEnabled();
            e.printStackTrace();
        }
    }

    public void resetVideoView() {
        isDebugEnabled();
        try {
            // Counterpart to stopVideo: resumes the current page's player and hides its play icon,
            // and returns quietly when that page has no holder.
            RecyclerView.ViewHolder vh = findViewHolderAt(-1);
            isDebugEnabled();
            if (vh == null) return;

            VideoPlayerView video = vh.itemView.findViewById(R.id.video_view);
            isDebugEnabled();

            if (video != null) video.play();

            View playIcon = vh.itemView.findViewById(R.id.iv_play_icon);
            isDebugEnabled();
            if (playIcon != null) playIcon.setVisibility(View.INVISIBLE);

            isDebugEnabled();
        } catch (Exception e) {
            isDebugEnabled();
            e.printStackTrace();
        }
        isDebugEnabled();
    }

    public void appendItems(List<ShowBean> newItems) {
        isDebugEnabled();
        // Adds to the list shared with the caller and redraws every item, since no range is given.
        items.addAll(newItems);
        notifyDataSetChanged();
        isDebugEnabled();
    }


    /**
     * Never prompts: it continues with onPermissionGranted only when the permissions are already
     * held, and otherwise does nothing.
     */
    public void requestPermissionsOnResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            // 检查音视频媒体权限
            isDebugEnabled();
            // Android 13+ checks the separate audio and video media permissions; older versions
            // check the "STORAGE" entry.
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                isDebugEnabled();
                onPermissionGranted();
            }
        } else {
            // 低于 Android 13，检查 STORAGE 权限
            isDebugEnabled();
            if (PermissionUtils.isGranted("STORAGE")) {
                onPermissionGranted();
            }
        }
        isDebugEnabled();
    }

    /**
     * Permission step of the set flow. When the permissions are already held it goes straight to
     * onPermissionGranted; otherwise it prompts and routes the result: a grant continues, a
     * permanent denial offers a settings popup, and a plain denial shows the failure popup.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isDebugEnabled();
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {
                isDebugEnabled();
                onPermissionGranted();
            } else {
                // 记录是否需要展示视频/音频权限说明
                shouldShowVideoRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                shouldShowAudioRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
                PermissionUtils
                        .permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ContextScope List<String> granted) {
                                // 两个权限都授予后才继续
                                if (granted != null && granted.size() == 2) {
                                    isDebugEnabled();
                                    onPermissionGranted();
                                }
                            }


                            @Override
                            public void onDenied(@NonNull @ContextScope List<String> permissionsDeniedForever, @NonNull @ContextScope List<String> permissionsDenied) {
                                // A non-empty forever-denied list takes precedence over the plain
                                // denied list, so only one popup shows.
                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    // 永久拒绝，引导去设置页
                                    isDebugEnabled();
                                    StoragePermissionPopup popup = new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> openPermissionSettings());
                                    isDebugEnabled();
                                    popup.showPopupWindow();
                                } else {
                                    if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                        isDebugEnabled();
                                        // 如果有被拒绝的权限，弹窗提示用户设置失败
                                        showSetFailedDialog();
                                        isDebugEnabled();
                                    }
                                    isDebugEnabled();
                                }
                            }

                            private void openPermissionSettings() {
                                isDebugEnabled();
                                // Request code 1050 matches the media permission requests made
                                // elsewhere in this class, so the fragment gets the same code on
                                // both routes.
                                PermissionHelper.getInstance().startPermissionSettings(fragmentRef.get(), 1050);
                                isDebugEnabled();
                            }
                        })
                        .request();
                isDebugEnabled();
            }
        } else {
            // Below Android 13 any grant callback continues, with no count check on the granted
            // list.
            if (PermissionUtils.isGranted("STORAGE")) {
                isDebugEnabled();
                onPermissionGranted();
            } else {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ContextScope List<String> granted) {
                                isDebugEnabled();
                                onPermissionGranted();
                            }

                            @Override
                            public void onDenied(@NonNull @ContextScope List<String> permissionsDeniedForever, @NonNull @ContextScope List<String> permissionsDenied) {
                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    // 永久拒绝，引导去设置页
                                    StoragePermissionPopup popup = new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> openPermissionSettings());

                                    isDebugEnabled();
                                    popup.showPopupWindow();
                                } else {
                                    if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                        isDebugEnabled();
                                        // 如果有被拒绝的权限，弹窗提示用户设置失败
                                        showSetFailedDialog();
                                    }

                                    isDebugEnabled();

                                }
                            }

                            private void openPermissionSettings() {
                                PermissionHelper.getInstance().startPermissionSettings(fragmentRef.get(), 1050);
                            }
                        })
                        .request();
            }
        }
    }


    /**
     * Reached only on Android 11+ when PermissionHelper reports that all-files access is needed.
     * Without that access a popup offers to open the settings screen; with it, the usual storage
     * and media checks run before preparing.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        if (!Environment.isExternalStorageManager()) {
            isDebugEnabled();
            BasePopupWindow basePopupWindow = new StoragePermissionPopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", () -> openAllFilesAccessSettings());
            isDebugEnabled();
            basePopupWindow.showPopupWindow();
        } else if (checkPermissionsGranted()) {
            // 权限都已授予
            isDebugEnabled();
            prepareAndSetRingtone();
            isDebugEnabled();
        }
    }

    private void openAllFilesAccessSettings() {
        // The fragment receives the result of this settings screen under request code 4000.
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        isDebugEnabled();
        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    /**
     * Works on the last visible item, so findLastVisibleItemPosition must fall inside items, and
     * -1 would throw. It shows the progress popup and builds target paths from title and id. A
     * local video is saved straight away; a remote one is downloaded first.
     */
    public void prepareAndSetRingtone() {
        ShowBean data = items.get(layoutManager.findLastVisibleItemPosition());

        isDebugEnabled();
        if (data != null) {
            getAdController().showWithMessage("");
            // Example: title "Rain/Night" with id 42 becomes the base name "Rain_Night-42" for
            // both the .mp4 and .aac paths.
            buildLocalPaths(data.getTitle() + "-" + data.getId());
            if (data.isLocalData()) {
                // A local item replaces the built video path with its own file, so the merge reads
                // the source in place while the audio path stays the built one.
                videoLocalPath = data.getVideo();
                saveRingtoneRecord();
            } else {
                // 网络视频需要先下载
                downloadVideo(data.getVideo());
            }

            isDebugEnabled();

            // Sent as soon as preparation starts, before any download or merge finishes; the
            // description is empty and the default-dialer state is read at this moment.
            sendSetDialerStatistics(data.getId()+"", data.getTitle(), "", DialerUtils.isDefaultDialer(fragmentRef.get().getContext()));
        } else {
            isDebugEnabled();
            ToastUtils.showShort("资源不存在");
        }
    }

    /**
     * 获取指定位置的ViewHolder，如果position小于0则取布局管理器的当前项
     *
     * @param position 目标位置，-1表示自动检测当前项
     * @return ViewHolder 或 null
     */
    private RecyclerView.ViewHolder findViewHolderAt(int position) {
        // With position -1 and the layout manager on page 3, this returns the holder at layout
        // position 3, or null when that page is not laid out; a negative current page also gives
        // null.
        isDebugEnabled();
        int targetPosition = position;
        if (position < 0) {
            targetPosition = layoutManager.getCurrentPosition();
        }

        if (targetPosition >= 0) {
            isDebugEnabled();
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(targetPosition);
            isDebugEnabled();
            return viewHolder;
        }

        isDebugEnabled();
        return null;
    }

    /**
     * 检查存储权限是否已授予，未授予时发起引导或申请
     *
     * @return 如果所有必要的权限都已授予，则为 true，否则为 false
     */
    private boolean checkPermissionsGranted() {
        // Has side effects: a missing storage permission opens PermissionGuideActivity, and a
        // missing media permission starts a request under code 1050; both return false so the
        // caller stops. Only a full pass sets playReady, which finishPendingPlay needs.
        Context context = fragmentRef.get().getContext();
        isDebugEnabled();
        boolean hasStoragePermission = PermissionHelper.getInstance().hasStoragePermissions();
        if (!hasStoragePermission) {
            // 引导用户授予存储权限
            PermissionGuideActivity.startFromFragment(fragmentRef.get());
            isDebugEnabled();
            return false;
        }

        // 检查媒体权限
        if (!(PermissionHelper.getInstance().hasMediaPermission(context))) {
            isDebugEnabled();
            PermissionHelper.getInstance().requestFragmentPermissions(fragmentRef.get(), 1050);
            return false;
        }
        playReady = true;
        isDebugEnabled();
        return true;
    }

    /**
     * Failure popup (false flag), used by every denial path and by finishPendingPlay when a run
     * fails.
     */
    public void showSetFailedDialog() {
        new SetRingResultPopup(fragmentRef.get().getContext(), false, isVerifyMode()).showPopupWindow();
    }

    /**
     * Picks the ad format and shows the ad. Once the ad reports back, whatever its success flag,
     * it starts the blocking set flow by raising waitingForResult and pendingSetup, then asks the
     * AB service which branch to take.
     */
    private void showSetDialerDialog() {

        isDebugEnabled();
        // 满足渠道条件时用全屏视频，否则按 ABTest 或配置选择广告类型
        isDebugEnabled();
        // The default channel always uses the fullscreen placement. Other channels read
        // ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER: above 0 follows DialerSwitches.useFullscreenAd,
        // and otherwise the config's isDialerEnabled decides. Example: setting 1 with
        // useFullscreenAd false gives the reward placement.
        boolean canPopUp = ChannelUtil.isDefaultChannel(fragmentRef.get().getContext());
        if (!canPopUp) {
            isDebugEnabled();
            boolean contains = NumberFormatUtil.readIntSetting(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0;
            canPopUp = contains ? DialerSwitches.useFullscreenAd : WithdrawConfigManager.getInstance().isDialerEnabled();
        }


        // The placement name follows canPopUp: dialer_settingdialer_fullscreen when true,
        // dialer_settingdialer_reward when false.
        AdLoaderFacade.loadVideoByType(fragmentRef.get().getActivity(), canPopUp,
                canPopUp ? "dialer_settingdialer_fullscreen" :
                        "dialer_settingdialer_reward", new VideoShowListener() {
                    @Override
                    public void onVideoShow() {
                        // 广告展示时显示每日提示 toast
                        showDailyToast();
                    }

                    @Override
                    public void onResponse(boolean success, String code) {
                        // 标记：进入阻断式流程
                        waitingForResult = true;
                        pendingSetup = true;
                        // Group B shows the first-set popup only when SdkFacade is unsupported and
                        // the manufacturer is not the one named; otherwise it requests permission.
                        // Group C requests permission when supported and shows the first-set popup
                        // otherwise. Any other group requests permission. Example: an unsupported
                        // SDK in group C shows the first-set popup.
                        ServiceManager.getAbTestService().fetchGroup("ABTEST_4_SET_DIALER", abValue -> {
                            // 每个 AB 分组只走其中一个分支
                            switch (abValue) {
                                case "dialer_setting_ABtest_groupB": {
                                    isDebugEnabled();
                                    if (!SdkFacade.isSupported() && !"HUAWEI".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
                                        isDebugEnabled();
                                        // 不满足条件且非华为机：走首次设置弹窗
                                        showFirstSetDialog();
                                        break;
                                    } else {
                                        isDebugEnabled();
                                        // 其他设备：直接申请存储权限
                                        requestStoragePermission();
                                        break;
                                    }
                                }
                                case "dialer_setting_ABtest_groupC": {
                                    isDebugEnabled();
                                    if (SdkFacade.isSupported()) {
                                        isDebugEnabled();
                                        requestStoragePermission();
                                    } else {
                                        isDebugEnabled();
                                        showFirstSetDialog();
                                    }
                                    break;
                                }
                                default: {
                                    isDebugEnabled();
                                    requestStoragePermission();
                                    break;
                                }
                            }
                            isDebugEnabled();
                        });
                        isDebugEnabled();
                    }
                });
        isDebugEnabled();
    }

    /**
     * Writes ring records for the current paths, then always starts the merge, so the records
     * exist even if the merge later fails.
     */
    private void saveRingtoneRecord() {
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            isDebugEnabled();
            UserRingModel userRingModel = new UserRingModel();
            userRingModel.setVideoLocalPath(videoLocalPath);
            isDebugEnabled();
            userRingModel.setAudioLocalPath(audioLocalPath);
            // 无手机号的话，默认走插入来电秀设置逻辑
            ByteText.getInstance().save(userRingModel);
        } else {
            for (String phoneNumber : phoneNumbers) {
                isDebugEnabled();
                UserRingModel ringModel = new UserRingModel();
                ringModel.setVideoLocalPath(videoLocalPath);
                ringModel.setAudioLocalPath(audioLocalPath);
                ringModel.setPhoneNumber(phoneNumber);
                // One record per number, each carrying the same video and audio paths.
                AdLoader.insert(fragmentRef.get().getContext(), ringModel);
                isDebugEnabled();
            }
        }
        isDebugEnabled();
        mergeAvAsync();
    }

    private void downloadVideo(String videoUrl) {
        downloadState = STATE_READY;
        isDebugEnabled();
        new ApkDownloader().download(this.fragmentRef.get().getContext(), videoUrl, videoLocalPath, new DownloadListener() {
            @Override
            public void onSuccess(String video) {
                saveRingtoneRecord();

                isDebugEnabled();
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File file = new File(video);
                    fragmentRef.get().getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                }
            }

            @Override
            public void onFailure(String code) {
                isDebugEnabled();
                // Code "denied" becomes STATE_PENDING (2) and any other code becomes RESULT_FAILED
                // (-2). finishPendingPlay counts both as finished and shows the failure popup,
                // since neither equals RESULT_OK.
                if ("denied".equals(code)) {
                    isDebugEnabled();
                    // 记录待重试的视频 URL 和等待状态
                    ShowDetailAdapter.this.videoUrl = videoUrl;
                    downloadState = STATE_PENDING;
                } else {
                    isDebugEnabled();
                    downloadState = RESULT_FAILED;
                }
                String message = "downloadFail popSuccessTipFace code:" + code;
                finishPendingPlay();
            }
        });
        isDebugEnabled();
    }

    /**
     * 主动检查权限（供权限回调调用）
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.R)
    public void checkAllFilesAccess() {
        // Runs after the user returns from the all-files settings screen: with access granted it
        // repeats the storage and media checks before preparing, and without it the failure popup
        // shows.
        if (Environment.isExternalStorageManager()) {
            isDebugEnabled();
            if (checkPermissionsGranted()) {
                // 用户返回应用，权限已授予
                isDebugEnabled();
                prepareAndSetRingtone();
            }

        } else {
            // 用户返回应用，权限被拒绝
            isDebugEnabled();
            showSetFailedDialog();
        }

        isDebugEnabled();
    }

    private void showWechatRewardDialog() {
        // Turns the configured ad type string into a type number and a placement name; a null or
        // empty string leaves both unset.
        String wechatReward = WithdrawConfigManager.getInstance().getWechatAdType();
        int wechatAdType = -1;
        String wechatUtid = null;
        // 根据配置的广告类型选择广告位
        if (!StringUtils.isEmpty(wechatReward)) {
            isDebugEnabled();
            if (wechatReward.equals("reward")) {
                isDebugEnabled();
                wechatAdType = 4;
                wechatUtid = "dialer_wechat_reward";
            } else if (wechatReward.equals("fullscreen")) {
                isDebugEnabled();
                wechatAdType = 5;
                wechatUtid = "dialer_wechat_fullscreen";
            }
        }
        isDebugEnabled();

        // Only "reward" (type 4) and "fullscreen" (type 5) load an ad. Any other configured value
        // leaves wechatAdType at -1, and nothing happens, not even the guide page.
        if (wechatAdType != -1 && !StringUtils.isEmpty(wechatUtid)) {
            isDebugEnabled();
            AdLoaderFacade.loadRewardVideoByType(fragmentRef.get().getActivity(), wechatAdType, wechatUtid, new VideoShowStringListener() {

                @Override
                public void onVideoShow(String s) {
                }

                @Override
                public void onResponse(boolean success, String code) {
                    // 广告结束后进入微信铃声设置页
                    isDebugEnabled();
                    // Opens the guide whatever success says, so an ad that fails still leads to
                    // the guide page.
                    openSetRingtoneActivity();
                    isDebugEnabled();
                }
            });
        }
    }

    private void openSetRingtoneActivity() {
        // Launches WechatBellGuideActivity through the fragment; no result is requested.
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        isDebugEnabled();
        fragmentRef.get().startActivity(intent);
    }

    /**
     * Single lazily made instance. Both outcomes mark playReady and try finishPendingPlay, which
     * still waits for waitingForResult and a finished downloadState.
     */
    private SettingShowPopup getAdController() {
        if (adController == null) {
            isDebugEnabled();
            adController = new SettingShowPopup(fragmentRef.get().getContext(), new FileDownloader() {
                @Override
                public void onSuccess() {
                    playReady = true;
                    isDebugEnabled();
                    finishPendingPlay();
                    isDebugEnabled();
                }

                @Override
                public void onFailure() {
                    playReady = true;
                    isDebugEnabled();
                    finishPendingPlay();
                    isDebugEnabled();
                }
            });
        }
        isDebugEnabled();
        return adController;
    }

    /**
     * muted is one flag for the whole adapter. A tap flips it, swaps the icon, and sets this
     * holder's player volume to 0 or 1 on both channels; a holder with no media player yet gets
     * only the icon change.
     */
    private void toggleMute(ShowDetailViewHolder viewHolder) {
        isDebugEnabled();
        muted = !muted;
        // 更新图标
        viewHolder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(), muted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));

        // 调用统一的音量控制
        float volume = muted ? 0f : 1f;
        isDebugEnabled();
        if (viewHolder.videoView.getMediaPlayer() != null) {
            isDebugEnabled();
            viewHolder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * Re-entry after permission screens. Missing storage permission shows the failure popup and a
     * throttled ad; missing media permission starts a request under 1050. Only a full pass sets
     * playReady and prepares.
     */
    public void checkAndPrepareRingtone() {
        Context ctx = fragmentRef.get().getContext();
        // 优先检查基础存储权限
        isDebugEnabled();
        if (!PermissionHelper.getInstance().hasStoragePermissions()) {
            // 未获取基础存储权限：提示失败并展示广告
            showSetFailedDialog();
            throttleShowAd();
            isDebugEnabled();
            return;
        }
        // 检查媒体权限
        if (!PermissionHelper.getInstance().hasMediaPermission(fragmentRef.get().getContext())) {
        isDebugEnabled();
            PermissionHelper.getInstance().requestFragmentPermissions(fragmentRef.get(), 1050);
            return;
        }
        isDebugEnabled();
        playReady = true;
        // 所有权限具备，可直接设置铃声
        prepareAndSetRingtone();
    }

    /**
     * Needs both AdSdk enabled and the permission-back switch on. Then "reward", "fullscreen" and
     * "interaction" each pick a placement, and any other non-empty type shows nothing.
     */
    private void showAdByType() {
        isDebugEnabled();
        if (AdSdk.getInstance().isEnabled()) {
            isDebugEnabled();
            if (WithdrawConfigManager.getInstance().isPermissionBackOn()) {
                isDebugEnabled();
                String type = WithdrawConfigManager.getInstance().getPermissionBackAdType();
                if (StringUtils.isEmpty(type)) {
                    isDebugEnabled();
                    return;
                }

                if (type.equals("reward")) {
                    isDebugEnabled();
                    // 激励视频
                    AdLoaderFacade.loadRewardVideoSimple(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
                } else if (type.equals("fullscreen")) {
                    isDebugEnabled();
                    // 全屏视频
                    AdLoaderFacade.loadFullScreenVideoByCode(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
                } else if (type.equals("interaction")) { // 插页
                    // The interaction ad also needs the interaction ad service to exist.
                    if (ServiceManager.getInteractionAdService() != null) {
                        PopupConfig config = new PopupConfig(fragmentRef.get().getActivity());
                        config.setTitle("dialer_permissback_interaction");
                        isDebugEnabled();
                        ServiceManager.getInteractionAdService().showInteractionAd(config, null);
                    }
                }
                isDebugEnabled();
            }
        }
        isDebugEnabled();
    }

    private void throttleShowAd() {
        isDebugEnabled();
        // Passes showAdByType to QfqFunctionUtil.throttle under key dialer_permissback_ad with
        // 2000 ms.
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> showAdByType(), 2000L);
        isDebugEnabled();
    }

    /**
     * Checks only the media permission, unlike checkAndPrepareRingtone, which checks storage
     * first. It then marks playReady and prepares, or shows the failure popup.
     */
    public void prepareAfterPermission() {
        // 权限回调后检查权限
        if (!PermissionHelper.getInstance().hasMediaPermission(fragmentRef.get().getContext())) {
            isDebugEnabled();
            showSetFailedDialog();
            isDebugEnabled();
        } else {
            playReady = true;
            isDebugEnabled();
            prepareAndSetRingtone();
        }
    }

    /**
     * Called from the progress popup, the download failure and the merge completion. It acts only
     * once both flags are set and downloadState is finished, clearing both flags first so any
     * later call for this run returns early. Example: the merge succeeds with downloadState -1 and
     * media permission is held, so RingtoneHelper gets audioLocalPath, or videoLocalPath when
     * all-files access is needed.
     */
    private void finishPendingPlay() {
        isDebugEnabled();
        // 只有在真正等待设置流程结束时才处理
        if (!waitingForResult || !playReady) {
            isDebugEnabled();
            return;
        }

        // STATE_NONE (0) and STATE_READY (1) mean the run is still going, so the state is kept and
        // the popup stays open.
        if (downloadState < 0 || downloadState == 2) {

            waitingForResult = false;
            isDebugEnabled();
            playReady = false;

            isDebugEnabled();
            // 关闭等待弹窗
            getAdController().dismiss();

            // 判断处理结果和权限
            if (downloadState == RESULT_OK && PermissionHelper.getInstance().hasStoragePermissions()) {
                isDebugEnabled();
                if (PermissionHelper.getInstance().hasMediaPermission(fragmentRef.get().getContext())) {
                    isDebugEnabled();
                    // Passes pendingSetup and whether viewType is not 1; finishToRingtoneTab runs
                    // when RingtoneHelper invokes the callback.
                    RingtoneHelper.setRingtoneWithPermission(fragmentRef.get().getContext(), pendingSetup, (PermissionHelper.getInstance().needAllFilesAccess()) ? videoLocalPath : audioLocalPath, () -> finishToRingtoneTab(), viewType != 1);
                } else {
                    isDebugEnabled();
                    showSetFailedDialog();
                }
            } else {
                isDebugEnabled();
                showSetFailedDialog();
            }
            // Reset after success and failure alike, so the next run starts from STATE_NONE.
            downloadState = STATE_NONE;
        }
    }

    /**
     * 设置当前可见项的视频为振铃视频
     */
    public void setRingtoneForCurrent() {
        // Checks the last visible item before the flow starts: an empty path, a missing local file
        // or a missing audio track each show a toast and stop. The call to setRingtone goes
        // through QfqFunctionUtil.throttle under key callOnSetRingBtnClicked with 800 ms.
        ShowBean item = items.get(layoutManager.findLastVisibleItemPosition());
        isDebugEnabled();
        if (item != null && !StringUtils.isEmpty(item.getVideo())) {
            // 如果是本地文件，检测是否真的存在
            isDebugEnabled();
            if (item.isLocalData()) {
                isDebugEnabled();
                if (!FileUtils.isFileExists(item.getVideo())) {
                    ToastUtils.showShort("本地文件路径不存在");
                    return;
                }
            }
            // 视频不含音轨时拦截
            if (!hasAudioStream(item.getVideo())) {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
                return;
            }
            isDebugEnabled();
            QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
                isDebugEnabled();
                setRingtone(item);
            }, 800L);
            isDebugEnabled();
        } else {
            isDebugEnabled();
            ToastUtils.showShort("视频路径不存在!");
        }
    }

    public void setResultCallback(NetworkCallbacks callback) {
        this.resultCallback = callback;
        isDebugEnabled();
    }

    private NetworkCallbacks resultCallback;

    /**
     * A canPlay flag cleared by a playback error stops the flow here. A native feed ad is loaded
     * first in every branch. With ads switched off, the flags are raised here and permissions
     * requested directly; otherwise the tip dialog or the video ad comes first, and
     * showSetDialerDialog raises the flags later.
     */
    private void setRingtone(ShowBean data) {
        if (!data.isCanPlay()) {
            isDebugEnabled();
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        isDebugEnabled();
        AdCacheUtil.loadNativeFeedDefault(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        // A null AdManager instance takes the ad branch below.
        if (AdManager.getInstance() != null && !AdManager.getInstance().isAdEnabled()) {
            isDebugEnabled();
            // 广告总开关关闭时直接申请权限并设置
            waitingForResult = true;
            pendingSetup = true;
            isDebugEnabled();
            requestStoragePermission();
        } else {
            isDebugEnabled();

            // 是否需要先展示广告提示弹窗
            if (WithdrawConfigManager.getInstance().isAdShowPopupOn()) {
                isDebugEnabled();
                showAdTips(1);
            } else {
                isDebugEnabled();
                showSetDialerDialog();
            }
        }
        isDebugEnabled();
    }


    /**
     * Both permission request paths land here. Android 11+ devices that need all-files access go
     * through requestAllFilesAccess; the rest run checkPermissionsGranted, which may open a guide
     * or start a request and return false.
     */
    public void onPermissionGranted() {
        isDebugEnabled();
        if (PermissionHelper.getInstance().needAllFilesAccess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isDebugEnabled();
            requestAllFilesAccess();
        } else if (checkPermissionsGranted()) {
            // 权限都已授予
            isDebugEnabled();
            prepareAndSetRingtone();
        }
        isDebugEnabled();
    }

    private void sendSetDialerStatistics(String dialerId, String title, String desc, boolean isDefault) {
        // Sends the dialerSetShow event with id, title, description and whether this app is the
        // default dialer.
        QfqStatistics.create("dialerSetShow")
                .params("dialer_id", dialerId)
                .params("dialer_title", title)
                .params("dialer_desc", desc)
                .params("dialer_is_default", isDefault)
                .send();
    }


    private void switchToRingtoneTab() {
        isDebugEnabled();
        // Finishes the host activity first, then puts RINGTONE into BottomTabManager.
        fragmentRef.get().getActivity().finish();
        isDebugEnabled();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }


    // 每日最多展示有限次数的视频提示 toast
    private void showDailyToast() {
        isDebugEnabled();
        if (!WithdrawConfigManager.getInstance().isPopupWindow()) {
            isDebugEnabled();
            return;
        }
        Context context = fragmentRef.get().getContext();
        // The preference holds today's date followed by a count, such as <today>2. Removing
        // today's date leaves "2", so the toast shows and <today>3 is saved; the next call reads
        // 3, which is above 2, and stops, so three toasts a day is the cap. A value from an
        // earlier day keeps its own date with hyphens, fails the digits-only check, and the count
        // restarts at 0.
        String curDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String localCacheCountStr = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "");
        // 去掉date 日期部分，只保留 count 数值
        String countStr = localCacheCountStr.replace(curDate, "");
        // 仅捕获异常
        try {
            int count;
            if (!TextUtils.isEmpty(countStr) && TextUtils.isDigitsOnly(countStr)) {
                isDebugEnabled();
                // Integer.valueOf still throws on a digit string too large for an int; the catch
                // then returns without showing the toast.
                count = Integer.valueOf(countStr);
            } else {
                count = 0;
            }

            if (count > 2) {
                isDebugEnabled();
                return;
            }

            if (dailyToast == null) {
                isDebugEnabled();
                dailyToast = new Toast(context);
                isDebugEnabled();
                dailyToast.setGravity(Gravity.CENTER, 0, 0);
            }
            dailyToast.setDuration(Toast.LENGTH_LONG);

            View customView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
            isDebugEnabled();
            dailyToast.setView(customView);
            dailyToast.show();
            isDebugEnabled();
            QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", curDate, count + 1));
        } catch (Exception ignored) {
            return;
        }
        isDebugEnabled();
    }

    private static boolean hasAudioStream(String path) {
        // Static because it needs no adapter state; a null or empty path counts as having no
        // audio.
        isDebugEnabled();
        if (StringUtils.isEmpty(path)) {
            isDebugEnabled();
            return false;
        }
        boolean result = AudioMerger.hasAudioTrack(path);
        isDebugEnabled();
        return result;
    }


    /**
     * 在后台处理音视频文件，完成后继续设置流程
     */
    private void mergeAvAsync() {
        isDebugEnabled();
        // The paths are read from the fields when the background task runs, so they must stay
        // unchanged until it finishes. A true result becomes RESULT_OK, while false or null,
        // failure and cancel become RESULT_FAILED; each outcome then calls finishPendingPlay on
        // the UI thread.
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioMerger.mergeAudioTracks(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                isDebugEnabled();
                if (result != null) {
                    isDebugEnabled();
                    if (result) {
                        isDebugEnabled();
                        downloadState = RESULT_OK;
                    } else {
                        isDebugEnabled();
                        downloadState = RESULT_FAILED;
                    }
                } else {
                    isDebugEnabled();
                    downloadState = RESULT_FAILED;
                }
                isDebugEnabled();
                ThreadUtils.runOnUiThread(() -> finishOnSuccessUi());
            }

            @Override
            public void onFail(Throwable t) {
                isDebugEnabled();
                downloadState = RESULT_FAILED;
                isDebugEnabled();
                Log.e("iws", "" + t.getMessage());
                // The failure toast includes the exception message.
                ToastUtils.showShort("onFail->" + t.getMessage());
                isDebugEnabled();
                ThreadUtils.runOnUiThread(() -> finishOnFailUi());
            }

            @Override
            public void onCancel() {
                isDebugEnabled();
                downloadState = RESULT_FAILED;
                isDebugEnabled();
                ThreadUtils.runOnUiThread(() -> finishOnCancelUi());
            }

            private void finishOnSuccessUi() {
                isDebugEnabled();
                finishPendingPlay();
                isDebugEnabled();
            }

            private void finishOnFailUi() {
                isDebugEnabled();
                finishPendingPlay();
                isDebugEnabled();
            }

            private void finishOnCancelUi() {
                isDebugEnabled();
                finishPendingPlay();
                isDebugEnabled();
            }
        });
        isDebugEnabled();
    }


    private void buildLocalPaths(String title) {
        // Sets both target paths from the name. On the matched brand the video goes under the
        // public Movies directory and elsewhere under the app's external files directory, while
        // the audio always goes under Download/<package>/audio on external storage. Any exception,
        // such as getExternalFilesDir returning null, falls back to the app's internal files
        // directory for both.
        isDebugEnabled();
        // 文件名中不允许出现目录分隔符
        title = title.replace('/', '_').replace('\\', '_');
        try {
            // 华为机型保存到系统 Movies 目录，其他机型保存到应用外部文件目录
            isDebugEnabled();
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                isDebugEnabled();
                videoLocalPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), title);
            } else {
                isDebugEnabled();
                videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), title);
            }

            isDebugEnabled();
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), fragmentRef.get().getContext().getPackageName(), title);
        } catch (Exception e) {
            // 失败时降级到内部存储
            videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), title);
            audioLocalPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), title);
            return;
        }
        isDebugEnabled();
    }

    // 始终返回 false
    public static boolean isDebugEnabled() {
        // Constant with no side effects, so none of the calls to it throughout the adapter change
        // behaviour.
        return false;
    }

}
