/*
 * Stand-in for the app's own back-end server (which is not available): a small local HTTP server
 * that answers every Api call (POST /<methodName>, JSON body, {"status":...,"data":...} answer)
 * from the data in stubs/server-data.json, and serves the pay page and the APK download (GET).
 * Built on the JDK's com.sun.net.httpserver and Gson; the endpoint logic is in Store.
 */
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AppServer {

    private final HttpServer server;
    private final Store store;

    private AppServer(int port, JsonObject data) throws IOException {
        // Listens on the loopback address only, so unlike the app's real back end it can be
        // reached from this machine alone; port 0 takes any free port, which getPort then reports.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(data, "http://127.0.0.1:" + server.getAddress().getPort());
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port (0 = any free port), reading the data file named by the system property appserver.data. */
    public static AppServer start(int port) {
        try {
            String path = System.getProperty("appserver.data", "stubs/server-data.json");
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            return new AppServer(port, new JsonParser().parse(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("server could not start: " + e, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.startsWith("/pay/")) {
                    send(ex, 200, "text/html; charset=utf-8", store.payPage(name).getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/download/") && name.equals(store.apkName())) {
                    send(ex, 200, "application/vnd.android.package-archive", store.apkBytes());
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
            JsonObject req = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String token = ex.getRequestHeaders().getFirst("token");
            JsonObject answer = new JsonObject();
            JsonObject status = new JsonObject();
            answer.add("status", status);
            try {
                answer.add("data", store.call(name, req, token == null ? "" : token));
                status.addProperty("succeed", 1);
                status.addProperty("error_desc", "");
            } catch (Store.Refusal r) {
                status.addProperty("succeed", 0);
                status.addProperty("error_desc", r.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Store.NoSuchMethod e) {
            send(ex, 404, "text/plain", ("no such method: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("App server listening on http://127.0.0.1:" + s.getPort() + "/");
        Thread.currentThread().join();
    }
}
