// Part of the stand-in for the Kuaishou content SDK (com.kwad.sdk.api, not served): the tube list page;
// a tap on a tube reports it to the page's interact listener.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

public class KsTubeListFragment extends Fragment {
    KsTubePageImpl page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (page == null) return root;
        try {
            for (KSTubeChannelData d : KsTubePageImpl.catalogue()) {
                TextView tv = new TextView(inflater.getContext());
                tv.setText(d.getTubeName() + "（共" + d.getTotalEpisodeCount() + "集）");
                tv.setPadding(0, 12, 0, 12);
                tv.setOnClickListener(v -> {
                    if (page.interactListener != null) page.interactListener.onTubeChannelClick(d);
                });
                root.addView(tv);
            }
        } catch (Exception e) {
            TextView tv = new TextView(inflater.getContext());
            tv.setText(String.valueOf(e.getMessage()));
            root.addView(tv);
        }
        return root;
    }
}
