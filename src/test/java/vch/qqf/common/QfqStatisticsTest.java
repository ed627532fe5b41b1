/*
 * Registers a capturing lambda with QfqStatistics.init, sends one event built through create,
 * params and send, and checks that the lambda received the event name once, with the int and the
 * string parameter both in its JSONObject.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QfqStatisticsTest {

    @After
    public void tearDown() {
        // Resetting the loader to null after each test stops this test's capturing lambda from
        // receiving events that later tests send.
        QfqStatistics.init(null);
    }

    @Test
    public void eventReachesTheRegisteredLoader() {
        List<String> names = new ArrayList<>();
        List<JSONObject> properties = new ArrayList<>();
        QfqStatistics.init((eventName, props) -> {
            names.add(eventName);
            properties.add(props);
        });

        QfqStatistics.create("checkinWindows")
                .params("checkin_times", 3)
                .params("windows_type", "可签到")
                .send();

        assertEquals(1, names.size());
        assertEquals("checkinWindows", names.get(0));
        assertEquals(3, properties.get(0).optInt("checkin_times"));
        assertEquals("可签到", properties.get(0).optString("windows_type"));
    }
}
