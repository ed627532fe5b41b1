package com.aldevan.callshow.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The "nothing found" row of the show search results (item type 1 of SearchResultAdapter).
 */
public class EmptySearchItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
