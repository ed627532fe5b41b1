package app.callback;

import config.AbConfig;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Told by InitManager.init once the app info and the content config (asset csj_content.json) are
 * at hand, or why not.
 */
public interface InitCallback {
    void onSuccess(QfqSdkInfo sdkInfo, AbConfig config);

    void onError(int code, String msg);
}
