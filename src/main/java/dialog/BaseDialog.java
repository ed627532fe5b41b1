package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.zenvovia.quickviewdrama.R;

import java.lang.ref.WeakReference;

/**
 * Dialog over an activity with the layout from getLayoutResId. The btn_positive view, when the
 * layout has one, calls onCancelClick and closes the dialog; closing calls onDismissed.
 */
public abstract class BaseDialog extends Dialog {

    public final WeakReference<Activity> activityRef;

    public BaseDialog(Activity activity) {
        super(activity);
        activityRef = new WeakReference<>(activity);
    }

    public abstract int getLayoutResId();

    public void initViews() {
    }

    public void onCancelClick() {
    }

    public void onDismissed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        View positive = findViewById(R.id.btn_positive);
        if (positive != null) {
            positive.setOnClickListener(v -> {
                onCancelClick();
                dismiss();
            });
        }
        setOnDismissListener(d -> onDismissed());
        initViews();
    }
}
