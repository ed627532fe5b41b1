/*
 * Builds a bottom tab bar as a LinearLayout, with one tab view per IQfqModule passed to setData,
 * and forces its height to a fixed pixel value. setData inflates each tab through addTab,
 * createTabView and bindTabView; bindTabView styles the icon and title from the module's
 * isShowing() state and its config. A click goes through onTabItemClicked to selectTab, which
 * notifies the old and new modules and the listener, restyles both tabs, moves curPageIndex and
 * clears that tab's badge. When the window gains focus, updateTab reads each tab's badge settings
 * from TabManager and schedules a DotBadge, which toggleDot keeps in the lazily created dotViews.
 * Shared state is modules, the tabViews holders keyed by position, curPageIndex and the
 * clipChildren mode.
 */
package ads.nativefeed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zenvovia.quickviewdrama.R;

import app.device.ScreenUtils2;

import app.module.TabConfig;
import app.module.TabManager;

import app.module4.AdManager;

import badge.DotBadge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 底部Tab栏，根据模块配置展示各个tab及其红点
 */
public class TabLayout2 extends LinearLayout {

    /**
     * Holders keyed by tab position. They are created once per position and reused, so a later
     * setData re-adds the cached view for each index instead of inflating a new one.
     */
    private final SparseArray<TabViewHolder> tabViews;
    /**
     * Stays null until the first toggleDot call, whether it shows or dismisses.
     * onWindowFocusChanged treats null as "badges not handled yet" and only then runs updateTab.
     */
    private SparseArray<DotBadge> dotViews;
    /**
     * Pixel height passed to onMeasure as an exact spec: 72dp in large mode, otherwise 49dp.
     */
    private int tabHeight;
    private boolean isLargeTabs;
    private OnTabSelectedListener tabSelectedListener;

    /**
     * Starts at 0 and is replaced from TabManager in setData. Afterwards only selectTab changes
     * it, and only for tabs whose action is not 1.
     */
    private int curPageIndex;
    private List<IQfqModule> modules;

    /**
     * Starts true and is set false by the first module whose ext map has clipChildren=false. It is
     * only checked while true, so once false it stays false across later setData calls, and it
     * picks both the item layout and the no-clip sizing.
     */
    private boolean clipChildren;

