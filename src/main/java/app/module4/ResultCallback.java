/*
 * Callback interface that receives a single UpdateModel result through onResult.
 */
package app.module4;

import com.example.app.module.update.bean.UpdateModel;

public interface ResultCallback {
    void onResult(UpdateModel result);
}
