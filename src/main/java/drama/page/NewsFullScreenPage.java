/*
 * Module page whose createFragment returns a new NewsFullScreenFragment on each call, built by
 * that fragment's newInstance factory.
 */
package drama.page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "TT_NEWS_FULL_SCREEN" (registered by QfqCsjContentInitializer): the NewsFullScreenFragment page.
 */
public class NewsFullScreenPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
