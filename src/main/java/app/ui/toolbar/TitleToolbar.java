/*
 * Builds a toolbar by inflating into itself either the layout named by its android:layout
 * attribute or a default toolbar layout. It then copies text, colour, size and style attributes
 * from the same XML tag onto the view with id toolbar_title. The other methods look up the
 * inflated Toolbar by id and, when a layout has none, fall back to a separate back view for the
 * navigation button.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zenvovia.quickviewdrama.R;

public class TitleToolbar extends LinearLayout {

    /**
     * This is Android's own attribute namespace, so the title is styled from the ordinary
     * android:text, android:textColor and similar attributes written on this tag.
     */
    private static final String MY_NS = "http://schemas.android.com/apk/res/android";

    public TitleToolbar(Context context) {
        this(context, null);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Without attrs, or without a layout attribute, the default layout is used; the inflated
        // views become children of this LinearLayout.
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_toolbar_view : attrs.getAttributeResourceValue(MY_NS, "layout", R.layout.pub_toolbar_view), this);
        TextView titleTv = getTitleTv();
        if (titleTv != null && attrs != null) {
            // -1 marks a missing resource reference; a literal or absent text then takes the raw
            // string branch, where a missing attribute gives null.
            int text = attrs.getAttributeResourceValue(MY_NS, "text", -1);
            if (text != -1) {
                titleTv.setText(text);
            } else {

                titleTv.setText(attrs.getAttributeValue(MY_NS, "text"));
            }

            int textColor = attrs.getAttributeIntValue(MY_NS, "textColor", -1);
            if (textColor != -1) {
                titleTv.setTextColor(textColor);
            } else {
                int colorId = attrs.getAttributeResourceValue(MY_NS, "textColor", -1);
                if (colorId != -1) {
                    titleTv.setTextColor(context.getColor(colorId));
                }
            }

            // The size is tried in three forms in turn: a plain integer, taken as sp by
            // setTextSize(float); then a dimension resource, converted to pixels; then the styled
            // attribute, resolved to pixels. Each step uses -1 to mean not found.
            int textSize = attrs.getAttributeIntValue(MY_NS, "textSize", -1);
            if (textSize != -1) {
                titleTv.setTextSize(textSize);
            } else {
                int sizeId = attrs.getAttributeResourceValue(MY_NS, "textSize", -1);
                if (sizeId != -1) {
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(sizeId));
                } else {
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    float sizePx = a.getDimension(0, -1);
                    a.recycle();
                    if (sizePx != -1) {
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
                    }
                }
            }


            int textStyle = attrs.getAttributeIntValue(MY_NS, "textStyle", -1);
            if (textStyle != -1) {
                // The int holds Typeface style flags, for example 1 for bold; a null typeface
                // keeps the default family.
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener click, int menuId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(click);
            // A menuId of 0 skips inflating a menu, but the click listener is still set.
            if (menuId != 0) {

                toolbar.inflateMenu(menuId);
            }
        }
    }

    public void clearBackButton() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View iv_page_back = findViewById(R.id.iv_page_back);
            if (iv_page_back != null) {
                // INVISIBLE keeps the back view's space in the layout, unlike GONE.
                iv_page_back.setVisibility(INVISIBLE);
            }
        }
    }

    public void setBackButton(@DrawableRes int iconId, View.OnClickListener onClickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            View iv_page_back = findViewById(R.id.iv_page_back);
            if (iv_page_back != null) {
                iv_page_back.setVisibility(VISIBLE);
                iv_page_back.setOnClickListener(onClickListener);
            }
        }
    }
}
