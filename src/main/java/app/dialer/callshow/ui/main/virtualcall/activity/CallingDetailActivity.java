/*
 * Shows a simulated incoming-call screen. When content is ready it binds the views, then reads the
 * ringtone, background and on/off settings from the launching Intent. It starts the looping ring
 * and vibration if enabled, fills in the name and number, and wires both buttons. Hang-up and
 * answer both just finish the activity, and onDestroy stops the ringtone and cancels vibration, so
 * sound and vibration last only as long as the screen.
 */
package app.dialer.callshow.ui.main.virtualcall.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电详情
 */
public class CallingDetailActivity extends BaseToolbarActivity {
    private ImageView bgView;
    private ImageView hangUpButton;
    private ImageView answerButton;
    private Ringtone ringtone;
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private boolean bellOn;
    private boolean vibrationOn;
    private int styleBgId = R.drawable.pub_call_show_style_01;


    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bindViews must run before loadCallInfo, which sets the image on bgView.
        bindViews();
        loadCallInfo();
        bindClicks();
    }

    /**
     * 加载来电信息
     */
    private void loadCallInfo(){
        if (getIntent() != null){
            // Missing extras fall back to the beep alarm tone, the first style background, and
            // both ring and vibration on.
            bellResId = getIntent().getIntExtra("bellResId",R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId",R.drawable.pub_call_show_style_01);
            bellOn = getIntent().getBooleanExtra("isOpenBell",true);
            vibrationOn = getIntent().getBooleanExtra("isOpenVibration",true);
        }
        // Builds an android.resource URI that points at the raw resource id inside this app's own
        // package.
        Uri toneUri = Uri.parse("android.resource://" + getPackageName() + "/" + bellResId);
        ringtone = RingtoneManager.getRingtone(this, toneUri);
        //设置无限循环播放
        if (ringtone != null) {
            // The reflected flag is set on every release, but setLooping is only called from
            // Android P, so older devices rely on the flag alone.
            enableLooping(ringtone);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //循环并设置音量
                ringtone.setLooping(true);
                ringtone.setVolume(1f);
            }
            if (bellOn) {
                //播放音频
                ringtone.play();
            }
        }
        if (vibrationOn) {
            //开启振动
            long[] pattern = new long[]{1000, 50, 50, 100, 50};
            // The pattern reads as 1000 ms wait, 50 ms on, 50 ms off, 100 ms on, 50 ms off. Repeat
            // index 0 restarts it from the beginning until VibrateUtils.cancel runs in onDestroy.
            VibrateUtils.vibrate(pattern, 0);
        }
        //设置来电名称
        setTextById(R.id.tv_name,getExtraStringOrDefault("name","未知来电"));
        //设置来电号码
        setTextById(R.id.tv_phone_number,getExtraString("number"));
        //设置来电样式背景
        bgView.setImageResource(styleBgId);
    }

    //获取Extra中的字符串，没有时为null
    private String getExtraString(String extraName){
        return getExtraStringOrDefault(extraName,null);
    }

    //获取Extra中的默认String
    private String getExtraStringOrDefault(String extraName,String defaultStr){
        // An absent or empty extra yields the default; for example, an empty "name" shows "未知来电".
        // getExtraString passes null, so a missing number sets null on the text view.
        String value = getIntent() == null ? defaultStr : getIntent().getStringExtra(extraName);
        return !TextUtils.isEmpty(value) ? value : defaultStr;
    }

    /**
     * 绑定控件
     */
    private void bindViews(){
        bgView = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks(){
        //挂断
        QfqFunctionUtil.setClickEvent(hangUpButton,()->{
            hangUp();
        });
        //接听
        QfqFunctionUtil.setClickEvent(answerButton,()->{
            answerCall();
        });
    }

    /**
     * 挂断
     */
    private void hangUp(){
        finish();
    }

    /**
     * 接听
     */
    private void answerCall(){
        finish();
    }

    /**
     * 停铃+震动
     */
    private void stopRingAndVibration(){
        // ringtone stays null when RingtoneManager returns nothing for the URI, hence the check.
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    //设置来电响铃可重复播放
    private void enableLooping(Ringtone ringtone) {
        try {
            // Writes the private looping field through reflection. If the field cannot be found or
            // set, the exception is only logged and looping then depends on setLooping.
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every way out of the screen, since both buttons simply finish.
        stopRingAndVibration();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
