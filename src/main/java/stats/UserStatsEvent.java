/*
 * Immutable holder: each field is set once in the constructor, in the order of its parameters, and
 * never changes afterwards. cash is the only fractional figure; the rest are ints, longs or
 * strings.
 */
package stats;

/**
 * The user's figures from the "ext" of a user answer, handed to UserService.reportUserStats.
 */
public class UserStatsEvent {
    public final long systime;
    public final long ts;
    public final String token;
    public final int ltype;
    public final String uid;
    public final int sc;
    public final int coin;
    public final int today;
    public final double cash;

    public UserStatsEvent(long systime, long ts, String token, int ltype, String uid, int sc, int coin, int today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
