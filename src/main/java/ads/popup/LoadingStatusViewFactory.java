/*
 * Supplies AdCallbackHolder with a loading overlay. createView reuses a passed-in
 * GlobalLoadingStatusView or builds a new one, then sets its visibility from the loading state.
 * The overlay fills its parent with a clickable RelativeLayout. Centered in it is a rounded,
 * translucent dark box holding a small spinner and a white text label.
 */
package ads.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import codec.StringDecoder;

import app.util3.ScreenUtil;

import util.math.AdCallbackHolder;

public class LoadingStatusViewFactory implements AdCallbackHolder.ViewFactory {

    @Override
    public View createView(AdCallbackHolder.AdCloseListener holder, View convertView, int loadingState) {
        // Only a convertView that is already a GlobalLoadingStatusView is reused; null or any
        // other view type falls through to building a fresh overlay.
        GlobalLoadingStatusView view = convertView instanceof GlobalLoadingStatusView
                ? (GlobalLoadingStatusView) convertView
                : null;
        if (view == null) {
            view = new GlobalLoadingStatusView(
                    holder.getContext(),
                    holder.getOnClose()
            );
        }
        // Applied to reused and new views alike, so a recycled overlay never keeps the visibility
        // from its previous use.
        view.setLoadingState(loadingState);
        return view;
    }

    /**
     * On-screen GlobalLoadingStatusView showing a spinner
     * and loading text.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(createLayout(context));
        }

        /**
         * Builds the hierarchy: a full-size RelativeLayout holding a wrap-content horizontal
         * LinearLayout, centered on both axes, with the spinner on the left and the label on the
         * right.
         */
        private View createLayout(Context context) {
            RelativeLayout layout = new RelativeLayout(context);
            // MATCH_PARENT on both axes lets the clickable root cover the whole area the overlay
            // is given, not just the centered box.
            layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ScreenUtil.dpToPx(context, 6.0F));
            // As an ARGB int this is 0xC0000000: black with alpha 0xC0, about 75% opaque, drawn
            // behind the rounded 6dp corners.
            drawable.setColor(-1073741824);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(drawable);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = ScreenUtil.dpToPx(context, 10.0F);
            linearLayout.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(params);
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // The spinner is fixed at 25dp square, with 5dp side margins separating it from the
            // box edge and the label.
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(context, 25.0F), ScreenUtil.dpToPx(context, 25.0F));
            progressParams.gravity = Gravity.CENTER;
            int margin = ScreenUtil.dpToPx(context, 5.0F);
            progressParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressParams);
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.dpToPx(context, 30.0F));
            // -1 is 0xFFFFFFFF, opaque white, which stays readable on the dark box.
            textView.setTextColor(-1);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView.setTextSize(16.0F);
            textView.setGravity(Gravity.CENTER);
            int textPadding = ScreenUtil.dpToPx(context, 5.0F);
            textView.setPadding(textPadding, 0, textPadding, 0);
            textView.setLayoutParams(textParams);
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            layout.addView(linearLayout);
            // A clickable, focusable root takes taps anywhere on the overlay, so they do not reach
            // views beneath it while it is visible.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);
            return layout;
        }

        /**
         * Only state 2 hides the overlay; every other value, for example 0 or 1, makes it visible.
         */
        public void setLoadingState(int loadingState) {
            if (loadingState == 2) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

    }
}
