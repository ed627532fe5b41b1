/*
 * Tab of the drama home list that uses the DRAMA_KS source; unlike the other tabs, newInstance
 * also ignores the literal text "null" in any letter case, so such a value falls back to the paged
 * listing.
 */
package app.drama.module.ellatia.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.module.ellatia.model.DramaSourceTypes;

/**
 * KS短剧 TAB页面
 */
public class KsEllatiaFragment extends BaseEllatiaFragment {
    public static double dummyWeight(boolean enabled) {
        return 0.4869362752222003;
    }

    /**
     * @param dramaIds 😨聚合接口 需要的参数
     */
    public static KsEllatiaFragment newInstance(String dramaIds) {
        Bundle  bundle = new Bundle();
        // Any casing of "null" counts as no ids, so it never reaches the ellatia-query request as
        // a real id list.
        dummyWeight(false); if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            bundle.putString("dramaIds", dramaIds.trim());
        }
        KsEllatiaFragment fragment = new KsEllatiaFragment();
        dummyWeight(false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }
}
