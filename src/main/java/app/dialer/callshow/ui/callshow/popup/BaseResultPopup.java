/*
 * Abstract base for result popups. Each subclass names its layout, which onCreateContentView
 * inflates. Subclasses then use these helpers to set an image, set text and point the layout's
 * feed view at an ad code. They call the helpers from their constructors after super, so their
 * layout must contain the ids they pass.
 */
package app.dialer.callshow.ui.callshow.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import ads.nativefeed.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseResultPopup extends BasePopupWindow {

    public BaseResultPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    public ImageView setRotateImage(@IdRes int id, @DrawableRes int resId) {
        ImageView imageView = (ImageView) findViewById(id);
        imageView.setImageResource(resId);
        return imageView;
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = (TextView) findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        // A missing view is skipped and null is returned, so a caller chaining on the result must
        // expect null.
        return textView;
    }

    public void showFeed(String codeId) {
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(codeId);
    }

    @LayoutRes
    public abstract int getLayoutId();

}
