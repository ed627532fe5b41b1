package app.sdk.newcomer.ui.fragment;

import app.checkin.ui.CountdownActivity;

/**
 * The count-down dialog base of the newcomer result screens (app.checkin.ui.CountdownActivity).
 */
public abstract class BaseCountdownActivity extends CountdownActivity {
}
