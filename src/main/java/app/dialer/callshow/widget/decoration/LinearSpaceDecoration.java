package app.dialer.callshow.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap between the items of a list in the given orientation (LinearLayoutManager.VERTICAL or
 * HORIZONTAL); includeEdge also puts it before the first and after the last item.
 */
public class LinearSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;
    private final boolean includeEdge;

    public LinearSpaceDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int before = position > 0 || includeEdge ? space : 0;
        int after = includeEdge && position == state.getItemCount() - 1 ? space : 0;
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
