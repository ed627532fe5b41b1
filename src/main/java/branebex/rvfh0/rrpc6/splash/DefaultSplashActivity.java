/*
 * A splash screen on top of SplashActivity. It reports portrait as its requested orientation,
 * keeps the inherited onCreate, starts the splash flow once privacy is agreed, and does nothing on
 * login changes or when the splash has loaded. SplashConfig.getSplashActivity returns this class
 * when no other is set.
 */
package branebex.rvfh0.rrpc6.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.SplashActivity;

import annotation.NullableMarker;

/**
 * 默认的启动页
 */
public class DefaultSplashActivity extends SplashActivity {

    @Override
    public int getRequestedOrientation() {
        // 设置为竖屏
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Agreeing to the privacy policy starts the splash flow, passing true.
     */
    @Override
    public void onPrivacyAgreed() {
        startSplashFlow(true);
    }

    @Override
    public void onLoginStateChanged(boolean login) {
    }

    @Override
    public void onSplashLoaded() {
    }
}
