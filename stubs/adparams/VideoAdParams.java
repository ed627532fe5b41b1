// Stand-in for the vivo unified ad SDK (not served by any registry): the parameters of a reward video request.
package adparams;

import com.vivo.mobilead.model.BackUrlInfo;

public class VideoAdParams extends AdParams {
    VideoAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
