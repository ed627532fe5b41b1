/*
 * Accepts a non-null AdSlotManager.AdSlotCallback, which is the same callback type the slot
 * actions report success or error codes to.
 */
package ads3;

import androidx.annotation.NonNull;

public interface AdListenerRegistrar {
    void registerListener(@NonNull AdSlotManager.AdSlotCallback registrableListener);
}
