/*
 * Plays one of two looping videos, chosen by the type extra, with a play/pause button, a seek bar
 * and elapsed/total time labels. A native feed ad is requested below the video. The seek bar works
 * in whole seconds. Player positions in milliseconds are divided by 1000 for display and
 * multiplied back when seeking. The seeking flag stops progress callbacks from moving the thumb
 * while the user drags it. Playback follows the activity lifecycle: it plays on resume, pauses on
 * pause and is destroyed on destroy.
 */
package callshow.app.dialer.ui.page;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import callshow.dialer.ui.widget.VideoPlayerView;

import ads.nativefeed.FeedAdView;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.velvivex.TimeFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信视频播放页面
 */
public class WechatVideoActivity extends BaseToolbarActivity {
    private ImageView backIcon;
    private ImageView playStatusIcon;
    private SeekBar seekBar;
    private TextView nowTimeText;
    private TextView allTimeText;

    private VideoPlayerView videoView;
    private FeedAdView nativeFeed;

    /**
     * Only 1 and 2 select a video. Any other value leaves the URL null, so nothing is prepared.
     */
    private int type = 1;
    private boolean seeking = false;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }

        initViews();
        initListeners();
        playVideo();
        releaseNativeFeed();
    }

    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        playStatusIcon = findViewById(R.id.iv_play_status);
        nowTimeText = findViewById(R.id.tv_video_now_time);
        allTimeText = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeFeed = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(playStatusIcon, this::togglePlayPause);

        // Stays disabled until onPrepared sets a max. Dragging earlier would seek against an
        // unknown duration.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the elapsed label here. Playback progress updates it from
                // the progress listener instead.
                if (fromUser && nowTimeText != null) {
                    nowTimeText.setText(TimeFormatUtils.formatDuration(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    // Progress is in seconds and seekTo takes milliseconds. For example, progress
                    // 42 seeks to 42000.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void togglePlayPause() {
        if (videoView != null) {
            // The icon shows the action the next tap will take: pausing shows the play icon,
            // playing shows the pause icon.
            if (videoView.isPlaying()) {
                videoView.pause();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                videoView.play();
                playStatusIcon.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }
    }

    private void playVideo() {
        String videoUrl = null;
        if (type == 1) {
            videoUrl = "https://cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (type == 2) {
            videoUrl = "https://cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }

        if (!StringUtils.isEmpty(videoUrl) && videoView != null) {
            videoView.setVideoPath(videoUrl);
            videoView.setLooping(true);

            // 设置进度监听
            videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
                @Override
                public void onProgress(float percent, long currentPosition) {
                    // Truncates to whole seconds. For example, 65400 ms becomes 65.
                    int position = (int) (currentPosition / 1000);

                    // Both updates are skipped mid-drag, so the thumb and label keep the user's
                    // position until the touch ends.
                    if (seekBar != null && !seeking) {
                        seekBar.setProgress(position);
                    }
                    if (nowTimeText != null && !seeking) {
                        nowTimeText.setText("" + TimeFormatUtils.formatDuration(position));
                    }
                }
            });

            // 设置准备监听
            if (videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer mediaPlayer) {
                        if (videoView.getMediaPlayer() != null) {
                            // Resizes the texture view to the video's own width and height before
                            // starting playback.
                            videoView.adjustViewSize(videoView.getTextureView(),
                                videoView.getMediaPlayer().getVideoWidth(),
                                videoView.getMediaPlayer().getVideoHeight());
                            videoView.getMediaPlayer().start();
                        }

                        seekBar.setEnabled(true);
                        // The cast applies to getDuration before dividing. For example, 125900 ms
                        // gives a seek bar max of 125.
                        int duration = (int) videoView.getMediaPlayer().getDuration() / 1000;
                        seekBar.setMax(duration);
                        if (allTimeText != null) {
                            allTimeText.setText("" + TimeFormatUtils.formatDuration(duration));
                        }
                    }
                });
            }

            // Preparing triggers onPrepared above, which starts playback and enables the seek bar.
            videoView.prepare();
        }
    }

    private void releaseNativeFeed() {
        if (nativeFeed != null) {
            // Fills the feed view with an ad as soon as the content is ready, independent of video
            // state.
            nativeFeed.requestAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Resumes playback whenever the activity returns to the foreground, even if the user
            // had paused it.
            videoView.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Releases the player once the activity is destroyed.
            videoView.destroy();
        }
    }
}
