// Stands in for com.bytedance.applog.InitConfig (ByteDance AppLog SDK, not served): keeps the
// settings the app gives it.
package com.bytedance.applog;

public class InitConfig {
    public interface ILogger {
        void log(String msg, Throwable t);
    }

    private final String aid;
    private final String channel;
    /**
     * uriConfig, abEnable and autoStart are stored here but never read back, so this stub acts on
     * none of them.
     */
    private int uriConfig;
    private ILogger logger;
    private boolean abEnable;
    private boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() { return aid; }
    public String getChannel() { return channel; }
    public ILogger getLogger() { return logger; }
    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }
    public void setLogger(ILogger logger) { this.logger = logger; }
    public void setAbEnable(boolean abEnable) { this.abEnable = abEnable; }
    public void setAutoStart(boolean autoStart) { this.autoStart = autoStart; }
}
