package callback;

import app.advert.AdvertInfo;

/** What a WebAdBridge page asks of its host screen (WebAdActivity, SystemWebFragment and their speed-up pages). */
public interface JsCallback {
    /** A "javascript:" call to run in the page. */
    void onJsCallback(String js);

    /** The page takes over the back key. */
    void onRegisterBackPressed();

    /** The page is done with a back press: the host handles it now. */
    void onBackPressedFinished();

    /** The page function to tell the result of the account binding that starts now. */
    void setBindCallbackName(String name);

    /** Show, move or (closeAdvert) remove an ad view over the page. */
    void updateAdvert(AdvertInfo info);

    // The hosts implement these too; no bridge in the tree calls them yet.
    void onAdComplete();

    void onVideoAdClose(String actionId, boolean putDownStack);

    void onRewardRequest();
}
