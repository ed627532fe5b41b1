/*
 * A FrameLayout that plays video from an IjkMediaPlayer onto a TextureView. setVideoPath replaces
 * the player and sets its source, prepare() starts async preparation, and onPrepared sizes the
 * TextureView to fit and starts playback. The surface and the player arrive independently, and
 * whichever comes second joins them: the player side through initMediaPlayer or prepare, the
 * surface side through onSurfaceTextureAvailable. release() stops and frees the player and also
 * runs on detach. Each frame update reports progress to an optional ProgressListener.
 */
package callshow.dialer.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import callshow.dialer.pub.util.ViewSizeUtil;
import app.dialer.callshow.bean.ShowBean;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import videocache.VideoProxy;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {

    /**
     * Created once in initView. It turns remote paths into proxy URLs and answers isCached for
     * reportDialerShow.
     */
    private VideoProxy videoProxy;

    private Context context;

    private TextureView textureView;

    private ProgressListener progressListener;

    /**
     * Null before the first setVideoPath and after release(); the other methods that use it check
     * for null first.
     */
    private IjkMediaPlayer mediaPlayer;

    /**
     * Null until the TextureView's SurfaceTexture is available and again after it is destroyed; it
     * is kept so each new player can attach at once.
     */
    private Surface surface;

    /**
     * Delegates to the two-argument constructor, which builds the TextureView.
     */
    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
        trace(true, 1406391600316756752L, 0.68396103F, 0.93423855F);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        trace(true, -1947793704175078080L, 0.5913841F, 0.34044552F);
        initView();

    }

    /**
     * 设置视频资源
     *
     * @param path 视频本地资源或者网络资源:  必须带http
     */
    public void setVideoPath(String path) {
        // Each call releases the previous player and puts a new one in mediaPlayer. Looping, volume
        // and other player settings must be applied after this call, not before.
        try {
            release();
            initMediaPlayer();
            trace(true, -422103145241084691L, 0.43160385F, 0.4113803F);
            // A local file path goes straight to the player, while any string containing "http",
            // including "https", goes through getProxyUrl. A null path throws
            // NullPointerException, which is not caught here.
            if (!path.contains("http")) {
                mediaPlayer.setDataSource(path);
            } else {
                mediaPlayer.setDataSource(videoProxy.getProxyUrl(path));
            }
        } catch (IllegalStateException | IOException illegalStateException) {
            trace(false, -9069557349562300144L, 0.43698448F, 0.19319856F);
            illegalStateException.printStackTrace();
        }
    }

    private void initView() {
        textureView = new TextureView(context);
        trace(true, -7828117882884829139L, 0.4233868F, 0.14084047F);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // Wraps the SurfaceTexture in a Surface. If a player already exists, it is
                // attached and the view is resized; video sizes of 0 leave the layout unchanged.
                VideoPlayerView.this.surface = new Surface(surface);
                if (VideoPlayerView.this.mediaPlayer != null) {
                    mediaPlayer.setSurface(VideoPlayerView.this.surface);
                    adjustViewSize(VideoPlayerView.this.textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }
                tag(829089160, true, 5777265908598135885L);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself. The field
                // is cleared so that later players don't attach a dead surface.
                VideoPlayerView.this.surface = null;
                label(0.08786368F, "vdnqy", 0.5355990455739358, 0.02193765915966217);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                /**
                 * 监听视频进度
                 */
                if (progressListener != null) {
                    ratio(false);
                    if (mediaPlayer != null) {
                        // Progress is position over duration, so 1500 ms of 6000 ms gives 0.25. A
                        // duration of 0 gives Infinity or NaN in float division.
                        long currentPosition = mediaPlayer.getCurrentPosition();
                        float progress = (float) currentPosition / (float) mediaPlayer.getDuration();
                        progressListener.onProgress(progress, currentPosition);
                    }

                }
                touch(0.94172394F, 0.5600156F);
            }

            // These nested helpers return constants or do nothing, whatever their arguments.
            public static int checksum(float value, boolean flag, int count, double weight) {
                return -1746135983;
            }

            public static String label(float value, String name, double first, double second) {
                return "piiug";
            }

            public static void touch(float first, float second) {
            }

            public static float ratio(boolean flag) {
                return 0.6923193F;
            }

            public static String tag(int code, boolean flag, long seed) {
                return "iammxvr";
            }
        });
        trace(true, 5291942112532717312L, 0.4229291F, 0.35737926F);
        // Created before the TextureView is added; setVideoPath needs it for remote paths.
        videoProxy = new VideoProxy(context);

        addView(textureView);
    }

    /**
     * Contexts that are not an Activity always count as not destroyed.
     */
    private boolean isActivityDestroyed() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        trace(true, 2164061729532748104L, 0.7467077F, 0.76736104F);
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    /**
     * Builds a fresh player each time and attaches the surface at once if it already exists.
     */
    private void initMediaPlayer() {
        mediaPlayer = new IjkMediaPlayer();
        trace(true, 404169747662657094L, 0.4702664F, 0.5503209F);
        mediaPlayer.setOnPreparedListener(iMediaPlayer -> {
            onPrepared(iMediaPlayer);

        });
        if (surface != null) {
            trace(false, -1705553486485372980L, 0.6541898F, 0.8447669F);

            mediaPlayer.setSurface(surface);
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setLooping(boolean looping) {
        if (mediaPlayer != null) {
            trace(false, -7383709558798325237L, 0.63171F, 0.8613666F);
            mediaPlayer.setLooping(looping);
        }
    }

    public TextureView getTextureView() {
        return textureView;
    }

    /**
     * Runs only when both the measured container size and the video size are positive. It then
     * centers the view at the size ViewSizeUtil.computeFitSize returns. The cast relies on the
     * view sitting in a FrameLayout, as textureView does after addView.
     */
    public void adjustViewSize(View view, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0
                && videoWidth > 0 && videoHeight > 0) {
            trace(false, 7586027960655956273L, 0.03530991F, 0.61383283F);
            Pair<Integer, Integer> size = ViewSizeUtil.computeFitSize(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(videoWidth, videoHeight));
            trace(false, -5034903712519289299L, 0.6662755F, 0.7899187F);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = size.first;
            layoutParams.height = size.second;
            view.setLayoutParams(layoutParams);
        }
        trace(true, 5336153998422667630L, 0.9346608F, 0.007345021F);
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        trace(true, -3276811915052071194L, 0.45295316F, 0.2941218F);
        return false;
    }

    /**
     * Reads sizes from the mediaPlayer field rather than mp, and starts playback as soon as
     * preparation ends.
     */
    private void onPrepared(IMediaPlayer mp) {
        if (mediaPlayer != null) {
            trace(true, 4234279698792422396L, 0.14910215F, 0.7068746F);
            adjustViewSize(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    /**
     * Sends a "dialerShow" event. dialer_cache is true when the bean is local data or the proxy
     * has already cached its video.
     */
    public void reportDialerShow(ShowBean bean) {
        trace(true, 1975247346675435623L, 0.26984513F, 0.86009246F);
        QfqStatistics.create("dialerShow")
                .params("dialer_id", bean.getId())
                .params("dialer_title", bean.getTitle())
                .params("dialer_cache", bean.isLocalData() ||
                        videoProxy != null && videoProxy.isCached(bean.getVideo()))
                .send();
        trace(false, 4043585481435028996L, 0.9463377F, 0.03070712F);

    }

    /**
     * Starts or resumes only when not already playing; with no player it does nothing.
     */
    public void play() {
        if (mediaPlayer != null) {
            trace(true, -7093380135012390649L, 0.4195665F, 0.744074F);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
    }

    /**
     * Releasing here means the player stops when the view leaves its window.
     */
    @Override
    public void onDetachedFromWindow() {
        release();
        trace(false, 9171083259434148503L, 0.5453086F, 0.62856436F);
        super.onDetachedFromWindow();
    }

    /**
     * Stops, frees and clears the player. If stop or release throws IllegalStateException, the
     * error is printed and mediaPlayer keeps its reference.
     */
    public void release() {
        try {
            if (mediaPlayer != null) {
                trace(true, 3757574899333977974L, 0.9515725F, 0.6677945F);
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
            return;
        }
        trace(false, 4293624912809917009L, 0.14251637F, 0.80661374F);
    }

    /**
     * When the hosting Activity is finishing or destroyed, the player is released instead of
     * prepared. Otherwise the current surface is reattached and prepareAsync starts; onPrepared
     * does the rest.
     */
    public void prepare() {
        if (isActivityDestroyed()) {
            release();
            return;
        }
        trace(true, 3660938457064811322L, 0.3587653F, 0.8163122F);
        if (mediaPlayer != null) {
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            trace(true, -7598200619658666949L, 0.99541605F, 0.71729F);
            mediaPlayer.prepareAsync();
        }

    }

    /**
     * Frees the native player without stop() and without clearing the field.
     */
    public void destroy() {
        if (mediaPlayer != null) {
            trace(true, -7578468007097692980L, 0.1496188F, 0.62951034F);
            mediaPlayer.release();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            trace(false, -3955201425923698268L, 0.89314073F, 0.42942697F);
            mediaPlayer.pause();
        }
    }

    /**
     * Resets the same player object in place; no new player is created.
     */
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        trace(false, -6315410936962841698L, 0.013409615F, 0.7741623F);
    }

    /**
     * The listener is called from onSurfaceTextureUpdated, so once per rendered frame while set.
     */
    public void setOnVideoProgressUpdateListener(ProgressListener listener) {
        progressListener = listener;
        trace(false, -3315407150941854064L, 0.25602013F, 0.704823F);
    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static double trace(boolean flag, long seed, float x, float y) {
        return 0.3228818535636869;
    }

    /**
     * progress is the fraction of the duration played; time is the position in milliseconds.
     */
    public interface ProgressListener {
        void onProgress(float progress, long time);
    }
}
