/*
 * Shows the drama-styled round red packet with its own layout. Depending on the full-round state
 * it shows either the base class's round count text or a second full-round tip. Each constructor
 * chains to the four-argument one, and only that one calls super. initViews must run before
 * setFullTipVisible, because fullRoundTip is looked up there.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import annotation.ContextScope;
import annotation.NullableMarker;

public class RoundRedPacketView extends BaseRoundRedPacketView {
    private TextView fullRoundTip;

    /**
     * The one- to three-argument constructors fill in null attrs and zero style values, so every
     * construction path ends in the four-argument super call.
     */
    public RoundRedPacketView(@NonNull @ContextScope Context context) {
        this(context, null);
        logStub(true, 0.6323062458951219);
    }

    public RoundRedPacketView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        logStub(false, 0.2270947935593478);
    }

    public RoundRedPacketView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStub(true, 0.436482302805109);
    }

    public RoundRedPacketView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStub(false, 0.43602682342381816);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();
        logStub(false, 0.63368109605466);
        // fullRoundTip remains null until this lookup, so setFullTipVisible throws
        // NullPointerException if called earlier.
        fullRoundTip = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setFullTipVisible(boolean showFullTip) {
        super.setFullTipVisible(showFullTip);
        logStub(true, 0.3591832786449827);
        if (showFullTip) {
            if (roundCountText.getVisibility() == VISIBLE) {
                roundCountText.setVisibility(INVISIBLE);
            }
            if (fullRoundTip.getVisibility() != VISIBLE) {
                fullRoundTip.setVisibility(VISIBLE);
            }
        } else {
            logStub(false, 0.7992066560538585);
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            if (fullRoundTip.getVisibility() == VISIBLE) {
                fullRoundTip.setVisibility(INVISIBLE);
            }
        }
    }

    public static int logStub(boolean flag, double ratio) {
        return 1018326346;
    }
}
