/*
 * Writes a string and a boolean through QfqPreferencesUtil and reads them back with defaults that
 * differ from the stored values, so a read that fell back to the default would fail. It then
 * removes the string and expects the two-argument getString to return an empty string.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqPreferencesUtilTest {

    @Test
    public void preferenceWrittenIsReadBackUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putString(context, "login_wx_openid", "openid-1");
        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);

        assertEquals("openid-1", QfqPreferencesUtil.getString(context, "login_wx_openid", ""));
        assertTrue(QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false));

        QfqPreferencesUtil.remove(context, "login_wx_openid");
        assertEquals("", QfqPreferencesUtil.getString(context, "login_wx_openid"));
    }
}
