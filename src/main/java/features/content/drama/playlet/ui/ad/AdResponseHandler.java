package features.content.drama.playlet.ui.ad;

/** Receives how the reward video of ad.callback.AdResponseListener ended, tagged with its ad id. */
public interface AdResponseHandler {
    void handleResponse(String adId, boolean success, String message);
}
