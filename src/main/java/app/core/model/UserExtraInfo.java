package app.core.model;

/**
 * The "model" part of the user response (the withdraw list, v2/Withdraw/WithdrawList); no caller reads a field of it.
 */
public class UserExtraInfo {
}
