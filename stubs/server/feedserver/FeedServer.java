/*
 * FeedServer: a stand-in for the portal's PHP endpoints (www.newsportal.example: api/getclassified.php,
 * ads/getchannelsdata.php, ads/getads.php, music/getmp3data.php, ads/insertcode.php), the news feed
 * Handler.ashx (www.mediafeed.example) and the Dailymotion RSS feeds (www.dailymotion.com/rss/...),
 * for runs and tests on this machine, where the real servers can't be reached. JDK 17 only.
 *
 * Start alone, from the repo root:  java stubs/server/feedserver/FeedServer.java [port]   (default 8089)
 * In a JVM:  FeedServer s = FeedServer.start(0); s.port(); s.posts();
 * It binds 127.0.0.1 only and answers by the request's path (and query), ignoring the host, so it
 * works both for plain requests and as the JVM's http proxy (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=PORT), where the request line carries the whole address.
 * Data is read at start from the folder in system property feedserver.data (default stubs/server/data):
 * classified.json, channels.json, ads.json, mp3.json (served as they are), news.tsv, dailymotion.tsv.
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FeedServer {
    private static final Map<String, String> JSON = Map.of(
            "/api/getclassified.php", "classified.json", "/ads/getchannelsdata.php", "channels.json",
            "/ads/getads.php", "ads.json", "/music/getmp3data.php", "mp3.json");
    private static final String JSON_TYPE = "application/json; charset=utf-8",
            RSS_TYPE = "application/rss+xml; charset=utf-8", TEXT_TYPE = "text/plain; charset=utf-8";

    private final Map<String, byte[]> json = new HashMap<>();
    private final List<String[]> news = new ArrayList<>();                  // cat, title, link, imageurl, pubDate, text
    private final Map<String, List<String[]>> feeds = new LinkedHashMap<>(); // feed -> [video id, title, pubDate]
    private final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private FeedServer(int port) throws IOException {
        Path dir = Path.of(System.getProperty("feedserver.data", "stubs/server/data"));
        for (String file : JSON.values()) json.put(file, Files.readAllBytes(dir.resolve(file)));
        news.addAll(tsv(dir.resolve("news.tsv"), 6));
        ZonedDateTime date = ZonedDateTime.of(2015, 3, 1, 12, 0, 0, 0, ZoneOffset.UTC);
        for (String[] r : tsv(dir.resolve("dailymotion.tsv"), 3)) {
            date = date.minusHours(7);
            feeds.computeIfAbsent(r[0], k -> new ArrayList<>())
                    .add(new String[] {r[1], r[2], DateTimeFormatter.RFC_1123_DATE_TIME.format(date)});
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the data read from feedserver.data. */
    public static FeedServer start(int port) {
        try {
            return new FeedServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("FeedServer could not start on port " + port + ": " + e, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The posts insertcode.php took, in order; each map has keys code, number, name. */
    public List<Map<String, String>> posts() { return List.copyOf(posts); }

    private static List<String[]> tsv(Path file, int columns) throws IOException {
        List<String[]> rows = new ArrayList<>();
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] r = line.split("\t", -1);
            if (r.length != columns) throw new IOException(file + ":" + (i + 1) + ": expected " + columns + " tab-separated columns");
            rows.add(r);
        }
        return rows;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = String.valueOf(ex.getRequestURI().getPath());
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (JSON.containsKey(path)) {
                send(ex, 200, JSON_TYPE, json.get(JSON.get(path)));
            } else if (path.equals("/ads/insertcode.php")) {
                insertcode(ex);
            } else if (path.equals("/Handler.ashx")) {
                String cat = query.getOrDefault("cat", ""), limit = query.getOrDefault("limit", "");
                int max = limit.matches("\\d{1,9}") ? Integer.parseInt(limit) : Integer.MAX_VALUE;
                List<String[]> items = new ArrayList<>();
                for (String[] r : news) {
                    if (r[0].equals(cat) && items.size() < max) items.add(r);
                }
                StringBuilder xml = channel("News category " + cat);
                for (String[] r : items) item(xml, r[1], r[2], "<img src=\"" + r[3] + "\" /> " + r[5], r[3], r[4]);
                send(ex, 200, RSS_TYPE, end(xml));
            } else if (path.startsWith("/rss/")) {
                dailymotion(ex, path.substring(5).replaceAll("/+$", ""));
            } else {
                send(ex, 404, TEXT_TYPE, "not found: " + path);
            }
        } finally {
            ex.close();
        }
    }

    private void insertcode(HttpExchange ex) throws IOException {
        Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, String> post = new LinkedHashMap<>();
        for (String key : List.of("code", "number", "name")) {
            if (f.getOrDefault(key, "").isEmpty()) {
                send(ex, 400, TEXT_TYPE, "missing " + key);
                return;
            }
            post.put(key, f.get(key));
        }
        posts.add(Collections.unmodifiableMap(post));
        send(ex, 200, TEXT_TYPE, "inserted");
    }

    /** rest is the path after /rss/; a page number may follow the feed, with or without a slash. */
    private void dailymotion(HttpExchange ex, String rest) throws IOException {
        for (int i = rest.length(); i >= 0 && rest.substring(i).matches("\\d*"); i--) {
            String feed = rest.substring(0, i).replaceAll("/$", ""), page = rest.substring(i);
            if (!feeds.containsKey(feed)) continue;
            StringBuilder xml = channel("Dailymotion " + feed);
            // thumbnail src is http://... not //...: database.insertdmsongs splits the src token at ':'
            for (String[] r : page.isEmpty() || page.equals("1") ? feeds.get(feed) : List.<String[]>of()) {
                item(xml, r[1], "http://www.dailymotion.com/video/" + r[0], "<img src=\"http://127.0.0.1/thumb/" + r[0]
                        + ".jpg\" /> " + r[1] + ", a music video on Dailymotion.", null, r[2]);
            }
            send(ex, 200, RSS_TYPE, end(xml));
            return;
        }
        send(ex, 404, TEXT_TYPE, "no such feed: /rss/" + rest);
    }

    private static StringBuilder channel(String title) {
        return new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\">\n  <channel>\n    <title>")
                .append(esc(title)).append("</title>\n    <link>http://127.0.0.1/</link>\n    <description>")
                .append(esc(title)).append("</description>\n");
    }

    // each element's first child is its whole text (no whitespace inside the tags); imageurl may be null
    private static void item(StringBuilder xml, String title, String link, String description, String imageurl, String pubDate) {
        xml.append("    <item>\n      <title>").append(esc(title)).append("</title>\n      <link>").append(esc(link))
                .append("</link>\n      <description>").append(esc(description)).append("</description>\n");
        if (imageurl != null) xml.append("      <imageurl>").append(esc(imageurl)).append("</imageurl>\n");
        xml.append("      <pubDate>").append(esc(pubDate)).append("</pubDate>\n    </item>\n");
    }

    private static String end(StringBuilder xml) { return xml.append("  </channel>\n</rss>\n").toString(); }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null ? new String[0] : s.split("&")) {
            int eq = kv.indexOf('=');
            if (kv.isEmpty()) continue;
            m.putIfAbsent(dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : dec(kv.substring(eq + 1)));
        }
        return m;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    public static void main(String[] args) {
        int port = 8089;
        try {
            if (args.length > 0) port = Integer.parseInt(args[0]);
        } catch (NumberFormatException e) {
            System.err.println("usage: java stubs/server/feedserver/FeedServer.java [port]");
            System.exit(2);
        }
        try {
            FeedServer s = start(port);
            System.out.println("FeedServer listening on http://127.0.0.1:" + s.port() + " (data: "
                    + Path.of(System.getProperty("feedserver.data", "stubs/server/data")).toAbsolutePath() + ")");
        } catch (UncheckedIOException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
