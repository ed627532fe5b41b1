/*
 * Points the app at the server replacement, clears the stored user and asks the login manager to
 * fetch the user info. It waits on the main looper until UserCenter holds a user. It then checks
 * for an all-digit id, the new-member flag and the logged-in state.
 */
package services;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.AppStarter;
import app.feed.UserCenter;
import app.feed.UserInfo;
import app.login.wechat.WeChatLoginManager;

/** After a login the app asks v1/getuser for the user; the answer fills UserCenter. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ServerSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        ServerSupport.stop();
    }

    @Test
    public void userInfoFromTheServerFillsUserCenter() {
        Application app = RuntimeEnvironment.getApplication();
        AppStarter.initApplication(app);
        // Cleared first, so that the wait below cannot pass on a user left over from earlier.
        UserCenter.getInstance().setUserInfo(null);

        WeChatLoginManager.getInstance().fetchUserInfo(app);

        ServerSupport.waitFor(() -> UserCenter.getInstance().getUserInfo() != null);
        UserInfo user = UserCenter.getInstance().getUserInfo();
        // A freshly created server user is new and has an all-digit id.
        assertTrue(user.id.matches("\\d+"));
        assertTrue(user.isNewMember);
        assertTrue(UserCenter.getInstance().loggedInLiveData.getValue());
    }
}
