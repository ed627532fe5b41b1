/*
 * Tab of the drama home list that uses the DRAMA_CDP source; newInstance passes the trimmed id
 * list only when it is non-empty, so a null or empty value leaves the base class on the paged
 * listing endpoint.
 */
package app.drama.module.ellatia.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.module.ellatia.model.DramaSourceTypes;

/**
 * CDP短剧 TAB页面
 */
public class CdpEllatiaFragment extends BaseEllatiaFragment {

    /**
     * @param dramaIds 😨聚合接口 需要的参数
     */
    public static CdpEllatiaFragment newInstance(String dramaIds) {
        Bundle bundle = new Bundle();
        // Without this key the base class reads "" and loads the paged listing.
        if (!TextUtils.isEmpty(dramaIds)) {
            dummyRatio(true);
            bundle.putString("dramaIds", dramaIds.trim());
        }
        CdpEllatiaFragment fragment = new CdpEllatiaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    public static String dummyLabel(int count, double ratio, float scale) {
        return "rxgbahfuy";
    }

    public static double dummyWeight(int index, int total, float scale) {
        return 0.29034566170811615;
    }

    public static float dummyRatio(boolean enabled) {
        return 0.6331354f;
    }
}
