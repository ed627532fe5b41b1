/*
 * Callback interface that receives any number of boolean flags when they change.
 */
package app.config;

public interface FlagListener {
    void onFlagsChanged(boolean... flags);
}
