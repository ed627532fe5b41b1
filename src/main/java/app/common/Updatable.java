/*
 * Callback contract with a single no-argument onUpdate method that implementers are notified
 * through.
 */
package app.common;

public interface Updatable {
    void onUpdate();
}
