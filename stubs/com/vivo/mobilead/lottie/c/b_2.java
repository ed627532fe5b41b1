// Stand-in for the vivo ad SDK (not served by any registry): the text document value of the SDK's bundled lottie (name kept from the SDK).
package com.vivo.mobilead.lottie.c;

public class b_2 {
}
