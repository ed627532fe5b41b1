package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** A small red dot drawn over the top-right corner of a tab (in the tab view's overlay). */
public class DotBadge {
    private final GradientDrawable dot = new GradientDrawable();
    private final int size;
    private final boolean enabled;
    private String url;
    private View anchor;

    public DotBadge(Context context, boolean enabled) {
        this.enabled = enabled;
        size = (int) (8 * context.getResources().getDisplayMetrics().density);
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
    }

    /** The url of the tab the badge belongs to. */
    public DotBadge setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /** Shows the dot on the view (a disabled badge shows nothing). */
    public void show(View view) {
        if (!enabled || view == null) {
            return;
        }
        dismiss();
        anchor = view;
        int right = view.getWidth() - size;
        dot.setBounds(right - size, size, right, 2 * size);
        view.getOverlay().add(dot);
    }

    public void dismiss() {
        if (anchor != null) {
            anchor.getOverlay().remove(dot);
            anchor = null;
        }
    }
}
