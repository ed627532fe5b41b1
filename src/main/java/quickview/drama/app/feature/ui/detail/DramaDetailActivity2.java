/*
 * Detail screen for drama episodes served from the CDP endpoint, with a list player that holds one
 * page per episode. loadCompilationInfo fetches the compilation, sets up the player and starts the
 * base data chain. loadDramaList then fetches the episodes and feeds their video URLs to the
 * player and their covers to the episode picker. Page changes update currentIndex and either show
 * the player or start the unlock flow. The play-begin event pauses locked episodes behind their
 * cover and sends statistics for free ones.
 */
package quickview.drama.app.feature.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.module.ellatia.model.DramaSourceTypes;
import app.drama.client.core.widget.UnlockBlockView;
import app.drama.library.core.http.HttpRequest;
import app.feed.UrlConfig;

import plib.core.video_player.widget.ListPlayerView;

import episode.DramaEpisode;

import app.remote.Album;
import app.remote.VideoItem;
import app.remote.VideoPage;

import annotation.ContextScope;

import app.model.Track2;

import player.PlayerEventListener;
import player.PlayerInfo;

import vch.qqf.common.utils.QfqImageUtil;

public class DramaDetailActivity2 extends BaseDramaDetailActivity {
    private ListPlayerView playerView;

    private List<VideoItem> dramaList;

    private Album compilationInfo;

