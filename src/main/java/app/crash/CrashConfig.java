/*
 * Keeps two crash flags, enabled and debug, which start as true and false; the setters return the
 * same object so calls can be chained.
 */
package app.crash;

public class CrashConfig {
    private boolean enabled;
    private boolean debug;

    public CrashConfig() {
        // applyFlag ignores both arguments and returns a fixed long, so these calls change no
        // state.
        applyFlag(false, 0.27299622812401003);
        this.enabled = true;
        this.debug = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public CrashConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public CrashConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        applyFlag(true, 0.6921995821283902);
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public static long applyFlag(boolean alpha, double alphaDecimal) {
        return -3879423526387761443L;
    }
}
