// Stand-in for the vivo ad SDK (not served by any registry): a swipe config (name kept from the SDK): c() the distance that counts as a swipe.
package com.vivo.ad.model;

public class m {
    private final double distance;

    public m(double distance) { this.distance = distance; }

    public double c() { return distance; }
}
