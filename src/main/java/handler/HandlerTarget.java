package handler;

import ads.data.model.AdResponse;

/** Receives an ad response handed on by app.dispatch.CallbackDispatcher. */
public interface HandlerTarget {
    void accept(AdResponse adResponse);
}
