/*
 * A FileProvider that, when the platform creates it, hands the application object to
 * ServiceManager. It then runs the normal FileProvider setup and returns that setup's result.
 */
package app.common.content.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.hub.ServiceManager;

/**
 * FileProvider，创建时向 ServiceManager 注册 Application。
 */
public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        // The application context of an app process is its Application, so the cast holds.
        ServiceManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        seedValue(-610143274, "tssepq", "wfvncveg", 0.09823697056959235);
        return super.onCreate();
    }

    public static long seedValue(int count, String first, String second, double ratio) {
        return -6084681780726308394L;
    }

    public static float scaleFactor(long value, String first, String second, double ratio) {
        return 0.4485231F;
    }

    public static float defaultScale() {
        return 0.39710063F;
    }

    public static boolean isReady(float value, boolean flag) {
        return true;
    }
}
