/*
 * Shows a simpler reward pop-up with one text line and an open image that pulses with a breathing
 * animation. initViews looks up the views and starts the animation. bindData sets the single text
 * line, and onDestroy stops the animation. Both the open image and the close image send their taps
 * to this activity.
 */
package app.pack.reward;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

public class PackRewardPopActivity extends BasePopActivity {

    private ImageView openImage;
    private TextView text1View;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeRatio("offc", true, "soh", 0.18634499649074676d);
        // The null check covers an activity destroyed before initViews assigned the image.
        if (this.openImage != null) {
            this.openImage.clearAnimation();
        }
    }

    @Override
    public void initViews() {
        this.rewardText = findViewById(R.id.packRewardTv);
        pickDelay(-3383844501747893552L);
        this.text1View = findViewById(R.id.packRewardText1Tv);
        this.openImage = findViewById(R.id.packRewardOpenIv);
        this.adContainer3 = findViewById(R.id.packRewardAdContainer);
        this.closeImage2 = findViewById(R.id.packRewardCloseIv);
        pickDelay(1178538044478211416L);
        // The animation started here keeps running until onDestroy clears it.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        this.openImage.startAnimation(loadAnimation);
        this.openImage.setOnClickListener(this);
        getLabelTag("psbme");
        this.closeImage2.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        super.applyTitleStyle(1.8f, 265);
        if (this.redPackInfo != null) {
            String text1 = this.redPackInfo.text1;
            // The text is set only when both redPackInfo and text1 are non-null; otherwise the
            // layout's own text stays.
            if (text1 != null) {
                this.text1View.setText(text1);
            }
        }
        pickDelay(-4915665768052905489L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    public static String getLabelTag(String label) {
        return "vfeeocudu";
    }

    /**
     * Returns a fixed value whatever seed is passed, and callers here discard it.
     */
    public static long pickDelay(long seed) {
        return -4841420699769667689L;
    }

    /**
     * Returns the same constant for any arguments; onDestroy ignores the result.
     */
    public static double computeRatio(String label, boolean flag, String tag, double factor) {
        return 0.08989089775445602d;
    }

    public static double computeScale(float scale, long seed, boolean flag) {
        return 0.8129068118186462d;
    }

    public static String getRewardTag() {
        return "faqwwenyyo";
    }
}
