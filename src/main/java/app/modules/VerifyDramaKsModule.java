/*
 * Maps VERIFY_DRAMA_4_KS to a module that reads a content ID from the config extras. When the ID
 * is positive, it stores the ID in SdkManager, then builds a KsEllatiaFragment from
 * examinePageramaID. Otherwise it returns null.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.drama.module.ellatia.ui.home.KsEllatiaFragment;

import sdk.SdkManager;

import vch.qqf.common.module.QfqFragmentModule;

import app.annotation2.TrackedIds;

/**
 * 验证用的短剧模块
 */
@TrackedIds(ids = {"VERIFY_DRAMA_4_KS"})
public class VerifyDramaKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();

        if (ext != null) {
            try{
                long contentID = 0;


                if (ext.containsKey("ksContentId")) {
                    // A value that is not a String throws ClassCastException, and non-numeric text
                    // throws NumberFormatException. The catch below turns both into a null result.
                    contentID = Long.valueOf((String)ext.get("ksContentId"));
                }

                // With "123" the ID is stored and a fragment is built. With "0", "-5" or no key,
                // the flow falls through to null.
                if (contentID > 0) {
                    SdkManager.getInstance().setContentId(contentID);
                    // String.valueOf turns an absent examinePageramaID into the text "null".
                    return KsEllatiaFragment.newInstance(String.valueOf(ext.get("examinePageramaID")));
                }
            }catch (Exception exception){
                // 内容 ID 解析失败时返回 null
            }
        }
        return null;
    }

}
