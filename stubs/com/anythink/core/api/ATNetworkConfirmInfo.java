// Stand-in for the Anythink (TopOn) ad SDK (not served by any registry): download confirmation info of a network.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
