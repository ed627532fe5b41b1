/*
 * Module page whose createFragment returns a new NewsOneTabFullScreenFragment on each call, built
 * by that fragment's newInstance factory.
 */
package drama.page;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab "TT_NEWS_ONE_TAB_FULL_SCREEN" (registered by QfqCsjContentInitializer): the NewsOneTabFullScreenFragment page.
 */
public class NewsOneTabFullScreenPage extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
