/*
 * Reads the activities that the test application's own package info declares and keeps those whose
 * class names lie in a junk, junkN or filler package. It launches each one through a full
 * Robolectric setup. For each screen it checks that the content frame holds exactly one child, a
 * FrameLayout with no children of its own. It also counts the screens it opened, so the test fails
 * when the filter matched nothing.
 */
package filler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Each filler screen (junk*, filler packages) that the manifest lists opens and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        // PackageInfo.activities is null when the package declares none; the empty array then
        // skips the loop and leaves the final count at zero.
        for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
            // The pattern must match the whole name, so "junk3.Foo" and "filler.Bar" pass, while
            // "junk12.Foo" fails because \\d? allows at most one digit.
            if (!info.name.matches("(junk\\d?|filler)\\..*")) continue;
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            // try-with-resources closes the controller at the end of each pass, before the next
            // screen is built.
            try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls).setup()) {
                ViewGroup content = c.get().findViewById(android.R.id.content);
                // The activity name is the assertion message, so a failure names the screen that
                // broke.
                assertEquals(info.name, 1, content.getChildCount());
                // every filler layout is a bare FrameLayout root
                assertTrue(info.name, content.getChildAt(0) instanceof FrameLayout);
                assertEquals(info.name, 0, ((ViewGroup) content.getChildAt(0)).getChildCount());
            }
            opened++;
        }
        assertTrue("no filler activity in the manifest", opened > 0);
    }
}
