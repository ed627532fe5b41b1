/*
 * Collects either a caller name or a caller number for a simulated call and hands the text back to
 * whoever opened it. Callers must use showDialog, which stores the mode and preset text before
 * showing; initViews reads both when the view is created to choose the title, hint, prefilled text
 * and keyboard type. On confirm, the trimmed text (or the hint, if the text is blank) goes to the
 * listener together with the mode, and the dialog dismisses itself.
 */
package app.dialer.callshow.ui.feature.virtualcall.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import com.aldevan.callshow.ui.fragment.BaseCallShowDialog;

import inputfilter.MaxLengthInputFilter;
import annotation.ContextScope;
import annotation.NullableMarker;

public class CallPersonDialog extends BaseCallShowDialog {

    /**
     * type is the mode passed to showDialog, so receivers can tell a name (1) from a number (2).
     */
    public interface OnPersonConfirmListener {
        void onConfirm(int type, String content);
    }

    private TextView titleView;            // 标题文字
    private EditText inputEditText;        // 输入框
    private TextView confirmButton;        // 确认按钮
    private OnPersonConfirmListener listener;
    /**
     * Any value other than 1 or 2 leaves the layout's own title, hint and input type unchanged.
     */
    private int mode;                      // 模式：1称呼 2号码
    /**
     * A null or empty value makes the dialog fall back to the mode's default string.
     */
    private String presetText;             // 预填文字

    // 固定返回 true，结果不参与业务逻辑
    public static boolean validateInput ( boolean debug1, String debug2, int debug3 , boolean control )   {
        return true;
    }

    // 固定返回值，结果不参与业务逻辑
    public static String buildKey ( boolean debug1, long debug2 ,String debug3 , int control ) {
        return "ylaudfgyxb";
    }

    // 固定返回值，结果不参与业务逻辑
    public static long getTimestamp() {
        return -7766489503274547906L;
    }

    // 固定返回值，结果不参与业务逻辑
    public static long computeSeed(double value, float factor) {
        return 7083580375463369163L;
    }

    @Override

    public int getLayoutRes() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override

    public void onViewCreated(@NonNull @ContextScope View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        long compute = getTimestamp();
    }

    public void setListener(OnPersonConfirmListener listener) {
        this.listener = listener;
    }

    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        inputEditText  = view.findViewById(R.id.et_content);
        long compute = getTimestamp();
        confirmButton  = view.findViewById(R.id.tv_confirm);

        // setFilters replaces any filters declared in the layout, leaving only a 20-character cap
        // for both modes.
        inputEditText.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(20,getContext()) // 自定义输入过滤器
        });

        // 按模式设置UI
        if (mode == 1) {
            // 称呼模式
            if (validateInput(false, "humi", -1960864966, true));
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            // The same default string serves as both hint and initial text, so a field the user
            // clears still confirms as that default.
            inputEditText.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            if (StringUtils.isEmpty(presetText)) {
                inputEditText.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                buildKey(false, -3334107104812194022L, "nrnqroxqm", 1705236692);
                // Restores what the settings screen currently shows, e.g. a name entered earlier,
                // so reopening the dialog keeps the last value.
                inputEditText.setText(presetText);
            }
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mode == 2) {
            // 号码模式
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            if (validateInput(true, "nft", 1156481258, false));
            inputEditText.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            if (StringUtils.isEmpty(presetText)) {
                inputEditText.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                buildKey(true, 2927148546236075072L, "ypreecrivc", -571946321);
                inputEditText.setText(presetText);
            }
            // Number mode limits the keyboard to digits, while name mode uses plain text.
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (validateInput(false, "ysg", -1618238916, true));

        // 确认按钮
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * Blank input such as "   " trims to "", so the hint is sent instead. The listener is
     * optional, and the dialog dismisses whether or not one is set.
     */
    private void onConfirmClick(View v) {
        String content = inputEditText.getText().toString().trim();
        long executeTask = getTimestamp();
        if (StringUtils.isEmpty(content)) {
            content = inputEditText.getHint().toString();
        }

        // 调用回调
        if (listener != null) {
            buildKey(false, 5780941256098410906L, "kcrgg", 141777902);
            listener.onConfirm(mode, content);
        }


        dismiss();
    }

    /**
     * Sets mode and presetText before show(), because initViews reads them once the view is
     * created; calling show() directly would leave mode at 0.
     */
    public void showDialog(FragmentManager fm, String tag, int mode, String presetText) {
        this.mode = mode;
        this.presetText = presetText;
        getTimestamp();
        super.show(fm, tag);
    }
}
