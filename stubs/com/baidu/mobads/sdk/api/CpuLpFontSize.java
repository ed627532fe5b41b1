// Stand-in for the Baidu ad SDK (not served by any registry): landing-page font sizes of the content (CPU) ads.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
