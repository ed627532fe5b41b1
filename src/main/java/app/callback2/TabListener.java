/*
 * Callback contract told when items are added or removed, each with a selector, or changed at a
 * position.
 */
package app.callback2;

import app.tab.TabStateListener;

public interface TabListener {
    void onItemAdded(ItemSelector selector);
    void onItemRemoved(ItemSelector selector);
    void onItemChanged(int position, TabStateListener listener);
}
