// Stand-in for the vivo ad SDK (not served by any registry): the raw result of an ad request.
package common;

public class NetworkCallbacks {
}
