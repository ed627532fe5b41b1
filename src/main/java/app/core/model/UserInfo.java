package app.core.model;

/**
 * The user's account state sent as "ext" with API responses (parsed from JSON; field names are the keys).
 */
public class UserInfo {
    private long systime;
    private long ts;
    private String token;
    private int ltype;
    private String uid;
    private int sc;
    private int coin;
    private int today;
    private double cash;

    public long getSystime() {
        return systime;
    }

    public long getTs() {
        return ts;
    }

    public String getToken() {
        return token;
    }

    public int getLtype() {
        return ltype;
    }

    public String getUid() {
        return uid;
    }

    public int getSc() {
        return sc;
    }

    public int getCoin() {
        return coin;
    }

    public int getToday() {
        return today;
    }

    public double getCash() {
        return cash;
    }
}
