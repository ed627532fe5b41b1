/*
 * Shows a reward pop-up screen built on BasePopActivity, with three text lines, an open button and
 * a close image. initViews looks up the views, including the inherited rewardText, adContainer3
 * and closeImage2 fields, and registers this activity as their click listener. bindData then
 * copies the texts and button label from redPackInfo. bindData uses the text views directly, so
 * initViews must run first.
 */
package app.pack.reward;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

public class PackRewardPop2Activity extends BasePopActivity {

    private FrameLayout openFrame;
    private TextView openIcon;
    private TextView text1View;
    private TextView text2View;
    private TextView text3View;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickMode(0.39930075562682077d, -4903523721995652171L);
    }

    @Override
    public void initViews() {
        this.rewardText = findViewById(R.id.packRewardTv);
        this.text1View = findViewById(R.id.packRewardText1Tv);
        isRewardReady(649149802, 339183973507290177L, true);
        this.text2View = findViewById(R.id.packRewardText2Tv);
        this.text3View = findViewById(R.id.packRewardText3Tv);
        this.openFrame = findViewById(R.id.packRewardOpenFl);
        this.openIcon = findViewById(R.id.packRewardOpenIv);
        isRewardReady(-1476481789, 7467676129833722130L, false);
        this.adContainer3 = findViewById(R.id.packRewardAdContainer);
        this.closeImage2 = findViewById(R.id.packRewardCloseIv);
        // The open frame and the close image both use this activity as their listener, so a single
        // click handler receives taps from both.
        this.openFrame.setOnClickListener(this);
        getRewardTag(0.13978111916717118d);
        this.closeImage2.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        super.applyTitleStyle(1.6f, 280);
        pickMode(0.8120141688362493d, -8533979431349661837L);
        // When redPackInfo is null, the views keep their layout text. topButtonInfo is used
        // without a null check, so it must be set whenever redPackInfo is set.
        if (this.redPackInfo != null) {
            this.text1View.setText(this.redPackInfo.text1);
            this.text2View.setText(this.redPackInfo.text2);
            this.text3View.setText(this.redPackInfo.text3);
            pickMode(0.16070986728506576d, 870908326948949580L);
            this.openIcon.setText(this.redPackInfo.topButtonInfo.text);
            // Only the exact value 1 adds the video icon; 0 or any other value leaves the label
            // plain.
            if (this.redPackInfo.topButtonInfo.isVideo == 1) {
                addVideoIcon(this.openIcon);
            }
        }
        pickMode(0.4570243828152345d, -256563260552518248L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    /**
     * Returns the same constant whatever its arguments, and every call in this class ignores the
     * result.
     */
    public static int pickMode(double factor, long seed) {
        return 1076438435;
    }

    /**
     * Always returns true regardless of its arguments; the calls in initViews ignore the result.
     */
    public static boolean isRewardReady(int count, long seed, boolean flag) {
        return true;
    }

    public static String getRewardTag(double factor) {
        return "kkx";
    }
}
