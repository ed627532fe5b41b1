package app.dialer.callshow.bean;

import java.io.Serializable;

import list.ListItem;

/**
 * Data-less list entry of type 1, which lets the list mix it with ShowBean items.
 */
public class ShowExtraBean implements Serializable, ListItem {

    @Override
    public int getItemType() {
        return 1;
    }
}
