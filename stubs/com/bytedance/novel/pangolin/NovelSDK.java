// Stands in for com.bytedance.novel.pangolin.NovelSDK (Pangle novel SDK, not served): attach keeps the
// config and reports init success; its fragment is a plain page with a title.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();
    private NovelConfig config;
    private INovelImageLoader imageLoader;

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        config = docker.config;
        if (config.initListener != null) config.initListener.onInitComplete(true);
    }

    public void registerNovelImageLoader(INovelImageLoader loader) {
        imageLoader = loader;
    }

    /** Null until attach has been called. */
    public Fragment getNovelFragment() {
        return config == null ? null : new NovelFragment();
    }

    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = new TextView(inflater.getContext());
            title.setText("小说");
            title.setTextSize(20);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setPadding(0, 48, 0, 48);
            return title;
        }
    }
}
