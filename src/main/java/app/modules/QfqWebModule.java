/*
 * Serves eight tracked web IDs with one module. It wraps the inherited config in a
 * SpeedupWebFragment, but only when that config carries a URL.
 */
package app.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation2.TrackedIds;

import app.module.WebFragmentModule;

import feature.speedup.page.ui.web.SpeedupWebFragment;

@TrackedIds(ids = {"qfq_video_withdraw",
        "QFQ_WEB",
        "qfq_web_draw_packet",
        "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable",
        "qfq_web_scrapcard",
        "qfq_web_idiom",
        "qfq_web_coinminer",})
public class QfqWebModule extends WebFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null or empty URL gives null rather than a fragment, so callers must expect a null
        // result.
        if(TextUtils.isEmpty(config.getUrl())) {
            return null;
        } else {
            return SpeedupWebFragment.newInstance(config);
        }
    }
}
