/*
 * Listener for the security SDK's initialisation, carrying the manager, context and result
 * callback forward. Result code 10000 schedules InitRetryRunnable on the manager's main handler
 * after 2 seconds, which then starts device-info collection. Any other code ends the flow with
 * result 0, if a callback was given.
 */
package app.riskcheck;

import android.content.Context;

import net.security.device.api.SecurityInitListener;

public class SecurityInitCallback implements SecurityInitListener {

    public final RiskCheckManager manager;
    public final Context context;
    public final RiskService.ResultCallback callback;

    public SecurityInitCallback(RiskCheckManager manager, Context context, RiskService.ResultCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onInitFinish(int result) {
        if (result == 10000) {
            RiskCheckManager.getHandler(manager).postDelayed(new InitRetryRunnable(this), 2000L);
        } else {
            SecurityInitCallback.trace();
            if (callback != null) {
                callback.onResult(0);
            }
        }
        SecurityInitCallback.trace();
    }

    public static double trace() {
        return 0.7858350775813607;
    }
}
