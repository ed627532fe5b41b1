/*
 * Records a module class under a name in the shared IQfqModule.moduleMap, skipping empty names and
 * null classes.
 */
package app.module3;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

public final class ModuleRegistry {
    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        if (!TextUtils.isEmpty(name) && moduleClass != null) {
            IQfqModule.moduleMap.put(name, moduleClass);
        }
    }
}
