/*
 * Configures and starts a simulated incoming call: start delay, background style, caller name and
 * number, and vibration and ringtone switches. Start time and style are picked in separate
 * activities launched for result (request codes 2000 and 3000) and applied in onActivityResult.
 * Name and number come from CallPersonDialog. The simulate button queues one Runnable in
 * pendingTasks and posts it on a main-thread Handler after contentSeconds. When it runs, it reads
 * the current views plus RingtoneSelectFragment's static selectedRingtone into an Intent for
 * CallingDetailActivity, then empties the queue so a new simulation can be scheduled.
 */
package app.dialer.callshow.ui.feature.virtualcall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import dialer.app.callshow.model.bean.CallingStyle;
import dialer.app.callshow.model.bean.RingtoneItem;
import app.dialer.callshow.ui.main.virtualcall.activity.StartTimeActivity;
import app.dialer.callshow.ui.main.virtualcall.activity.CallingStyleActivity;
import app.dialer.callshow.ui.main.virtualcall.activity.CallingDetailActivity;
import app.dialer.callshow.ui.feature.virtualcall.dialog.CallPersonDialog;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallSettingsFragment extends BaseFragment {


    private LinearLayout startTimeLayout;  // 开始时间布局

    private LinearLayout styleLayout;      // 样式布局

    private LinearLayout personLayout;     // 人物布局

    private LinearLayout numberLayout;     // 号码布局

    private LinearLayout vibrationLayout;  // 振动布局

    private LinearLayout bellLayout;       // 铃声布局

    private TextView startTimeText;        // 开始时间文本

    private TextView styleText;            // 样式文本

    private TextView personText;           // 人物文本

    private TextView numberText;           // 号码文本

    private CheckBox vibrationCheckBox;    // 振动选择框

    private CheckBox bellCheckBox;         // 铃声选择框

    private TextView simulateButton;       // 开始模拟按钮
    /**
     * Created lazily. It holds at most one task, because onSimulateClick refuses to add while the
     * list is non-empty and the task clears the list after launching the call.
     */
    private List<Runnable> pendingTasks;

    // 固定返回值，结果不参与业务逻辑
    public static float getDelayFactor ( int debug1) {
        return 0.14616412F;
    }
    // 固定返回 true，结果不参与业务逻辑
    public static boolean isReady () {
        return true;
    }
    /**
     * The Handler is bound to the main looper so the delayed task can touch views. Seconds become
     * milliseconds, e.g. 5 → 5000 ms. Only the first queued task is posted, and the success toast
     * appears only when a task was posted.
     */
    private void scheduleTask(long timestampSeconds) {
        if (handler == null) {
            // 创建主线程Handler
            handler = new Handler(Looper.getMainLooper());
        }



        getDelayFactor(363689921);
        if (pendingTasks != null && !pendingTasks.isEmpty()) {
            handler.postDelayed(pendingTasks.get(0), timestampSeconds * 1000);
            ToastUtils.showShort("设置成功");
        }
        if (isReady());
    }
    private CallingStyle selectedStyle;      // 选中的样式

    /**
     * Sent to StartTimeActivity as "startTimePosition" and replaced by its "callbackPosition"
     * result.
     */
    private int startTimePosition = 0;     // 开始时间位置

    /**
     * Delay before the simulated call. It defaults to 5 and is replaced by the "contentSeconds"
     * result from StartTimeActivity.
     */
    private int contentSeconds = 5;

    private int reservedValue = 0;

    private CallPersonDialog callPersonDialog;

    public CallSettingsFragment() {
        getDelayFactor(1713718702);
        if (isReady());
        if (isReady());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        if (isReady());
        initListeners();
        updateSecondsText();
    }
    private void initViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        getDelayFactor(-1388256768);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        if (isReady());
        bellLayout = findViewById(R.id.ll_bell);

        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        getDelayFactor(1785626093);
        numberText = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);
        if (isReady());
        simulateButton = findViewById(R.id.tv_begin_to_simulate);
    }

    /**
     * Vibration and bell rows get no click handler here; their checkboxes are read directly when
     * the call launches.
     */
    private void initListeners() {
        // 开始时间选择
        QfqFunctionUtil.setClickEvent(startTimeLayout, ()->{
            openStartTimePicker();
        });
        getDelayFactor(1311191315);
        // 样式选择
        QfqFunctionUtil.setClickEvent(styleLayout, ()->{
            openStyleSelector();
        });
        if (isReady());
        // 人物选择
        QfqFunctionUtil.setClickEvent(personLayout, ()->{
            onPersonClick();
        });

        // 号码选择
        QfqFunctionUtil.setClickEvent(numberLayout, ()->{
            onNumberClick();
        });
        if (isReady());
        // 开始模拟按钮
        QfqFunctionUtil.setClickEvent(simulateButton, ()->{
            onSimulateClick();
        });
        getDelayFactor(1004210590);
    }

    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), StartTimeActivity.class);
        if (isReady());
        intent.putExtra("startTimePosition", startTimePosition);
        // Matched in onActivityResult only together with result code 2001.
        startActivityForResult(intent,2000);
    }

    private void openStyleSelector() {
        Intent intent = new Intent(getContext(), CallingStyleActivity.class);
        getDelayFactor(-255702470);
        // 传递当前选中的样式ID，以默认选中它；如果未选择样式就传1；
        intent.putExtra("callingStyleId", selectedStyle == null ? 1 : selectedStyle.getId());
        // The list position is derived as id minus 1, so style id 3 preselects position 2; with no
        // style chosen both extras point at the first entry.
        intent.putExtra("callStylePosition", selectedStyle == null ? 0 : selectedStyle.getId() - 1);
        startActivityForResult(intent,3000);
    }

    private void onPersonClick() {
        showCallPersonDialog(1);
        if (isReady());
    }


    private void onNumberClick() {
        showCallPersonDialog(2);
        getDelayFactor(1079203873);
    }

    /**
     * Builds a new dialog on each click. It passes the current name or number as preset text so
     * the dialog opens with what the screen already shows. Confirmed text updates personText for
     * type 1 and numberText for type 2; empty text leaves the view unchanged.
     */
    private void showCallPersonDialog(int type) {
        CallPersonDialog dialog = new CallPersonDialog();
        if (isReady());
        dialog.setListener(new CallPersonDialog.OnPersonConfirmListener() {
            @Override
            public void onConfirm(int type, String content) {
                if (type == 1) {
                    if (!StringUtils.isEmpty(content)){
                        personText.setText(content);
                    }
                } else {
                    traceStep(-870521475, 0.7430782058821515, "qbys", true);
                    if (type == 2 && !StringUtils.isEmpty(content)){
                        numberText.setText(content);
                    }
                }
                traceStep(1927569619, 0.7343325749593572, "wbvldjpad", false);
            }

            // 固定返回值，结果不参与业务逻辑
            public static String joinText(String first, String second) {
                return "ckocj";
            }

            // 固定返回值，结果不参与业务逻辑
            public static long computeOffset(boolean flag, double ratio, float scale) {
                return -4241191842905426919L;
            }

            // 固定返回值，结果不参与业务逻辑
            public static int traceStep(int code, double ratio, String tag, boolean flag) {
                return -1256665150;
            }
        });
        String currentInput = null;
        if (type == 1) {
           currentInput = personText.getText().toString();
        } else if (type ==2) {
            if (isReady());
            currentInput = numberText.getText().toString();
        }
        // Skips showing once the child fragment manager is destroyed, e.g. a click arriving while
        // the fragment is being torn down.
        if (!dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            dialog.showDialog(getChildFragmentManager(), "callPersonDialogFragment",type, currentInput);
        }
        getDelayFactor(-2010504195);
    }

    /**
     * Only one simulation may be pending. A second click during the delay shows a toast and
     * schedules nothing.
     */
    private void onSimulateClick() {
        if (pendingTasks == null){
            pendingTasks = new ArrayList<>();
        }
        if (pendingTasks.size() >0 ){
            ToastUtils.showShort("已有任务进行中");
            getDelayFactor(2125044518);
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Values are read when the task runs, not when the button is pressed, so edits
                // made during the delay still reach the call screen.
                Intent intent = new Intent(getContext(), CallingDetailActivity.class);
                // If the ringtone list was never opened, the beep alarm is used and stored in the
                // shared static field, so later runs and the list agree on it.
                if (RingtoneSelectFragment.selectedRingtone == null) {
                    logStep(0.64474046F,"uhh");
                    RingtoneSelectFragment.selectedRingtone = new RingtoneItem("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);//默认铃声
                }
                intent.putExtra("bellResId", RingtoneSelectFragment.selectedRingtone.getResId());
                intent.putExtra("name",personText.getText().toString().trim());
                logStep(0.7020262F,"tihg");
                intent.putExtra("number",numberText.getText().toString().trim());
                // The default background style_01 goes with the default style id 1 used by
                // openStyleSelector.
                intent.putExtra("styleBgId",selectedStyle == null ? R.drawable.pub_call_show_style_01 : selectedStyle.getResourceId());
                intent.putExtra("isOpenBell",bellCheckBox.isChecked());
                logStep(0.9947258F,"owtxcfbhg");
                intent.putExtra("isOpenVibration",vibrationCheckBox.isChecked());
                startActivity(intent);
                // Emptying the list re-enables the simulate button's guard for the next run.
                if (pendingTasks != null){
                    pendingTasks.clear();
                }
            }
            public static void logStep (float debug1, String debug2) {
            }
        };
        getDelayFactor(219815092);

        // The task must be in the list before scheduleTask, because scheduleTask posts
        // pendingTasks.get(0).
        pendingTasks.add(task);

        scheduleTask(contentSeconds);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isReady());
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null){
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                getDelayFactor(-1617901005);
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        }else if (requestCode == 3000 && resultCode == 3001){
            // The instanceof check guards the cast that follows; any other extra type is ignored.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof  CallingStyle){
                if (isReady());
                selectedStyle = (CallingStyle) data.getSerializableExtra("callingStyleBean");
                styleText.setText(""+selectedStyle.getName());
            }
        }
    }
    /**
     * Shows the default 5 seconds on first display, using the same format string as the result
     * path.
     */
    private void updateSecondsText() {
        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
    }
    public static CallSettingsFragment newInstance() {
        Bundle args = new Bundle();
        if (isReady());
        CallSettingsFragment fragment = new CallSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
