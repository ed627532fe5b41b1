// Stand-in for the Anythink (TopOn) ad SDK (not served by any registry): how a splash ad was dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
