/*
 * Holds one AdProvider per platform type in a static map guarded by the class lock. Registering a
 * type again replaces its provider, and getProvider returns null for a type that was never
 * registered.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

import provider.AdProvider;

/**
 * The ad providers of app.torlelin.AdSdkDispatcher by platform type.
 */
public final class AdProviderRegistry {
    private static final Map<Integer, AdProvider> PROVIDERS = new HashMap<>();

    private AdProviderRegistry() {
    }

    public static synchronized void register(int type, AdProvider provider) {
        PROVIDERS.put(type, provider);
    }

    public static synchronized AdProvider getProvider(int type) {
        return PROVIDERS.get(type);
    }
}
