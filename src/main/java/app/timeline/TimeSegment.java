/*
 * Immutable value object for a labelled span of time with a width, height and index, all set once
 * in the constructor and read through getters.
 */
package app.timeline;

public class TimeSegment {
    private String label;
    private int startTime;
    private int endTime;
    private int width, height;
    private int index;

    /**
     * Values are stored as given; nothing here checks that startTime comes before endTime.
     */
    public TimeSegment(String label, int startTime, int endTime, int width, int height, int index) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.width = width;
        this.height = height;
        this.index = index;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getIndex() {
        return index;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public int getEndTime() {
        return endTime;
    }
}
