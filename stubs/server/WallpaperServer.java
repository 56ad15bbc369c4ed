// Stand-in for the wallpaper server the app's WallpaperApi talks to: a small local HTTP server
// (JDK com.sun.net.httpserver) serving its data folder. It answers GET api/categories,
// GET api/wallpapers?category_id=&page= (Laravel-style pages computed from the data) and the media
// files (thumbnails, videos) under their paths. Start: java stubs/server/WallpaperServer.java [dataDir] [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WallpaperServer {
    public static final int DEFAULT_PORT = 18080;
    /** Items per page of api/wallpapers. */
    public static final int PER_PAGE = 10;

    private static final Pattern CATEGORY_ID = Pattern.compile("\"category_id\"\\s*:\\s*(\\d+)");

    private WallpaperServer() {
    }

    public static void main(String[] args) throws IOException {
        Path dataDir = Paths.get(args.length > 0 ? args[0] : "stubs/server-data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        HttpServer server = start(port, dataDir);
        System.out.println("Wallpaper stand-in server on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ serving " + dataDir.toAbsolutePath());
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free port); stop it with stop(0). */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dataDir);
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/api/categories")) {
            send(exchange, 200, "application/json", Files.readAllBytes(dataDir.resolve("categories.json")));
        } else if (path.equals("/api/wallpapers")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/wallpapers";
            String body = wallpapersPage(Files.readAllLines(dataDir.resolve("wallpapers.jsonl"), StandardCharsets.UTF_8),
                    intOr(query.get("category_id"), -1), intOr(query.get("page"), 1), base);
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        } else {
            Path file = dataDir.resolve(path.substring(1)).normalize();
            if (file.startsWith(dataDir.normalize()) && Files.isRegularFile(file)) {
                send(exchange, 200, contentType(file), Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * One page of a category (a JSON object per line of wallpapers.jsonl, filtered on category_id)
     * in the shape of a Laravel paginator: pages of PER_PAGE items, last_page at least 1, a page past
     * the end has no data and null from/to.
     */
    public static String wallpapersPage(List<String> lines, int categoryId, int page, String base) {
        List<String> items = new ArrayList<>();
        for (String line : lines) {
            Matcher m = CATEGORY_ID.matcher(line);
            if (!line.isBlank() && m.find() && Integer.parseInt(m.group(1)) == categoryId) {
                items.add(line.trim());
            }
        }
        int total = items.size();
        int lastPage = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int current = Math.max(1, page);
        int fromIndex = Math.min(total, (current - 1) * PER_PAGE);
        int toIndex = Math.min(total, current * PER_PAGE);
        String pageUrl = base + "?category_id=" + categoryId + "&page=";
        // The links array is always empty here, unlike Laravel's paginator, which lists previous,
        // numbered and next page links.
        return "{\"current_page\":" + current
                + ",\"data\":[" + String.join(",", items.subList(fromIndex, toIndex)) + "]"
                + ",\"first_page_url\":\"" + pageUrl + 1 + "\""
                + ",\"from\":" + (toIndex > fromIndex ? String.valueOf(fromIndex + 1) : "null")
                + ",\"last_page\":" + lastPage
                + ",\"last_page_url\":\"" + pageUrl + lastPage + "\""
                + ",\"links\":[]"
                + ",\"next_page_url\":" + (current < lastPage ? "\"" + pageUrl + (current + 1) + "\"" : "null")
                + ",\"path\":\"" + base + "\""
                + ",\"per_page\":" + PER_PAGE
                + ",\"prev_page_url\":" + (current > 1 ? "\"" + pageUrl + (current - 1) + "\"" : "null")
                + ",\"to\":" + (toIndex > fromIndex ? String.valueOf(toIndex) : "null")
                + ",\"total\":" + total + "}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }

    private static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
