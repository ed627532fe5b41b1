/*
 * Serializable pair of a seconds value and a checked flag. Neither the constructor nor setSeconds
 * checks the range, so zero or negative seconds are stored as given.
 */
package dialer.app.callshow.model.bean;

import java.io.Serializable;

public class TimerSetting implements Serializable {
    private       int     seconds;
    private       boolean isCheck;

    public TimerSetting(int seconds, boolean isCheck) {
        this.seconds = seconds;
        this.isCheck = isCheck;
        checkState(false, "sgfnbnr", "hipblsqpmx");
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Only the flag changes, and the seconds value keeps whatever it held before.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        checkState(false, "utxuxy", "mgy");
    }

    public static boolean checkState(boolean z, String str, String str2) {
        return false;
    }
}
