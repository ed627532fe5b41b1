/*
 * Holds one static helper, seedOf, which returns a fixed long constant.
 */
package app.config;

public class WithdrawConfigManager$1 {
    public static long seedOf() {
        return -3206566520933575823L;
    }

}
