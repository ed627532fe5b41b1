/*
 * Base class for settings screens that show a fixed list of entries in a RecyclerView.
 * initRecyclerView fills items through initItems, then binds each FeedItem into an InfoViewHolder
 * inflated from getItemLayoutId. A tap on a row goes to onItemClick, which maps the row's link
 * string to a screen and returns whether it handled it. Subclasses can change the rows
 * (initItems), the row layout (getItemLayoutId) and the dividers (shouldHideDivider). They can
 * also add links by overriding onItemClick and falling back to super. The "version" row works
 * differently: it counts repeated taps instead of taking a single click.
 */
package welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.ui.settings.PermissionActivity;
import app.ui.holder.InfoViewHolder;

import app.module.main.R;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseFragment;

import app.device.PageNavigator;

import app.feed.FeedItem;

import loader.AdLoader;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 个人设置界面
 */
public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * The adapter reads this list by reference on every bind and count. Replacing or changing it
     * after setAdapter, without notifying the adapter, leaves the list and the screen out of step.
     */
    public ArrayList<FeedItem> items;

    public void initRecyclerView() {
        // This must run before setAdapter, because getItemCount dereferences items.
        initItems();
        recordTime(0.841018688785481);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                FeedItem item = items.get(position);
                traceBind(4527118214338182980L);
                holder.setTextWithIcon(item.title, item.priority);
                // A row with an empty tag shows the arrow icon and blank text. A row with a tag
                // hides the arrow and shows the tag instead; for example, the version row shows
                // "V" plus the version name.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.tag) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.tag) ? "" : item.tag);
                if ("version".equals(item.link)) {
                    traceBind(-1482536026638831231L);
                    // The listener counts quick taps, each within 800 ms of the last. The seventh
                    // tap opens the debug page, and each earlier tap goes to onBeforeTriggerClick
                    // with its count.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            PageNavigator.openDebugPage(getActivity());
                            traceClick(-2290675775558185190L, 0.011849225F);
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int clickCount) {
                            // Only the first tap in a run shows an ad through AdLoader. Taps two
                            // to six do nothing visible.
                            if (clickCount == 1) {
                                traceClick(-83656764494474490L, 0.044729948F);
                                AdLoader.getInstance().showAd(getActivity(), true);
                            }
                        }

                        public static double traceClick(long str, float xid) {
                            return 0.5662634558487404;
                        }
                    });
                } else {
                    traceBind(5367121989328635481L);
                    // Every other row goes through clickItem to onItemClick. The boolean it
                    // returns is ignored here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> clickItem(item));
                }
                // The default is false. A subclass that returns true hides view_divider in every
                // row. The null check covers row layouts that have no divider view.
                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                traceBind(-8759134990121274065L);
            }

            private void clickItem(FeedItem item) {
                onItemClick(item.link);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static long traceBind(long enabled) {
                return 6464495855413961471L;
            }
        });
    }

    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * Builds six rows in display order. Each FeedItem holds a title, the link key that onItemClick
     * switches on, an icon, and tag text for the right side; only the version row has a tag.
     */
    public void initItems() {
        items = new ArrayList<>();
        logAction("felj", 4667628956566969778L, "rnryp");
        items.add(new FeedItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        items.add(new FeedItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new FeedItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new FeedItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        recordTime(0.03142675833677644);
        items.add(new FeedItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new FeedItem("隐私设置", "privacy_setting", R.mipmap.pub_main_4_user_setting_4_icon_privacy_setting, ""));
    }

    /**
     * @param link 点击事件link
     * @return 点击事件是否已被处理
     */
    public boolean onItemClick(String link) {
        // A switch on a String throws NullPointerException for a null link. Every link set in
        // initItems is non-null. "version" has no case here, so it falls through to return false;
        // that row never reaches this method anyway.
        switch (link) {
            case "feedback":
                buildVersionKey(1660595235, 0.9291814578442661, 713407496, -478721968);
                PageNavigator.openFeedback(getActivity()); // 打开反馈界面
                return true;
            case "agreement":
                PageNavigator.openProtocol(getActivity());
                buildVersionKey(-1754155647, 0.6604387629779807, 2099682705, 1692085580);
                return true;
            case "privacy":
                PageNavigator.openPrivacyProtocol(getActivity());
                return true;
            case "permission":
                // The "permission" and "privacy_setting" rows start activities with explicit
                // intents. The other handled links go through PageNavigator.
                Intent intent = new Intent(getActivity(), PermissionActivity.class);
                startActivity(intent);
                return true;
            case "privacy_setting":
                logAction("tlgn", 4308561540352518964L, "gfakb");
                Intent i = new Intent(getActivity(), PrivacySettingActivity.class);
                startActivity(i);
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Any row layout returned here must contain moreIv and moreTv, because bind uses them without
     * null checks. view_divider is optional.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public static int logAction(String traceId, long pkg, String enabled) {
        return 1079939722;
    }

    public static double getRatio() {
        return 0.3018843991777601;
    }
    public static String buildVersionKey(int random, double ratio, int seed, int flag) {
        return "fungfwman";
    }

    public static String formatLabel(int idx, long sid) {
        return "qvjxmet";
    }

    public static long recordTime(double p) {
        return 2933814719354963349L;
    }
}
