// Stand-in for the vivo ad SDK (not served by any registry): the background click listener of an ad card.
package click;

public interface BgClickHandler {
}
