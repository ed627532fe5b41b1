// Stands in for com.kwad.sdk.api.tube.request.KSTubeResult (Kuaishou content SDK, not served).
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.List;

public class KSTubeResult {
    public List<KSTubeChannelData> tubeList;
    public boolean hasMore;
}
