/*
 * Plays a short-drama album as a vertically paged video list, starting from the drama id and
 * optional 1-based episode number in the launching intent. Album info is loaded first, then the
 * follow state and unlock settings, then the episode list that feeds the player, each from inside
 * the previous callback. The fields album, item, videoItems, currentIndex and savedIndex are
 * filled in that order, and later steps rely on the earlier ones having run. Paging to an episode
 * for which blockView.isUnlockable is true pauses it behind the block view; dismissing the block
 * resumes playback. The follow button toggles a remote binge-watch flag, and the last allowed
 * episode is written to the local item table on pause and after each follow change.
 */
package quickview.drama.core.feature.ui.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;
import quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama.DramaSelectionView;
import quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama.DramaUnlockBlockView;
import core.app.feature.account.data.store.AccountDao;
import app.drama.library.core.view.BlockView;
import app.drama.library.core.http.HttpRequest;
import app.feed.UrlConfig;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import plib.core.video_player.widget.ListPlayerView;

import player.PlayerInfo;
import player.PlayerEventListener;

import app.ad.config.AdSlotConfig;
import app.catalog.CompilationRepository;
import app.data.db.Item;
import manager.DramaManager;
import org.greenrobot.eventbus.EventBus;
import app.hub.ServiceManager;
import app.migrate.CdpCsjMigrator;
import episode.DramaEpisode;
import app.module4.AdManager;
import app.ellatia.EllatiaRepository;
import app.remote.Album;
import app.remote.VideoItem;
import app.remote.VideoPage;
import dialog.BaseDialog;
import app.util4.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

// 废弃
/**
 * 短剧详情页面
 */
