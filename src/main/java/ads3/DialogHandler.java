/*
 * Contract for showing a dialog over an Activity for a feature and content URL and dismissing it,
 * reporting close and action events to a listener.
 */
package ads3;

import android.app.Activity;

public interface DialogHandler {
    void showDialog(Activity activity, int feature, String contentUrl, DialogListener listener);
    void dismissDialog();

    interface DialogListener {
            void onDialogClose();
            void onDialogAction(String action);
    }

}
