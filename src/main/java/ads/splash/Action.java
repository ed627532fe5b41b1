/*
 * Single-method callback interface: run takes no arguments, returns nothing.
 */
package ads.splash;

public interface Action {
    void run();
}
