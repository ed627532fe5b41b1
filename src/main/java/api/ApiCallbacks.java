package api;

import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ApiException;

/** The two callbacks of an ApiClient request: the parsed response, or the error that ended it. */
public final class ApiCallbacks {

    public interface JsonCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(ApiException error);
    }
}
