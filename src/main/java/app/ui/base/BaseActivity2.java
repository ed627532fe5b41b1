/*
 * Base activity that, before showing content, colours the status bar, can suppress the open and
 * close animations and settles the screen orientation, then sets the layout a subclass names and
 * hands off to its initData. On API 26 with a translucent or floating window it clears the fixed
 * orientation by reflection and ignores later orientation requests; elsewhere it requests
 * getDefaultOrientation when the current configuration differs. A main-looper handler and a weak
 * self-reference are created in onCreate, and pending handler work is dropped in onDestroy.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.zenvovia.quickviewdrama.R;

import app.device.StatusBarUtils;

import annotation.NullableMarker;

public abstract class BaseActivity2 extends AppCompatActivity {
    public WeakReference<BaseActivity2> activityRef;
    public Handler handler;


    /**
     * Reads the internal Window styleable array by reflection, resolves it against this activity's
     * theme and passes the result to ActivityInfo.isTranslucentOrFloating; any reflection failure
     * is logged and gives false, and the TypedArray is recycled on every path.
     */
    private boolean isTranslucentWindow() {
        boolean translucentWindow = false;
        TypedArray obtainStyledAttributes = null;
        try {
            final Field ActivityInfoField = Class.forName("com.android.internal.R$styleable").getField("Window");
            obtainStyledAttributes = this.obtainStyledAttributes((int[])ActivityInfoField.get(null));
            final Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            translucentWindow = (boolean)method.invoke(null, obtainStyledAttributes);
            method.setAccessible(false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (obtainStyledAttributes != null) {
                obtainStyledAttributes.recycle();
            }
        }
        return translucentWindow;
    }

    /**
     * Writes into Activity's private ActivityInfo so no fixed screenOrientation remains; returns
     * false if the field cannot be read or written.
     */
    private boolean clearFixedOrientation() {
        try {
            final Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo)field.get(this)).screenOrientation = -1;
            field.setAccessible(false);
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding the transition after super.finish() removes the close animation when a
        // subclass returns true from isTransitionDisabled.
        if (this.isTransitionDisabled()) {
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle status) {
        StatusBarUtils.setStatusBarColor(this, this.getThemeColor());
        if (this.isTransitionDisabled()) {
            this.overridePendingTransition(0, 0);
        }
        super.onCreate(status);
        this.activityRef = new WeakReference<>(this);
        this.handler = new Handler(this.getMainLooper());
        // On API 26 the platform rejects a fixed orientation for a translucent or floating
        // activity, so the orientation is cleared instead of requested.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentWindow()) {
            this.clearFixedOrientation();
        }
        else if (this.getResources().getConfiguration().orientation != this.getDefaultOrientation()) {
            this.setRequestedOrientation(this.getDefaultOrientation());
        }
        // initData runs only after the layout is set, so subclasses can look up views there.
        this.setContentView(this.getLayoutId());
        this.initData(status);
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // A null token drops every pending callback and message on this handler, so nothing
            // posted to it runs after destruction.
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are dropped on API 26 for translucent windows, matching the branch
        // in onCreate.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentWindow()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public int getThemeColor() {
        return this.getResources().getColor(R.color.main_theme_color);
    }

    public boolean isFinishedOrDestroyed() {
        return this.isFinishing() || this.isDestroyed();
    }

    public TextView findTextViewAndSetText(@IdRes int holder, CharSequence data) {
        // A missing id gives null here and setText then throws NullPointerException.
        final TextView textView = this.findViewById(holder);
        textView.setText(data);
        return textView;
    }

    /**
     * Subclasses override this to change the orientation onCreate requests.
     */
    public int getDefaultOrientation() {
        return 1;
    }

    /**
     * Returning true makes both onCreate and finish pass 0, 0 to overridePendingTransition,
     * removing the open and close animations.
     */
    public boolean isTransitionDisabled() {
        return false;
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();
}
