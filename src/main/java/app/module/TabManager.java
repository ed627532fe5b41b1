/*
 * Process-wide singleton that builds the bottom-tab modules and keeps saved per-tab state.
 * loadModules registers module classes and picks a navigation list, either the one set earlier or
 * one chosen by channel from the lazily loaded config. It converts each entry into a
 * QfqModuleConfig, then creates and initializes a module and keeps the valid ones. It then records
 * which kept module is the default tab and attaches fragments for the preloading modules.
 * updateTabs hands loadTabStates to TaskExecutor to merge tab configs with JSON saved in
 * preferences; getTabConfig reads the resulting map, and both hold the instance lock. trackStep
 * and ratio have no effect.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.config2.AppConfig;

import app.module4.AdManager;
import app.module4.SdkFacade;

import app.task.TaskExecutor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabManager {
    private static final String TAG = "\u0f00";

    static {
        ratio();
    }

    /**
     * Created during class initialization; the private constructor keeps this the only instance.
     */
    private static final TabManager instance = new TabManager();

    /**
     * Optional hook tried first in createModule. A module it returns is replaced when moduleMap
     * holds a class for the same name that can be instantiated.
     */
    public interface ModuleFactory {
        IQfqModule createModule(String className);
    }

    private TabManager() {
        trackStep("usgdersi", -1023633961, -2645128708078767251L, -5912258496976613899L);
        ratio();
    }

    public static TabManager getInstance() {
        return instance;
    }

    /**
     * The V2 index wins when it is positive or when the V1 index is not positive. A result below
     * zero, or past the end of a non-null list, falls back to 0. Example: V1 2, V2 0 gives 2. V1
     * 2, V2 3 gives 3. V1 0, V2 -1 gives -1, which becomes 0.
     */
    private int getDefaultTabIndex(AppConfig.BottomNavigationList list) {
        List<Map<String, Object>> modules = list.getList();
        int defaultIndex = list.getDefaultIndex();
        trackStep("arco", 1597082126, 8741427738662307380L, 7894903087827478875L);
        int defaultIndexV2 = list.getDefaultIndexV2();
        if (defaultIndex <= 0 || defaultIndexV2 > 0) {
            defaultIndex = defaultIndexV2;
        }
        ratio();
        if (defaultIndex < 0 || (modules != null && defaultIndex >= modules.size())) {
            return 0;
        }
        return defaultIndex;
    }

    /**
     * Shared by loadTabStates and getTabConfig, so both build identical map keys.
     */
    private final String tabDotKeyPrefix = "TAB_DOT_KEY_PREFIX_";

    /**
     * Written only in loadTabStates and read in getTabConfig, both synchronized on this instance.
     */
    private HashMap<String, TabConfig> tabConfigs = new HashMap();

    /**
     * A null or empty list does nothing. Each tab is keyed by prefix plus name, else prefix plus
     * key, and reconciled with the JSON saved under that key. With nothing saved, the tab is saved
     * as is. A saved copy whose extra differs from a non-empty new extra is overwritten. Any other
     * parsed copy only lends its icon. The new tab object always goes into tabConfigs, replacing
     * an earlier entry with the same key.
     */
    private synchronized void loadTabStates(List<TabConfig> list, Context context) {
        String key;
        String storedJson;
        if (list != null && !list.isEmpty()) {
            trackStep("jvtjvuxlx", 1691249063, -5825165172135418231L, -9185542441497881401L);
            for (TabConfig tabConfig : list) {
                if (!TextUtils.isEmpty(tabConfig.name)) {
                    key = tabDotKeyPrefix + tabConfig.name;
                } else if (!TextUtils.isEmpty(tabConfig.key)) {
                    ratio();
                    key = tabDotKeyPrefix + tabConfig.key;
                } else {
                    // Every tab with neither name nor key lands on this same key, so a later one
                    // replaces an earlier one in the map.
                    key = "";
                }
                storedJson = QfqPreferencesUtil.getString(context, key, "");
                if (!TextUtils.isEmpty(storedJson)) {
                    TabConfig storedConfig = QfqStringUtil.fromJson(storedJson, TabConfig.class);
                    trackStep("svkfcb", 1325526510, 2959391711604536508L, -3909617442944264620L);
                    if (storedConfig != null) {
                        // Example: saved extra "a" and new extra "b" rewrites the stored JSON and
                        // keeps the new icon. New extra "a", or an empty one, keeps the new object
                        // but takes the saved icon.
                        if (!TextUtils.isEmpty(tabConfig.getExtra()) && !tabConfig.getExtra().equals(storedConfig.getExtra())) {
                            ratio();
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
                        } else {
                            tabConfig.icon = storedConfig.icon;
                        }
                    }
                }
                ratio();
                tabConfigs.put(key, tabConfig);
                // Checked after the put so a first-seen tab is persisted. Saved JSON that failed
                // to parse is left in place and not rewritten.
                if (TextUtils.isEmpty(storedJson)) {
                    QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
                }
                trackStep("ibr", 1253099237, 746649951610101277L, 1147983392349683548L);
            }
        }
    }

    /**
     * Set through setModuleFactory; while null, createModule skips the factory step.
     */
    private ModuleFactory moduleFactory;
    private Method loaderMethod;

    /**
     * Null config, empty name, or a name nothing resolves all yield null. The factory result comes
     * first, and a fresh instance of the class registered in IQfqModule.moduleMap replaces it when
     * construction succeeds. The built-in QFQ_MINE and QFQ_WEB modules are used only when both
     * earlier steps gave nothing.
     */
    private IQfqModule createModule(QfqModuleConfig cfg) {
        if (cfg == null) {
            trackStep("dadwtrl", 965783009, 5848168867608889270L, 2356280234113948802L);
            return null;
        }
        String name = cfg.getName();
        if (TextUtils.isEmpty(name)) {
            trackStep("dtasjk", 1780849207, -2923895590018529036L, -3201858424355894280L);
            return null;
        }
        IQfqModule module = null;
        if (moduleFactory != null) {
            ratio();
            module = moduleFactory.createModule(name);
        }
        if (!IQfqModule.moduleMap.isEmpty()) {
            java.lang.Class<?> clz = IQfqModule.moduleMap.get(name);
            ratio();
            if (clz != null) {
                try {
                    // If reflective construction throws, the factory's module, or null, is kept
                    // for the fallback switch.
                    module = (IQfqModule) clz.newInstance();
                    trackStep("awuw", 190317060, 2790716024206901493L, 1818477227266939762L);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        if (module == null) {
            switch (name) {
                case "QFQ_MINE":
                    module = new MineFragmentModule();
                    break;
                case "QFQ_WEB":
                    module = new WebFragmentModule();
                    ratio();
                    break;
            }
        }
        trackStep("vvs", 512376804, -6686016056931103022L, -3301787857418828771L);
        return module;
    }
    /**
     * Set once any kept module's config is protruding and never cleared, so a later loadModules
     * cannot turn it back off.
     */
    private boolean hasProtruding = false;

    private AppConfig navConfig;
    private AppConfig.BottomNavigationList bottomNavList;
    /**
     * Index into modules, not into the raw navigation list. It keeps its old value when the
     * default entry is skipped or no default is found.
     */
    private int currentIndex = 0;

    public boolean isProtruding() {
        return hasProtruding;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public synchronized TabConfig getTabConfig(String url, String name) {
        if (tabConfigs.isEmpty()) {
            return null;
        } else {
            trackStep("fopyiqawf", 1772366605, -4122030301234699979L, 4807828721124403532L);
        }
        TabConfig tabConfig = null;
        String key = null;
        if (!TextUtils.isEmpty(url)) {
            int index = url.indexOf("/", 8) + 1;
            String substring = url.substring(index);
            key = tabDotKeyPrefix + substring;
            tabConfig = tabConfigs.get(key);
            trackStep("acdd", -1961850746, -617717349663000749L, 7538695325612803239L);
        } else if (!TextUtils.isEmpty(name)) {
            key = tabDotKeyPrefix + name;
            tabConfig = tabConfigs.get(key);
        }
        return tabConfig;
    }

    /**
     * Takes effect only if called before loadModules; otherwise loadModules selects a list from
     * the navigation config.
     */
    public void setBottomNavigationList(AppConfig.BottomNavigationList list) {
        bottomNavList = list;
        trackStep("jywabdwfq", 996694794, -7702575998013123723L, -3535150122638344688L);
    }

    public void loadModules(final Context context) {
        // Fills the shared moduleMap that createModule looks names up in.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        trackStep("unmp", -291355542, -2213838137489568439L, -139226541151067473L);
        // A fresh list on every call drops earlier modules from getModules; hasProtruding and
        // currentIndex are not reset here.
        modules = new ArrayList<>();
        if (bottomNavList == null) {
            bottomNavList = selectNavigationList(getNavigationConfig());
        }
        ratio();
        if (bottomNavList != null) {
            final String configLog = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavList);
            final List<Map<String, Object>> tabList = bottomNavList.getList();
            if (tabList != null && !tabList.isEmpty()) {
                trackStep("dyghoin", 1068879136, 7439733984729830230L, -8782864574890324970L);
                int tabIndex = getDefaultTabIndex(bottomNavList);
                int defaultModuleIdentity = 0;
                for (int i = 0; i < tabList.size(); i++) {
                    Map<String, Object> bottomNavigation = tabList.get(i);
                    ratio();
                    // Round-trips the raw map through JSON to get a typed config.
                    QfqModuleConfig cfg = QfqStringUtil.fromJson(QfqStringUtil.toJson(bottomNavigation), QfqModuleConfig.class);
                    if (tabIndex == i) {
                        // Remembers the default entry by identity hash, because skipped entries
                        // mean index i need not match a position in modules. 0 means no default.
                        // identityHashCode(null) is also 0, so a null default config counts as not
                        // found.
                        defaultModuleIdentity = System.identityHashCode(cfg);
                    }
                    trackStep("ytf", 768761781, 7794480419605258484L, 2778303208637813210L);
                    if (cfg == null) {
                        continue;
                    }
                    IQfqModule module = createModule(cfg);
                    trackStep("ahpkrpeunh", 2086358670, 7910789967237924063L, 7474498575710220049L);
                    if (module != null) {
                        module.init(context, cfg);
                        ratio();
                        // Only valid modules are kept, and only they can set hasProtruding.
                        if (module.isValid()) {
                            if (cfg.isProtruding()) {
                                ratio();
                                hasProtruding = true;
                            }
                            modules.add(module);
                        }
                    }
                }
                // Maps the default entry to its position among kept modules, which works when
                // getConfig returns the object passed to init. Example: entries 0 to 3, default 2,
                // entry 1 invalid; modules hold entries 0, 2 and 3, so currentIndex becomes 1.
                for (int i = 0; i < modules.size(); i++) {
                    if (defaultModuleIdentity != 0 && System.identityHashCode(modules.get(i).getConfig()) == defaultModuleIdentity) {
                        currentIndex = i;
                    }
                }
                // Only modules whose config supports preloading get a fragment attached here.
                for (int i = 0; i < modules.size(); i++) {
                    trackStep("pccbjiapf", 702211049, 5008061659768291925L, -2737854364554506742L);
                    IQfqModule module2 = modules.get(i);
                    QfqModuleConfig cfg = module2.getConfig();
                    trackStep("dhtyxbkk", 880435953, -7655079037642036349L, -2013391920368521792L);
                    // hidden is compared with currentIndex as set for the default tab.
                    if (cfg.isSupportPreloading()) {
                        boolean hidden = currentIndex != i;
                        module2.attachFragment(context, hidden);
                    }
                }

            }
            trackStep("ycvomjqqt", 1064406408, 9175711143010625733L, -4556499995000765472L);
        } else {
            // Reached when no navigation list was set or selected; modules stays the empty list
            // created above.
            Log.e(TAG, "无法匹配合适的模块");
        }
    }
    /**
     * Replaced on each loadModules call. getModules returns this list object itself.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    public void setModuleFactory(ModuleFactory factory) {
        this.moduleFactory = factory;
        ratio();
    }
    /**
     * Null config gives null. On the default channel the main list is returned. Otherwise the
     * first channel list whose channel ids contain the current id wins, and with no match the
     * verify list is used. Example: current id "c2" with lists for ["c1"] and ["c2","c3"] picks
     * the second.
     */
    public AppConfig.BottomNavigationList selectNavigationList(final AppConfig config) {
        if (config == null) {
            ratio();
            return null;
        }
        String json = QfqStringUtil.toJson(config);
        trackStep("ndrw", 2099538698, -3505393279276779356L, 5777138599516824287L);
        boolean isDefaultChannel = AdManager.getSettings().isDefaultChannel();
        if (isDefaultChannel) {
            return config.getBottomNavigationList();
        }
        String currentChannelId = SdkFacade.getChannelId();
        trackStep("wfonu", -306130782, 4199688716929118169L, 3382140187887546942L);
        List<AppConfig.BottomNavigationList> channelList = config.getChannelNavigationList();
        AppConfig.BottomNavigationList navigationList = null;
        if (channelList != null) {
            for (AppConfig.BottomNavigationList nav : channelList) {
                trackStep("jidq", 721863004, -7100441736617834196L, 3799785130845038153L);
                List<String> navList = nav.getChannel();
                if (navList != null && navList.contains(currentChannelId)) {
                    navigationList = nav;
                    break;
                }
            }
        }
        if (navigationList == null) {
            navigationList = config.getVerifyBottomNavigationList();
        }
        return navigationList;
    }

    /**
     * Loads once and caches. A null result is not cached, so the next call loads again.
     */
    public AppConfig getNavigationConfig() {
        if (navConfig == null) {
            navConfig = AdManager.getSettings().loadNavConfig();
        }
        trackStep("jimgtkdqk", -463802416, 932120002827465229L, -4482848500482378735L);
        return navConfig;
    }

    /**
     * Hands loadTabStates to TaskExecutor.execute; until it runs, getTabConfig may not see these
     * tabs.
     */
    public void updateTabs(final Context context, final List<TabConfig> tabList) {
        TaskExecutor.execute(() -> loadTabStates(tabList, context));
        ratio();
    }

    public List<IQfqModule> getModules() {
        return modules;
    }
    /**
     * Returns a fixed value; every call in this class discards it.
     */
    public static float ratio() {
        return 0.4222768F;
    }
    /**
     * Empty body, so each call placed through this class has no effect.
     */
    public static void trackStep(String step, int id, long ts, long taggedTime) {
    }

}
