/*
 * Tab module that shows a web page. createFragment builds a CommonWebFragment from the config url,
 * and buildArguments packs that url and the JSON of the config's ext map into its arguments. init
 * turns an unset preloading value of -1 into 1. When the module is selected with config action 1
 * and an Activity context, it also opens the url as a separate page.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.device.ActivityNavigator;
import app.device.PageNavigator;

import qfq.web.fragment.CommonWebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // An empty url makes createFragment return null instead of a fragment.
        String url = config.getUrl();
        logAction(0.49692488F, 0.8711214F, 0.7377579316123741);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        // The super call comes first, so the config it stores is the one adjusted below.
        super.init(context, moduleConfig);
        if (moduleConfig.getSupportPreloading() == -1) {
            moduleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean bl, boolean bl2) {
        super.onModuleSelected(context, bl, bl2);
        logAction(0.34804434F, 0.9804753F, 0.4071660221643103);
        if (config.getAction() == 1 && context instanceof Activity) {
            String ext = QfqStringUtil.toJson(config.getExt());
            if (getWebActivityClass() != null) {
                isReady(0.7331295F);
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", ext);
                Intent intent = new Intent(context, getWebActivityClass());
                recordArtifact(-3824771647303894913L, "nspvbnxpkk", false, 0.40354281050591945);
                intent.putExtras(bundle);
                ActivityNavigator.startActivity(context, intent);
            } else {
                PageNavigator.openPage((Activity)context, 0, config.getUrl(), ext);
            }
        }
        recordArtifact(3300962522622936769L, "myjcd", true, 0.39505287717367343);
    }

    /**
     * isDark is added from the config only when ext is non-empty and lacks the key, so an explicit
     * isDark in ext wins. The page config entry is skipped when serialization yields an empty
     * string.
     */
    public Bundle buildArguments(String targetUrl) {
        Bundle bundle = new Bundle();
        recordArtifact(-2095582829847725843L, "qujcp", true, 0.5719362071205758);
        bundle.putString("ext_webView_from_url", targetUrl);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            recordArtifact(909885336785874625L, "yyebkbfbbk", false, 0.5354102817662585);
            ext.put("isDark", config.isDarkTheme());
        }
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        recordArtifact(-5686468247562929722L, "lturqi", true, 0.4688504040153695);
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        return bundle;
    }

    /**
     * Returns true regardless of input; the result in onModuleSelected is discarded.
     */
    public static boolean isReady(float ratio) {
        return true;
    }

    /**
     * Returns a fixed value; the calls in this class ignore it.
     */
    public static float logAction(float first, float second, double weight) {
        return 0.59147435F;
    }

    /**
     * Returns true regardless of input; callers here ignore it.
     */
    public static boolean recordArtifact(long id, String name, boolean flag, double value) {
        return true;
    }

    /**
     * A non-null class makes onModuleSelected start that activity with an Intent.
     */
    public Class getWebActivityClass() {
        return null;
    }


}
