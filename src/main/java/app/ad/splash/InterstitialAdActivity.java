/*
 * Builds a three-line page in code, fills it from the AdInfo in the launch intent and counts down
 * from the configured seconds, finishing itself when the count ends. The timer is held in a field
 * so onDestroy can cancel it and it cannot finish a page that is already gone.
 */
package app.ad.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.data.detail.AdInfo;
import codec.StringDecoder;

/**
 * The page an H5 task opens before its interstitial: the task's two texts and the seconds left until
 * the ad starts (its caller starts it when they run out), then it closes.
 */
public class InterstitialAdActivity extends AppCompatActivity {
    private CountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AdInfo arrives as a serializable extra under the key StringDecoder returns; a
        // missing or absent extra gives null.
        AdInfo info = (AdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        TextView desc = new TextView(this);
        final TextView countdown = new TextView(this);
        root.addView(title);
        root.addView(desc);
        root.addView(countdown);
        setContentView(root);
        // The views are attached before this check, so without an AdInfo the page closes at once
        // and the timer stays null.
        if (info == null) {
            finish();
            return;
        }
        title.setText(info.text1);
        desc.setText(info.text2);
        // Falls back to 3 seconds when adConfig is missing or its time is zero or negative; a time
        // of 5 gives a 5000 ms timer ticking each second.
        int seconds = info.adConfig != null && info.adConfig.time > 0 ? info.adConfig.time : 3;
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 2400 ms left shows 3, 800 ms shows 1, so any time
                // above zero shows at least 1.
                countdown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null when the page finished early for lack of an AdInfo.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
