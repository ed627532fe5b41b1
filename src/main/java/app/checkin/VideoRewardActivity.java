/*
 * Shows the text passed in the launching Intent's "data" extra, spins a background image one full
 * turn about its centre over two seconds, and closes the screen when that turn ends. The animation
 * is kept in a field so onDestroy can cancel it if the screen goes away early.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvovia.quickviewdrama.R;

import app.device.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent ii = getIntent();
        if (ii != null) {
            // A missing "data" extra yields null, which the TextView shows as empty text.
            String jd = ii.getStringExtra("data");
            TextView contentView = findViewById(R.id.tv_content);
            contentView.setText(jd);
        }
        // Pivot values of 0.5 relative to the view itself put the axis at its centre; a 200 by 200
        // pixel image turns about point 100,100.
        spinAnimation =
                new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        // Close the screen once one full turn has played
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No repeat count is set, so this runs once, after two seconds, and dismisses the
                // screen without user input.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        if (null != spinAnimation) {
            // Stops the spin when the screen is destroyed before the turn completes.
            spinAnimation.cancel();
        }
        super.onDestroy();
    }
}
