/*
 * Supplies the DRAMA_CSJ variant of the drama home screen to DramaHomeFragment2. It reports its
 * source type and fills the inherited tabDataList from the csj classify list of the live config,
 * else of the default config, else with one fallback tab.
 */
package app.main.feature.drama.ui.home;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.module.ellatia.model.DramaSourceTypes;

import app.model.video.ClassifyData;
import app.model.video.ClassifyItem;

public class DramaCsjFragment extends DramaHomeFragment2 {

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void applyDisplayConfig(ClassifyData config, ClassifyData defaultConfig) {
        if (config != null && CollectionUtils.isNotEmpty(config.csjClassifyList)) {
            // Returning right after adding keeps the default list from being mixed with the live
            // one.
            tabDataList.addAll(config.csjClassifyList);
            return;
        }
        if (defaultConfig != null && CollectionUtils.isNotEmpty(defaultConfig.csjClassifyList)) {
            tabDataList.addAll(defaultConfig.csjClassifyList);
            return;
        }
        // Reached when both configs are null or have no csj entries; the single tab with id "-1"
        // keeps the tab list from being empty.
        tabDataList.add(new ClassifyItem("精选", "-1"));
    }

    public static DramaCsjFragment newInstance(){
        Bundle args = new Bundle();
        DramaCsjFragment fragment = new DramaCsjFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
