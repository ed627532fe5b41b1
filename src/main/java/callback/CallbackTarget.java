package callback;

import ads.data.model.AdResponse;

/** Receives an ad response handed on by app.dispatch.CallbackDispatcher. */
public interface CallbackTarget {
    void accept(AdResponse adResponse);
}
