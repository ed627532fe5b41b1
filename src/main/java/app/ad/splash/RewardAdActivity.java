/*
 * Builds a three-line page in code from the AdDetail in the launch intent: the task text, an
 * optional account line and a countdown that finishes the page when it ends. The timer lives in a
 * field so onDestroy can cancel it and it cannot fire on a page that is already gone.
 */
package app.ad.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.data.detail.AdDetail;
import codec.StringDecoder;

/**
 * The page an H5 reward task opens before its reward video: the task's text (number and unit), the
 * account line when visible, and the seconds left until the video starts (its caller starts it), then it closes.
 */
public class RewardAdActivity extends AppCompatActivity {
    private CountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AdDetail arrives as a serializable extra under the key StringDecoder returns;
        // without it the value is null.
        AdDetail info = (AdDetail) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        TextView account = new TextView(this);
        final TextView countdown = new TextView(this);
        root.addView(text);
        root.addView(account);
        root.addView(countdown);
        setContentView(root);
        // The views are attached before this check, so a page without an AdDetail closes at once
        // and never starts a timer.
        if (info == null) {
            finish();
            return;
        }
        if (info.textInfo != null) {
            // The three parts are joined with no separator, so any spacing must come from the
            // data; a null part shows as the text null.
            text.setText(info.textInfo.preDesc + info.textInfo.number + info.textInfo.unit);
        }
        // The account line is only filled when accountInfo exists and visible is nonzero;
        // otherwise that line stays empty.
        if (info.accountInfo != null && info.accountInfo.visible != 0) {
            account.setText(info.accountInfo.accountDesc);
        }
        // Falls back to 3 seconds when adConfig is missing or its time is zero or negative; a time
        // of 4 gives a 4000 ms timer.
        int seconds = info.adConfig != null && info.adConfig.time > 0 ? info.adConfig.time : 3;
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 3500 ms left shows 4, so any time above zero shows
                // at least 1.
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
        // The timer is null when the page finished early for lack of an AdDetail.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
