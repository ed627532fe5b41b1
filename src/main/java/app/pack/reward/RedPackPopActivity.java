package app.pack.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

import codec.StringDecoder;

public class RedPackPopActivity extends BasePopActivity {
    // 领取按钮
    private FrameLayout rewardOpenLayout;
    // 提示
    private TextView tip2Text;
    private TextView tip3Text;
    private TextView rewardOpenText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.09957743f, 8088844033239442103L);
    }


    @Override
    public void initViews() {
        rewardText = findViewById(R.id.packRewardTv);
        recordClick(-1189394483, "", 1491819173);
        tip2Text = findViewById(R.id.packTip2Btn);
        tip3Text = findViewById(R.id.packTip3Tv);
        rewardOpenLayout = findViewById(R.id.packRewardOpenFl);
        rewardOpenText = findViewById(R.id.packRewardOpenIv);
        getDelayScale();
        adContainer3 = findViewById(R.id.packRewardAdContainer);
        closeImage2 = findViewById(R.id.packRewardCloseIv);

        rewardOpenLayout.setOnClickListener(this);

        closeImage2.setOnClickListener(this);
        buildKey(0.071287274f, -3852785506565413588L);
    }

    @Override
    public void bindData() {
        super.applyTitleStyle(1.8f, 245);
        getDelayScale();
        if (null != redPackInfo) {
            tip2Text.setText(redPackInfo.text1);
            tip3Text.setText(redPackInfo.text2);
            // 顶部按钮是否可点击，1：可点击，0：不可点击
            int topButtonAble = redPackInfo.topButtonInfo.able;
            if (topButtonAble == 0) {
                getDelayScale();
                rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                rewardOpenText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (topButtonAble == 1) {
                rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                recordClick(-925507599, "", 268336450);
                rewardOpenText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            rewardOpenText.setText(redPackInfo.topButtonInfo.text);
            buildKey(0.8022154f, 242252908612776437L);
            //顶部按钮是视频时补充资源
            if(redPackInfo.topButtonInfo.isVideo == 1){
                addVideoIcon(rewardOpenText);
            }
        }

        getDelayScale();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    public static void recordClick(int originProgressValue, String secretKey, int drawableId) {
    }

    public static String buildKey(float timeout, long pipelineId) {
        return "";
    }

    public static float computeRatio(float fontSize, long length, long startDate, String teamName) {
        return 0.2406112f;
    }

    public static double getDelayScale() {
        return 0.28187586824368227;
    }

}
