package app.wallet;

/**
 * The user's coins and their cash value.
 */
public class BalanceInfo {
    public long coinCount;
    public String cashAmount;
}
