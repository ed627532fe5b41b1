/*
 * Shows a round's result as its own activity. show passes the coins, the multiple and the multiple
 * code as intent extras. onCreate reads them back, fills the coin and multiple texts, and wires
 * the close button. Without a caller activity it starts from the application context in a new
 * task.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import clib.core.video.round_redpacket.R;

import java.util.Locale;

/**
 * Result of a speed-up round red packet: the coins credited and, when the server offers one, the
 * multiple the reward can still be raised by.
 */
public class RoundRedpacketRewardResultDialog extends AppCompatActivity {

    public static void show(Activity activity, int coin, int multiple, String multipleCode) {
        Context context = activity != null ? activity : com.blankj.utilcode.util.Utils.getApp();
        Intent intent = new Intent(context, RoundRedpacketRewardResultDialog.class)
                .putExtra("coin", coin).putExtra("multiple", multiple).putExtra("multipleCode", multipleCode);
        // A non-activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_round_redpacket_reward_result);
        ((TextView) findViewById(R.id.tv_coin)).setText(String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("coin", 0)));
        int multiple = getIntent().getIntExtra("multiple", 0);
        // The multiple is shown only when it is above 1 and a non-empty code came with it.
        // Multiple 3 with a code shows "x3"; a multiple of 1, or an empty code, shows nothing.
        boolean hasMultiple = multiple > 1 && !TextUtils.isEmpty(getIntent().getStringExtra("multipleCode"));
        ((TextView) findViewById(R.id.tv_multiple)).setText(hasMultiple ? String.format(Locale.ENGLISH, "x%d", multiple) : "");
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }
}
