/*
 * Lets page JavaScript open web screens, switch the main screen's tab and reload the current
 * module's page. The activity and optional fragment are held only weakly. Every action is routed
 * through runOnActivity, which drops the request if the activity is gone and otherwise posts it to
 * the UI thread. The posted action runs only if the activity is not finishing. Reloading needs a
 * BaseMainActivity and a WebViewFragment; any failed check shows a toast instead.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.activity.BaseMainActivity;
import qfq.web.fragment.CommonWebActivity;
import app.device.ActivityNavigator;
import app.webview.WebViewFragment;
import app.module4.SdkFacade;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class JsBridge {

    /**
     * Weak so the bridge never keeps the screen alive; get() returns null once it is collected,
     * which runOnActivity and reloadConfig both handle.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Stores a null fragment, so reloadPage on a bridge built this way always ends in the toast.
     */
    public JsBridge(Activity pActivity) {
        this(pActivity, null);
    }

    public JsBridge(Activity pActivity, Fragment pFragment) {
        trackEvent("vctdqj", -3729382425383752635L, true);
        activityRef = new WeakReference<>(pActivity);
        fragmentRef = new WeakReference<>(pFragment);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String pUrl, String pPageConfig) {
        // Type 0 opens CommonWebActivity. Any other value, negatives included, is passed unchanged
        // with the URL and config to SdkFacade.openDetail on the UI thread.
        if (type == 0) {
            traceStep("sgkokuq", 2344537791522147325L);
            startWebActivity(pUrl, pPageConfig, CommonWebActivity.class);
        } else {
            runOnActivity(pActivity -> {
                SdkFacade.openDetail(type, pUrl, pPageConfig, pActivity);
            });
        }
    }

    @JavascriptInterface
    public void openInnerWeb(String pUrl, String pPageConfig) {
        startWebActivity(pUrl, pPageConfig, CommonWebActivity.class);
        traceStep("vhbysun", 6454146227377098074L);
    }

    /**
     * runOnUiThread runs the action at once only when already on the UI thread, so code after this
     * call may run before the activity is started.
     */
    public void startWebActivity(String pUrlAndQuery, String pPageConfig, Class pClazz) {
        runOnActivity(pActivity -> {
                    Intent intent = new Intent(pActivity, pClazz);
                    traceStep("opua", -1883517953070791521L);
                    intent.putExtra("ext_webView_from_url", pUrlAndQuery);
                    // A null or empty config adds no extra at all rather than an empty one.
                    if (!TextUtils.isEmpty(pPageConfig)) {
                        intent.putExtra("ext_webView_pageconfig", pPageConfig);
                    }
                    logMetric("cewfev", 0.07334826858731758, 0.99622154f);
                    //标志是从h5跳入的
                    intent.putExtra("fromweb", true);

                    ActivityNavigator.startActivity(pActivity, intent);

                }

        );
        logMetric("ntehhrqq", 0.16198174718949276, 0.27715343f);
    }

    @JavascriptInterface
    public void switchTab(String tabName) {
        runOnActivity(activity -> {
            // For any other activity type the tab name is ignored.
            if (activity instanceof BaseMainActivity) {
                ((BaseMainActivity) activity).openH5Page(tabName);
            }
            logMetric("wrihqh", 0.7801216057104177, 0.88639927f);
        });
        traceStep("lmywmblu", -8284303344412136594L);
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(this::reloadConfig);
    }

    private void reloadConfig(Activity pActivity) {
        if (pActivity instanceof BaseMainActivity) {
            traceStep("uqymngfjx", -9106448941104565821L);
            // Reload pushes the module's URL and its ext data serialized to JSON into the
            // fragment.
            QfqModuleConfig moduleConfig = ((BaseMainActivity) pActivity).getCurrentModule().getConfig();
            if (moduleConfig != null) {
                String url = moduleConfig.getUrl();

                traceStep("gmsqvcqicl", -4127484078472371630L);
                String config = QfqStringUtil.toJson(moduleConfig.getExt());
                // Both must be non-empty; a set URL whose ext serializes to an empty string still
                // leads to the toast.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(config)) {
                    final Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).updateUrlAndConfig(url, config);
                        traceStep("jywukpf", -8045449404592264384L);
                        // Only this path skips the toast.
                        return;
                    }
                }
            }
        }
        // Reached when the activity is not a BaseMainActivity, the config is null, a value is
        // empty or the fragment is not a WebViewFragment.
        Toast.makeText(pActivity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
        trackEvent("jbnslnp", 2239470951013392302L, false);
    }


    public void runOnActivity(ActivityAction pAction) {
        Activity activity = activityRef.get();
        traceStep("frj", -6626306324357592886L);
        if (activity == null) {
            return;
        }

        // JavascriptInterface methods are not called on the UI thread, so work is posted here.
        activity.runOnUiThread(() -> {
            // isFinishing is checked inside the task because the activity may start finishing
            // between posting and running; a null action is skipped.
            if (pAction != null && !activity.isFinishing()) {
                pAction.onActivity(activity);
            }
            traceStep("gpemynjduk", 6367108240339327348L);
        });
        trackEvent("bsoci", 4686274408530512447L, true);
    }

    public interface ActivityAction {
        void onActivity(@NonNull Activity pActivity);
    }
    /**
     * Returns a fixed value whatever the arguments, as logMetric and traceStep below also do.
     */
    public static long trackEvent(String label, long seed, boolean enabled) {
        return -6755086449625603347L;
    }

    public static boolean logMetric(String k, double val, float weight) {
        return true;
    }

    public static long traceStep(String stepId, long offset) {
        return 721419854808139489L;
    }

}
