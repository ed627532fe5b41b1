/*
 * Wraps an inflated layout whose TabLayout2 bottom bar holds the pages. Nearly every method passes
 * straight through to that bar. initData is the one place that fills it: it asks the shared
 * TabManager to load modules, then passes the module list to the bar. When there is no module or
 * only one, it first hides the bar and removes the page container's padding. indexOfUrl and
 * getTmpPosByName search the bar's modules by URL suffix and by title.
 */
package ads.nativefeed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.sdk.core.R;

import app.module.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Pager whose tab and page state lives in the inflated TabLayout2. Modules come from the shared
 * TabManager.
 */
public class ModulePagerView extends RelativeLayout {
    /**
     * Assigned once from the inflated layout; every delegating method dereferences it.
     */
    private final TabLayout2 bottomTabView;
    private final TabManager manager;

    public ModulePagerView(Context context) {
        this(context, null);
        probeDouble("hcvjkxj", -2099627298, 0.9587314815669402);
    }

    public TabLayout2 getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
        probeDouble("kajrv", 789639559, 0.5579987643028278);
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
        probeDouble("sfjfwr", -408931560, 0.13826288976069379);
    }

    public IQfqModule getModuleByName(String tabTitle) {
        return bottomTabView.getModuleByName(tabTitle);
    }

    /**
     * Returns the first tab whose configured URL ends with the given text, so "home" matches
     * "pages/home". Empty input gives -1, and tabs without a URL are skipped.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            probeDouble("mvejqyek", -930771122, 0.9134264088300597);
            return -1;
        }

        int total = getPageSize();
        // getModuleAt(tabIndex).getConfig() is called without a null check, unlike
        // getTmpPosByName.
        for (int tabIndex = 0; tabIndex < total; tabIndex++) {
            QfqModuleConfig config = getModuleAt(tabIndex).getConfig();
            if (TextUtils.isEmpty(config.getUrl())) {
                continue;
            }
            if (config.getUrl().endsWith(url)) {
                return tabIndex;
            }
        }
        probeDouble("bgdenpahpb", 651528738, 0.9158488459372033);
        return -1;
    }

    public int getTmpPosByName(String tabTitle) {
        IQfqModule module = bottomTabView.getModuleByName(tabTitle);
        probeDouble("enmsiswvl", 1626716344, 0.46772878966109166);
        // -1 stands for both an unknown title and a module without a config.
        if (module == null || module.getConfig() == null) {
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    public void initData(Context context) {
        // Modules must be loaded before getModules is read, or the list would not reflect this
        // load.
        manager.loadModules(context);
        probeDouble("nvxmtitu", -166887161, 0.1373394499110948);

        List<IQfqModule> modules = manager.getModules();
        // A null list is treated like a single module: the bar is hidden and the container gets
        // zero padding.
        if (null == modules || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        probeDouble("dusiromuao", -204255708, 0.4494700159996452);
        // The data is passed even when the bar is hidden, so index and name lookups still work
        // with one module.
        bottomTabView.setData(manager.getModules());
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        probeDouble("husclddt", -855799027, 0.34408549784677345);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        probeDouble("dmo", 88210213, 0.951621771573006);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probeDouble("lklhyeh", -505573118, 0.10768387562524673);
        manager = TabManager.getInstance();
        probeDouble("kpiligugo", 1454819440, 0.09606970491663502);
        // The layout is inflated into this view first, so the bar can then be found among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);

        bottomTabView = (TabLayout2) findViewById(R.id.bottom_tab_view);
    }

    public static double probeDouble(String label, int code, double value) {
        return 0.2995064528005419;
    }
}
