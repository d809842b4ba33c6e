// Stand-in for the app's own server (it can't be had): a small working replacement that answers the paths of
// face/AllUrls.java in the envelope bean.Data reads ({status "1" ok, "2" empty, other error; msg; data}),
// doing the work in memory over the data of seed.json. Each area of paths is a class beside this one.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppServer {

    /** A path's work: reads the request, answers an envelope (see ok, empty, error). */
    public interface Handler {
        JsonObject handle(Request r);
    }

    /** What a handler reads: the query, form and multipart fields, and the uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, File> files = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int getInt(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    /** Thrown by a handler to answer at once with that envelope. */
    public static class Answer extends RuntimeException {
        final JsonObject envelope;

        public Answer(JsonObject envelope) {
            this.envelope = envelope;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static AppServer running;

    public final JsonObject db;
    public final String baseUrl;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final File uploads;
    private final HttpServer http;

    public AppServer(int port) throws IOException {
        db = JsonParser.parseReader(new InputStreamReader(
                AppServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        baseUrl = "http://127.0.0.1:" + port + "/";
        uploads = Files.createTempDirectory("uploads").toFile();
        AccountApi.register(this);
        MeApi.register(this);
        MoneyApi.register(this);
        NurseApi.register(this);
        ShopApi.register(this);
        HomeApi.register(this);
        OrderApi.register(this);
        CartApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + baseUrl);
    }

    /** Starts the server once in this JVM on the port of the app's server_url setting. */
    public static synchronized AppServer start(int port) throws IOException {
        if (running == null) {
            running = new AppServer(port);
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
    }

    public void on(String path, Handler handler) {
        handlers.put(key(path), handler);
    }

    /** The handler of a path (a test may stand another in for it and put it back). */
    public Handler handler(String path) {
        return handlers.get(key(path));
    }

    /** Paths are matched without case and without the "index.php/" prefix. */
    private static String key(String path) {
        String p = path.replaceAll("^/+", "").toLowerCase();
        return p.startsWith("index.php/") ? p.substring("index.php/".length()) : p;
    }

    public static void log(String line) {
        System.out.println("[server] " + line);
    }

    public static JsonObject envelope(String status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return envelope("1", "成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        return envelope("1", msg, data);
    }

    public static JsonObject empty(String msg) {
        return envelope("2", msg, null);
    }

    public static JsonObject error(String msg) {
        return envelope("0", msg, null);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The next id of a table: one more than its largest "id". */
    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** The logged-in user named by the uid and token fields; else answers status "3" (the app then logs out). */
    public JsonObject user(Request r) {
        JsonObject user = find("users", "id", r.get("uid"));
        if (user == null || r.get("token").isEmpty() || !r.get("token").equals(user.get("token").getAsString())) {
            throw new Answer(envelope("3", "登录失效，请重新登录", null));
        }
        return user;
    }

    /** Keeps an uploaded file and gives the address it is served at. */
    public String keep(File file) throws IOException {
        File kept = new File(uploads, System.nanoTime() + "_" + file.getName());
        Files.copy(file.toPath(), kept.toPath());
        return baseUrl + "uploads/" + kept.getName();
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                File f = new File(uploads, new File(path).getName());
                byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
                ex.sendResponseHeaders(f.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
                if (body.length > 0) {
                    ex.getResponseBody().write(body);
                }
                ex.close();
                return;
            }
            Request r = new Request(path);
            parse(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), r);
            } else if (body.length > 0) {
                parse(new String(body, StandardCharsets.UTF_8), r.params);
            }
            Handler h = handlers.get(key(path));
            log(ex.getRequestMethod() + " " + path + " " + r.params.keySet() + r.files.keySet());
            if (h == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            synchronized (this) {
                try {
                    answer = h.handle(r);
                } catch (Answer a) {
                    answer = a.envelope;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = error("服务器错误");
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body into its fields and files (files go to a temporary folder). */
    private void multipart(byte[] body, String boundary, Request r) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, part.length() - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String filename = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                File f = new File(Files.createTempDirectory("part").toFile(), new File(filename).getName());
                Files.write(f.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                r.files.put(name, f);
            } else {
                r.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
