// Stands in for com.kwad.sdk.api.tube.KSTubeParam (Kuaishou content SDK, not served): tube page settings.
package com.kwad.sdk.api.tube;

public class KSTubeParam {
    public int freeEpisodeCount;
    public int unlockEpisodeCount;
    public boolean showTitleBar;
    public long userId;
    public String userName;
    public boolean disableUnLockTipDialog;
    public boolean disableAutoOpenPlayPage;
    public boolean disableShowTubePanelEntry;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int v) { freeEpisodeCount = v; return this; }
    public KSTubeParam setUnlockEpisodeCount(int v) { unlockEpisodeCount = v; return this; }
    public KSTubeParam setShowTitleBar(boolean v) { showTitleBar = v; return this; }
    public KSTubeParam setUserId(long v) { userId = v; return this; }
    public KSTubeParam setUserName(String v) { userName = v; return this; }
    public KSTubeParam setDisableUnLockTipDialog(boolean v) { disableUnLockTipDialog = v; return this; }
    public KSTubeParam setDisableAutoOpenPlayPage(boolean v) { disableAutoOpenPlayPage = v; return this; }
    public KSTubeParam setDisableShowTubePanelEntry(boolean v) { disableShowTubePanelEntry = v; return this; }
}
