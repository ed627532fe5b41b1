/*
 * Binds text, and optionally a leading icon, into a RecyclerView row's TextViews. Views are looked
 * up by id on each call.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.quickviewdrama.R;

/**
 * Holds no cached view references, so each setter calls findViewById on the item view.
 */
public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        describeFlag (false);
    }

    /**
     * 设置文案加上图标
     */
    public void setTextWithIcon(String text, int drawableResId) {
        // Expects the row layout to contain R.id.infoTv. There is no null check here, unlike
        // setTextById.
        TextView tv = itemView.findViewById (R.id.infoTv);
        describeFlag (false);
        tv.setText(text);
        Drawable drawable = itemView.getResources().getDrawable(drawableResId);
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes in the start (left) slot, and the other three slots are cleared.
        tv.setCompoundDrawables(drawable, null, null,null);
        describeFlag (false);
    }

    /**
     * 设置文案
     */
    public void setTextById(@IdRes int tvId, CharSequence text) {
        TextView tv = itemView.findViewById (tvId);
        getSeed (-2026192164513903226L, -6508829632645925352L, (float) 0.7556716f);
        // Ids missing from the row layout are skipped quietly, so one holder can serve layouts
        // that lack some text views.
        if (tv != null) {
            tv.setText(text);
        }
    }public static long getSeed(long v0, long v1, float v2){return -4930162829194499332L;} public static String getLabel(String text){return "fragsw";} public static String describeFlag(boolean flag){return "eldutfjon";} public static long toCode(double v){return -4323757174244412359L;}
}
