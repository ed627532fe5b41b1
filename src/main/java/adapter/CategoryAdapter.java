/*
 * Feeds a grid one centred TextView per label. The id fixed at construction picks the highlight
 * colour. The list is held by reference, so later changes to it show on the next refresh.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.dialer.callshow.bean.ShowLabelBean;

/**
 * The labels of the category popup's grid; the current label is highlighted.
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShowLabelBean> items;
    private final int selectedId;

    public CategoryAdapter(Context context, List<ShowLabelBean> items, int selectedId) {
        this.context = context;
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid never calls getItem, getItemId or getView,
        // which would dereference it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The old row is recycled only when it is a TextView; anything else gets a fresh view, so
        // the cast cannot fail.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ShowLabelBean item = items.get(position);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setText(item.getText());
        // Every label whose id equals selectedId gets the highlight colour, and all others the
        // plain one.
        view.setTextColor(item.getId() == selectedId ? Color.parseColor("#FF4B64E6") : Color.parseColor("#FF333333"));
        return view;
    }
}
