package util;

import ads.data.model.AdResponse;

/** Receives an ad response handed on by app.dispatch.CallbackDispatcher. */
public interface HashUtil {
    void accept(AdResponse adResponse);
}
