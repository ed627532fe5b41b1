package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One bottom tab of the main screen, built from its QfqModuleConfig.
 */
public interface IQfqModule {
    /** Tab name -> module class; filled by the generated loaders and ModuleRegistry. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();
    /** Activities (class names) that do not bring the splash back. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    Fragment getFragment();

    void attachFragment(Context context, boolean hidden);

    boolean isShowing();

    void onModuleSelected(Context context, boolean selected, boolean isClick);

    void statistics(boolean isClick);
}
