// Stand-in for the app's server: a small HTTP server on 127.0.0.1:8765 answering from its data file
// (stubs/server/data.json, or the file named by the system property "server.data"), read anew on
// each request, and serving GET /media/<file> from the "media" folder beside that file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int PORT = 8765;
    // Kept in the system properties, so that one server serves the whole JVM whatever class loader
    // (Robolectric sandbox) loads this class.
    private static final String KEY = "server.StubServer";

    /** Starts the server once per JVM; waits up to 90 s while another process holds the port. */
    public static synchronized void start() throws IOException, InterruptedException {
        if (System.getProperties().get(KEY) != null) {
            return;
        }
        long end = System.currentTimeMillis() + 90000;
        HttpServer server;
        while (true) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
                break;
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.getProperties().put(KEY, server);
    }

    /** Stops the server of this JVM, if any. */
    public static synchronized void stop() {
        Object server = System.getProperties().remove(KEY);
        if (server != null) {
            ((HttpServer) server).stop(0);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json";
        String body;
        byte[] bytes = null;
        try {
            Path dataFile = Paths.get(System.getProperty("server.data", "stubs/server/data.json"));
            JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
            // "delay": ms to wait before answering (a slow server).
            Thread.sleep(data.optLong("delay"));
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            Path media = dataFile.resolveSibling(path.substring(1)); // /media/<file>: beside the data file
            boolean post = "POST".equals(exchange.getRequestMethod());
            JSONArray found = new JSONArray();
            if (post && path.equals("/config")) {
                JSONArray config = data.getJSONArray("config");
                for (int i = 0; i < config.length(); i++) {
                    if (config.getJSONObject(i).getString("app_package").equals(form.get("app_package"))) {
                        found.put(config.getJSONObject(i));
                    }
                }
                body = new JSONObject().put("result", found).toString();
            } else if (post && path.equals("/categories")) {
                body = new JSONObject().put("data", data.getJSONArray("categories")).toString();
            } else if (post && path.equals("/movies")) {
                JSONArray categories = data.getJSONArray("categories");
                for (int i = 0; i < categories.length(); i++) {
                    if (categories.getJSONObject(i).getString("category_id").equals(form.get("id"))) {
                        found = categories.getJSONObject(i).getJSONArray("movies");
                    }
                }
                body = new JSONObject().put("data", found).toString();
            } else if (path.equals("/games")) {
                type = "text/html";
                body = data.getString("games");
            } else if (path.startsWith("/media/") && Files.isRegularFile(media)) {
                type = URLConnection.guessContentTypeFromName(path);
                body = null;
                bytes = Files.readAllBytes(media);
            } else {
                status = 404;
                type = "text/plain";
                body = "Not found";
            }
        } catch (Exception e) {
            status = 500;
            type = "text/plain";
            body = e.toString();
        }
        if (bytes == null) {
            bytes = body.getBytes(StandardCharsets.UTF_8);
            type += "; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
