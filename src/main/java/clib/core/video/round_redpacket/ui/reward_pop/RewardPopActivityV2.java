/*
 * Shows a freshly credited reward in its own activity. show packs the model into the intent.
 * onCreate reads it back, fills the reward text, the optional yuanbao line and the tip, and wires
 * the close button. Without a caller activity it starts from the application context instead.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * Pop-up screen showing the reward just credited (coins, and the yuanbao when there are some).
 */
public class RewardPopActivityV2 extends AppCompatActivity {

    public static void show(Activity activity, RewardPopModel model) {
        Context context = activity != null ? activity : com.blankj.utilcode.util.Utils.getApp();
        Intent intent = new Intent(context, RewardPopActivityV2.class).putExtra("model", model);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. A caller
        // activity keeps the pop-up in its own task.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_pop_v2);
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra("model");
        // With no model in the intent, the screen closes before any view is filled.
        if (model == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_reward)).setText(model.getRewardStr());
        TextView yuanBao = findViewById(R.id.tv_yuanbao);
        // A yuanbao of 0 or less clears the line. A value of 5 reads "+5" followed by the unit.
        yuanBao.setText(model.getYuanBao() > 0 ? "+" + model.getYuanBao() + " 元宝" : "");
        findViewById(R.id.tv_reward_tip).setVisibility(model.isNeedShowRewardTip() ? android.view.View.VISIBLE : android.view.View.GONE);
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }
}
