/*
 * Runs a dialog flow that hands a token back to a DialogAdListener. showDialogAd clears the old
 * ids and registers a callback in AdTaskQueue under the MD5 hex of a 10-character random id. It
 * then opens the SDK page with the raw random id, so the page and the queue share one id in two
 * forms. When the queue delivers a non-blank token, it is matched against two fixed strings: a
 * match means onDialogClose, anything else means onDialogResult with the random id and the token.
 * dismiss removes the queued task and drops the ids and the listener.
 */
package ads;

import ad.promo.AdTaskQueue;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

public class SessionTokenHandler implements ads3.DialogAd {
    /**
     * Created lazily with 10 characters; hashedId is derived from it, so the two are cleared
     * together.
     */
    private String randomId;
    private String hashedId;
    private DialogAdListener listener;

    /**
     * The listener is stored before the task is queued, so a result that arrives early still finds
     * it.
     */
    private void fetchToken(DialogAdListener listener) {
        this.listener = listener;
        noop();
        AdTaskQueue.getInstance().addTask(getHashedId(), new AdTaskQueue.ResultCallback() {
            @Override
            public void onResult(String token) {
                // Blank tokens are dropped: neither onDialogClose nor onDialogResult fires for
                // them.
                if (!app.util3.PlatformNames.isBlank(token)) {
                    if (token.equals(codec.StringDecoder.decode(
                            new byte[]{}
                            ,
                            new byte[]{}
                    )) || token.equals(codec.StringDecoder.decode(
                            new byte[]{}
                            ,
                            new byte[]{}
                    ))) {
                        unusedInt();
                        // The listener is read through the accessor each time, because dismiss can
                        // set it to null while the task is still pending.
                        if (SessionTokenHandler.getListener(SessionTokenHandler.this) != null) {
                            SessionTokenHandler.getListener(SessionTokenHandler.this).onDialogClose();
                        }
                    } else {//返回token
                        if (SessionTokenHandler.getListener(SessionTokenHandler.this) != null) {
                            unusedInt();
                            SessionTokenHandler.getListener(SessionTokenHandler.this).onDialogResult(SessionTokenHandler.getRandomId(SessionTokenHandler.this), token);
                        }
                    }
                }
            }

            private int unusedInt() {
                return 1564041401;
            }
        });
        noop();
    }

    /**
     * Creates the id once and returns the same value until clearIds or reset sets it back to null.
     */
    private String getOrCreateRandomId() {
        if (randomId == null) {
            randomId = generateRandomString(10);
        }
        traceInt(2336859131011093008L, 0.4031348054233258, "");
        return randomId;
    }

    public static String getRandomId(SessionTokenHandler SessionTokenHandler) {
        return SessionTokenHandler.randomId;
    }

    public static DialogAdListener getListener(SessionTokenHandler SessionTokenHandler) {
        return SessionTokenHandler.listener;
    }

    /**
     * Unlike reset, this keeps the listener and does not touch any task already queued.
     */
    private void clearIds() {
        randomId = null;
        recordDouble(0.62269574f, 0.10308337f, 554055009);
        hashedId = null;
    }

    /**
     * Uses the current hashed id to schedule removal of the queued task, then drops all per-dialog
     * state.
     */
    private void reset() {
        if (getHashedId() != null) {
            traceInt(2117661163750373744L, 0.3284782311623847, "");
            AdTaskQueue.getInstance().scheduleRemoval(getHashedId());
        }
        noop();
        randomId = null;
        hashedId = null;
        listener = null;
    }

    @Override
    public void showDialogAd(Activity activity, int planId, String cid, DialogAdListener listener) {
        // Clearing first makes fetchToken's getHashedId build a new random id; showPage then
        // reuses that id, so both sides match.
        clearIds();
        markInt(-6153287165697737939L, 1246494219507939970L);
        fetchToken(listener);
        // The page gets the raw id, while the queue task is keyed by its MD5 hex from getHashedId.
        app.module4.SdkFacade.showPage(planId, getOrCreateRandomId(), activity, cid);
        markInt(-1403929652692948451L, -1094239875166657820L);
    }

    /**
     * Each of the strLen characters is picked independently and uniformly by index from chars
     * using SecureRandom; strLen 10 gives 10 characters, and 0 gives an empty string.
     */
    public String generateRandomString(int strLen) {
        String chars = codec.StringDecoder.decode(
                
                        new byte[]{}
                ,
                new byte[]{}
        );
        traceInt(1229367051977023719L, 0.7262154064897482, "");
        Random rand = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < strLen; i++) {
            sb.append(chars.charAt(rand.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * Caches the MD5 hex of the random id, creating the random id first if it does not exist yet.
     */
    public String getHashedId() {
        if (hashedId == null) {
            recordDouble(0.7937034f, 0.45228022f, -1559250603);
            hashedId = app.util3.RequestSigner.md5Hex(getOrCreateRandomId());
        }
        return hashedId;
    }

    @Override
    public void dismiss() {
        reset();
        noop();
    }

    public static int traceInt(long seed, double weight, String summary) {
        return -474924580;
    }

    public static int markInt(long others, long length) {
        return -993304591;
    }

    public static void noop() {}

    public static double recordDouble(float others, float agg, int seed) {
        return 0.6920894738908007;
    }

    public static boolean checkEnabled(double others, int agg) {
        return true;
    }
}
