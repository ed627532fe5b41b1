// Stands in for razerdp.basepopup.BasePopupWindow (BasePopup 2.x, not served by a registry): a small
// working replacement over android.widget.PopupWindow with the members the app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout container;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean dismissByCode;

    /** Builds the content view at once, so subclass constructors can look up its views after super(). */
    public BasePopupWindow(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        contentView = onCreateContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp
                    : new FrameLayout.LayoutParams(lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (flp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) flp.gravity = Gravity.CENTER;
            container.addView(contentView, flp);
        }
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                // Back key and outside touches arrive here; they go through onBackPressed first.
                if (dismissByCode || onBackPressed()) super.dismiss();
            }
        };
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x8f000000));
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, container, false);
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Shows the popup over the whole window of the activity it was made with. */
    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) return;
        View decor = ((Activity) c).getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            decor.post(() -> popupWindow.showAtLocation(decor, Gravity.CENTER, 0, 0));
        } else {
            popupWindow.showAtLocation(decor, Gravity.CENTER, 0, 0);
        }
    }

    /** Shows the popup below the anchor view. */
    public void showPopupWindow(View anchorView) {
        popupWindow.showAsDropDown(anchorView);
    }

    /** Whether a touch outside the content closes the popup. */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        popupWindow.setOutsideTouchable(outSideDismiss);
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        dismissByCode = true;
        try {
            popupWindow.dismiss();
        } finally {
            dismissByCode = false;
        }
    }

    /** Called on the back key; returning true lets the popup close. */
    public boolean onBackPressed() {
        return true;
    }
}
