/*
 * Checks that QfqFunctionUtil.setClickEvent ignores a second click that arrives within
 * CLICK_INTERVAL of the first, then handles the next one after the clock moves forward.
 * Robolectric's system clock stays still between the first two performClick calls, so both land in
 * the same window.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import vch.qqf.common.utils.QfqFunctionUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqFunctionUtilTest {

    @Test
    public void repeatClickWithinWindowIsHandledOnce() {
        View button = new View(RuntimeEnvironment.getApplication());
        AtomicInteger handled = new AtomicInteger();
        QfqFunctionUtil.setClickEvent(button, handled::incrementAndGet);

        button.performClick();
        button.performClick();
        assertEquals(1, handled.get());

        // Moving forward by exactly CLICK_INTERVAL is enough for the third click to count.
        ShadowSystemClock.advanceBy(Duration.ofMillis(QfqFunctionUtil.CLICK_INTERVAL));
        button.performClick();
        assertEquals(2, handled.get());
    }
}
