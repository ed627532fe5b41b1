package app.activity;

import android.app.Application;

import adconfig.AdConfig2;
import branebex.rvfh0.rrpc6.splash.SplashConfig;
import startup.StartupConfig;

/**
 * Application base of the SDK layer: keeps the running instance and asks the subclass for its configs.
 */
public abstract class SdkApplication extends Application {
    public static SdkApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public abstract AdConfig2 getSdkConfig();

    public abstract boolean isSdkInfoEnabled();

    public abstract SplashConfig getPluginConfig();

    public abstract StartupConfig createStartupConfig();
}