    public TabLayout2(Context context) {
        this(context, null);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * isLargeTabs is still false here, so the initial height is 49dp until setData recomputes it.
     */
    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPageIndex = 0;
        modules = new ArrayList<>();
        tabViews = new SparseArray<>();
        clipChildren = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Ignores out-of-range positions. It is called on first build and from refreshTab after a
     * selection change, so it must fully reset both the selected and the unselected look each
     * time.
     */
    private void bindTabView(TabViewHolder v, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig cfg = module.getConfig();

        boolean isUseTint = false;
        String url = "";
        if (cfg.isUseIconTint()) {
            isUseTint = true;
        }
        if (module.isShowing()) {
            url = cfg.getSelectedImg();
            // For example, with tint enabled and no selected image, the normal image is shown
            // tinted with the selected color. If a selected image exists, the tint is cleared so
            // the image keeps its own colors.
            if (isUseTint && TextUtils.isEmpty(url)) {
                v.icon.setImageTintList(ColorStateList.valueOf(parseColor(cfg.getSelectedColor())));
            } else {
                v.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(url)) {
                url = cfg.getNormalImg();
            }
            v.title.setTextColor(parseColor(cfg.getSelectedColor()));
        } else {
            url = cfg.getNormalImg();
            if (isUseTint) {
                v.icon.setImageTintList(ColorStateList.valueOf(parseColor(cfg.getNormalColor())));
            } else {
                v.icon.setImageTintList(null);
            }
            v.title.setTextColor(parseColor(cfg.getNormalColor()));
        }

        // In no-clip mode the selected tab grows to a 66dp height, 16dp text and a 48x44dp icon.
        // Unselected tabs get wrap-content height, 12dp text and a 32x32dp icon. The ConstraintSet
        // edits only take effect through applyTo.
        if (!clipChildren) {

            ViewGroup.LayoutParams layoutParams = v.root.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = ScreenUtils2.dpToPx(getContext(), 66f);
                v.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                if (v.constraintSet != null) {
                    v.constraintSet.constrainWidth(v.icon.getId(), ScreenUtils2.dpToPx(getContext(), 48f));
                    v.constraintSet.constrainHeight(v.icon.getId(), ScreenUtils2.dpToPx(getContext(), 44f));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                int pixel = ScreenUtils2.dpToPx(getContext(), 32f);
                if (v.constraintSet != null) {
                    v.constraintSet.constrainWidth(v.icon.getId(), pixel);
                    v.constraintSet.constrainHeight(v.icon.getId(), pixel);
                }
            }
            v.root.setLayoutParams(layoutParams);
            if (v.constraintSet != null) {
                v.constraintSet.applyTo((ConstraintLayout) v.root);
            }
        }

        QfqImageUtil.load(v.icon, url, 0, 0, 0, R.drawable.icon_default_tab);
        if (cfg.isProtruding()) {
            //凸出样式时 icon和title的容器不绑定,icon 和 title单独绑定事件
            v.root.setBackgroundColor(0);
            // Listeners are reassigned on every bind, replacing earlier ones, and each captures
            // its position.
            v.icon.setOnClickListener(view -> onIconClicked(position, view));
            v.title.setOnClickListener(view -> onTitleClicked(position, view));
        } else {
            if (clipChildren) {
                v.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            v.content.setOnClickListener(view -> onTabClicked(position, view));
        }
        v.title.setText(cfg.getTitle());
    }

    /**
     * Returns null for an invalid index. The layout is chosen only on first creation: protruding,
     * clipped or no-clip. Inflating with attachToRoot false leaves adding the view to addTab.
     */
    private TabViewHolder createTabView(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }

        IQfqModule module = modules.get(index);
        QfqModuleConfig moduleCfg = module.getConfig();
        TabViewHolder tabViewHolder = tabViews.get(index);
        View view;
        if (tabViewHolder == null) {
            if (moduleCfg.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            tabViewHolder = new TabViewHolder(view);
            tabViews.append(index, tabViewHolder);
        }
        return tabViewHolder;
    }

    /**
     * Returns 0 (transparent) for an empty or unparsable color instead of throwing.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Sets z-order for every tab. The badge work continues only when TabManager has a config for
     * this tab's url and name and the module enables dots.
     */
    private void updateTab(int index, TabViewHolder tabViewHolder) {
        final QfqModuleConfig cfg = modules.get(index).getConfig();
        TabConfig tabConfig = TabManager.getInstance().getTabConfig(cfg.getUrl(), cfg.getName());
        if (tabViewHolder != null && tabViewHolder.root != null) {
            //越靠后的tab层级越低
            tabViewHolder.root.setZ(-index);
        }
        if (tabConfig == null || !cfg.isShowTabDot()) {
            return;
        }
        // Non-null icon text turns the dot into a text badge. title is resolved by name as a
        // drawable for its background and subtitle as an anim resource. An id of 0 means not
        // found, and exceptions are printed and ignored.
        if (tabConfig.icon != null) {
            tabViewHolder.dotView.setText(tabConfig.icon);
            if (tabViewHolder.constraintSet != null) {
                tabViewHolder.constraintSet.setVisibility(tabViewHolder.dotView.getId(), View.VISIBLE);
                tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.root);
            }
            if (!StringUtils.isEmpty(tabConfig.title)) {
                try {
                    int id = QfqResourceUtil.getDrawableId(getContext(), tabConfig.title);
                    if (id != 0) {
                        Drawable icon = getResources().getDrawable(id);
                        tabViewHolder.dotView.setBackground(icon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!StringUtils.isEmpty(tabConfig.subtitle)) {
                try {
                    int id = QfqResourceUtil.getAnimId(getContext(), tabConfig.subtitle);
                    if (id != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), id);
                        if (animation != null) {
                            tabViewHolder.dotView.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (tabViewHolder.constraintSet != null) {
            // A clickable config makes the dot square: height 0 with ratio "h,1:1" lets the width
            // fix the height. Otherwise the dot wraps its content.
            if (tabConfig.clickable) {
                tabViewHolder.constraintSet.setDimensionRatio(tabViewHolder.dotView.getId(), "h,1:1");
                tabViewHolder.constraintSet.constrainHeight(tabViewHolder.dotView.getId(), 0);
            } else {
                tabViewHolder.constraintSet.setDimensionRatio(tabViewHolder.dotView.getId(), "");
                tabViewHolder.constraintSet.constrainHeight(tabViewHolder.dotView.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
            }
            tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.root);
        }

        if (!TextUtils.isEmpty(tabConfig.url)) {
            // The tabConfig captured here is shown 500 ms later on the dot view's queue, unless
            // the tab has been selected in the meantime, since that selection dismisses the badge.
            final int pageAtPost = curPageIndex;
            tabViewHolder.dotView.postDelayed(() -> {
                // Trace: posted for index 2 while tab 0 was current; the user then picks tab 2, so
                // curPageIndex is 2 and pageAtPost is 0, and the show is skipped. If tab 2 was
                // already current when posted, it still shows.
                if (curPageIndex == index && pageAtPost != index) {
                    return;
                }
                showDot(index, tabConfig);
            }, 500);
        }

    }

    /**
     * isAnimation=true is the show path of toggleDot.
     */
    private void showDot(int index, TabConfig tabConfig) {
        toggleDot(index, tabConfig, true);
    }

    private void updateTabHeight() {
        if (isLargeTabs) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72f);
        } else {
            //底部导航栏高度为 49dp
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49f);
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    /**
     * Counts modules, not created views.
     */
    public int getTabSize() {
        if (modules == null) {
            return 0;
        } else {
            return modules.size();
        }
    }

    /**
     * The container, icon and title handlers all end in selectTab with isClick=true, so they
     * behave the same.
     */
    private void onTabClicked(int position, View v) {
        onTabItemClicked(position);
    }

    private void onIconClicked(int position, View v) {
        onTabItemClicked(position);
    }

    private void onTitleClicked(int position, View v) {
        onTabItemClicked(position);
    }

    private void onTabItemClicked(int position) {
        selectTab(position, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec. Because tabHeight fits in the spec's size bits, OR-ing
        // it with EXACTLY makes an exact spec of that height.
        super.onMeasure(widthMeasureSpec, tabHeight | MeasureSpec.EXACTLY);
    }

    /**
     * Programmatic selection: isClick=false, so no click statistics are reported.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    /**
     * A null or empty list is ignored and the current tabs stay. Otherwise it reads large mode and
     * the current index from TabManager, recomputes the height, clears all child views and
     * rebuilds them in order.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        isLargeTabs = TabManager.getInstance().isProtruding();
        curPageIndex = TabManager.getInstance().getCurrentIndex();
        updateTabHeight();
        this.modules = modules;
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            if (clipChildren) {
                Map<String, Object> map = modules.get(i).getConfig().getExt();
                if (map != null) {
                    Boolean ouClipChildren = (Boolean) map.get("clipChildren");
                    if (ouClipChildren != null && !ouClipChildren) {
                        // Needs the view to already have a ViewGroup parent. A non-null
                        // backgroundColor goes straight to Color.parseColor, so unlike parseColor
                        // an invalid value throws here.
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        String backgroundColor = String.valueOf(map.get("backgroundColor"));
                        if (map.get("backgroundColor") != null) {
                            setBackgroundColor(Color.parseColor(backgroundColor));
                        }
                    }
                }
            }


            // The initial selection only notifies the module (selected, not clicked). The listener
            // is not called.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                //初始化时当前页默认选中， 如果是开启了统计， 需要进行上报
                if (AdManager.getInstance().isStatisticsEnabled()) {
                    module.statistics(false);
                }
            }

            //需要标记每个tab的位置
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * index must be within modules. A tab with action 1 acts as a button: its module is notified
     * as not selected and curPageIndex is unchanged. Reselecting the current tab does nothing.
     */
    private void selectTab(int index, boolean isClick) {
        IQfqModule newPage = modules.get(index);
        QfqModuleConfig cfg = newPage.getConfig();
        boolean usingNewStatistics = AdManager.getInstance().isStatisticsEnabled();
        if (1 == cfg.getAction()) {//点击事件
            newPage.onModuleSelected(getContext(), false, isClick);
            if (isClick && usingNewStatistics) {
                newPage.statistics(true);
            }
            return;
        }

        if (curPageIndex == index) {
            return;
        }

        List<IQfqModule> pages = modules;
        if (curPageIndex >= 0 && curPageIndex < pages.size()) {
            IQfqModule oldPage = pages.get(curPageIndex);
            oldPage.onModuleSelected(getContext(), false, false);
            //刷新旧的tab的未选中态样式。
            refreshTab(curPageIndex);
        }
        // bindTabView styles from isShowing(), so each module is notified before its tab is
        // refreshed.
        newPage.onModuleSelected(getContext(), true, isClick);
        if (this.tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(index);
        }
        if (isClick && usingNewStatistics) {
            newPage.statistics(true);
        }
        //刷新新的tab的选中态样式。
        refreshTab(index);
        curPageIndex = index;

        updateTabDot(index, cfg);
    }

    /**
     * Runs when a tab is selected. Text badges are hidden and their icon is nulled so later
     * updateTab calls do not restore them. A url badge is dismissed, and a selected config is
     * saved as JSON under the prefix plus its name, or its key when the name is empty.
     */
    private void updateTabDot(int index, QfqModuleConfig cfg) {
        TabConfig tabConfig = TabManager.getInstance().getTabConfig(cfg.getUrl(), cfg.getName());
        if (tabConfig == null || !tabConfig.visible || !cfg.isShowTabDot()) {
            return;
        }
        if (tabConfig.icon != null) {
            setDotState(index, GONE);
            tabConfig.icon = null;
        }
        if (!TextUtils.isEmpty(tabConfig.url)) {
            toggleDot(index, tabConfig, false);
        }
        if (tabConfig.selected) {
            String key = TextUtils.isEmpty(tabConfig.name) ? tabConfig.key : tabConfig.name;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
        }
    }

    /**
     * Tabs without a holder are skipped.
     */
    private void refreshTab(int index) {
        TabViewHolder tabViewHolder = tabViews.get(index);
        if (tabViewHolder == null) {
            return;
        }
        bindTabView(tabViewHolder, index);
    }

    /**
     * tabCount is compared with VISIBLE. Any other value hides the dot as GONE and cancels its
     * running animation first.
     */
    public void setDotState(int position, int tabCount) {
        TabViewHolder tabViewHolder = tabViews.get(position);
        if (tabViewHolder == null) {
            return;
        }
        if (tabCount != VISIBLE) {
            Animation animation = tabViewHolder.dotView.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
        }
        if (tabViewHolder.constraintSet != null) {
            tabViewHolder.constraintSet.setVisibility(tabViewHolder.dotView.getId(), tabCount == VISIBLE ? VISIBLE : GONE);
            tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.root);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        tabSelectedListener = onTabSelectedListener;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Repeats on each focus gain until dotViews exists. It walks positions 0 up to the smaller
        // of the holder count and the module count.
        if (hasWindowFocus && dotViews == null) {
            for (int i = 0; i < tabViews.size() && i < modules.size(); i++) {
                updateTab(i, tabViews.get(i));
            }
        }
    }

    /**
     * Returns null for any out-of-range index or an empty list.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    /**
     * Invalid indexes add nothing. Views are appended, so setData's loop order fixes the tab
     * order.
     */
    public void addTab(int index) {
        TabViewHolder vh = createTabView(index);
        if (vh != null) {
            bindTabView(vh, index);
            addView(vh.root);
        }
    }

    /**
     * A DotBadge is created once per index with the enabled flag and url at that time. Showing
     * attaches it to the tab root. Dismissing also removes it, so the next show builds a new one
     * from the current config.
     */
    public void toggleDot(int index, TabConfig tabConfig, boolean isAnimation) {
        TabViewHolder vh = tabViews.get(index);
        if (vh == null) {
            return;
        }
        if (dotViews == null) {
            dotViews = new SparseArray<>();
        }
        DotBadge dot = dotViews.get(index);
        if (dot == null) {
            dot = new DotBadge(getContext(), tabConfig.enabled).setUrl(tabConfig.url);
            dotViews.put(index, dot);
        }
        if (isAnimation) {
            dot.show(vh.root);
        } else {
            dot.dismiss();
            dotViews.remove(index);
        }
    }

    /**
     * Called only for real tab switches, not for action-1 tabs, reselects or the initial setData
     * selection.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }

    public void selectPosition(int position, boolean fromClick) {
        selectTab(position, fromClick);
    }

    /**
     * Returns the first module whose config name equals pageName. It returns null for an empty
     * name or no match and skips modules with a null config.
     */
    public IQfqModule getModuleByName(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return null;
        }
        for (IQfqModule item : modules) {
            QfqModuleConfig config = item.getConfig();
            if (config == null) {
                continue;
            }
            if (pageName.equals(config.getName())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the tab's child views by id. A ConstraintSet is cloned only when the root is a
     * ConstraintLayout, and a null set makes every constraint edit in this class a no-op.
     */
    public static class TabViewHolder {

        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dotView;

        /**
         * Edited in place and re-applied, so each applyTo also carries earlier changes such as the
         * icon sizes and dot visibility.
         */
        public ConstraintSet constraintSet;

        public TabViewHolder(View root) {
            this.root = root;
            icon = (ImageView) root.findViewById(R.id.iv_icon);
            title = (TextView) root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);
            dotView = (TextView) root.findViewById(R.id.view_dot);
            if (root instanceof ConstraintLayout) {
                this.constraintSet = new ConstraintSet();
                this.constraintSet.clone((ConstraintLayout) this.root);
            }
        }
    }

}
