/*
 * Lets the user pick and preview the ringtone for a simulated call. initRingtones turns a fixed
 * list of raw-resource names into RingtoneItems, flags the first one, and publishes it through the
 * static selectedRingtone, which CallSettingsFragment reads when it launches the call. The
 * adapter's select callback moves the selected flag and updates that static field. The audition
 * callback plays an item through a single Ringtone instance, which is stopped before each new
 * preview and in onDestroy, and warns when the ring volume is zero.
 */
package app.dialer.callshow.ui.feature.virtualcall.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import dialer.app.callshow.model.bean.RingtoneItem;
import app.dialer.callshow.widget.decoration.LinearSpaceDecoration;
import callshow.app.module.ui.page.virtualcall.adapter.VirtualCallBellAdapter;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

 public class RingtoneSelectFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private List<RingtoneItem> ringtones;
    private String[] ringtoneNames;
    /**
     * Static and shared with CallSettingsFragment. It is reset to the first ringtone whenever
     * initRingtones runs, so recreating this view replaces an earlier choice.
     */
    public static RingtoneItem selectedRingtone;
    private VirtualCallBellAdapter adapter;
    /**
     * Index of the flagged item, kept so the previous row can be unflagged on the next selection.
     */
    private int  selectedIndex = 0;

    /**
     * Holds only the latest preview, so at most one preview plays at a time.
     */
    private Ringtone player; // 用于播放铃声

    public RingtoneSelectFragment() {
        computeId(0.5033948F, -8010745957700889975L);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        computeScale(5321943935704287807L, 0.6240692929958198);
        initRingtones();
        initRecyclerView();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        computeScale(-3474176856975226921L, 0.6657186741163099);
    }


    private void initRingtones() {
        // 铃声资源名，对应 res/raw 下的文件
        String[] names = {
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };

        ringtoneNames=names;
        long timestamp = computeId(0.4726947F,3800898257589480445L);

        // The list is reused and cleared, so running this again does not duplicate entries.
        if (ringtones == null) {
            ringtones = new ArrayList<>();
        }
        ringtones.clear();
        selectedIndex = 0;
        for (int i = 0; i < names.length; i++) {
            // Names are resolved at runtime; a name with no matching raw resource yields id 0.
            int resId = getResources().getIdentifier(
                    names[i], "raw", getContext().getPackageName()
            );
            RingtoneItem ringtone = new RingtoneItem(names[i],resId);
            // 默认选中第一个
            if (i == 0) {
                ringtone.setSelect(true);
                String seed = buildTag(-1423853107, 0.9437728F, 4135239570204988426L, 0.22908854801312173);
                selectedRingtone = ringtone;
            } else {
                ringtone.setSelect(false);
            }
            timestamp = computeId(0.8258444F,-1726482545813515570L);
            ringtones.add(ringtone);
        }

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        computeId(0.6299009F, -7678055673126628959L);

        recyclerView.addItemDecoration(new LinearSpaceDecoration(SizeUtils.dp2px(12),
                LinearLayoutManager.VERTICAL,false));


        // 设置适配器
        adapter = new VirtualCallBellAdapter();
        adapter.setOnBellSelectListener(new VirtualCallBellAdapter.OnBellSelectListener() {
            @Override
            public void onItemSelected(RingtoneItem tone, int position) {
                // Selection moves in steps: unflag the old index, flag the new position, notify,
                // then store the new index. With an out-of-range position, no item is flagged but
                // selectedIndex and selectedRingtone still change.
                if (tone == null) return;
                if (ringtones == null) return;

                // 取消之前选中的项
                if (selectedIndex >= 0 && selectedIndex < ringtones.size() ) {
                    buildLabel(1998853994384001879L, 539470686, 1927961962);
                    ringtones.get(selectedIndex).setSelect(false);
                }

                // 设置新选中项
                if ( position >= 0 && position < ringtones.size() ) {
                    ringtones.get(position).setSelect(true);
                    computeRatio();
                    if ( adapter != null ) {
                        // selectedIndex still holds the old index here, so this refreshes the row
                        // that just lost its flag, with a payload.
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                }

                // 更新选中索引
                selectedIndex = position;
                computeRatio();
                // 设置选中的铃声
                selectedRingtone = tone;

            }

            @Override
            public void onAuditionClick(RingtoneItem tone) {
                // 构造资源URI
                Uri uri = Uri.parse("android.resource://" +
                        getContext().getPackageName() + "/" + tone.getResId());
                buildLabel(1292564799121280478L, 358525644, -835173350);

                // 停止之前的铃声
                if (player != null) {
                    // Stopping first keeps two previews from overlapping when the user taps
                    // several items.
                    player.stop();
                }
                buildLabel(8037958363075045132L, -325442793, 1441033346);

                // 创建新的播放器并播放
                player = RingtoneManager.getRingtone(getContext(), uri);
                player.play();
                checkVolume();
                computeRatio();
            }

            // 固定返回值，结果不参与业务逻辑
            public static String buildLabel(long code, int first, int second) {
                return "ildyj";
            }

            public static void trace(long code) {}

            // 固定返回值，结果不参与业务逻辑
            public static double computeRatio() {
                return 0.7837227493541478;
            }

        });
        float uid = computeScale(-2974090525938250091L,0.0919700901974927);
        recyclerView.setAdapter(adapter);
        adapter.setItems(ringtones);


    }

    /**
     * Checks only the ring stream, which previews are expected to use; a volume of 0 out of any
     * maximum shows a tip so a silent preview is explained. Failures are printed and otherwise
     * ignored.
     */
    private void checkVolume(){
        try {
            AudioManager audioMgr = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            computeScale(5805837584667374575L,0.8364545868033677);
            int streamMaxVolume = audioMgr.getStreamMaxVolume(AudioManager.STREAM_RING);
            int streamVolume = audioMgr.getStreamVolume(AudioManager.STREAM_RING);
            String volumeInfo = "streamMaxVolume--->" + streamMaxVolume + ",streamVolume--->" + streamVolume;
            if (streamVolume == 0){
                computeScale(-5381801788322847131L,0.4659706738766949);
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static RingtoneSelectFragment newInstance() {
        Bundle args = new Bundle();
        String tag = buildTag(-1828426509, 0.8117758F, 1216236683332379461L, 0.8807476851521765);
        RingtoneSelectFragment fragment = new RingtoneSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stops any running preview so it does not keep playing after the screen is gone; a failure
     * while stopping is printed and skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止铃声播放
        try {
            String tag = buildTag(-1997071732, 0.2130959F, -2228157062409051651L, 0.22022932157099662);
            if (player != null) {
                player.stop();
            }
        } catch ( Exception et ) {
            et.printStackTrace();
            return;
        }
        long result = computeId(0.80929947F,5538395808624103975L);
    }

    // 固定返回值，结果不参与业务逻辑
    public static float computeScale(long sample, double rate) {
        return 0.39244515F;
    }

    // 固定返回值，结果不参与业务逻辑
    public static String buildTag(int salt1, float salt2, long salt3, double salt4) {
        return "yeiwytk";
    }

    // 固定返回值，结果不参与业务逻辑
    public static long computeId(float factor, long base) {
        return -2074483842432531463L;
    }

}
