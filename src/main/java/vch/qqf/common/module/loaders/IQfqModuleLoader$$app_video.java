/*
 * Fills a map from tab names to the module classes that build those tabs. Several names share a
 * class, so a config can use an old or a new tab name and get the same page.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

import app.modules.CdpDramaHomeModule;
import app.modules.CdpDramaHomeV2Module;
import app.modules.DramaMissionListModule;
import app.modules.KsDramaHomeModule;
import app.modules.QfqSettingModule;
import app.modules.QfqWebModule;
import app.modules.TtDramaHomeV1Module;
import app.modules.TtDramaHomeV2Module;
import app.modules.VerifyDramaCdpModule;
import app.modules.VerifyDramaCsjModule;
import app.modules.VerifyDramaKsModule;
import app.modules.WithdrawSettingModule;

/**
 * Module loader of the app_video module, as the @TrackedIds processor generates it: one entry per tab name.
 */
public class IQfqModuleLoader$$app_video {
    /**
     * put replaces any earlier entry with the same key, so when loaders share a name, the loader
     * that runs last wins.
     */
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        // Keys are case-sensitive strings, so CDP_DRAMA_HOME and cdp_drama_home would be different
        // tabs.
        map.put("CDP_DRAMA_HOME_V1", CdpDramaHomeModule.class);
        map.put("CDP_DRAMA_HOME_V2", CdpDramaHomeV2Module.class);
        // The unversioned name maps to the V2 class, as TT_DRAMA_HOME does below.
        map.put("CDP_DRAMA_HOME", CdpDramaHomeV2Module.class);
        map.put("drama_mission_list", DramaMissionListModule.class);
        map.put("KS_DRAMA_HOME_V2", KsDramaHomeModule.class);
        map.put("KS_DRAMA_HOME", KsDramaHomeModule.class);
        map.put("QFQ_SETTING_V2", QfqSettingModule.class);
        // Eight names lead to QfqWebModule: qfq_video_withdraw, QFQ_WEB and six qfq_web_ names.
        // Each tab then differs only by its config.
        map.put("qfq_video_withdraw", QfqWebModule.class);
        map.put("QFQ_WEB", QfqWebModule.class);
        map.put("qfq_web_draw_packet", QfqWebModule.class);
        map.put("qfq_web_lucky_packet", QfqWebModule.class);
        map.put("qfq_web_lucky_turntable", QfqWebModule.class);
        map.put("qfq_web_scrapcard", QfqWebModule.class);
        map.put("qfq_web_idiom", QfqWebModule.class);
        map.put("qfq_web_coinminer", QfqWebModule.class);
        map.put("TT_DRAMA_HOME_V1", TtDramaHomeV1Module.class);
        map.put("TT_DRAMA_HOME_V2", TtDramaHomeV2Module.class);
        map.put("TT_DRAMA_HOME", TtDramaHomeV2Module.class);
        map.put("VERIFY_DRAMA_4_CDP", VerifyDramaCdpModule.class);
        map.put("VERIFY_DRAMA_4_CSJ", VerifyDramaCsjModule.class);
        map.put("VERIFY_DRAMA_4_KS", VerifyDramaKsModule.class);
        // QFQ_SETTING and withDraw_setting go to WithdrawSettingModule, while QFQ_SETTING_V2 goes
        // to QfqSettingModule.
        map.put("QFQ_SETTING", WithdrawSettingModule.class);
        map.put("withDraw_setting", WithdrawSettingModule.class);
    }
}
