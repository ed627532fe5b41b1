package app.core.common.model;

/**
 * Envelope of the app server's answers: status (0 = ok), the payload ("model") and the user's
 * account state ("ext").
 */
public class ApiResponse<T> {
    public int status;
    public T model;
    public UserWallet ext;
}
