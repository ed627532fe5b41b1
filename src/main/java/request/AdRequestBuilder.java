package request;

import ads.data.model.AdResponse;

/** A target that CallbackDispatcher.registerListener hands an ad response to at once. */
public interface AdRequestBuilder {
    void accept(AdResponse adResponse);
}
