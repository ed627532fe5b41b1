/*
 * Holds a static onPrivacyConfirm default that ignores its callback and does nothing.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyConfirmDefaults {
    public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {
    }
}
