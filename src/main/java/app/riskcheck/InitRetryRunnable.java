/*
 * Posted by SecurityInitCallback when the security SDK reports code 10000. It starts device-info
 * collection on a new thread, using that callback's manager, context and result callback.
 */
package app.riskcheck;

public class InitRetryRunnable implements Runnable {

    public final SecurityInitCallback owner;

    public InitRetryRunnable(SecurityInitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SecurityInitCallback callback = owner;
        RiskCheckManager.startInfoCollectionStatic(callback.manager, callback.context, callback.callback);
    }
}
