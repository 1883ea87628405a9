/*
 * Runs HttpRequestTask against a local HttpServer that answers 200 with no body. It checks that
 * the query string reaches the server and that the empty response counts as failure.
 */
package com.zendanex.flipfont.http;

import com.sun.net.httpserver.HttpServer;
import com.zendanex.flipfont.constant.HttpMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import static com.zendanex.flipfont.TestSupport.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {

    @Test
    public void emptyBodyIsFailure() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress then gives for the request
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final String[] query = new String[1];
        server.createContext("/", exchange -> {
            query[0] = exchange.getRequestURI().getQuery();
            // A length of -1 sends no response body at all.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        final StringBuilder result = new StringBuilder();
        // Runs the task's background work on the calling thread, so idle can finish it before the
        // asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new HttpRequestTask(new HttpCallback() {
            public void onSuccess() {
                result.append("success");
            }

            public void onFailure() {
                result.append("failure");
            }
        }, HttpMethod.GET, "http://127.0.0.1:" + server.getAddress().getPort() + "/list", "?page=1").execute();
        idle();
        server.stop(0);
        assertEquals("page=1", query[0]);
        assertEquals("failure", result.toString());
    }
}
