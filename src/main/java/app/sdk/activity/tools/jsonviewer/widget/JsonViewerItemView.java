/*
 * Builds one row of the JSON viewer from an inflated layout holding a left text, a right text and
 * an icon, and gives setters to show, hide, fill and style each of them. Every constructor ends in
 * initView, which looks up the three child views that all the other methods use. setTextSize
 * clamps the size and resizes the icon to match it. addCustomView appends extra children to the
 * row.
 */
package app.sdk.activity.tools.jsonviewer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;
import app.sdk.activity.tools.jsonviewer.config.JsonViewerTheme;

/**
 * JSON 查看器中的一行视图
 */
public class JsonViewerItemView extends LinearLayout {
    /**
     * Static, so it is shared by every row; it holds the last clamped size passed to setTextSize
     * on any instance.
     */
    public static int textSize = 12;
    private Context context;
    private TextView leftText;

    private TextView rightText;
    private ImageView iconView;

    public JsonViewerItemView(Context context) {
        this(context, null);
    }

    public JsonViewerItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonViewerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        this.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view, this, true);
        leftText = this.findViewById(R.id.tv_left);
        rightText = this.findViewById(R.id.tv_right);
        iconView = this.findViewById(R.id.iv_icon);
    }

    public CharSequence getRightText(){
        return rightText.getText();
    }

    public void setIconClickListener(View.OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }

    public void setRightColor(@ColorInt int color) {
        rightText.setTextColor(color);
    }
    public void setRightTextClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * Clamps to the range 12 to 30, then truncates: 8 becomes 12, 40 becomes 30, and 14.7 becomes
     * 14.
     */
    public void setTextSize(float size) {
        if (size < 12) {
            size = 12;
        } else {
            if (size > 30) {
                size = 30;
            }
        }
        textSize = (int) size;
        leftText.setTextSize(textSize);
        rightText.setTextSize(textSize);
        // This also resets the right text to the theme colour, so a colour set earlier through
        // setRightColor is replaced.
        rightText.setTextColor(JsonViewerTheme.textColor);

        // The icon side equals the text size in dp. At size 12 on a density-2 screen it is 24 px,
        // and the top margin is 24 / 5 = 4 px.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());
        // The icon's params must be LinearLayout params, or this cast throws ClassCastException.
        LayoutParams iconParams = (LayoutParams) iconView.getLayoutParams();
        iconParams.height = iconSize;
        iconParams.width = iconSize;
        iconParams.topMargin = iconSize / 5;
        iconView.setLayoutParams(iconParams);
    }

    public void hideRightText() {
        rightText.setVisibility(GONE);
    }

    public void setIconExpanded(boolean isExpanded) {
        iconView.setVisibility(VISIBLE);
        // Passing true shows the plus drawable with the description "expand". Passing false shows
        // the minus drawable with "collapse".
        iconView.setImageResource(isExpanded ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
        iconView.setContentDescription(isExpanded ? "expand" : "collapse");
    }

    public void hideIcon() {
        iconView.setVisibility(GONE);
    }

    public void hideLeftText() {
        leftText.setVisibility(GONE);
    }


    /**
     * The text is always made visible. A null text keeps whatever was shown before.
     */
    public void setRightText(CharSequence text) {
        rightText.setVisibility(VISIBLE);
        if (null != text){
            rightText.setText(text);
        }
    }

    /**
     * Same rule as the right text: visible always, and null leaves the old text in place.
     */
    public void setLeftText(CharSequence text) {
        leftText.setVisibility(VISIBLE);
        if (null != text){
            leftText.setText(text);
        }
    }

    /**
     * Uses the view's own params when it has them, otherwise the container's defaults.
     * addViewInLayout at index -1 appends at the end without requesting a new layout pass.
     */
    public void addCustomView(View customView) {
        ViewGroup.LayoutParams params = customView.getLayoutParams();
        if (null == params) {
            params = generateDefaultLayoutParams();
            if (null == params){
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        addViewInLayout(customView, -1, params);
    }
}
