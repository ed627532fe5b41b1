/*
 * Defines a fixed set of flag values, each pairing an ordinal with enabled and legacy booleans;
 * among the constants, LEGACY is the only one with legacy true and DISABLED the only one with
 * enabled false.
 */
package ad.state;

public class FlagType {
    public static final FlagType DEFAULT = new FlagType(0, true, false);
    @Deprecated
    public static final FlagType LEGACY = new FlagType(1, true, true);
    public static final FlagType DISABLED = new FlagType(2, false, false);
    public static final FlagType PREMIUM = new FlagType(3, true, false);
    public static final FlagType TRIAL = new FlagType(4, true, false);

    /**
     * Each constant sits at the index equal to its ordinal, so ALL[2] is DISABLED.
     */
    public static final FlagType[] ALL = {
            DEFAULT, LEGACY, DISABLED, PREMIUM, TRIAL
    };

    public final int ordinal;
    public final boolean enabled;
    public final boolean legacy;

    public FlagType(int ordinal, boolean enabled, boolean legacy) {
        this.ordinal = ordinal;
        this.enabled = enabled;
        this.legacy = legacy;
    }
}
