/*
 * Adapts an AdCallback to a BaseApplication: each message goes to AdHelper.notifyCallback along
 * with this adapter, and each boolean result goes to the controller's onPrivacyAgreed.
 */
package bridge;

import app.core.module.application.BaseApplication;

import adconfig.AdHelper;
import adconfig.AdCallback;

public final class ControllerAdapter implements AdCallback {
    public final BaseApplication controller;

    public ControllerAdapter(BaseApplication controller) {
        this.controller = controller;
    }

    @Override
    public void onMessage(String message) {
        AdHelper.notifyCallback(this, message);
    }

    @Override
    public final void onResult(boolean result) {
        controller.onPrivacyAgreed(result);
    }
}
