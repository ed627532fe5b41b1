// Stand-in for the vivo ad SDK (not served by any registry): base of the SDK's ad requests. loadAd answers on the main
// thread: onAdLoaded, or onAdFailed when the unit id is empty.
package adbase;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.base.TTLoadBase;

import aderror.AdError;
import adparams.AdParams;
import adtype.AdType;

public abstract class BaseAd {
    protected final Context context;
    protected String unitId;

    public BaseAd(Context context, AdParams params) {
        this.context = context;
        this.unitId = params == null ? null : params.getPositionId();
    }

    public abstract int getAdKind();

    public abstract String getAdVersion();

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdType type) {
        TTLoadBase.post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                onAdFailed(new AdError(40218, "empty unit id"));
            } else {
                onAdLoaded(type);
            }
        });
    }

    protected void onAdLoaded(AdType type) {
    }

    protected void onAdFailed(AdError error) {
    }
}
