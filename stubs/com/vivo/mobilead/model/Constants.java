// Stand-in for the vivo ad SDK (not served by any registry): constants.
package com.vivo.mobilead.model;

public class Constants {
    public static class AdEventType {
        public static final int SHOW = 1;
        public static final int CLICK = 2;
    }
}
