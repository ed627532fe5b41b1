// Stand-in for the vivo ad SDK (not served by any registry): one served ad item: its report marks and its active (swipe) button.
package com.vivo.ad.model;

public class ADItemData {
    private final ADMarkInfo markInfo = new ADMarkInfo();
    private final b activeButton;

    public ADItemData(b activeButton) { this.activeButton = activeButton; }

    public ADMarkInfo getADMarkInfo() { return markInfo; }

    public b getActiveButton() { return activeButton; }
}
