/*
 * A process-wide holder keeps one config-interface loader and one ad loader, set and read through
 * plain accessors. Each getter returns null until its setter has run, and a later setter call
 * replaces the earlier loader.
 */
package app.qfq.sdk;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * Loader 统一管理
 */
public class QfqLoaderHolder {
    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    private static QfqLoaderHolder instance;

    private QfqLoaderHolder() {
    }

    /**
     * Created lazily. The second null check inside the lock keeps two racing threads from each
     * creating an instance.
     */
    public static QfqLoaderHolder getInstance() {
        if (instance == null) {
            synchronized (QfqLoaderHolder.class) {
                if (instance == null) {
                    instance = new QfqLoaderHolder();
                }
            }
        }
        return instance;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader(){
        return this.configLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqAdLoader getAdLoader(){
        return this.adLoader;
    }
}
