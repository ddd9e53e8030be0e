/*
 * Robolectric tests of the application's own start: it must create two distinct analytics trackers
 * and set up ACRA crash reporting. The crash test runs a local HTTP server whose handler queues
 * each request's method and body, restarts ACRA against the test's application, reports an
 * exception, and waits for both the posted JSON report and the crash toast. The server field lets
 * the @After method stop whatever server a test started.
 */
package ir.talneto.adabiat.adabiathashtom.base;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import ir.talneto.adabiat.adabiathashtom.R;

import org.acra.ACRA;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * Crash reports and analytics trackers, set up by the app's own start (AppController.onCreate).
 */
@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    private HttpServer server;

    @After
    public void stopServer() {
        // Null when the test did not start a server; stop(0) closes it at once, so the next test
        // can bind port 8090 again.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startMakesTwoTrackers() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertNotNull(app.getUsageTracker());
        assertNotNull(app.getCommercialTracker());
        // The two getters must return separate tracker objects, not one shared tracker.
        assertNotSame(app.getUsageTracker(), app.getCommercialTracker());
    }

    @Test
    public void crashShowsToastAndPostsJsonReport() throws Exception {
        // The queue hands each request from the server's handler thread to the test thread, which
        // waits on it with poll.
        final BlockingQueue<String> reports = new ArrayBlockingQueue<>(4);
        // The test JVM's hosts file points the formUri's host at this machine.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8090), 0);
        server.createContext("/log/crashreports/add", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads the request body in 4096-byte chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            reports.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            // -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // ACRA binds the first Application of this JVM: unbind it, then start this one again.
        for (String name : new String[]{"mApplication", "errorReporterSingleton", "configProxy"}) {
            Field field = ACRA.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Running onCreate again lets ACRA, now unbound, bind this test's application.
        app.onCreate();

        ACRA.getErrorReporter().handleException(new IllegalStateException("lesson crashed"));

        // poll returns null if nothing arrives within 20 seconds, which the next assertion
        // reports.
        String report = reports.poll(20, TimeUnit.SECONDS);
        assertNotNull("no report reached the listener", report);
        assertTrue(report, report.startsWith("POST {"));
        assertTrue(report, report.contains("\"PACKAGE_NAME\":\"ir.talneto.adabiat.adabiathashtom\""));
        assertTrue(report, report.contains("lesson crashed"));
        // The toast reaches the main looper separately from the report, so the loop idles the
        // looper every 50 ms for up to 5 seconds until a toast appears.
        long end = System.currentTimeMillis() + 5000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(app.getString(R.string.toast_crash), ShadowToast.getTextOfLatestToast());
    }
}
