package cutout;

/** Receives the notch facts once the status bar has been made transparent. */
public interface CutoutCallback {
    void onCutoutInfo(CutoutInfo info);
}
