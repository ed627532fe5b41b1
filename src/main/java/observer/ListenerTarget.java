package observer;

import ads.data.model.AdResponse;

/** Receives an ad response handed on by app.dispatch.CallbackDispatcher. */
public interface ListenerTarget {
    void accept(AdResponse adResponse);
}
