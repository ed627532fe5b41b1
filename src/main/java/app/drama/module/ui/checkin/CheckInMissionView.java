/*
 * Shows a seven-day check-in strip and claims today's reward automatically. The constructor
 * inflates the layout and requests the check-in list; on success it stores currentDay, builds the
 * seven CheckInItemView cells and calls checkIn. checkIn sends the claim only when needsCheckIn,
 * set from the list response, and visible, set from window visibility, are both true. Because
 * these two flags come from separate callbacks, both paths call checkIn, and the claim goes out
 * when the second condition is met. A successful claim restyles today's cell and opens
 * DaySignRewardActivity; a failed request re-arms the flag for a later retry.
 */
package app.drama.module.ui.checkin;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import drama.feature.task.mission.ui.DaySignRewardActivity;

import org.json.JSONObject;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import model.CheckInListResponse;

public class CheckInMissionView extends FrameLayout {

    /**
     * Zero-based index of today in the seven-day strip, as sent by the server; it indexes both
     * dayList and dayItems.
     */
    private int currentDay;
    /**
     * True only when today's entry is unclaimed and no claim is in flight.
     */
    private boolean needsCheckIn;
    private boolean visible;

    /**
     * Filled in day order by renderDays, so index currentDay is today's cell.
     */
    private List<CheckInItemView> dayItems = new ArrayList<>();

    public CheckInMissionView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, com.zenvovia.quickviewdrama.R.layout.view_drama_check_in_mission, this);
        loadCheckInList();
    }

    private void loadCheckInList() {
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "application/checkin-list")
                .execute(new RequestService.RequestCallback<CheckInListResponse>() {
                    @Override
                    public Class<CheckInListResponse> getClazz() {
                        return CheckInListResponse.class;
                    }

                    @Override
                    public void onSuccess(CheckInListResponse data) {
                        // A missing or empty list hides the whole strip, as does a request error,
                        // and no check-in is attempted.
                        if (data == null || data.days == null || data.days.isEmpty()) {
                            setVisibility(GONE);
                            return;
                        }
                        currentDay = data.currentDay;
                        renderDays(data.days);
                        checkIn();
                    }

                    @Override
                    public void onError(String msg) {
                        setVisibility(GONE);
                    }
                });
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Check-in waits until the window is shown, so a view created while its window is hidden
        // claims only once it appears.
        this.visible = visibility == VISIBLE;
        checkIn();
    }

    public void renderDays(List<CheckInListResponse.DayItem> dayList) {
        LinearLayout llContainer = findViewById(R.id.ll_container);
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int marginHorizontal = SizeUtils.dp2px(6);
        // Amounts shown for days 1 to 6; day 7 (index 6) is drawn as a box, so its amount is never
        // displayed.
        String[] cash = new String[]{"88", "108", "128", "168","198","208","258"};
        // Seven cells are always built whatever the size of dayList; dayList is read only at index
        // currentDay, so it needs more than currentDay entries.
        for (int i = 0; i < 7; i++) {
            CheckInItemView dayItem = new CheckInItemView(getContext());
            String dateText = (i + 1) + "天";
            // Example with currentDay 2: cells 0 and 1 are marked claimed, cell 2 depends on
            // dayList.get(2).checked, and cells 3 to 6 show their amounts.
            if (currentDay > i) {
                dayItem.markChecked(dateText);
            } else if (currentDay == i) {
                // Today's reward can only be claimed if it has not been checked in yet
                needsCheckIn = !dayList.get(i).checked;
                if (needsCheckIn) {
                    dayItem.bindDay(dateText, cash[i], i == 6);
                } else {
                    dayItem.markChecked(dateText);
                }
            } else {
                dayItem.bindDay(dateText, cash[i], i == 6);
            }

            dayItems.add(dayItem);
            // itemLp is shared, so from the second cell onward it carries a 6dp left margin, while
            // the first cell gets the initial zero margins.
            if (i != 0) {
                itemLp.setMargins(marginHorizontal, 0, 0, 0);
            }
            // Each cell gets its own copy of the shared params, so changing itemLp later does not
            // affect cells already added.
            llContainer.addView(dayItem, new LinearLayout.LayoutParams(itemLp));
        }
    }

    public void checkIn() {
        if (needsCheckIn && visible) {
            // Cleared before sending, so another visibility change while the request is in flight
            // cannot send a second claim.
            needsCheckIn = false;
            RequestBuilder.ofGet(ServiceManager.getPaymentService().getBaseUrl(), "application/checkin")
                    .execute(new RequestService.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            if (data != null) {
                                // If result is false, or data is null, nothing is updated and
                                // needsCheckIn stays false, so no retry follows.
                                if (data.optBoolean("result")) {
                                    // Only the restyle is applied here; the title text set during
                                    // renderDays is kept.
                                    dayItems.get(currentDay).markCollected();
                                    // The coin amount goes to the reward screen as rewardCoin;
                                    // optInt yields 0 when the field is absent.
                                    getContext().startActivity(new Intent(getContext(), DaySignRewardActivity.class)
                                            .putExtra("rewardCoin", data.optInt("coin")));
                                }
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // Re-armed so the next window visibility change, or any other checkIn
                            // call, retries the claim.
                            needsCheckIn = true;
                            ToastHelper.showToast(msg);
                        }
                    });
        }
    }

}
