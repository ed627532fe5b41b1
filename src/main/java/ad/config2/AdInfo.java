/*
 * Holds a mutable, serializable description of one ad slot. The id, channel and render type are
 * set at construction, while module, module name, description and source stay null until their
 * setters are called. AdReport.create(AdRequest, int, AdInfo) reads getAdId and getChannel from it
 * to fill a report's code id and platform.
 */
package ad.config2;

import java.io.Serializable;

public class AdInfo implements Serializable {

    private String adId;
    private String channel;
    private String adModule;
    private String adModuleName;
    private String desc;
    private int renderType;
    private String source;

    /**
     * Only these three fields are set here, so every getter for the other fields returns null on a
     * fresh instance.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
