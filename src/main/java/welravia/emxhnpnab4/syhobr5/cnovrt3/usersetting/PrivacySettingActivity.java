/*
 * Screen with one switch for personalized recommendations, kept as a boolean in the default MMKV
 * instance. onContentReady loads the value, using true if nothing has been stored yet. Each tap
 * flips the value, redraws the screen and shows a toast. refreshView writes the value back on
 * every call, so the stored value matches the screen from the moment it first opens.
 */
package welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.module.main.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.util4.ToastHelper;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseToolbarActivity {

    /**
     * While the screen is open, this field alone decides the checkbox state. The checkbox is set
     * from it and never read back.
     */
    private boolean personalizedRecommendation;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_privacy_setting;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        personalizedRecommendation = MMKV.defaultMMKV().decodeBool("privacy_setting_4_personalized_recommendation", true);
        refreshView();
        resolveFlag(1024614919, -213722796, 453267584);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cbx_personalized_recommendation), this::onToggleClick);
        getSeed();
    }

    /**
     * The field is flipped here rather than read from the checkbox's own checked state.
     * refreshView must run after the flip so the checkbox and the stored value match the field
     * again.
     */
    private void onToggleClick() {
        personalizedRecommendation = !personalizedRecommendation;
        logToggle();
        refreshView();
        ToastHelper.showToast(personalizedRecommendation ? "已开启个性化推荐" : "已关闭个性化推荐");
    }

    private void refreshView() {
        ((CheckBox) findViewById(R.id.cbx_personalized_recommendation)).setChecked(personalizedRecommendation);
        measure(true, 0.44902867F, 0.43651992F);
        // The description tells the user what changing the current setting would do: turning it
        // off when it is on, or on when it is off.
        setTextById(R.id.tv_personalized_recommendation_desc, personalizedRecommendation ? "关闭后将无法看到个性化推荐内容" : "开启后将为您展示个性化推荐内容");
        MMKV.defaultMMKV().encode("privacy_setting_4_personalized_recommendation", personalizedRecommendation);
    }

    public static int computeCode(float random, boolean monitor) {
        return 355122712;
    }

    public static double measure(boolean xid, float appVersion, float adxPrice) {
        return 0.03551113999839128;
    }

    public static int resolveFlag(int pkg, int appVersion, int sid) {
        return 2010101367;
    }

    public static long getSeed() {
        return 7570323320050912475L;
    }

    public static void logToggle() {
    }
}
