package auth;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user has allowed the calendar reminders; observers are told each change.
 */
public final class CalendarAuthState {
    private static final CalendarAuthState INSTANCE = new CalendarAuthState();
    public final MutableLiveData<Boolean> authorized = new MutableLiveData<>();

    public static CalendarAuthState getInstance() {
        return INSTANCE;
    }
}
