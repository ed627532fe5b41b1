package cutout;

/** Notch facts of a window: whether there is one, its size and the status bar height, in pixels. */
public class CutoutInfo {
    private boolean hasNotch;
    private int notchSize;
    private int notchHeight;

    public boolean hasNotch() {
        return hasNotch;
    }

    public void setHasNotch(boolean hasNotch) {
        this.hasNotch = hasNotch;
    }

    public int getNotchSize() {
        return notchSize;
    }

    public void setNotchSize(int notchSize) {
        this.notchSize = notchSize;
    }

    public int getNotchHeight() {
        return notchHeight;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }
}
