// Stand-in for the vivo ad SDK (not served by any registry): the native ad request ads2.AdManager builds; a load hands
// one native ad to the listener.
package ads2;

import android.content.Context;

import java.util.Collections;

import aderror.AdError;
import adparams.AdParams;
import adtype.AdType;

public class DefaultAdRequest extends BaseAdRequest {
    public DefaultAdRequest(Context context, AdParams builder, NativeAdListener listener) {
        super(context, builder, listener);
    }

    @Override
    public void requestAd() {
        loadAd(AdType.NATIVE);
    }

    @Override
    protected void onAdLoaded(AdType type) {
        listener.onADLoaded(Collections.singletonList(new AdRequestBuilder()));
    }

    @Override
    protected void onAdFailed(AdError error) {
        listener.onAdFailed(error);
    }
}