@Deprecated
public class DramaDetailActivity extends BaseToolbarActivity {
    /**
     * Comes from the "drama_index" extra as a 1-based number; 0 means none was given, so playback
     * resumes from the stored position instead.
     */
    private int dramaIndex = 0; // 跳转过来指定的集数
    private ListPlayerView player;
    private BlockView blockView;
    private TextView selectionText;
    private DramaSelectionView selectionView;
    private List<VideoItem> videoItems;
    /**
     * Set once in onContentReady and used as the event name for the per-episode statistics sent on
     * play begin.
     */
    private String statsEvent;
    /**
     * Reset on every page change and set on the first play begin, so the statistics event is sent
     * at most once per episode visit.
     */
    private boolean statisticsSent;           // 是否发送过统计事件
    /**
     * Never reset, so reportPlays runs at most once for the whole life of this activity.
     */
    private boolean playsReported;
    /**
     * 0-based index of the page the player is on; set by initFollowItem before the list loads,
     * then by onPageSelected.
     */
    private int currentIndex;                 // 当前正在观看的序号
    /**
     * Advances only to pages that play without a block or whose block was dismissed; saveItem
     * stores this value, not currentIndex.
     */
    private int savedIndex = 0;               // 上次观看的序号
    /**
     * Local row keyed by the album id; its level holds the saved episode index and its flags hold
     * the follow state (1 = following).
     */
    private Item item;                        // 用于缓存上次看到第几集
    private Album album;
    private ImageView playIcon;
    private RoundRedPacketView redPacketView; // 红包动画
    public DramaDetailActivity() {
        
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_detail;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Both extras are read only when an intent exists; without one, the id is null and the
        // activity fails below.
        String dramaId = (getIntent() == null) ? null : getIntent().getStringExtra("drama_id");
        dramaIndex = (getIntent() != null) ? getIntent().getIntExtra("drama_index", 0) : 0;
        // A missing id closes the page before the player is created, which is why the lifecycle
        // overrides check player for null.
        if (TextUtils.isEmpty(dramaId)) {
            failAndFinish();
            return;
        }
        // For example, drama_index 3 gives "watchdramas_function", while an absent index (0) gives
        // "chosedramas_function".
        if (dramaIndex > 0) {
            statsEvent = "watchdramas_function";
        } else {
            statsEvent = "chosedramas_function";
        }

        playIcon = findViewById(R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playIcon, () -> onPlayClick());

        // The block view is set up before the player because the player's event listener and the
        // page callback both call blockView.
        initBlockView();
        initPlayer();
        // Asynchronous; album, item and videoItems stay null until the callbacks below have run.
        loadAlbum(dramaId);

        // Runs after the player is set up; the red packet view is only looked up when the feature
        // is enabled.
        initRedPacket();

        // 追剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClick());
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 加载合集专辑信息
     */
    private void loadAlbum(String compilationsId) {
        // The compilation id from the intent is sent as compilationsId; a null result or an error
        // closes the page.
        HttpRequest.create(UrlConfig.getCdpHost("https://cdp.dramaserver.example/cdp/serverapi/"), "compilation_info")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", compilationsId)
                .send(new HttpRequest.JsonResponseCallback<Album>(Album.class) {
                         @Override
                         public void onSuccess(Album result) {
                             super.onSuccess(result);
                             // A null album cannot be used, because every later step reads
                             // album.id or album.title.
                             if (null == result) {
                                 failAndFinish();
                                 return;
                             }

                             album = result;
                             // This must run before the ellatia query and before loadDramaList.
                             // The query callback writes to item, and the episode request seeks to
                             // the currentIndex set here.
                             initFollowItem();

                             // 是否设置了追剧
                             EllatiaRepository.getInstance().queryPlaylets(album.id,
                                                                           (videoItems) -> {
                                                                               // 追剧标识
                                                                               if (CollectionUtils.isNotEmpty(videoItems)) {
                                                                                   // Follow state is taken from the first returned
                                                                                   // entry only; when the list is empty, item keeps its
                                                                                   // stored flags, or the defaults of a new Item.
                                                                                   item.setFlags(videoItems.get(0).bingeWatch
                                                                                                 ? 1
                                                                                                 : 0);
                                                                               }
                                                                               // Called even when no remote entry came back, so the
                                                                               // icon always reflects item after this query.
                                                                               refreshFollowButton();

                                                                               // 加载解锁设置
                                                                               DramaManager.getInstance()
                                                                                       .fetchBlockConfig(
                                                                                                    (adConfig) -> {
                                                                                                        // These defaults apply when the config is null, and
                                                                                                        // optInt falls back to the same values when a key is
                                                                                                        // missing.
                                                                                                        int freeNum = 5;
                                                                                                        int adNum = 2;
                                                                                                        int blockType = 1;
                                                                                                        if (adConfig != null) {
                                                                                                            freeNum = adConfig.optInt("freeVideo", 5);
                                                                                                            adNum = adConfig.optInt("lockVideo", 2);
                                                                                                            blockType = adConfig.optInt("unlockvideo_adtype",
                                                                                                                                        1);
                                                                                                        }
                                                                                                        // Also passes the account rows whose Nickname equals
                                                                                                        // the album id, sorted by Rank in descending order.
                                                                                                        blockView.setBlockInfo(album,
                                                                                                                               freeNum,
                                                                                                                               adNum,
                                                                                                                               blockType,
                                                                                                                               CdpCsjMigrator.getInstance()
                                                                                                                                       .getDaoSession()
                                                                                                                                       .getAccountDao()
                                                                                                                                       .queryBuilder()
                                                                                                                                       .where(AccountDao.Properties.Nickname.eq(album.id))
                                                                                                                                       .orderDesc(AccountDao.Properties.Rank)
                                                                                                                                       .list());
                                                                                                        // Unlock type 2 opens the fullscreen unlock, -1
                                                                                                        // opens nothing, and any other value, including the
                                                                                                        // default 1, opens the reward unlock.
                                                                                                        if (blockType == 2) {
                                                                                                            ServiceManager.getVideoService()
                                                                                                                    .openFullscreenUnlock((Activity) activityRef.get(),
                                                                                                                                          "unlockvideo_fullscreen");
                                                                                                        } else if (blockType != -1) {
                                                                                                            ServiceManager.getVideoService()
                                                                                                                    .openRewardUnlock((Activity) activityRef.get(),
                                                                                                                                      "unlockvideo_reward");
                                                                                                        }
                                                                                                    });

                                                                               // 加载剧集
                                                                               loadDramaList();
                                                                           });
                         }

                         @Override
                         public void onError(String msg) {
                             // Any network or parse failure ends the page through the same
                             // toast-and-finish path.
                             super.onError(msg);
                             failAndFinish();
                         }
                     }
                                  );
    }

        /**
         * Shared exit for every load failure: shows a toast and closes the activity, leaving any
         * partly set fields unused.
         */
        private void failAndFinish() {
            ToastHelper.showToast("打开短剧详情异常");
            finish();
        }

    /**
     * 加载剧集列表
     */
    private void loadDramaList() {
        // Called only from inside the album success callback, so album.id is already set when the
        // request is built.
        HttpRequest.create(UrlConfig.getCdpHost("https://cdp.dramaserver.example/cdp/serverapi/"), "dramas")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", album.id)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .send(new HttpRequest.JsonResponseCallback<VideoPage>(VideoPage.class) {
                         @Override
                         public void onError(String msg) {
                             super.onError(msg);
                             failAndFinish();
                         }

                         @Override
                         public void onSuccess(VideoPage result) {
                             super.onSuccess(result);
                             if (result != null) {
                                 List<VideoItem> list = result.data;
                                 if (list != null && !list.isEmpty()) {
                                     // Assigned before setUrlList because the adapter's
                                     // getItemCount and onBindViewHolder read this list.
                                     videoItems = result.data;
                                     List<String> urls = new ArrayList<>();
                                     for (VideoItem videoItem : videoItems) {
                                         urls.add(videoItem.originalVideoUrl);
                                     }
                                     // The URL list follows the same order as videoItems, so a
                                     // player position is also an index into videoItems.
                                     player.setUrlList(urls);
                                     // Seeks to the episode that initFollowItem chose, such as
                                     // index 2 for a launch with drama_index 3.
                                     player.setCurrent(currentIndex);
                                     // The selection view can only be built once videoItems
                                     // exists, since it loops over the episodes.
                                     initSelection();
                                     return;
                                 }
                             }
                             // Reached when the page is null or holds no episodes; an empty album
                             // cannot be played, so the page closes.
                             failAndFinish();
                         }
                     }
                                  );
    }

    /**
     * 刷新追剧按钮的状态
     */
    private void refreshFollowButton() {
        TextView tvFollow = findViewById(R.id.tv_follow);

        // Flags value 1 shows the follow icon; any other value shows the unfollow icon.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                                                        item.getFlags() == 1 ? R.mipmap.drama_detail_4_btn_follow
                                                                : R.mipmap.drama_detail_4_btn_unfollow,
                                                        null);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its own
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(null, drawable, null, null);
    }

    // 初始化红包
    private void initRedPacket() {
        // When the feature is off, redPacketView stays null, and onPageSelected and
        // onBlockDismissed skip it.
        if (AdManager.getInstance().isRoundRedPacketEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.attachToLifecycle(activityRef.get());
        }
    }

    /**
     * Only the id is passed, so the drama_index extra reads as 0 and playback resumes from the
     * stored episode.
     */
    public static void launch(String dramaId) {
        Bundle data = new Bundle();
        data.putString("drama_id", dramaId);
        ActivityUtils.startActivity(data, DramaDetailActivity.class);
    }

    /**
     * 初始化播放视频
     */
    private void initPlayer() {
        this.player = findViewById(R.id.view_video);
        // Allows paging back to earlier episodes as well as forward.
        player.setScrollPreviousEnable(true);
        player.setup(new RecyclerView.Adapter(){
                               @Override
                               public int getItemCount() {
                                   // Reports 0 items until loadDramaList has set videoItems.
                                   return videoItems == null ? 0 : videoItems.size();
                               }

                               @NonNull
                               @Override
                               public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                 int viewType) {
                                   return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                                                                     .inflate(R.layout.activity_cdp_drama_detail_2_list_item,
                                                                              parent,
                                                                              false));
                               }

                               @Override
                               public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                   ImageView image = findItemView(holder, R.id.iv_bg);
                                   // Each page shows its episode's cover image behind the video.
                                   QfqImageUtil.load(image, videoItems.get(position).coverImgUrl);
                               }

                               private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int id) {
                                   return (T)holder.itemView.findViewById(id);
                               }
                           }, new PlayerEventListener() {
                               @Override
                               public void onEvent(RecyclerView.ViewHolder holder, PlayerInfo event, int eventCode, Bundle bundle) {
                                   // Only the play-begin event is handled; every other event code
                                   // is ignored.
                                   if (eventCode == ListPlayerView.EVENT_PLAY_BEGIN) {
                                       View playItem = ((holder == null) ? null : holder.itemView);
                                       ImageView image = (playItem == null) ? null
                                               : (ImageView)playItem.findViewById(R.id.iv_bg);
                                       // Checks currentIndex, which onPageSelected set, not the
                                       // holder's adapter position.
                                       if (blockView.isUnlockable(currentIndex)) {
                                           player.pause();
                                           // Pauses a blocked episode and shows its cover instead
                                           // of the video.
                                           if (image != null && image.getVisibility() == View.GONE) {
                                               image.setVisibility(View.VISIBLE);
                                           }
                                       } else {
                                           if (image != null && image.getVisibility() == View.VISIBLE) {
                                               image.setVisibility(View.GONE);
                                           }
                                           // isPaused comes from the base activity; playback can
                                           // begin after onPause, so it is paused again here.
                                           if (isPaused) { // 确保当前页面暂停时，播放暂停
                                               player.pause();
                                           }
                                           if (!statisticsSent) {
                                               statisticsSent = true;
                                               // Sends the album id, the 0-based currentIndex, the
                                               // title, the category name and the source code.
                                               QfqStatistics.create(statsEvent).params("dramasId", album.id)
                                                       .params("dramasGather1", currentIndex).params("dramasName1", album.title)
                                                       .params("dramasType", album.getClassifyName())
                                                       .params("dramasSource", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                                                       .send();
                                               DramaManager.getInstance().refreshCache();
                                           }
                                           // Reports one play per activity instance, on the first
                                           // episode that actually plays.
                                           if (!playsReported) {
                                               playsReported = true;
                                               // 上报播放
                                               EllatiaRepository.getInstance().reportPlays(String.valueOf(album.id));
                                           }
                                       }
                                   }
                               }

                               @Override
                               public void onShow(RecyclerView.ViewHolder holder, PlayerInfo event, Bundle bundle) {
                             
                               }
                           }
        );
        // Page changes go to onPageSelected, which updates currentIndex before the next play-begin
        // event.
        player.setPagerListener((holder, position, offset) -> onPageSelected(holder, position, offset));
    }

    // 视频滑动的时候呼叫进来
    private void onPageSelected(RecyclerView.ViewHolder holder, int position, int offset) {
        // Page callbacks that arrive before the episode list has loaded are ignored.
        if (videoItems == null || videoItems.isEmpty()) {
            return;
        }

        // Clearing this lets the statistics event fire again for the episode being entered.
        statisticsSent = false;
        currentIndex = position;
        // Hides any block left over from the previous page before the new page is checked.
        blockView.hide();
        // For example, position 2 in an album titled X shows "合集·《X》第3集", because the label is
        // 1-based.
        selectionText.setText(String.format("合集·《%s》第%d集", album.title, currentIndex + 1));

        // 隐藏播放按钮
        if (playIcon.getVisibility() == View.VISIBLE) {
            playIcon.setVisibility(View.GONE);
        }
        // A blocked page starts the red packet animation and shows the block; savedIndex stays on
        // the last allowed episode.
        if (blockView.isUnlockable(position)) {
            BaseRoundRedPacketView view = redPacketView;
            if (view != null) {
                view.start();
            }
            // The callback captures this position, so onBlockDismissed records the page that was
            // blocked, even if currentIndex changes later.
            blockView.show(activityRef.get(), videoItems.get(position), () -> onBlockDismissed(position));
        } else {
            // A free page becomes the resume point that saveItem will store.
            savedIndex = position;
        }
    }

    private void onBlockDismissed(int position) {
        // After the block is dismissed, the episode counts as watched and becomes the resume
        // point.
        savedIndex = position;

        // Resumes playback that the play-begin handler paused for the blocked episode.
        player.resume();
        BaseRoundRedPacketView view = redPacketView;
        if (view != null) {
            view.stop();
        }
    }

    /**
     * The selection view reports 1-based episode numbers; for example, 4 moves the player to index
     * 3.
     */
    private void onSelectSet(int item) {
        player.setCurrent(item - 1);
    }

    private void initBlockView() {
        // Wires the block view before the player, because the block results update selectionView
        // and playIcon.
        blockView = findViewById(R.id.ll_block);
        // 弹框设置
        blockView.setOnBlockResultListener(new DramaUnlockBlockView.BlockResultListener() {
                                               @Override
                                               public void onResult(boolean unlocked, int newFree, int newLocked) {
                                                   // A successful unlock marks the episodes between the
                                                   // new free and locked counts in the selection view;
                                                   // a failed one changes nothing.
                                                   if (unlocked) {
                                                       selectionView.markEpisodeRange(newFree, newLocked);
                                                   }
                                               }

                                               @Override
                                               public void cancel() {
                                                   // Cancelling hides the block and shows the play
                                                   // icon, which onPlayClick uses to bring the block
                                                   // back.
                                                   playIcon.setVisibility(View.VISIBLE);
                                                   blockView.hide();
                                               }
                                           }
        );
    }

    // 点击播放图标
    private void onPlayClick() {
        // Brings back the block that cancel hid, and hides the play icon again.
        playIcon.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void initSelection() {
        selectionText = findViewById(R.id.tv_drama_selection);

        selectionView = findViewById(R.id.view_drama_list_selection);
        // 给每一集打标签
        List<DramaEpisode> selections = new ArrayList<>();
        // Builds one entry per episode with a 1-based number; for example, index 0 becomes episode
        // 1, marked free when isUnlockable(0) is false.
        for (int i = 0; i < videoItems.size(); i++) {
            selections.add(new DramaEpisode(i + 1, !blockView.isUnlockable(i), videoItems.get(i).coverImgUrl));
        }
        // Also passes the block view's unlock index list, so the selection view can mark unlocked
        // episodes.
        selectionView.setData(selections, blockView.getUnlockIndexList());

        selectionView.setonChangeDramaSetListener(index -> onSelectSet(index));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> onSelectionClick());
    }

    // 点击选集按钮
    private void onSelectionClick() {
        // Shows the title of the current episode together with its 1-based number.
        selectionView.showTitle(videoItems.get(currentIndex).title, currentIndex + 1);
    }

    private void initFollowItem() {
        // Items are stored with the album id as their name, so this finds any saved progress for
        // this album.
        item = CompilationRepository.getInstance().findByName(album.id);
        // For example, drama_index 3 gives index 2; with no index and a saved level 7 the index is
        // 7; with neither it is 0.
        currentIndex = (dramaIndex > 0) ? (dramaIndex - 1) : (item == null ? 0 : item.getLevel());
        // Starts savedIndex at the starting episode, so pausing before any page event keeps that
        // position.
        savedIndex = currentIndex;
        // A new item holds only album details and the starting level; it is written to the
        // database only when saveItem runs.
        if (item == null) {
            item = new Item();
            item.setName(album.id);
            item.setLabel(album.title);
            item.setPath(album.introduce);
            item.setContent(album.coverImgUrl);
            item.setStatus(album.totalOfEpisodes);
            item.setCount(album.classifyId);
            item.setLevel(currentIndex); // 记录当前播放的集数
        }
    }

    // 点追剧按钮
    private void onFollowClick() {
        // item is null until the album has loaded, so clicks made before then only show a waiting
        // toast.
        if (item == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        // Following (flags 1) leads to the unfollow path; any other value sends a follow request.
        if (item.getFlags() == 1) {
            showCancelFollowDialog();
        } else {
            toggleFollow(true);
        }
    }

    // 取消追剧对话框
    private void showCancelFollowDialog() {
        // decodeInt returns 0 for a missing key, so the dialog shows until the stored flag becomes
        // 1.
        int hasShowDialog = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (hasShowDialog == 1) {
            toggleFollow(false);
            return;
        }

        // The dialog's cancel action performs the unfollow; closing the dialog leaves the follow
        // state unchanged.
        Dialog dialog = new BaseDialog(activityRef.get()) {
            @Override
            public void onCancelClick() {
                toggleFollow(false);
            }

            @Override
            public void onDismissed() {
                
            }

            @Override
            public void initViews() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> dismissDialog());
                // The flag is stored as soon as the dialog builds its views, so later unfollows
                // skip the dialog.
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            private void dismissDialog() {
                dismiss();
            }

            @Override
            public int getLayoutResId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }
        };

        // Not cancelable, so the user has to choose the cancel action or the close icon.
        dialog.setCancelable(false);
        dialog.show();
    }

    // 更改追剧标志
    private void toggleFollow(boolean onOff) {
        // The follow state changes only in the callback, after the server has answered.
        EllatiaRepository.getInstance().requestBingeWatch(album.id, onOff, status -> onFollowResult(onOff, status));
    }

    // 更改追剧回调
    private void onFollowResult(boolean onOff, Boolean result) {
        if (result) {
            if (onOff) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastHelper.showToast("已取消追剧");
            }
        } else {
            // On failure the flag, the database and the icon stay as they were.
            ToastHelper.showToast("操作失败");
            return;
        }

        // The local flag is updated only after the server has accepted the change.
        item.setFlags(onOff ? 1 : 0);

        QfqStatistics.create("navigation_function")
                .params("function_desc", onOff ? "bingeWatching" : "cancelBingeWatching").send();

        // Saved at once, which also stores the current savedIndex and the time, so the change
        // survives a restart.
        saveItem();
        refreshFollowButton();

        // 通知剧情状态改变
        EventBus.getDefault()
                .post(new AdSlotConfig(DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), album.id, onOff));
    }

    @Override
    public void onPause() {
        // Pauses playback and saves progress whenever the page leaves the foreground.
        super.onPause();
        if (player != null) {
            player.pause();
        }
        // Writes savedIndex, so an episode still behind an active block is not stored as the
        // resume point.
        saveItem();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player's resources; player is null when the page closed early because the
        // intent had no id.
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    // 保存剧情状态到数据库
    private void saveItem() {
        // Does nothing before the album has loaded, because item is still null then.
        if (item != null) {
            item.setLevel(savedIndex);
            // Stamps the save time in milliseconds along with the episode position.
            item.setTimestamp(System.currentTimeMillis());
            // Replaces any existing row for this item, so repeated saves update one record.
            CdpCsjMigrator.getInstance().getDaoSession().getItemDao().insertOrReplace(item);
        }
    }
}
