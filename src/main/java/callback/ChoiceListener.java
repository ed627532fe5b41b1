package callback;

/**
 * The user's answer in a yes/no popup.
 */
public interface ChoiceListener {
    void onChoice(boolean confirmed);
}
