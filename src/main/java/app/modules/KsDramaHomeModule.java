package app.modules;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.main.feature.drama.ui.home.DramaKsFragment;

import sdk.SdkManager;

import app.annotation2.TrackedIds;

import vch.qqf.common.module.QfqFragmentModule;

@TrackedIds(ids={"KS_DRAMA_HOME_V2", "KS_DRAMA_HOME"})
public class KsDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();
        try{
            long contentID = 0;

            if (ext != null && ext.containsKey("ksContentId")) {
                // The value must be a String. A non-String value, a non-numeric string or null
                // throws, and the method returns null.
                contentID = Long.valueOf((String)ext.get("ksContentId"));
            }
            // Only a positive ID is stored in SdkManager and gets a fragment. A missing,
            // zero or negative ID gives null.
            if (contentID > 0) {
                SdkManager.getInstance().setContentId(contentID);
                return DramaKsFragment.newInstance();
            }
        }catch (Exception exception){
            // 内容 ID 解析失败时返回 null
        }
        return null;
    }
}
