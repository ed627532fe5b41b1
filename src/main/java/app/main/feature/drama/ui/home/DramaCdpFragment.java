/*
 * Supplies the DRAMA_CDP variant of the drama home screen to DramaHomeFragment2. It reports its
 * source type and fills the inherited tabDataList from the cdp classify list of the live config,
 * else of the default config, else with one fallback tab.
 */
package app.main.feature.drama.ui.home;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.module.ellatia.model.DramaSourceTypes;

import app.model.video.ClassifyData;
import app.model.video.ClassifyItem;

public class DramaCdpFragment extends DramaHomeFragment2 {

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void applyDisplayConfig(ClassifyData config, ClassifyData defaultConfig) {
        if (config != null && CollectionUtils.isNotEmpty(config.cdpClassifyList)) {
            // Returning right after adding keeps the default list from being mixed with the live
            // one.
            tabDataList.addAll(config.cdpClassifyList);
            return;
        }
        if (defaultConfig != null && CollectionUtils.isNotEmpty(defaultConfig.cdpClassifyList)) {
            tabDataList.addAll(defaultConfig.cdpClassifyList);
            return;
        }
        // Reached when both configs are null or have no cdp entries; the single tab with id "-1"
        // keeps the tab list from being empty.
        tabDataList.add(new ClassifyItem("精选", "-1"));
    }

    public static DramaCdpFragment newInstance(){
        Bundle args = new Bundle();
        DramaCdpFragment fragment = new DramaCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
