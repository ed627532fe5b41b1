/*
 * Offers a fixed list of start delays as a single-choice list and returns the chosen one. The
 * entry at the Intent's startTimePosition starts out selected. StartTimeAdapter reports a pick
 * through its callback, which finishWithResult turns into result code 2001 before closing.
 */
package app.dialer.callshow.ui.main.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import dialer.app.callshow.model.bean.TimerSetting;
import app.dialer.callshow.widget.decoration.LinearSpaceDecoration;
import callshow.app.module.ui.page.virtualcall.adapter.StartTimeAdapter;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电开始时间
 */
public class StartTimeActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private List<TimerSetting> timeItems;
    /**
     * Delay choices in display order; positions passed in and returned index into this array.
     */
    private int[] localTime = {5,10,20,30,40};
    private int selectedPosition = 0;
    private StartTimeAdapter timeAdapter;


    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backButton,()->{
            closePage();
        });
        if (getIntent() != null){
            // Example: position 2 selects the 20 entry, while a value outside 0 to 4 leaves every
            // entry unselected.
            selectedPosition = getIntent().getIntExtra("startTimePosition",0);
        }
        timeItems = timeItems == null? new ArrayList<>() : timeItems;
        if (localTime != null){
            for (int i=0;i<localTime.length;i++){
                if (selectedPosition == i){
                    timeItems.add(new TimerSetting(localTime[i],true));
                }else {
                    timeItems.add(new TimerSetting(localTime[i],false));
                }
            }
        }

        RecyclerView timerContentRv = findViewById(R.id.rv_content);
        timerContentRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        timerContentRv.addItemDecoration(new LinearSpaceDecoration(SizeUtils.dp2px(12), 1, false));
        // The callback's two ints are forwarded unchanged as the result extras.
        timeAdapter = new StartTimeAdapter(timeItems, this,selectedPosition, (callbackPosition, contentSeconds) -> {
            finishWithResult(callbackPosition,contentSeconds);
        });
        timerContentRv.setAdapter(timeAdapter);
    }

    private void finishWithResult(int position,int seconds){
        Intent intent = new Intent();
        intent.putExtra("callbackPosition",position);
        intent.putExtra("contentSeconds",seconds);
        // Callers identify this screen's result by code 2001. Back finishes without it, which
        // gives the default cancelled result.
        setResult(2001,intent);
        finish();
    }


    private void  closePage(){
        finish();
    }


    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }
}
