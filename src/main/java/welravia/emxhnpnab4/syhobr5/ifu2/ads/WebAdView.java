package welravia.emxhnpnab4.syhobr5.ifu2.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.advert.AdvertInfo;

/**
 * An ad view laid over a web page where the page asks: AdvertInfo gives the position and the side
 * margin in the page's (CSS, i.e. dp) pixels.
 */
public class WebAdView extends FrameLayout {
    protected final AdvertInfo info;

    public WebAdView(Context context, AdvertInfo info) {
        super(context);
        this.info = info;
        float density = getResources().getDisplayMetrics().density;
        MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = (int) (info.margin * density);
        setLayoutParams(params);
        setTranslationX(info.posX * density);
        setTranslationY(info.posY * density);
    }

    protected Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }
}
