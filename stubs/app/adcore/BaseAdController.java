// Stand-in for the vivo ad SDK (not served by any registry): base of the SDK's ad controllers; its reports go nowhere.
package app.adcore;

import android.app.Activity;

import com.vivo.ad.model.ADItemData;

import app.adconfig.AdParams;

public abstract class BaseAdController {
    protected final Activity activity;
    protected final AdParams adParams;

    public BaseAdController(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.adParams = adParams;
    }

    public abstract String getAdType();

    public void reportCloseEvent(ADItemData item, int closeType) {
    }

    public void reportClickInfo(ADItemData item, String clickInfo) {
    }

    public void updateClickInfo(ADItemData item, boolean auto, int x, int y, int rawX, int rawY) {
    }

    public void reportEvent(ADItemData item, int eventType, int... positions) {
    }

    public void recordShowInfo(ADItemData item, int left, int top, int right, int bottom) {
    }
}
