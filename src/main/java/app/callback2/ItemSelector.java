/*
 * Callback contract for selecting the item at a position, passing a tab-state listener along.
 */
package app.callback2;

import app.tab.TabStateListener;

public interface ItemSelector {
    void select(int position, TabStateListener listener);
}
