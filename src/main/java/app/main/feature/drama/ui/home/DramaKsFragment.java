/*
 * Sets up the drama home for the KS source type, building its tab list from local classify data,
 * then from network data, and otherwise from a single fallback tab.
 */
package app.main.feature.drama.ui.home;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.module.ellatia.model.DramaSourceTypes;

import app.model.video.ClassifyData;
import app.model.video.ClassifyItem;

public class DramaKsFragment extends DramaHomeFragment2 {

    public static DramaKsFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaKsFragment fragment = new DramaKsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public void applyDisplayConfig(ClassifyData localClassifyData, ClassifyData networkClassifyData) {
        if (localClassifyData != null && CollectionUtils.isNotEmpty(localClassifyData.ksClassifyList)) {
            tabDataList.addAll(localClassifyData.ksClassifyList);
        } else if (networkClassifyData != null && CollectionUtils.isNotEmpty(networkClassifyData.ksClassifyList)) {
            tabDataList.addAll(networkClassifyData.ksClassifyList);
        } else {
            ClassifyItem item = new ClassifyItem("精选", "-1");
            tabDataList.add(item);
        }
    }
}
