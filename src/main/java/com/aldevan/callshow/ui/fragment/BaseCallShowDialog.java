/*
 * Base dialog fragment for call-show popups. Subclasses supply the layout and the outside-touch
 * rule. This class builds a frameless, non-cancelable dialog, keeps it in a public field, and
 * inflates the content with the keyboard hidden. In onStart it centres the window at screen width
 * minus 60dp on a transparent background. show runs its add transaction at once, and both dismiss
 * methods go through the stored dialog.
 */
package com.aldevan.callshow.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseCallShowDialog extends DialogFragment {

    /**
     * Set in onCreateDialog and read by onStart and both dismiss methods; until then it is null,
     * which turns those calls into no-ops.
     */
    public Dialog dialog = null;
    private String tag = "rvpxyhdk6";
    public View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, or the frameless
        // style would not apply.
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        // Turns off back-key cancel at the Dialog level, after the outside-touch setting has been
        // applied.
        dialog.setCancelable(false);
        // A key listener is added only when a subclass returns false from isKeyDismissDisabled; it
        // consumes the back key's release and passes every other key on.
        if (!isKeyDismissDisabled()) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutRes(), container, false);
        // getDialog or its window can be null, so both are checked; the keyboard starts hidden and
        // does not resize or pan the layout.
        if (null != getDialog() && null != getDialog().getWindow()) {
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return contentView;
    }

    public abstract boolean shouldCancelOnTouchOutside();

    /**
     * Defaults to true, which leaves the back-key listener out.
     */
    public boolean isKeyDismissDisabled() {
        return true;
    }

    public abstract int getLayoutRes();

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Example: on a 1080px-wide screen at density 3, 60dp is 180px, so the dialog is
                // 900px wide, with 30dp on each side once centred.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Colour 0 is fully transparent, so only the inflated layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss lets show run after the host has saved its state without throwing;
        // executePendingTransactions then performs the add immediately instead of on a later pass.
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    @Override
    public void dismiss() {
        // Does not call super.dismiss; it only closes the stored Dialog, and any exception is
        // printed and swallowed.
        try {
            if (null != dialog) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void dismissIfShowing() {
        try {
            // Unlike dismiss, this skips the call when the dialog is not currently showing.
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empty hooks that subclasses may override.
     */
    public void onStepChanged(int step) {
    }

    public void onStepDone(String onStepDone) {
    }
}
