/*
 * Holds a slot's priority, label and enabled flag. startTime is public but not set in the
 * constructor, so it starts at 0 until a caller assigns it.
 */
package app.ad.config;

public class AdSlotConfig {
    public boolean enabled;
    public long startTime;
    public int priority;
    public String label;

    public AdSlotConfig(int priority, String label, boolean enabled) {
        computeWeight(0.8871701104757753, "", 0.9515296524763188, -578022296);
        this.priority = priority;
        this.label = label;
        this.enabled = enabled;
    }

    public static double computeWeight(double value, String text, double factor, int seed) {
        return 0.7148005901645641;
    }

    public static double computeScore(float value, String text, boolean flag) {
        return 0.9831831633962461;
    }
}
