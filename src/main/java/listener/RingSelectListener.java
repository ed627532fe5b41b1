package listener;

/**
 * Choices in the ring setting popup: the caller's own ring, the default ring, or back.
 */
public interface RingSelectListener {
    void onTaRing();

    void onDefaultRing();

    void onBack();
}
