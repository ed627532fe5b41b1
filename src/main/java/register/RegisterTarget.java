package register;

import ads.data.model.AdResponse;

/** Receives an ad response handed on by app.dispatch.CallbackDispatcher. */
public interface RegisterTarget {
    void accept(AdResponse adResponse);
}