    /**
     * Only drama_id is passed, so the base class resumes from the saved record and uses the choose
     * statistics event.
     */
    public static void start(String dramaId) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity2.class);
    }

    /**
     * Runs once per playerView. The adapter reports zero items until dramaList arrives, and each
     * item shows only the episode cover.
     */
    private void initPlayer() {
        if (playerView == null) {
            playerView = findViewById(R.id.view_video);
            playerView.setScrollPreviousEnable(true);
            playerView.setup(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    return dramaList == null ? 0 : dramaList.size();
                }

                @NonNull
                @ContextScope
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @ContextScope ViewGroup viewGroup, int i) {
                    return new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, viewGroup, false));
                }

                @Override
                public void onBindViewHolder(@NonNull @ContextScope RecyclerView.ViewHolder viewHolder, int i) {
                    ImageView ivBg = findItemView(viewHolder, R.id.iv_bg);
                    QfqImageUtil.load(ivBg, dramaList.get(i).coverImgUrl);
                }

                private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int id) {
                    return holder.itemView.findViewById(id);
                }
            }, new PlayerEventListener() {

                @Override
                public void onShow(RecyclerView.ViewHolder holder, PlayerInfo playerInfo, Bundle extra) {
                }

                @Override
                public void onEvent(RecyclerView.ViewHolder holder, PlayerInfo playerInfo, int event, Bundle extra) {
                    switch (event) {
                        case ListPlayerView.EVENT_PLAY_BEGIN:
                            ImageView ivBg = null;
                            if (holder != null && holder.itemView != null) {
                                ivBg = holder.itemView.findViewById(R.id.iv_bg);
                            }

                            // canUnlock true marks an episode that still needs unlocking. Free
                            // episodes drop their cover, stay paused while isPaused is set, and
                            // send statistics and a play report; locked ones are paused with their
                            // cover shown.
                            if (!blockView.canUnlock(currentIndex)) {
                                if (ivBg != null && ivBg.getVisibility() == View.VISIBLE) {
                                    ivBg.setVisibility(View.GONE);
                                }
                                if (isPaused) {
                                    playerView.pause();
                                }
                                // compilationInfo is set before initPlayer runs, so it is
                                // available here.
                                sendStatistics(compilationInfo.title, compilationInfo.getClassifyName());
                                reportPlay();
                            } else {
                                playerView.pause();
                                if (ivBg != null && ivBg.getVisibility() == View.GONE) {
                                    ivBg.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                    }
                }
            });
            playerView.setPagerListener((holder, position, direction) -> {
                onPageSelected(holder, position, direction);
            });
        }
    }

    private void onPageSelected(RecyclerView.ViewHolder holder, int position, int direction) {
        // Ignores pages selected before the episode list has loaded.
        if (dramaList == null || dramaList.isEmpty()) {
            return;
        }
        currentIndex = position;
        // Clearing statsSent lets the next play-begin event send statistics for this episode.
        statsSent = false;
        setSelectionTitle(compilationInfo.title, getCurrentSetNumber());
        // A locked episode opens the block view, and the player resumes when the unlock flow
        // reports success.
        if (blockView.canUnlock(currentIndex)) {
            checkUnlockAndPlay(currentIndex, new UnlockBlockView.UnlockListener() {
                @Override
                public void onResult(boolean success, int start, int end) {
                    // 解锁结果
                    if (success) {
                        // On success the paused episode resumes; cancel leaves it paused.
                        savedIndex = currentIndex;
                        playerView.resume();
                    }
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            // Free episodes become the saved position at once.
            savedIndex = position;
            showPlayerView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        // super.onPause saves the play record before the player pauses.
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onDramaSetChanged(int index) {
        // index is treated as 1-based: set 3 moves the player to page 2.
        playerView.setCurrent(index - 1);
    }

    @Override
    public void loadDramaList() {
        // Fetches page 1 of the episodes for the compilation id returned by the server, not the
        // raw intent id.
        HttpRequest.create(UrlConfig.getCdpHost("https://cdp.server.example/cdp/serverapi/"), "dramas").addParam("appId", "YOUR_APP_ID").addParam("compilationsId", compilationInfo.id).addParam("pageNum", 1).addParam("pageSize", 0).send(new HttpRequest.JsonResponseCallback<VideoPage>(VideoPage.class) {
            @Override
            public void onSuccess(VideoPage result) {
                super.onSuccess(result);
                // An empty list ends the screen, the same as a failed request.
                if (result == null || result.data == null || result.data.isEmpty()) {
                    finishWithError();
                    return;
                }
                dramaList = result.data;
                List<String> playUrlList = new ArrayList<>();
                for (VideoItem info : dramaList) {
                    playUrlList.add(info.originalVideoUrl);
                }

                playerView.setUrlList(playUrlList);
                // Starts at the index resolved by loadPlayRecord, which has already run in the
                // initDramaData chain.
                playerView.setCurrent(currentIndex);

                List<DramaEpisode> coverList = new ArrayList<>();
                for (int i = 0; i < dramaList.size(); i++) {
                    // Each entry gets its 1-based number, a flag that is true when canUnlock is
                    // false, and its cover. Example: with three episodes and only index 2 locked,
                    // the flags are true, true, false.
                    coverList.add(new DramaEpisode(i + 1, !blockView.canUnlock(i), dramaList.get(i).coverImgUrl));
                }
                dramaSetList.setData(coverList, blockView.getUnlockIndexList());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                finishWithError();
            }

        });
    }

    @Override
    public void prepareRecord() {
        // A new record takes the compilation id as its title; an existing record keeps its own.
        if (playRecord == null) {
            playRecord = new Track2();
            playRecord.setTitle(compilationInfo.id);
        }
        // These general track fields carry drama data: title, introduction, cover, episode
        // count and classify id.
        playRecord.setArtist(compilationInfo.title);
        playRecord.setAlbum(compilationInfo.introduce);
        playRecord.setGenre(compilationInfo.coverImgUrl);
        playRecord.setPosition(compilationInfo.totalOfEpisodes);
        playRecord.setUrl(String.valueOf(compilationInfo.classifyId));
    }

    @Override
    public void loadCompilationInfo() {
        // The dramaId from the intent is sent as the compilation id.
        HttpRequest.create(UrlConfig.getCdpHost("https://cdp.server.example/cdp/serverapi/"), "compilation_info").addParam("appId", "YOUR_APP_ID").addParam("compilationsId", dramaId).send(new HttpRequest.JsonResponseCallback<Album>(Album.class) {
            @Override
            public void onSuccess(Album result) {
                super.onSuccess(result);
                if (result == null) {
                    finishWithError();
                    return;
                }
                // The order matters. compilationInfo is read by prepareRecord and loadDramaList,
                // and playerView must exist before loadDramaList's callback sets its URLs.
                compilationInfo = result;
                initPlayer();
                initDramaData();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                finishWithError();
            }

        });
    }

    @Override
    public void onDataReady() {
        // 数据准备完毕的回调
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        // Used for the record lookup, the stored volume field and the statistics source.
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_cdp;
    }
}
