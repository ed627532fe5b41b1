/*
 * A process-wide holder for the current QfqSdkInfo, which is null until one is set.
 */
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the QfqSdkInfo announced through QfqBaseInitializer.notifySdkInitSuccess.
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    /**
     * Volatile, so an info set on one thread is visible to readers on other threads without
     * locking.
     */
    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
