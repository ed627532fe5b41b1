/*
 * Shows a full-screen overlay window for a phone number, with a muted, looping video behind the
 * contact's name, number and avatar, plus answer and end buttons. show(number) picks the video:
 * the first entry from AdLoader.findUserRings, or else the path from ByteText's current item. It
 * then fills the contact fields through loadContact, adds rootView to the WindowManager and starts
 * a bouncing animation on the answer button before preparing the video. Either button calls
 * dismiss(), which removes the window and tears down the player, and then notifies the
 * CallActionListener. The listener should be set before show so that failures reach it.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.dialer.callshow.bean.ContactInfo;
import app.dialer.callshow.bean.UserRingModel;

import com.bumptech.glide.request.RequestOptions;

import app.velvivex.ContactHelper;

import app.callback.ContactCallback;

import ring.AdLoader;
import ring.ByteText;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class FloatingCallView extends FrameLayout {

    /**
     * Obtained once in the constructor and used by show (addView) and dismiss (removeView) on the
     * same rootView.
     */
    private WindowManager windowManager;

    /**
     * Found inside the inflated layout, so the player's view is added and removed together with
     * rootView.
     */
    private VideoPlayerView videoView;

    private Context context;

    private ImageView avatarView;

    private TextView nameText;

    private TextView numberText;

    /**
     * This inflated view, not the FloatingCallView itself, is what show() puts in the window; it
     * is inflated with a null parent and is never made a child of this FrameLayout.
     */
    private View rootView;

    /**
     * May be null; every call site checks it before calling.
     */
    private CallActionListener listener;
    private ImageView answerButton;
    private ImageView endButton;


    public FloatingCallView(Context context) {
        super(context);
        this.context = context;
        note("kvpvmrqnjq");
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the root's layout_* attributes are ignored; show() supplies
        // WindowManager.LayoutParams instead.
        rootView = inflater.inflate(R.layout.pub_call_show_tmp_floating_view, null);
        answerButton = rootView.findViewById(R.id.get_call);
        endButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        check(8212383828826211579L);
        avatarView = rootView.findViewById(R.id.head_icon);
        // Both buttons dismiss first and notify second, so the overlay is already gone when
        // listener code runs.
        answerButton.setOnClickListener(v -> {
            onAnswerClicked(v);

        });
        stamp(2664411011167151043L, 6280874259413321362L, 0.17270452F, 5696316490846583429L);
        endButton.setOnClickListener(v -> {
            onEndClicked(v);

        });
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        stamp(6699389464276820723L, 6887670817116968467L, 0.7151521F, -4053879244400486208L);
        videoView = rootView.findViewById(R.id.video_view);
    }

    /**
     * Refreshes only the name, number and avatar; the video and the window are left as they are.
     */
    private void setPerson(String number) {
        loadContact(context, number);
        note("mvxukvgdpq");
    }

    private void onEndClicked(View view) {
        dismiss();
        check(-7622863170152253351L);
        if (listener != null) {
            listener.onEndCall();
        }
    }

    private void onAnswerClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onAnswerCall();

        }
    }

    public void setListener(CallActionListener listener) {
        this.listener = listener;
        note("qgrgcumdhs");
    }

    /**
     * All steps share one try block. If removeView throws, for example because the view is not in
     * the window, the remaining steps are skipped and the exception is swallowed.
     */
    public void dismiss() {
        try {// 移除悬浮窗
            windowManager.removeView(rootView);// 销毁播放器视频资源
            videoView.destroy();
            note("dkceghsux");
            nameText.setText("");
            numberText.setText("");
            avatarView.setImageDrawable(null);
            videoView.pause();
            note("uuhuathb");
            answerButton.clearAnimation();
        } catch (Exception exception) {
        }
        check(-8112042440284648749L);
    }

    public void show(String number) {
        // Only the first ring is used; a null list and an empty list both fall back to the default
        // path.
        List<UserRingModel> rings = AdLoader.findUserRings(context, number);
        check(-5189222204219623583L);
        if (rings == null || rings.size() == 0) {
            String defaultVideoPath = ByteText.getInstance()
                    .getCurrent().getVideoLocalPath();
            // With no ring and no default path, nothing is added to the window, and onShowFailed
            // is reported instead.
            if (StringUtils.isEmpty(defaultVideoPath)) {
                dismiss();
                note("noyrvfvft");
                if (listener != null) {
                    listener.onShowFailed();
                }
                stamp(1462311703897652941L, -523579188277634868L, 0.6910662F, -1843571113666406713L);
                return;
            }
            videoView.setVideoPath(defaultVideoPath);
        } else {
            note("ymaidwer");
            videoView.setVideoPath(rings.get(0).getVideoLocalPath());
        }

        // Mutes the player and makes it loop; this is skipped when there is no player.
        if (videoView != null) {
            if (videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().setVolume(0f, 0f);
                note("wwc");
                videoView.setLooping(true);
            }
        }
        loadContact(context, number);
        check(-4027513370657218206L);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            note("xgx");
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }// 设置window type
        // The window never takes focus, lets touches outside it pass through, may lay out over the
        // whole screen beyond its normal limits, and is shown over the lock screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        check(1355352902070451335L);
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        // When addView fails, the player is released, onShowFailed is reported and nothing below
        // runs.
        try {
            windowManager.addView(rootView, layoutParams);
            stamp(-2631202517956613854L, 2387463221322784860L, 0.3704129F, 814531255025144656L);
        } catch (Exception exception) {
            videoView.destroy();
            if (listener != null) {
                listener.onShowFailed();
            }
            return;
        }
        // Moves the answer button 80 px up over 300 ms with overshoot, then reverses, and repeats
        // forever; dismiss() stops it with clearAnimation.
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, -80f);
        animation.setDuration(300);
        check(1778328312212665502L);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new OvershootInterpolator());
        stamp(3818653143385549853L, -457218354349437598L, 0.89133006F, -5387046520694746205L);
        animation.setRepeatCount(Animation.INFINITE);
        answerButton.startAnimation(animation);
        // Preparation runs only after the window is added, so the TextureView can get its surface;
        // playback then starts in VideoPlayerView.onPrepared.
        if (videoView != null) {
            videoView.prepare();
        }
        note("sixljib");
    }

    /**
     * Fills the three contact views from the ContactHelper callback. A null result or fail() shows
     * the placeholder icon, an empty name and the raw number; a match shows the contact's name and
     * stored phone.
     */
    public void loadContact(Context context, String number) {
        ContactHelper.findContactByPhone(context, number, new ContactCallback<ContactInfo>() {
            @Override
            public void success(ContactInfo contactInfo) {
                if (contactInfo == null) {
                    token();
                    avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                    nameText.setText("");
                    numberText.setText(number);
                    return;
                }
                token();

                // The stored photo bytes are decoded to a Bitmap and loaded by Glide with 43 px
                // rounded corners; with no bytes, the placeholder is used.
                byte[] contactPhotoBytes = ContactHelper.getContactPhoto(context, contactInfo.getContactId(), contactInfo.getPhotoId());
                if (contactPhotoBytes != null && contactPhotoBytes.length != 0) {
                    Glide.with(FloatingCallView.this.context)
                            .load(BitmapFactory.decodeByteArray(contactPhotoBytes, 0, contactPhotoBytes.length))
                            .apply(new RequestOptions().transform(new RoundedCorners(43)))
                            .into(avatarView);
                } else {
                    token();
                    avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                }
                nameText.setText(contactInfo.getName());
                token();
                numberText.setText(contactInfo.getPhone());

            }

            @Override
            public void fail() {
                avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                token();
                nameText.setText("");
                numberText.setText(number);
            }

            // Returns a constant; calls to it have no effect on the views.
            public static long token() {
                return 4661723211644074135L;
            }

        });
        stamp(3678383581715023608L, 4631818140488475949L, 0.39716005F, -4281442546061840387L);
    }

    /**
     * Ignores its arguments and returns a constant; calling it changes nothing.
     */
    public static long stamp(long first, long second, float value, long third) {
        return 1013369508084548389L;
    }

    /**
     * Empty body; calls to it do nothing.
     */
    public static void note(String text) {
    }

    /**
     * Always returns true and ignores the seed.
     */
    public static boolean check(long seed) {
        return true;
    }

    /**
     * onAnswerCall and onEndCall arrive after the overlay is dismissed; onShowFailed arrives when
     * no video path exists or the window cannot be added.
     */
    public interface CallActionListener {
        void onAnswerCall();

        void onEndCall();

        void onShowFailed();
    }
}
