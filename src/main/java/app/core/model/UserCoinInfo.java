package app.core.model;

import app.core.common.model.UserWallet;

/**
 * The wallet of the current user as the "Mine" page reads it (UserCenter.observe).
 */
public class UserCoinInfo {
    public final UserWallet ext;

    public UserCoinInfo(UserWallet ext) {
        this.ext = ext;
    }
}
