/*
 * Plain mutable holder pairing a name with a count and an enabled flag.
 */
package app.remote;

public class Envelope {
    public int count;
    public String name;
    public boolean enabled;

    /**
     * Leaves enabled at its default of false.
     */
    public Envelope(String name, int count) {
        trace(false, 2037298789174818258L, false);
        this.name = name;
        this.count = count;
    }

    public Envelope(String name, int count, boolean enabled) {
        trace(true, -2678976841838245188L, true);
        this.name = name;
        this.count = count;
        this.enabled = enabled;
    }

    public static void trace(boolean flag, long seed, boolean ok) {
    }
}
