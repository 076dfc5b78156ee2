/*
 * Drives real MerchantApi calls through ApiClient against a LocalServer whose reply body and
 * status each test sets before calling. The tests check how replies are parsed into response
 * objects, how request bodies are sent and how bad replies reach an ErrorSubscriber. Each test
 * gets a fresh server, so reply and status start at their defaults.
 */
package com.solmeren.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solmeren.merchant.AppState;
import com.solmeren.merchant.TestEnvApplication;
import com.solmeren.merchant.api.response.GetUserInfoResponse;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The converters that ApiClient reads replies and writes bodies with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class GsonConverterFactoryTest {
    private LocalServer server;
    private MerchantApi api;

    @Before
    public void start() throws Exception {
        server = new LocalServer();
        api = ApiClient.getInstance().create(MerchantApi.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void successBodyIsReadIntoTheResponseAndBodiesGoOutAsGiven() {
        server.reply = "{\"statusCode\":\"200\",\"errorMessage\":\"\",\"data\":{\"name\":\"王经理\",\"phone\":\"13800000000\",\"manager\":true}}";
        GetUserInfoResponse response = api.getCurrentUser().toBlocking().first();
        assertTrue(response.isSuccess());
        assertEquals("王经理", response.getData().getName());
        assertTrue(response.getData().isManager());

        // The reply here only needs to parse; what is checked is the request body as recorded by
        // the server and its JSON content type.
        server.reply = "{\"statusCode\":\"200\",\"data\":1}";
        String json = "{\"oldPassword\":\"a\",\"password\":\"b\"}";
        api.changePassword(json).toBlocking().first();
        String path = "/zpc/system/passport/password/change";
        assertEquals(json, server.bodies.get(path));
        assertTrue(server.header(path, "Content-Type").startsWith("application/json"));

        // @PlainString: the text as it came, not parsed
        server.reply = "VIN not json {";
        assertEquals("VIN not json {", api.queryVin("LFV", Collections.emptyMap()).toBlocking().first());
    }

    /**
     * Subscribes with an ErrorSubscriber that records the message it would show and returns it, or
     * "success" if onNext ran. The array is read straight after subscribe, so this relies on the
     * call completing on the test thread; otherwise it returns null.
     */
    private String errorShown() {
        String[] shown = new String[1];
        api.getCurrentUser().subscribe(r -> shown[0] = "success", new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                shown[0] = msg;
            }
        });
        return shown[0];
    }

    @Test
    public void malformedBodyOrHttpErrorEndsInTheErrorSubscriber() {
        // A body cut off after data cannot be parsed, and the subscriber turns that into the
        // general service error tip.
        server.reply = "{\"statusCode\":\"200\",\"data\":";
        assertEquals(AppState.serviceErrorTip, errorShown());

        // too many requests gets its own message
        server.status = 429;
        // The status, not the body, picks this message: an empty JSON object with status 429.
        server.reply = "{}";
        assertEquals("您点击频率过快，请稍作休息，稍后重试", errorShown());
    }
}
