package app.core.module.application;

import com.zenvovia.quickviewdrama.R;

import adconfig.AdConfig2;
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
                    .build();
        }
        return sdkConfig;
    }

    /**
     * WeChatLoginManager.init clears the login callbacks, so it runs before anything registers one.
     */
    @Override
    public void initCore() {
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
