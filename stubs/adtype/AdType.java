// Stand-in for the vivo ad SDK (not served by any registry): the kind of ad to load.
package adtype;

public enum AdType {
    NATIVE
}
