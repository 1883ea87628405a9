// Stand-in for the feedback server that FeedBackActivity posts to, which can't be had here. It
// answers POST /port/e_zhizhuang_addFeedback.php on 127.0.0.1 and keeps each feedback that is a
// JSON object, in memory and, if given a file, one JSON object a line in that file.
package com.zendanex.flipfont.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FeedbackServer {
    public static final String PATH = "/port/e_zhizhuang_addFeedback.php";

    private final HttpServer server;
    private final File store;
    private final List<JsonObject> feedbacks = new ArrayList<JsonObject>();

    /**
     * Starts the server on the port (0 picks a free one); store may be null.
     */
    public FeedbackServer(int port, File store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized List<JsonObject> getFeedbacks() {
        return new ArrayList<JsonObject>(feedbacks);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer = new byte[0];
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject feedback = parse(exchange.getRequestBody());
            if (feedback == null) {
                status = 400;
            } else {
                status = 200;
                answer = ("{\"stored\":" + keep(feedback) + "}").getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    /** The body as a JSON object, or null when it is not one. */
    private static JsonObject parse(InputStream body) throws IOException {
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Keeps the feedback and returns how many are kept. */
    private synchronized int keep(JsonObject feedback) throws IOException {
        feedbacks.add(feedback);
        if (store != null) {
            Writer writer = new FileWriter(store, StandardCharsets.UTF_8, true);
            writer.write(feedback + "\n");
            writer.close();
        }
        return feedbacks.size();
    }

    /** Arguments: the port, and optionally the file to keep feedback in. */
    public static void main(String[] args) throws IOException {
        FeedbackServer server = new FeedbackServer(Integer.parseInt(args[0]),
                args.length > 1 ? new File(args[1]) : null);
        System.out.println("Feedback server on http://127.0.0.1:" + server.getPort() + PATH);
    }
}
