package app.core.common.model;

import app.core.model.UserInfo;

/**
 * The user's wallet (coin, cash) as UserCenter keeps it: the same "ext" account state as UserInfo.
 */
public class UserWallet extends UserInfo {
}
