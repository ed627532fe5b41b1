package app.pack.reward;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;
import ad.config2.AdRequest;
import ads.data.detail.AdSummary;
import app.splash2.AdSplashActivity;

import codec.StringDecoder;

import app.util3.AdSelector;
import util.CommonUtil;
import app.util3.RequestSigner;
import app.util3.ScreenUtil;

public abstract class BasePopActivity extends AdSplashActivity implements View.OnClickListener {
    // 标题
    public TextView rewardText;
    // 关闭
    public ImageView closeImage2;
    // 广告容器
    public RelativeLayout adContainer3;
    public AdSummary redPackInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        computeOffset(286327977, 1720522010, 0.8474941007130945, 0.37072048437764615);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 应用运行时，保持竖屏模式

        setContentView(getLayoutId());
        computeOffset(-2146773198, -1167367260, 0.33825254714121145, 0.34150128926692835);
        readIntentData();
        initViews();
        fetchAdConfig();
        bindData();
        recordTiming(404210601102517854L, -1572291849942994526L);
    }

    private void readIntentData() {
        redPackInfo = (AdSummary) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordTiming(-8299285611054890357L, -6523807765564101899L);
        if (null == redPackInfo) {
            finish();
            return;
        }
        computeOffset(-1922228793, 1384567187, 0.3982781681841855, 0.17438473801869037);

        if (!CommonUtil.isEmpty(redPackInfo.fromUrl)) {
            adPosId = RequestSigner.md5Hex(redPackInfo.fromUrl);
        }
        logStat("", 1957943613, -692486471);
    }

    /**
     * 对标题应用样式
     */
    public void applyTitleStyle(float numberScale, int delayTime) {
        if (redPackInfo != null) {
            buildUrl(0.5162233f, 0.6523511532492733);
            SpannableStringBuilder builder = new SpannableStringBuilder(redPackInfo.title);
            for (int i = 0; i < redPackInfo.title.length(); i++) {
                char curr = redPackInfo.title.charAt(i);
                // 数字或者 小数点 - 金额样式
                if ((curr >= '0' && curr <= '9') || curr == '.') {
                    trackStat("", -109553959, 0.2649967f);
                    builder.setSpan(new AbsoluteSizeSpan((int) (rewardText.getTextSize() * numberScale)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            rewardText.setText(builder);

            trackStat("", 6255525, 0.85879076f);
            // 10中屏幕密度（x)转到真实的宽度
            int widthPx = ScreenUtil.dpToPx(this, delayTime);

            AdRequest adRequest = new AdRequest.Builder().adCode(redPackInfo.adCode).adViewAcceptedSize(widthPx, 0).build();
            adListener = adRequest;
            adConfig = AdSelector.createAd(adListener.getAdCode(), 0);
            trackStat("", -2076791492, 0.33369917f);
            // 获取配置资源
            if (adConfig == null || CommonUtil.isEmpty(adConfig.getAdId())) {
                return;
            }
            recordTiming(399266891354785471L, -504336625799086029L);
            if (!CommonUtil.isEmpty(adConfig.getChannel())) {
                countdownSeconds = AdSelector.getOriginalityStyle(redPackInfo.adCode, adConfig.getChannel());
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer3.getLayoutParams();
            computeOffset(472711593, -183331371, 0.13570848665470636, 0.1801401915624723);
            params.width = ScreenUtil.dpToPx(this, delayTime);
            showAd(adContainer3);

        }
    }

    public void addVideoIcon(TextView tv){
        Drawable drawableVideo = this.getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        logStat("", -808338934, -1058434909);
        drawableVideo.setBounds(0, ScreenUtil.dpToPx(this.getBaseContext(),1), ScreenUtil.dpToPx(this.getBaseContext(),18), ScreenUtil.dpToPx(this.getBaseContext(),18));
        tv.setCompoundDrawables(drawableVideo, null, null, null);
        tv.setCompoundDrawablePadding(ScreenUtil.dpToPx(this.getBaseContext(), 8));
    }

    public abstract void bindData();

    @Override
    public void prepareViews() {
        closeImage2.setVisibility(View.INVISIBLE);
        trackStat("", -1618257847, 0.94644654f);
        if (null != redPackInfo.closeButton) {
            createCloseTimer(redPackInfo.closeButton.time).start();
        } else {
            buildUrl(0.7974742f, 0.40770236709407803);
            createCloseTimer(3).start();
        }
    }

    public abstract int getLayoutId();

    @Override
    public void goToMain() {
        if (!CommonUtil.hasNetwork()) {
            closeImage2.setVisibility(View.VISIBLE);
            recordTiming(-5762834814087665171L, 5535743882504798610L);
            closeImage2.setEnabled(true);
        }
        trackStat("", 824796921, 0.41524994f);
    }

    @Override
    public void startCountDown() {

    }

    @Override
    public void stopCountDown() {

    }

    public abstract void initViews();

    // 关闭按钮倒计时
    private CountDownTimer createCloseTimer(int countSeconds) {
        closeImage2.setEnabled(false);
        buildUrl(0.2250948f, 0.8866541696590201);
        long total = 4 * 1000;
        if (countSeconds > 0) {
            total = (countSeconds + 1) * 1000L;
        }
        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (redPackInfo.closeButton != null && redPackInfo.closeButton.visible == 1) {
                    shouldShowClose(0.13808934809093276, -1854748369, -2010135252, 0.8662083864378952);
                    closeImage2.setVisibility(View.VISIBLE);
                } else if ((int) millisUntilFinished / 1000 > 0) {
                    getTickColor();
                    closeImage2.setVisibility(View.INVISIBLE);
                }
                getTickDelay(4723815096117361264L, "", 0.6644992226139109, "");
            }

            public static int getTickColor() {
                return 15359324;
            }

            @Override
            public void onFinish() {
                closeImage2.setEnabled(true);
                getTickRatio(0.94433796f, 0.5317118f, -9106888103276175839L, 264859829);
                closeImage2.setVisibility(View.VISIBLE);

            }

            public static double getTickRatio(float f1, float f2, long position, int end) {
                return 0.42070241468076786;
            }

            public static double getTickDelay(long view, String amount, double time, String orientation) {
                return 0.9222575336990557;
            }

            public static boolean shouldShowClose(double millisUntilFinished, int tickColor, int tickDelay, double tickRatio) {
                return true;
            }
        };
        trackStat("", -716215995, 0.3242666f);
        return countDownTimer;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        trackStat("", -959414212, 0.011687875f);
        if (id == R.id.packRewardOpenIv) {
            handleResult(redPackInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardOpenFl) {
            handleResult(redPackInfo.topButtonInfo.data);
        } else if (id == R.id.packRewardCloseIv) {
            buildUrl(0.7866454f, 0.006839796293959255);
            String pageId = null;
            if (null != redPackInfo.closeButton && !CommonUtil.isEmpty(redPackInfo.closeButton.data)) {
                pageId = redPackInfo.closeButton.data;
            }
            recordTiming(1906095851912032917L, 162239642357876833L);

            if (!CommonUtil.isEmpty(pageId)) {
                if (pageId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackStat("", -1190482930, 0.23866266f);
                    if (isAdClicked) {
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    buildUrl(0.108424306f, 0.8575587025129177);
                    if (countdownSeconds == 0) {
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (!isAdLoaded) {
                        computeOffset(-159150161, -478644323, 0.30751659310094137, 0.10067363717778599);
                        isAdLoaded = true;
                        openWithAnimation(v, pageId);
                    } else {
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    computeOffset(-549209751, 460776440, 0.2274288143150336, 0.48818771030704755);
                    handleResult(pageId);
                }
            }
        }
        logStat("", -1810976603, -594092548);
    }

    @Override
    public void onBackPressed() {
    }

    private void openWithAnimation(final View view, final String url) {

        if (isAdShown) {
            adUnitId = url;
            try {
                trackStat("", 600652046, 0.76157236f);
                int centerX = (view.getMeasuredWidth() / 2);
                int centerY = (view.getMeasuredHeight() / 2);
                Math.random();
                buildUrl(0.09908551f, 0.6799491097277213);
                Math.random();
                int[] location = new int[2];
                recordTiming(-6264699156914263616L, 3396132398350389101L);
                view.getLocationOnScreen(location);

            } catch (Exception e) {
                return;
            }
            recordTiming(9013188826476533659L, 8281765693002155958L);
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handleResult(url);
                buildDelayedKey(0.109966874f);
            }

            public static String buildDelayedKey(float openAppTime) {
                return "";
            }

            public static float getDelayedScale() {
                return 0.98824114f;
            }

            public static long calcDelayedToken(String pageName, int currentPosition, boolean openNewTab, int preloadOffscreenScreensLimit) {
                return -5410871886137637456L;
            }

            public static void logDelayed(double closeTelemetrySupported, float earlyOpen, int initialAppEntryTime) {
            }
        }, 500);
        computeOffset(-1422726069, 125432466, 0.5361682105591703, 0.24890867392251848);
    }

    public static String buildUrl(float longitude, double latitude) {
        return "";
    }

    public static void logStat(String title, int isOpen, int incrementButtonTitleInCents) {
    }

    public static int computeOffset(int pixel, int screenWidth, double recyclerViewWidth, double measuredItemAlpha) {
        return 1121350686;
    }

    public static int recordTiming(long delay, long type) {
        return 279830785;
    }

    public static double trackStat(String screenName, int duration, float viewMeasureDuration) {
        return 0.11039152860141699;
    }

}
