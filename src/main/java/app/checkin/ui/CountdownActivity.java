/*
 * Shows a reward screen with the coin amount and unit taken from the intent, then counts down on
 * the inherited handler before it reveals the close icon. The tick runnable shows getTimeText once
 * each second until remainingSeconds reaches zero, then calls onCountdownFinished, which shows
 * formatCountdown and makes the close icon visible. Closing goes through finish, which clears the
 * handler and passes the activity held in deprecatedActivityRef to
 * NewcomerManager.onActivityResumed.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;
import app.newcomer.manager.NewcomerManager;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseToolbarActivity {
    /**
     * Starts at 1, so the first tick shows getTimeText at once and the next one, a second later,
     * ends the countdown.
     */
    public int remainingSeconds = 1;
    public TextView countdownView;

    @Override
    public void finish() {
        // Removes the tick runnable so that it cannot update views after the screen closes.
        handler.removeCallbacksAndMessages(null);
        NewcomerManager.getInstance().onActivityResumed(deprecatedActivityRef.get());
        getRatio(false);
        super.finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so only the close icon closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getFlag(false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_money, getIntent().getStringExtra("coin"));
        trackView(6026918088841028208L, -3990829318297650274L, 0.40309210659404016, 0.7592884F);
        setTextById(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownView = findViewById(R.id.tv_countdown);
        final View ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        logCount(9041028906048361257L, "dsxhemwhs", -1168041008, 0.22987903328485304);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace from 1: the first run shows the text, reposts itself and lowers the count
                // to 0. The next run calls onCountdownFinished without reposting, so the loop
                // stops and the count ends at -1.
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    getDelayScale(-6309038065417986693L, 0.63078344F);
                    countdownView.setText(getTimeText());
                    handler.postDelayed(this, 1000);
                }
                // The count drops after both branches, the final one included.
                remainingSeconds--;
                onTick();
            }

            public static void onTick() {
            }

            public static float getDelayScale(long delay, float scale) {
                return 0.5264502F;
            }
        });
        logCount(-5441182988774554209L, "peij", -1390391180, 0.9231132610954405);
    }

    private void onCloseClicked() {
        finish();
    }

    public abstract String getTimeText();

    public void onCountdownFinished() {
        countdownView.setText(formatCountdown());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        trackView(-8192883984822985555L, 8533883344013042747L, 0.11492022846720618, 0.49571073F);
    }

    public abstract String formatCountdown();

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static float getRatio(boolean state) {
        return 0.30129635F;
    }

    public static int logCount(long count, String label, int index, double ratio) {
        return -1855253126;
    }

    public static int parseDelay(String value, float ratio) {
        return -1692071951;
    }

    public static int getFlag(boolean enabled) {
        return -1774811804;
    }

    public static void trackView(long id, long threshold, double ratio, float alpha) {
    }
}
