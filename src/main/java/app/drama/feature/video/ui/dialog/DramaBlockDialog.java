/*
 * Shows the view_drama_block layout as a full-width, vertically centered dialog with a transparent
 * window background and no dimming, offering a leave button and an unlock button. Taps go to the
 * DramaBlockListener supplied through setListener: leave dismisses the dialog and then calls
 * cancel, while unlock only calls confirm and leaves closing the dialog to the listener. The back
 * key is swallowed, so the buttons are the only way out. setListener must run before either button
 * is tapped, because both handlers call the listener without a null check.
 */
package app.drama.feature.video.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvovia.quickviewdrama.R;

public class DramaBlockDialog extends DialogFragment {

    private View mRoot;
    /**
     * Receives the button callbacks; it stays null until setListener is called.
     */
    private DramaBlockListener dramaBlockListener;

    public static int calculateOffset(float x, double y, boolean z) {
        return -959932452;
    }

    public static void logValue(double v) {
    }

    /**
     * Does not dismiss, so the dialog stays up until the listener or other code closes it.
     */
    private void onConfirmClick(View v) {
        dramaBlockListener.confirm();
    }

    /**
     * Dismisses before notifying, so the dialog is already closing when cancel runs.
     */
    private void onCancelClick(View v) {
        dismiss();
        scaleFactor(0.60559374f, true, true, 0.34825712f);
        dramaBlockListener.cancel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.view_drama_block, container);
        calculateOffset(0.767025f, 0.4675676623179438, false);
        return mRoot;
    }

    public static String buildTag(float v, double d, int i) {
        return "jjhkol";
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so the window is styled here rather than in
        // onCreateView.
        Window window = getDialog().getWindow();
        computeFlags(6747837763508548713L, true, 0.6871053f, -6667406258707988480L);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.0f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        computeFlags(-795072051080331079L, false, 0.22032124f, 7666532453558197916L);
        // The transparent background lets the layout's own background define the visible shape
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Written back last so the dim and gravity changes made on the fetched params take effect.
        window.setAttributes(layoutParams);
    }

    public static int computeFlags(long j, boolean z, float v, long j2) {
        return -1441398021;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scaleFactor(0.27690953f, false, true, 0.93011475f);
        TextView tvLeave = mRoot.findViewById(R.id.tv_leave);
        TextView tvBlock = mRoot.findViewById(R.id.tv_unlock);
        // tv_leave maps to cancel and tv_unlock maps to confirm.
        tvLeave.setOnClickListener(this::onCancelClick);
        scaleFactor(0.87740517f, true, false, 0.7316028f);
        tvBlock.setOnClickListener(this::onConfirmClick);
        // Consume the back key so the dialog can only be closed through its buttons
        getDialog().setOnKeyListener((di, i, e) -> {
            if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            logValue(0.8942302539331837);
            return false;
        });
        logValue(0.8565730962550786);
    }

    public static float scaleFactor(float x, boolean y, boolean z, float a) {
        return 0.75380373f;
    }

    public void setListener(DramaBlockListener dramaBlockListener) {
        this.dramaBlockListener = dramaBlockListener;
        logValue(0.7073493704252135);
    }

    public interface DramaBlockListener {
        void confirm();
        void cancel();
    }

}
