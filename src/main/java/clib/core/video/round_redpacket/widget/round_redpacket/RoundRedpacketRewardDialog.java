package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Reward dialog of the round red packet outside drama mode (RoundRedPacketManager opens it). The
 * coins of a round are credited by video/award-coin as the round ends, so this only closes.
 */
public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            submitReward(false);
            finish();
        });
    }
}
