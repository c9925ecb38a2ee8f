// Stand-in for the SoundCloud web API that CloudMusica calls, which can't be reached here:
// answers GET /tracks?q=...&limit=... with the tracks of a JSON file whose title or user.username
// holds q, ignoring case, at most limit of them, in the file's order.
// Start: TrackServer [port] [file]; the default file is tracks.json beside this one.
package soundcloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TrackServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/soundcloud/tracks.json");
        start(port, file);
        System.out.println("Tracks from " + file + " on http://localhost:" + port + "/tracks");
    }

    public static HttpServer start(int port, Path file) throws IOException {
        JsonArray tracks;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            tracks = new JsonParser().parse(reader).getAsJsonArray();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, tracks));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonArray tracks) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !"/tracks".equals(exchange.getRequestURI().getPath())) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        // Only q and limit are read, and other parameters such as client_id are ignored here,
        // whereas the SoundCloud API refuses a request that lacks a valid client_id.
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        int limit = Integer.parseInt(query.getOrDefault("limit", "50"));
        JsonArray found = new JsonArray();
        for (JsonElement element : tracks) {
            JsonObject track = element.getAsJsonObject();
            JsonObject user = track.getAsJsonObject("user");
            if (found.size() < limit && (holds(track, "title", q) || (user != null && holds(user, "username", q)))) {
                found.add(track);
            }
        }
        send(exchange, 200, found.toString());
    }

    private static boolean holds(JsonObject object, String name, String q) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsString().toLowerCase(Locale.ROOT).contains(q);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
