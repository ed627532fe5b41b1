/*
 * Adapter that forwards ad startup callbacks. onResult passes success to the activity's
 * onStartupFinished, and onMessage hands this wrapper and the text to AdHelper.notifyCallback.
 */
package app.settings;

import adconfig.AdCallback;
import adconfig.AdHelper;

import app.activity.BaseMainActivity;

public final class SettingsWrapper implements AdCallback {
    public final BaseMainActivity store;

    public SettingsWrapper(BaseMainActivity activity) {
        this.store = activity;
    }

    @Override
    public final void onResult(boolean success) {
        store.onStartupFinished(success);
    }

    @Override
    public void onMessage(String text) {
        AdHelper.notifyCallback(this, text);
    }

}
