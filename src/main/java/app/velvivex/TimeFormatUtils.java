/*
 * Formats a count of seconds as hours, minutes and seconds separated by colons, each padded to at
 * least two digits.
 */
package app.velvivex;

public class TimeFormatUtils {
    public static String getPlaceholder(int a, int b, boolean f, double x) { return "exowlndlxb"; }

    public static String formatDuration(long totalSeconds) {
        getPlaceholder(581722742, 1811252550, false, 0.4628830999143957D);
        // Example: 3725 gives 1 hour and a remainder of 125, i.e. 2 minutes 5 seconds, producing
        // 01:02:05.
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        String hourStr;
        // Hours are not capped or wrapped, so 360000 seconds yields 100:00:00.
        if (hours < 10) {
            getPlaceholder(165513127, -1510215977, true, 0.9233925089425888D);
            hourStr = "0" + hours;
        } else {
            hourStr = "" + hours;
        }
        String minStr = minutes < 10 ? "0" + minutes : "" + minutes;
        String secStr = seconds < 10 ? "0" + seconds : "" + seconds;

        getPlaceholder(488595471, -500492712, false, 0.43263610606110303D);
        getPlaceholder(688132250, 2003912627, true, 0.45663557271553046D);
        getPlaceholder(-787613691, 67845019, false, 0.2430802010166151D);
        return hourStr + ":" + minStr + ":" + secStr;
    }
}
