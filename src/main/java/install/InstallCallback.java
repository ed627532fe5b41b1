package install;

/** Told how an install started from a web page ended (the result code goes back to the page). */
public interface InstallCallback {
    void onResult(int resultCode);
}
