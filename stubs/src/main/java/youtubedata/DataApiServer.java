// Replacement for the YouTube Data API v3, which can't be reached here. start() serves
// GET /youtube/v3/playlistItems?part=snippet&playlistId=...&key=...&maxResults=N on 127.0.0.1
// from its own data file, playlists.tsv beside this class (a line per video: playlist id, video
// id, title, and "unavailable" for a deleted or private one, which comes with no thumbnails, as
// the real API gives it), and points the app's https://www.googleapis.com requests at itself.
// The thumbnail URLs it gives point at itself too, and it serves no pictures, so they stay empty.
package youtubedata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataApiServer {
    /** The system property that holds the replacement's address, host:port, once it runs. */
    public static final String ADDRESS = "youtubedata.address";
    private static final String API_HOST = "www.googleapis.com";
    // Made before the factory below is installed, so it keeps the JDK's own https handler for
    // every other host.
    private static final URL DEFAULT_HTTPS = defaultHttps();

    private DataApiServer() {
    }

    /** Starts the replacement once per JVM and sends https://www.googleapis.com to it. */
    public static synchronized void start() throws IOException {
        if (System.getProperty(ADDRESS) != null) {
            return;
        }
        final Map<String, List<String[]>> playlists = readPlaylists();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String address = "127.0.0.1:" + server.getAddress().getPort();
        // Only playlistItems is served; the real API's other resources get a 404 from the server
        // here.
        server.createContext("/youtube/v3/playlistItems", exchange -> answer(exchange, playlists, address));
        server.start();
        System.setProperty(ADDRESS, address);
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Redirect() : null);
    }

    private static void answer(HttpExchange exchange, Map<String, List<String[]>> playlists, String address)
            throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8.name()));
            }
        }
        // The part parameter is ignored, where the real API requires it and returns only the parts
        // asked for.
        String key = query.get("key");
        List<String[]> videos = playlists.get(query.get("playlistId"));
        int status = 200;
        JSONObject body = new JSONObject();
        try {
            if (key == null || key.isEmpty()) {
                status = 400;
                body.put("error", error(status, "The request is missing a valid API key."));
            } else if (videos == null) {
                status = 404;
                body.put("error", error(status, "The playlist identified with the playlistId parameter cannot be found."));
            } else {
                String maxResults = query.get("maxResults");
                // Any count is taken and no nextPageToken is given; the real API allows 0 to 50
                // and pages through the rest.
                int max = maxResults == null ? 5 : Integer.parseInt(maxResults);
                JSONArray items = new JSONArray();
                for (String[] video : videos.subList(0, Math.min(max, videos.size()))) {
                    JSONObject snippet = new JSONObject()
                            .put("title", video[1])
                            .put("thumbnails", "unavailable".equals(video[2]) ? new JSONObject()
                                    : new JSONObject().put("medium", new JSONObject()
                                    .put("url", "http://" + address + "/vi/" + video[0] + "/mqdefault.jpg")))
                            .put("resourceId", new JSONObject().put("videoId", video[0]));
                    // Items carry only a snippet with title, thumbnails and resourceId; the real
                    // API also gives kind, etag, id and more snippet fields.
                    items.put(new JSONObject().put("snippet", snippet));
                }
                body.put("items", items);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message);
    }

    /** Reads playlists.tsv, keeping each playlist's videos in the file's order. */
    private static Map<String, List<String[]>> readPlaylists() throws IOException {
        Map<String, List<String[]>> playlists = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                DataApiServer.class.getResourceAsStream("playlists.tsv"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.split("\t");
                if (fields.length >= 3) {
                    playlists.computeIfAbsent(fields[0], id -> new ArrayList<>())
                            .add(new String[]{fields[1], fields[2], fields.length > 3 ? fields[3] : ""});
                }
            }
        }
        return playlists;
    }

    private static URL defaultHttps() {
        try {
            return new URL("https://localhost/");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the API host's https requests to the replacement as plain http. */
    private static class Redirect extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String address = System.getProperty(ADDRESS);
            if (address != null && API_HOST.equals(url.getHost())) {
                return new URL("http://" + address + url.getFile()).openConnection();
            }
            return new URL(DEFAULT_HTTPS, url.toExternalForm()).openConnection();
        }
    }
}
