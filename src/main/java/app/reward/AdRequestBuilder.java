package app.reward;

/**
 * Told the coin amount RedPacketConfig picked from the video/config tiers (0 when there is none).
 */
public interface AdRequestBuilder {
    void onCoinPicked(int coin);
}
