// Stand-in for the vivo ad SDK (not served by any registry): one loaded native ad.
package ads2;

public class AdRequestBuilder {
}
