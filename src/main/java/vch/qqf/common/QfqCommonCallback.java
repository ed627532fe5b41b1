package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The two moments a library part waits for: the app's SDK is up, and the user has accepted the
 * privacy terms.
 */
public interface QfqCommonCallback {

    void onQfqSdkInitSuccess(QfqSdkInfo info);

    default void onPrivacyConfirm() {
    }
}
