/*
 * Abstract ad request built on BaseAd. It keeps the NativeAdListener in a public field, reports a
 * fixed kind of 5 and a version of "4", and leaves requestAd to subclasses.
 */
package ads2;

import android.content.Context;

import adbase.BaseAd;
import adparams.AdParams;

public abstract class BaseAdRequest extends BaseAd {
    public NativeAdListener listener;

    public BaseAdRequest(Context context, AdParams builder, NativeAdListener listener) {
        super(context, builder);
        this.listener = listener;
    }

    @Override
    public int getAdKind() {
        return 5;
    }

    /**
     * 版本号
     */
    @Override
    public String getAdVersion() {
        return "4";
    }

    public abstract void requestAd();
}
