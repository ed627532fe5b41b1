// Stand-in for the vivo ad SDK (not served by any registry): the video ad card (name kept from the SDK); u1e58 is its button click listener.
package com.vivo.ad.video.video;

public class a_2 {
    public interface u1e58 {
    }
}
