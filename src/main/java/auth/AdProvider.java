/*
 * Declares the login, signed-login and app-id calls of an authorisation provider, plus a setter
 * for its SDK info; results of the login calls go to an AdProviderListener.
 */
package auth;

import android.app.Activity;

import app.torlelin.AdProviderListener;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * An account-authorisation provider (app.torlelin.AlipayAuthManager).
 */
public interface AdProvider {
    void login(Activity activity, String subId, int requestId, AdProviderListener listener);

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void loginWithSign(Activity activity, String data, int tag, AdProviderListener listener);

    void getThirdAppId(Activity activity, String data, int tag);
}
