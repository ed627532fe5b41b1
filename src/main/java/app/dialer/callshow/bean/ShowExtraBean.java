/*
 * Data-less list entry whose only job is to report item type 1, distinct from ShowBean's 0.
 */
package app.dialer.callshow.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowExtraBean implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
