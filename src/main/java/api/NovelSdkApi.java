package api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.calc.InitCallback;

/**
 * The novel SDK access the content pages use: start it, then take its page.
 */
public interface NovelSdkApi {
    Fragment getNovelFragment();

    void init(Context context, InitCallback callback);
}
