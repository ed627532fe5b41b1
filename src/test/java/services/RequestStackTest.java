/*
 * Starts the server replacement once per class and, before each test, hands the application to the
 * SDK layer. Each test sends a GET through RequestBuilder with a callback that records the success
 * model, the error text and the finish flag in fields. The test then waits on the main looper
 * until the finish flag is set and checks which of the other two was filled.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.AppStarter;
import app.hub.RequestService;
import app.hub.ServiceManager;
import app.util4.RequestBuilder;

/**
 * A request built with RequestBuilder goes RequestService (JsonApiClient) → net.HttpRequest → GameBridge →
 * ApiClient → request queue to the server, and its answer comes back to the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestStackTest {
    private JSONObject model;
    private String error;
    /**
     * Stays null until onFinish runs; the waits poll this field.
     */
    private Boolean finished;

    @BeforeClass
    public static void startServer() throws Exception {
        ServerSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        ServerSupport.stop();
    }

    @Before
    public void setUp() {
        // What the splash does before the first request: the SDK layer gets the application.
        AppStarter.initApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void requestReachesTheServerAndItsJsonReachesTheCallback() {
        // v1/getuser is sent against the payment service's base URL and is expected to succeed.
        RequestBuilder.ofGet(ServiceManager.getPaymentService().getBaseUrl(), "v1/getuser").execute(callback());

        ServerSupport.waitFor(() -> finished != null);
        assertEquals(Boolean.TRUE, finished);
        assertNull(error);
        // The server's invite code is "S" followed by the user id, so id 42 would give S42.
        assertEquals("S" + model.optString("id"), model.optString("inviteCode"));
    }

    @Test
    public void errorAnswerReachesTheErrorCallback() {
        // Home/AbTest is sent without any testid, and the server answers with an error.
        RequestBuilder.ofGet(ServiceManager.getPaymentService().getBaseUrl(), "Home/AbTest").execute(callback());

        ServerSupport.waitFor(() -> finished != null);
        // An error means onFinish(false) and the server's message in onError, with onSuccess never
        // called.
        assertFalse(finished);
        assertEquals("testid missing", error);
        assertNull(model);
    }

    private RequestService.RequestCallback<JSONObject> callback() {
        return new RequestService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject responseBean) {
                model = responseBean;
            }

            @Override
            public void onError(String err) {
                error = err;
            }

            @Override
            public void onFinish(boolean b) {
                finished = b;
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        };
    }
}
