/*
 * Shows a grid of ShowLabelBean entries in a popup and, when one is tapped, passes its position
 * and id to a CategorySelectListener and closes. The constructor builds the CategoryAdapter with
 * the preselected index, and onCreateContentView inflates the layout, finds the grid and the root
 * layout, and wires the clicks. The adapter is attached in whichever of these two runs when both
 * the grid and the adapter exist, so either order of the two works. A tap on the root layout
 * closes the popup without making a choice.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import app.dialer.callshow.bean.ShowLabelBean;

import razerdp.basepopup.BasePopupWindow;

import listener.CategorySelectListener;

import adapter.CategoryAdapter;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {
    private GridView gridView;

    private CategorySelectListener listener;

    private List<ShowLabelBean> items;

    private RelativeLayout rootLayout;

    private CategoryAdapter adapter;

    /**
     * A tap on the root layout only closes the popup, so the listener is not told of a cancel.
     */
    private void onBackgroundClick(View view) {
        dismiss();
        trackEvent("wfay", 933966294);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        // The position indexes the stored list directly, so that list must keep the same order as
        // the adapter's data. The listener is called without a null check, so the constructor must
        // be given one.
        ShowLabelBean item = this.items.get(position);
        this.listener.onItemSelected(position, item.getId());
        dismiss();
        trackEvent("xay", 1886698742);
    }

    public static boolean trackEvent(String str, int i) {
        return false;
    }

    public CategoryPopup(Context context, List<ShowLabelBean> list, int selectedIndex, CategorySelectListener categorySelectListener) {
        super(context);
        trackEvent("qpxvxckk", -855347730);
        this.items = list;
        this.listener = categorySelectListener;
        adapter = new CategoryAdapter(context, list, selectedIndex);
        // The grid exists here only if onCreateContentView has already run. Otherwise it is still
        // null, and the adapter is attached when the grid is created.
        if (this.gridView != null) {
            trackEvent("pbaqoase", -87902973);
            this.gridView.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        trackEvent("iaubrfipni", 1512143252);
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.categoryPopRl);
        this.gridView = (GridView) view.findViewById(R.id.gridview);
        // The root layout sits behind the grid, so this handler receives only taps that fall
        // outside the grid cells.
        this.rootLayout.setOnClickListener(clickedView -> onBackgroundClick(clickedView));
        trackEvent("gctb", 1918768181);
        this.gridView.setOnItemClickListener(this);
        if (this.adapter != null) {
            trackEvent("lil", 2088309906);
            this.gridView.setAdapter(this.adapter);
        }
        return view;
    }
}
