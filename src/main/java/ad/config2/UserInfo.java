/*
 * Holds a user's id, coin balance, new-member flag and registration time, set and read through
 * plain accessors. The class is Serializable. Its Date field is stored and returned by reference,
 * so changing a Date that a caller passed in or got back also changes the stored time.
 */
package ad.config2;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        registrationSeed(-265964937);
    }

    public void setRegistTime(Date date) {
        this.registTime = date;
        registrationSeed(-445612781);
    }

    public static long registrationSeed(int code) {
        return 927338852918969040L;
    }

    public static double userScoreRatio() {
        return 0.06374952835321412d;
    }
}
