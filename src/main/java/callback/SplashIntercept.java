package callback;

/**
 * Decides whether a splash may start; false cancels it (SplashManager then dispatches result 3).
 */
public interface SplashIntercept {
    boolean shouldIntercept(String code);
}
