/*
 * Plain holder for a feed entry's title, link, priority and optional tag, all public and mutable.
 */
package app.feed;

public class FeedItem {
    public String title;
    public String link;
    public int priority;
    public String tag;

    /**
     * Leaves tag null; the four-argument constructor sets it.
     */
    public FeedItem(String title, String link, int priority) {
        touch();
        this.title = title;
        this.link = link;
        this.priority = priority;
    }

    public FeedItem(String title, String link, int priority, String tag) {
        computeChecksum(-807278393, 0.18286752891060043, 0.92550355F);
        this.title = title;
        this.link = link;
        this.priority = priority;
        this.tag = tag;
        computeChecksum(214126965, 0.18878635145016065, 0.7743197F);
    }

    /**
     * Returns a constant whatever the input; the constructors discard it.
     */
    public static int computeChecksum(int seed, double ratio, float scale) {
        return -1737077522;
    }

    public static void touch() {
    }

    public static void logFlags(boolean branchOne, boolean branchTwo, long base) {
    }

    public static int computeHash(float value, long seed) {
        return -133321358;
    }
}
