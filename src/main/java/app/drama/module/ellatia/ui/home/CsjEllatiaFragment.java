/*
 * Tab of the drama home list that uses the DRAMA_CSJ source; a non-empty id list is trimmed and
 * stored so the base class queries those ids instead of paging.
 */
package app.drama.module.ellatia.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.module.ellatia.model.DramaSourceTypes;

/**
 * 穿山甲短剧 TAB页面
 */
public class CsjEllatiaFragment extends BaseEllatiaFragment {

    /**
     * @param dramaIds 😨聚合接口 需要的参数
     */
    public static CsjEllatiaFragment newInstance(String dramaIds) {
        // Null or empty ids leave the bundle empty, which selects the paged listing.
        Bundle  bundle = new Bundle(); if (! TextUtils.isEmpty(dramaIds)) {
            dummyFlag("wtmwsrrig", false, -6970390762570596573l); bundle.putString("dramaIds", dramaIds.trim());
        }
        CsjEllatiaFragment fragment = new CsjEllatiaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    public static boolean dummyFlag(String label, boolean open, long seed) {
        return true;
    }
}
