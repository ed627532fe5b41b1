/*
 * Shared AdCallback, exposed as INSTANCE, that passes messages to AdHelper.notifyCallback, whose
 * body is empty, and hands the boolean result to WeChatLoginManager.resetLoginSession.
 */
package adconfig;

import app.login.wechat.WeChatLoginManager;

public final class DefaultAdCallback implements AdCallback {

    @Override
    public void onMessage(String msg) {
        AdHelper.notifyCallback(this, msg);
    }

    @Override
    public final void onResult(boolean b) {
        WeChatLoginManager.resetLoginSession(b);
    }

    public DefaultAdCallback() {
    }

    static public final DefaultAdCallback INSTANCE = new DefaultAdCallback();
}
