// Stands in for com.kwad.sdk.api.tube.KSTubeChannelData (Kuaishou content SDK, not served): one tube
// (short drama) of the stand-in catalogue.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private final long tubeId;
    private final String tubeName;
    private final String coverUrl;
    private final int totalEpisodeCount;
    private final String secondChannelName;
    private final long playCount;
    private final boolean finished;
    private int watchEpisodeNum = 1;

    public KSTubeChannelData(long tubeId, String tubeName, String coverUrl, int totalEpisodeCount, String secondChannelName, long playCount, boolean finished) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.coverUrl = coverUrl;
        this.totalEpisodeCount = totalEpisodeCount;
        this.secondChannelName = secondChannelName;
        this.playCount = playCount;
        this.finished = finished;
    }

    public long getTubeId() { return tubeId; }
    public String getTubeName() { return tubeName; }
    public String getCoverUrl() { return coverUrl; }
    public int getTotalEpisodeCount() { return totalEpisodeCount; }
    /** Every episode is out, so the last episode is the total. */
    public int getLastEpisodeNum() { return totalEpisodeCount; }
    public String getSecondChannelName() { return secondChannelName; }
    public long getPlayCount() { return playCount; }
    /** True when every episode is out. */
    public boolean isFinished() { return finished; }
    public int getWatchEpisodeNum() { return watchEpisodeNum; }
    public void setWatchEpisodeNum(int v) { watchEpisodeNum = v; }
}
