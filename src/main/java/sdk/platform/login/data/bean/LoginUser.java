package sdk.platform.login.data.bean;

import java.io.Serializable;

/**
 * The user a login answered with: its member id and session token.
 */
public class LoginUser implements Serializable {
    public String id;
    public String token;
}
