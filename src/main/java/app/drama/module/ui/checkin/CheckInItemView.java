/*
 * Shows one day cell of the check-in strip: a title, an image, a coin amount and a background.
 * Clicking it shows one of two fixed toasts, chosen by the checked flag. bindDay draws the
 * unclaimed state with grey text. markChecked and markCollected switch the cell to the orange
 * claimed look and set checked, so later clicks show the claimed message.
 */
package app.drama.module.ui.checkin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

import app.util4.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInItemView extends FrameLayout {

    /**
     * Only markChecked and markCollected set this, and nothing resets it, so re-binding with
     * bindDay keeps the claimed toast.
     */
    private boolean checked;

    public CheckInItemView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_check_in_mission_2_item, this);
        // Clicks are routed through the shared click helper to the toast, which reads checked at
        // click time rather than at bind time.
        QfqFunctionUtil.setClickEvent(this,this::showStatusToast);
    }

    private void showStatusToast() {
        ToastHelper.showToast(checked? "今日已领取":"请明天再来领取");
    }

    /**
     * Used for days already claimed when the list is drawn, and it also sets the title;
     * markCollected below restyles an existing cell after a claim without changing its text.
     */
    public void markChecked(String dateText) {
        checked = true;
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        findViewById(cn.app_dialer.library.R.id.tv_coin).setVisibility(GONE);
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        // The colour is ARGB with full alpha, the orange used for claimed days.
        tvTitle.setTextColor(0xFFFF990F);
        tvTitle.setText(dateText);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }

    public void bindDay(String dateText, String cash, boolean isBox) {
        TextView tvCoin = findViewById(cn.app_dialer.library.R.id.tv_coin);
        // A box day shows the box image in place of the coin amount, so the amount text is hidden
        // and cash is unused.
        if (isBox){
            ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_box);
            tvCoin.setVisibility(GONE);
        } else {
            // Visibility is set explicitly because an earlier markChecked or a box binding may
            // have hidden the amount.
            tvCoin.setVisibility(VISIBLE);
            tvCoin.setText(cash);
        }
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        // The grey ARGB colour marks an unclaimed day.
        tvTitle.setTextColor(0xFF929292);
        tvTitle.setText(dateText);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_unchecked);
    }

    public void markCollected() {
        checked = true;
        findViewById(cn.app_dialer.library.R.id.tv_coin).setVisibility(GONE);
        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xFFFF990F);
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }
}
