// Stand-in for the vivo unified ad SDK (not served by any registry): the splash ad listener.
package adview;

import android.view.View;

import model.AdResponse;

public interface AdViewListener {
    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onAdViewReady(View view);

    void onAdInfo(AdResponse adResponse);
}
