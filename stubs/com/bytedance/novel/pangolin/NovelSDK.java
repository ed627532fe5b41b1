// Stands in for com.bytedance.novel.pangolin.NovelSDK (Pangle novel SDK, not served): attach keeps the
// config, loads the stand-in catalogue (catalog.json next to this class) and reports the result to the
// config's init listener; its fragment lists the catalogue's novels.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();
    private NovelConfig config;
    private INovelImageLoader imageLoader;
    private JSONArray novels;

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        config = docker.config;
        try (InputStream in = NovelSDK.class.getResourceAsStream("catalog.json")) {
            if (in == null) throw new IllegalStateException("catalog.json not found");
            novels = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("novels");
        } catch (Exception e) {
            novels = null;
        }
        if (config.initListener != null) config.initListener.onInitComplete(novels != null);
    }

    /**
     * The loader is stored but never called, because this stub's list shows no images; the SDK
     * loads its images through it.
     */
    public void registerNovelImageLoader(INovelImageLoader loader) {
        imageLoader = loader;
    }

    /** Null until attach has loaded the catalogue. */
    public Fragment getNovelFragment() {
        return config == null || novels == null ? null : new NovelFragment();
    }

    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(inflater.getContext());
            title.setText("小说");
            title.setTextSize(20);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setPadding(0, 48, 0, 48);
            root.addView(title);
            JSONArray novels = INSTANCE.novels;
            for (int i = 0; novels != null && i < novels.length(); i++) {
                JSONObject n = novels.optJSONObject(i);
                TextView item = new TextView(inflater.getContext());
                item.setText(n.optString("title") + " · " + n.optString("author") + "（" + n.optString("category") + "，"
                        + (n.optInt("status") == 1 ? "完结" : "连载") + "，共" + n.optInt("chapters") + "章）");
                item.setPadding(0, 12, 0, 12);
                root.addView(item);
            }
            return root;
        }
    }
}
