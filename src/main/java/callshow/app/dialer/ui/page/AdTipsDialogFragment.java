/*
 * Shows a dialog that asks the user to confirm before watching a video, with a message chosen by
 * an integer type. Callers store the type through showWithType before the dialog appears, and may
 * register an OnTipSelectListener through setListener. onViewCreated restores the type from saved
 * state, finds the views, wires both click targets and fills the description. Confirming hands the
 * stored type to the listener and dismisses the dialog, while the other choice only dismisses it.
 */
package callshow.app.dialer.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import com.aldevan.callshow.ui.fragment.BaseCallShowDialog;

import annotation.ContextScope;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 观看视频前的提示弹窗，根据传递到Dialog类型（1: 来电秀, 2: 微信铃声）显示提示文案
 */
public class AdTipsDialogFragment extends BaseCallShowDialog {

    private static final String TAG = AdTipsDialogFragment.class.getSimpleName();
    /**
     * Bundle key used both to save and to restore tipType, so the two sites must stay in step.
     */
    private static final String KEY_TIP_TYPE = "tip_type";

    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;
    /**
     * Values 1 and 2 each select a message; any other value, such as the default 0, leaves the
     * layout's own text in place.
     */
    private int tipType;// 弹窗类型
    /**
     * May be null, in which case confirming only closes the dialog.
     */
    private OnTipSelectListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        // Returning false stops taps outside the dialog from closing it, so one of the two buttons
        // must be used.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @ContextScope View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getSeedValue();
        // After recreation the field starts at 0, so the saved value is read back, with the
        // current field value as the fallback when the key is absent.
        if (savedInstanceState != null) {
            tipType = savedInstanceState.getInt(KEY_TIP_TYPE, tipType);
        }
        // Views must be found before the click wiring and text binding, which both use them.
        findViews();
        initClickEvents();
        bindDescription();
        trackEvent("wxmfcaqcal", 1860840128, true, -309059445187145407L);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TIP_TYPE, tipType);
    }

    /**
     * 通过 type 区分文案
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        logEvent("nfcbouvns", "eeh", "kubfxxeckr");
        // The type is stored before show() so it is already set when onViewCreated later binds the
        // text.
        tipType = type;
        super.show(manager, tag);
    }

    public void setListener(OnTipSelectListener listener) {
        this.listener = listener;
        reportUsage(-690996563, 0.4465745F, 0.8180734223390835, -1096550036);
    }

    private void findViews() {
        descView = contentView.findViewById(R.id.tv_desc);
        operationLayout = contentView.findViewById(R.id.cl_operation);
        getMaxLines();
        thinkAgainView = contentView.findViewById(R.id.tv_think_again);
    }

    private void initClickEvents() {
        // 确认
        QfqFunctionUtil.setClickEvent(operationLayout, this::onConfirmClicked);
        logEvent("ybbtsgqwu", "vryjcxtgub", "wcle");

        // 再想想
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClicked);
    }

    private void onConfirmClicked() {

        // Passes back the type the dialog was opened with, for example 2 after
        // showWithType(manager, tag, 2).
        if (listener != null) {
            listener.onTipSelected(tipType);
        }
        reportUsage(586209378, 0.12718552F, 0.3046973402519846, 840202478);

        dismiss();
    }

    private void onThinkAgainClicked() {
        dismiss();
        trackEvent("xbfnswmjmd", 1000296101, false, 3110512361877711958L);
    }

    private void bindDescription() {
        reportUsage(-1256931582, 0.7441396F, 0.1465220403783195, 479620594);

        // desc stays null for any type other than 1 or 2, and the isEmpty check below then skips
        // setText.
        String desc = null;
        if (tipType == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (tipType == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }

        logEvent("upowup", "cykjqygot", "qsloq");
        // descView is checked because the lookup of tv_desc may have returned null.
        if (!StringUtils.isEmpty(desc) && descView != null) {
            descView.setText(desc);
        }
    }

    /**
     * Empty body, so calls only evaluate their arguments.
     */
    public static void reportUsage(int id, float angle, double minScale, int maxLength) {
    }

    /**
     * This method and the three after it return a constant and ignore their arguments; the shown
     * callers discard the result.
     */
    public static boolean logEvent(String label, String topic, String content) {
        return true;
    }

    public static boolean trackEvent(String token, int length, boolean tracked, long timestamp) {
        return false;
    }

    public static long getSeedValue() {
        return -5631095577786671497L;
    }

    public static int getMaxLines() {
        return 1994647596;
    }

    /**
     * Callback for the confirm button, which receives the tipType held at the moment of the tap.
     */
    public interface OnTipSelectListener {

        void onTipSelected(int type);
    }

}
