/*
 * Gives JavaScript in a WebView a JSON snapshot of phone info and a way to name a battery callback
 * function, for a page hosted by an activity or a fragment. getPhoneInfo checks that the host is
 * still alive, then serializes ToolboxManager's data using the context from getContext.
 * registerBatteryCallback filters out empty or repeated names and posts the rest through
 * runOnActivity to setBatteryCallback. setBatteryCallback stores the name and forwards it to the
 * MessageCallback.
 */
package web.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.core.main.ui.web.activity.WebAdActivity;
import app.core.main.ui.web.fragment.SystemWebFragment;

import app.callback.MessageCallback;

import app.system.ToolboxManager;

import app.web.JsBridge;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Gives H5 pages hosted by WebAdActivity or SystemWebFragment the phone info and lets them register a
 * battery callback name.
 */
public class PhoneInfoBridge extends JsBridge {

    private final String tag = PhoneInfoBridge.class.getSimpleName();

    /**
     * Last function name accepted from the page. It stays null until the first registration and is
     * used to drop repeats of the same name.
     */
    private String batteryCallback;
    private MessageCallback listener;

    public PhoneInfoBridge(WebAdActivity activity, MessageCallback listener) {
        super(activity);
        this.listener = listener;
    }

    public PhoneInfoBridge(SystemWebFragment fragment, MessageCallback listener) {
        super(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // A detached fragment or a finishing or destroyed activity gives the page null, so
        // ToolboxManager is never handed the context of a dead host.
        if (isActivityInvalid()) return null;
        return QfqStringUtil.toJson(ToolboxManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String fun) {
        // This first check runs on the calling thread and avoids posting work for empty names or
        // the name already stored.
        if (!TextUtils.isEmpty(fun) && !fun.equals(batteryCallback)) {
            runOnActivity(activity -> setBatteryCallback(fun, activity));
        }
    }

    private void setBatteryCallback(String fun, Activity activity) {
        // The check is repeated because two calls with the same new name can both pass the filter
        // in registerBatteryCallback before either posted action runs.
        if (fun.equals(batteryCallback)) return;
        batteryCallback = fun;
        if (listener != null) listener.onMessage(batteryCallback);
    }

    /**
     * When a fragment is held, its own context is used; otherwise the activity's application
     * context is used.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * For a fragment, the host counts as invalid when the fragment is detached or its activity is
     * missing, destroyed or finishing. Without a fragment, only the held activity is checked.
     */
    public boolean isActivityInvalid() {
        if (fragmentRef.get() != null) {
            Fragment fragment = fragmentRef.get();
            return fragment.isDetached() || fragment.getActivity() == null
                    || fragment.getActivity().isDestroyed()
                    || fragment.getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
    }

}
