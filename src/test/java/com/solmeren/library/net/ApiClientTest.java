/*
 * Runs the app's merchant API against a local server and checks, from the headers that server
 * records for each path, what the shared client adds to every request. Tests set the static
 * ApiConfig fields before calling, and teardown empties excludePaths again so that the next test
 * starts with nothing excluded. The last test checks the upload progress body on its own, with no
 * server involved.
 */
package com.solmeren.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.merchant.TestEnvApplication;
import com.solmeren.merchant.service.MerchantApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The headers that ApiClient puts on the app's requests, seen by a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class ApiClientTest {
    /**
     * Both paths carry the token, and the server's recorded headers are looked up by path.
     */
    private static final String CURRENT = "/zpc/system/passport/current", APPROVE = "/zpc/company/approve/info";
    private LocalServer server;
    private MerchantApi api;

    @Before
    public void start() throws Exception {
        // Each test gets a new server, so headers recorded in one test never show up in the next.
        server = new LocalServer();
        api = ApiClient.getInstance().create(MerchantApi.class);
    }

    @After
    public void stop() {
        server.stop();
        // ApiConfig is static, so a widened exclusion list would otherwise silence the offline
        // warning in later tests.
        ApiConfig.excludePaths = new String[0];
    }

    @Test
    public void bearerOfTheCurrentUserNameExceptOnOpenPaths() {
        ApiConfig.token = "token-1";
        // toBlocking().first() waits for the response, so the server has recorded the headers
        // before they are read.
        api.getCurrentUser().toBlocking().first();
        assertEquals("bearer token-1", server.header(CURRENT, "Authorization"));
        assertEquals("android", server.header(CURRENT, "From"));

        // read on each request: a new sign-in applies without a new client
        ApiConfig.token = "token-2";
        api.getApproveInfo().toBlocking().first();
        assertEquals("bearer token-2", server.header(APPROVE, "Authorization"));

        // The banner list is an open path: its request is recorded, but it carries no
        // Authorization header at all.
        api.getBanners(1).toBlocking().first();
        assertTrue(server.headers.containsKey("/zpc/system/banner/list"));
        assertNull(server.header("/zpc/system/banner/list", "Authorization"));
    }

    @Test
    public void offlineWarnsAndStillSendsUnlessThePathIsExcluded() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the client.
        shadowOf(cm).setActiveNetworkInfo(null);

        api.getCurrentUser().toBlocking().first();
        // The warning toast is posted to the main looper, so it only exists after the looper is
        // idled.
        ShadowLooper.idleMainLooper();
        assertEquals("请检查网络！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.headers.containsKey(CURRENT));

        ShadowToast.reset();
        // matched as a part of the whole address: here the whole service, the app's start-up calls too
        ApiConfig.excludePaths = new String[]{ApiConfig.storeBaseUrl};
        api.getApproveInfo().toBlocking().first();
        ShadowLooper.idleMainLooper();
        assertTrue(server.headers.containsKey(APPROVE));
        // The count was reset above, so this means no toast at all and not merely a different one.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void progressBodyHandsOnItsDelegatesLengthTypeAndBytes() throws Exception {
        // ProgressRequestBody is an inner class, so it needs an UploadProgressHelper instance to
        // be built.
        okhttp3.RequestBody body = new UploadProgressHelper().new ProgressRequestBody(
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), new byte[] {1, 2, 3}));
        okio.Buffer sink = new okio.Buffer();
        body.writeTo(sink);
        // Three bytes go in, and three are reported and three written: the wrapper adds nothing to
        // the stream.
        assertEquals(3, body.contentLength());
        assertEquals("image/jpeg", body.contentType().toString());
        assertEquals(3, sink.readByteArray().length);
    }
}
