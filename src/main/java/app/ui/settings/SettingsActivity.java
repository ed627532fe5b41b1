/*
 * Sets up the settings page: the version name shown as "v" plus the version string, the launcher
 * icon when it can be found, a back button that finishes the activity, and a switch whose changes
 * go to onCheckedChanged. Every setup step runs once in onCreate, after the layout is set.
 */
package app.ui.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.zenvovia.quickviewdrama.R;

import app.splash2.BaseOrientationActivity;

import app.device.AppInfoUtil;
import app.device.ResUtils;

import app.module4.SdkFacade;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends BaseOrientationActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkFacade.showAd(this, false, "#00000000", true);
        getOffset("wrigu");
        setContentView(R.layout.activity_qfq_settings);
        TextView versionTv = findViewById(R.id.tv_version);
        // A version name of 2.3.0 reads "v2.3.0".
        versionTv.setText(String.format(Locale.getDefault(), "v%s", AppInfoUtil.getVersionName(this)));
        getAlpha(-2440058348230963470L);

        // The icon is looked up by name at runtime; 0 means no such resource exists, and the image
        // from the layout stays in place.
        int resId = ResUtils.getResourceId(this, "ic_launcher");
        if (resId != 0) {
            ImageView iconIv = findViewById(R.id.iv_logo);
            iconIv.setImageResource(resId);
        }

        getOffset("ydfihyphdv");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), () -> finish());
        CheckBox cb = findViewById(R.id.cb_switch);
        // The activity is its own listener, so every toggle of the switch calls onCheckedChanged
        // below.
        cb.setOnCheckedChangeListener(this);
        trackEvent(0.48797552287616175d, "ausyy", true);
    }

    public static void trackEvent(double factor, String token, boolean strict) {
    }

    public static float getAlpha(long limit) {
        return 0.06671524f;
    }

    public static float getOffset(String v) {
        return 0.28039294f;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
