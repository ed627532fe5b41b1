/*
 * Bootstraps the content module: create registers each full-screen page class with ModuleRegistry
 * under a string key, then hands off to the base initializer. When the host SDK reports success,
 * onQfqSdkInitSuccess publishes its config and ad loaders to QfqLoaderHolder, then sets up
 * ContentSdkManager and saves the SDK info with InitManager.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.qfq.sdk.ContentSdkManager;
import app.qfq.sdk.QfqLoaderHolder;

import app.module3.ModuleRegistry;

import drama.page.DrawLivePage;
import drama.page.DrawVideoFullScreenPage;
import drama.page.DramaHomePage;
import drama.page.LivePreviewPage;
import drama.page.NewsFullScreenPage;
import drama.page.NewsOneTabFullScreenPage;
import drama.page.NovelListPage;

import app.sdk.InitManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // The loaders go into the shared holder before ContentSdkManager.setup runs, and setup and
        // saveSdkInfo get the same context, flag and info.
        QfqLoaderHolder.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        QfqLoaderHolder.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        markStage("bqmeki", true);
        ContentSdkManager.getInstance().setup(mContext, true, qfqSdkInfo);
        InitManager.getInstance().saveSdkInfo(mContext, true, qfqSdkInfo);
    }

    @Override
    public Void create(Context context) {
        // Other code looks pages up by these string keys; all registrations happen before
        // super.create.
        ModuleRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenPage.class);
        applyScale(0.12484260479207832d, 0.9839906f);
        ModuleRegistry.register("TT_NOVEL_LIST", NovelListPage.class);
        ModuleRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenPage.class);
        ModuleRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenPage.class);
        ModuleRegistry.register("TT_LIVE_PREVIEW", LivePreviewPage.class);
        markStage("ktrw", false);
        ModuleRegistry.register("TT_DRAW_LIVE", DrawLivePage.class);
        ModuleRegistry.register("TT_DRAMA_HOME", DramaHomePage.class);
        return super.create(context);
    }

    /**
     * Empty bodies, so calls to markStage and applyScale have no effect.
     */
    public static void markStage(String tag, boolean flag) {
    }

    public static void applyScale(double ratio, float seed) {
    }

    public static void noteTag(String tag) {
    }
}
