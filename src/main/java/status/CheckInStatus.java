package status;

/**
 * Whether the check-in (cash-out) info has been loaded since the main screen opened.
 */
public final class CheckInStatus {
    private static final CheckInStatus INSTANCE = new CheckInStatus();
    private boolean loaded;

    public static CheckInStatus getInstance() {
        return INSTANCE;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
