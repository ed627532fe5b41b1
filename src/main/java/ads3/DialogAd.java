/*
 * Dialog ad contract. It shows for an Activity with a count and name, reports a chosen item or a
 * close, and can be dismissed.
 */
package ads3;

import android.app.Activity;

/**
 * @description: 弹窗广告
 */
public interface DialogAd {

    void showDialogAd(Activity activity, int num, String name, DialogAdListener listener);

    void dismiss();

    interface DialogAdListener {

        void onDialogResult(String itemId, String name);

        void onDialogClose();
    }


}
