// Stand-in for the vivo unified ad SDK (not served by any registry): the parameters of an ad request.
package adparams;

import android.location.Location;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Keeps only the position id: the Builder's timeout, location, network, back-URL and retry setters
 * discard their arguments.
 */
public class AdParams {
    private final String positionId;

    AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeoutMs) {
            return this;
        }

        public Builder setLocation(Location location) {
            return this;
        }

        public Builder setNetworkType(String networkType) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setRetryCount(int count) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
