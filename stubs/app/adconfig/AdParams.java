// Stand-in for the vivo ad SDK (not served by any registry): the parameters of a banner ad request.
package app.adconfig;

public class AdParams {
    private final String positionId;

    public AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
