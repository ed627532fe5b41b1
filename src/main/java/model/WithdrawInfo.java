package model;

/**
 * The user's coins, as the withdraw strip on the drama screens shows them.
 */
public class WithdrawInfo {
    public long coin;
}
