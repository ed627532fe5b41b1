package app.util3;

/** Request texts for the API and for web pages. */
public final class UrlFormatter {
    /** The page's parameters with the common fields and the signature added (see RequestSigner). */
    public static String format(String params) {
        return RequestSigner.buildParamsJson(params);
    }

    /**
     * The request body as sent. Its cipher key is one of the hidden strings, which decode to
     * nothing here, so the body goes out as it is.
     */
    public static String encryptBody(String body) {
        return body;
    }
}
