/*
 * Starts a JDK HttpServer on the host and port of ApiConfig.storeBaseUrl, with one handler for
 * every path. The handler records each request's headers and body, keyed by URI path, then answers
 * with the current reply and status. Tests set reply and status before a call and read the maps
 * afterwards. The fields are volatile and the maps concurrent because the handler runs on the
 * server's own threads. A later request to the same path replaces the earlier one.
 */
package com.solmeren.library.net;

import com.solmeren.library.util.ApiConfig;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A JDK HttpServer at ApiClient's base address (ApiConfig.storeBaseUrl of the test environment)
 * that keeps the last request of each path and answers every request with the body that the test
 * gives, with the HTTP status it gives. The app's own start-up calls may reach it too, hence by path.
 */
final class LocalServer {
    private final HttpServer http;
    volatile String reply = "{\"statusCode\":\"200\",\"errorMessage\":\"\"}";
    volatile int status = 200;
    final Map<String, Headers> headers = new ConcurrentHashMap<>();
    final Map<String, String> bodies = new ConcurrentHashMap<>();

    LocalServer() throws IOException {
        URL base = new URL(ApiConfig.storeBaseUrl);
        // Backlog 0 leaves the queue length to the system default; binding fails while the port is
        // still taken, so stop has to run after each test.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(base.getHost()), base.getPort()), 0);
        http.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            headers.put(path, ex.getRequestHeaders());
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                // Reads to end of stream, so a request without a body is stored as an empty
                // string.
                for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
                bodies.put(path, new String(buf.toByteArray(), StandardCharsets.UTF_8));
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        http.start();
    }

    String header(String path, String name) {
        Headers h = headers.get(path);
        // Null when no request has reached that path, or when the header was not sent.
        return h == null ? null : h.getFirst(name);
    }

    void stop() {
        http.stop(0);
    }
}
