/*
 * Common base of the service interfaces; each module reports a name and a version string.
 */
package app.hub;

public interface SdkModule {
    String getName();
    String getVersion();
}
