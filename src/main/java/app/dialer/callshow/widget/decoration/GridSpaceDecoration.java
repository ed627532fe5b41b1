/*
 * Sets each grid cell's offsets from its adapter position. A gap between neighbours is the right
 * offset of one cell plus the left offset of the next, so every gap comes out equal to space. Each
 * item is taken to fill one column, and spanCount must be positive.
 */
package app.dialer.callshow.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid with spanCount columns; includeEdge also puts the gap
 * around the outside.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public GridSpaceDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (NO_POSITION) keeps zero offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // For example, with space 12 and 3 columns, the left/right offsets are 12/4, 8/8 and
            // 4/12. Neighbours then sum to 12, and both outer edges are 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // With space 12 and 3 columns, the offsets are 0/8, 4/4 and 8/0. Inner gaps are 12 and
            // the outer edges are 0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
