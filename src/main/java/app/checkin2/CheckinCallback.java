package app.checkin2;

/** Told how a check-in video ended: shown to the end or not, and the message. */
public interface CheckinCallback {
    void handleResult(boolean success, String message);
}
