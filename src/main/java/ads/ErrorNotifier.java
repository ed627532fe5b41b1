/*
 * Runnable that passes a load error message to the container listener, with code 2100 and the
 * adapter's slot id.
 */
package ads;

public class ErrorNotifier implements Runnable{

    public final SplashLoadListener loadListener;
    public final String message;

    public ErrorNotifier(SplashLoadListener loadListener, String s) {
        this.loadListener = loadListener;
        this.message = s;
    }

    @Override
    public void run() {
        loadListener.listener.onErrorDetail(2100, message, loadListener.adapter.getSlotId());

    }


}
