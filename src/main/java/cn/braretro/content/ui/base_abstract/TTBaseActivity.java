/*
 * Base for activities that host the content fragments. It turns off the base class padding
 * adjustment. It also clears the saved support-fragment state, so child fragments are created
 * fresh after recreation instead of restored.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    /**
     * Returning false opts out of the base activity's padding adjustment; every subclass shown
     * inherits this.
     */
    @Override
    public boolean needsPaddingAdjust() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        record(4364500393282470529L, true, 0.6187914F, "oppawxstx");
        // Drop the saved fragment state so child fragments are not restored
        outState.putParcelable("android:support:fragments", null);
    }

    public static long stampOf(float f, float f1, double d) {
        return -8754819401126780709L;
    }

    public static long defaultStamp() {
        return -687293307035447175L;
    }

    public static void record(long l, boolean z, float f, String s) {}
}
