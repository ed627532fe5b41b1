// Stands in for com.kwad.sdk.api.proxy.app.BaseFragmentActivity (Kuaishou SDK, not served): the SDK's
// host activities; the app only compares their class names.
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
