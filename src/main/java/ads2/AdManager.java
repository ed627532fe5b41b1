/*
 * Thin front for one DefaultAdRequest created in the constructor from the context, AdParams and
 * listener; setUnitId, loadAd and requestAd each forward unchanged to that request object.
 */
package ads2;

import android.content.Context;

import adparams.AdParams;
import adtype.AdType;

public class AdManager {
    private BaseAdRequest adRequest;

    public AdManager(Context context, AdParams builder, NativeAdListener listener) {
        adRequest = new DefaultAdRequest(context, builder, listener);
    }

    public void setUnitId(String widId) {
        adRequest.setUnitId(widId);
    }

    public void loadAd(AdType type) {
        adRequest.loadAd(type);
    }

    public void requestAd() {
        adRequest.requestAd();
    }
}
