package app.core.module.application;

import com.zenvovia.quickviewdrama.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import adconfig.AdConfig2;
import ads.init.AdSdkManager;
import app.config.AppConfigManager;
import app.config.FunctionConfigManager;
import app.config.WithdrawConfigManager;
import app.lifecycle.LifecycleCallbackRegistrar;
import app.login.wechat.WeChatLoginManager;
import app.migrate.CdpCsjMigrator;
import app.system.ToolboxManager;
import branebex.rvfh0.rrpc6.splash.SplashManager;
import qfq.web.fragment.CommonWebActivity;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The app's Application (named in the manifest).
 */
public class DramaApplication extends BaseApplication {
    private AdConfig2 sdkConfig;

    @Override
    public AdConfig2 getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = new AdConfig2.Builder()
                    .withAppId(QfqSystemUtil.getMetaData(this, "QFQ_APP_ID"))
                    .withAdUnitId(getString(R.string.app_name))
                    .withExtra("navigationConfig", navigationConfig())
                    .build();
        }
        return sdkConfig;
    }

    /**
     * The bottom tabs (res/raw/start_navigation.json), read by AdManager.Settings.loadNavConfig.
     */
    private JSONObject navigationConfig() {
        try (InputStream in = getResources().openRawResource(R.raw.start_navigation);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(scanner.next());
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /**
     * WeChatLoginManager.init clears the login callbacks, so it runs before anything registers one. The ad SDK
     * manager gets the context first (it only stores it): the request stack reads it, and initAppServices already
     * makes requests.
     */
    @Override
    public void initCore() {
        AdSdkManager.getInstance().init(this, null);
        WeChatLoginManager.getInstance().init(this, getSdkConfig());
        SplashManager.getInstance().initWithConfig(this, getPluginConfig());
        CdpCsjMigrator.getInstance().setupDatabase(this);
        ToolboxManager.getInstance().init(this);
        LifecycleCallbackRegistrar.init(this);
    }

    /**
     * Runs after the services are registered: the loaders subscribe to the ConfigService.
     */
    @Override
    public void initAppServices() {
        AppConfigManager.getInstance().load();
        FunctionConfigManager.getInstance().load();
        WithdrawConfigManager.getInstance().load();
    }

    @Override
    public Class getActivityClass() {
        return CommonWebActivity.class;
    }
}
