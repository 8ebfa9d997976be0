/*
 * Stand-in for the app's poetry server (and for the reverse geocoder MainActivity.requestLocation asks),
 * which can't be had here. A small HTTP server on localhost (the JDK's com.sun.net.httpserver) answering
 * every request of com.dorrivio.zrbn.o74.netApi from poetry-data.json beside this file: public-domain
 * classical poems, their authors with a short biography, poem types, hot search words and a list of cities.
 *
 * Answers are {"code":200,"msg":"ok","data":...}; errors carry the HTTP status as code and no data.
 *   GET /poetry/random?num=N              N random poems
 *   GET /poetry/detail?id=ID              one poem, with "audio" as a JSON array string of {id,title}
 *   GET /search?type=t&key=TEXT&num=N     poems whose title or content holds TEXT
 *   GET /search?type=an&key=TEXT&num=N    authors whose name holds TEXT (for both, a blank TEXT matches nothing)
 *   GET /search?type=a&key=KEY&name=NAME&num=N   the poems of an author or of a type, by key (else by name)
 *   GET /author/des?key=KEY               an author's name, dynasty (typeName) and biography (info)
 *   GET /type/list?type=0|1&size=S&num=N&key=GROUP   type groups ("0") or author groups by dynasty ("1"),
 *                                         at most N groups of at most S children, each with its poem count
 *   GET /search/hot                       hot search words that find something
 *   GET /geocoder?output=json&location=lat,lng   {status, result.addressComponent.city} of the nearest city
 *
 * Start alone: mvn -B -q compile exec:java -Dexec.mainClass=poetry.server.PoetryServer [-Dpoetry.port=PORT]
 */
package poetry.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Serves poems, authors, poem types and hot search words from a JSON resource, plus a nearest-city
 * lookup, over HTTP on the loopback address. start parses the resource once into a JsonObject that
 * requests only read. handle splits the query string, routes on the path to one answer method, and
 * wraps that answer in a code/msg/data envelope; the geocoder's reply is sent as it is. Answer
 * methods report client mistakes by throwing HttpError, which handle turns into that status with
 * no data, and any other runtime exception becomes a 500.
 */
public class PoetryServer {

    /**
     * Used by main when neither a command-line argument nor the poetry.port system property names
     * a port.
     */
    public static final int DEFAULT_PORT = 8766;

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    /**
     * Shared by every request; random shuffles with it, so the order of /poetry/random answers
     * changes from call to call.
     */
    private final Random random = new Random();

    private PoetryServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on 127.0.0.1 at the port (0 = a free port). */
    public static PoetryServer start(int port) throws IOException {
        JsonObject data;
        // The resource is looked up relative to this class's package, so poetry-data.json must sit
        // in poetry/server on the class path; if it is absent, start fails with IOException before
        // any socket is bound.
        try (InputStream in = PoetryServer.class.getResourceAsStream("poetry-data.json")) {
            if (in == null) {
                throw new IOException("poetry-data.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Binding to the loopback address makes the server reachable only from this machine;
        // backlog 0 leaves the queue length to the system default, and port 0 lets the system
        // choose the port, which port() then reports.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PoetryServer poetryServer = new PoetryServer(http, data);
        // A single context on / sends every path to handle, which does its own routing and answers
        // 404 for an unknown path.
        http.createContext("/", poetryServer::handle);
        http.start();
        return poetryServer;
    }

    public int port() {
        // Reads the bound address, so it gives the real port even when start was asked for port 0.
        return server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 closes the listener and stops at once, without waiting for open exchanges
        // to finish.
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // A command-line argument wins over -Dpoetry.port, which wins over DEFAULT_PORT; a
        // non-numeric argument ends main with NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("poetry.port", DEFAULT_PORT);
        PoetryServer poetryServer = start(port);
        System.out.println("Poetry server stand-in on http://127.0.0.1:" + poetryServer.port() + "/ (Ctrl+C stops it)");
    }

    // ---- dispatch ----

    private static final class HttpError extends Exception {
        /**
         * The HTTP status to send, which handle also copies into the reply's code field.
         */
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Stays 200 unless an exception picks another status, so geocoder answers, even
        // INVALID_PARAMETERS ones, go out as 200.
        int status = 200;
        JsonObject reply;
        try {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            // Geocoder replies carry their own status field and are sent bare, not inside the
            // code/msg/data envelope that the other paths use.
            if (path.equals("/geocoder")) {
                reply = geocoder(q);
            } else {
                JsonElement answer;
                switch (path) {
                    case "/poetry/random": answer = random(q); break;
                    case "/poetry/detail": answer = detail(q); break;
                    case "/search": answer = search(q); break;
                    case "/author/des": answer = authorDes(q); break;
                    case "/type/list": answer = typeList(q); break;
                    case "/search/hot": answer = hotWords(); break;
                    default: throw new HttpError(404, "no such path: " + path);
                }
                reply = new JsonObject();
                reply.addProperty("code", 200);
                reply.addProperty("msg", "ok");
                reply.add("data", answer);
            }
        } catch (HttpError e) {
            status = e.status;
            reply = new JsonObject();
            reply.addProperty("code", e.status);
            reply.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = new JsonObject();
            reply.addProperty("code", 500);
            reply.addProperty("msg", String.valueOf(e));
        }
        // The body is encoded before sendResponseHeaders so its exact byte length can be declared;
        // Chinese text takes several UTF-8 bytes per character, so the string's length would be
        // too small.
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        // A request without a query string gets an empty map, so any required parameter then fails
        // with 400.
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        // Each pair is split at its first '=', so a=b=c gives a -> b=c; a bare name gets an empty
        // value, a repeated name keeps its last value, and URLDecoder turns '+' into a space.
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String required(Map<String, String> q, String name) throws HttpError {
        String value = q.get(name);
        // A value made only of spaces counts as missing; the value returned is trimmed.
        if (value == null || value.trim().isEmpty()) {
            throw new HttpError(400, "missing " + name);
        }
        return value.trim();
    }

    /** A positive count from the request; absent means no limit. */
    private static int count(Map<String, String> q, String name) throws HttpError {
        String value = q.get(name);
        // Absent or empty means no limit; this emptiness test runs before trimming, so a value of
        // only spaces reaches parseInt and gives 400.
        if (value == null || value.isEmpty()) {
            return Integer.MAX_VALUE;
        }
        try {
            int n = Integer.parseInt(value.trim());
            // Zero is accepted and makes limited return an empty array; a negative number is sent
            // to the same 400 as text that is not a number.
            if (n < 0) {
                throw new NumberFormatException();
            }
            return n;
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad " + name + ": " + value);
        }
    }

    // ---- data ----

    private List<JsonObject> poems() {
        // Each call wraps the parsed array afresh; the answer methods build new objects from these
        // elements instead of changing them.
        return objects(data.getAsJsonArray("poems"));
    }

    private List<JsonObject> authors() {
        return objects(data.getAsJsonArray("authors"));
    }

    private List<JsonObject> typeGroups() {
        return objects(data.getAsJsonArray("typeGroups"));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static String str(JsonObject o, String name) {
        // A field missing from the data makes get return null and this line throw, which handle
        // reports as a 500.
        return o.get(name).getAsString();
    }

    private JsonObject authorByName(String name) {
        for (JsonObject a : authors()) {
            if (str(a, "name").equals(name)) {
                return a;
            }
        }
        return null;
    }

    /** The author with this key, or else with this name. */
    private JsonObject findAuthor(String key, String name) {
        // The key is compared with the id of every author before any name is compared; a null name
        // skips the name lookup.
        for (JsonObject a : authors()) {
            if (str(a, "id").equals(key)) {
                return a;
            }
        }
        return name == null ? null : authorByName(name);
    }

    /** The type with this key, or else with this name. */
    private JsonObject findType(String key, String name) {
        // An id match returns at once, while a name match is only remembered: with key 12 and name
        // X, a child with id 12 wins even if it comes after one named X, and among several
        // children named X the last one seen is kept.
        JsonObject byName = null;
        for (JsonObject group : typeGroups()) {
            for (JsonObject t : objects(group.getAsJsonArray("children"))) {
                if (str(t, "id").equals(key)) {
                    return t;
                }
                if (str(t, "name").equals(name)) {
                    byName = t;
                }
            }
        }
        return byName;
    }

    private boolean hasType(JsonObject poem, String typeName) {
        for (JsonElement t : poem.getAsJsonArray("types")) {
            if (t.getAsString().equals(typeName)) {
                return true;
            }
        }
        return false;
    }

    private String dynastyOf(JsonObject poem) {
        // Poems carry only the author's name, so the dynasty comes from the author list; an author
        // who is not listed gives an empty dynasty.
        JsonObject author = authorByName(str(poem, "author"));
        return author == null ? "" : str(author, "dynasty");
    }

    private JsonObject poemSummary(JsonObject poem) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(poem, "id"));
        o.addProperty("title", str(poem, "title"));
        o.addProperty("dynasty", dynastyOf(poem));
        o.addProperty("author", str(poem, "author"));
        o.addProperty("content", str(poem, "content"));
        return o;
    }

    private static JsonArray limited(List<JsonObject> items, int max) {
        JsonArray array = new JsonArray();
        // Copies at most max items in list order; with Integer.MAX_VALUE from an absent count,
        // every item is copied.
        for (int i = 0; i < items.size() && i < max; i++) {
            array.add(items.get(i));
        }
        return array;
    }

    /**
     * Each count scans every poem, so listing n authors or types takes n full passes over the
     * poems.
     */
    private int poemCountOfAuthor(String name) {
        int n = 0;
        for (JsonObject p : poems()) {
            if (str(p, "author").equals(name)) {
                n++;
            }
        }
        return n;
    }

    private int poemCountOfType(String typeName) {
        int n = 0;
        for (JsonObject p : poems()) {
            if (hasType(p, typeName)) {
                n++;
            }
        }
        return n;
    }

    // ---- answers ----

    private JsonElement random(Map<String, String> q) throws HttpError {
        int num = count(q, "num");
        List<JsonObject> shuffled = new ArrayList<>();
        // The whole list of poems is shuffled and only then cut to num, so a num above the poem
        // count returns every poem once.
        for (JsonObject p : poems()) {
            shuffled.add(poemSummary(p));
        }
        Collections.shuffle(shuffled, random);
        return limited(shuffled, num);
    }

    private JsonElement detail(Map<String, String> q) throws HttpError {
        String id = required(q, "id");
        for (JsonObject p : poems()) {
            if (str(p, "id").equals(id)) {
                JsonObject o = poemSummary(p);
                // The audio array is serialized to JSON text and stored as one string property, so
                // the client gets a string it must parse again, not a nested array.
                o.addProperty("audio", GSON.toJson(p.getAsJsonArray("audio")));
                return o;
            }
        }
        throw new HttpError(404, "no poem " + id);
    }

    private JsonElement search(Map<String, String> q) throws HttpError {
        String type = required(q, "type");
        int num = count(q, "num");
        List<JsonObject> found = new ArrayList<>();
        switch (type) {
            case "t": {
                String key = q.getOrDefault("key", "").trim();
                // Without this check an empty key would be contained in every title and match all
                // poems.
                if (key.isEmpty()) break; // a blank key matches nothing
                for (JsonObject p : poems()) {
                    if (str(p, "title").contains(key) || str(p, "content").contains(key)) {
                        found.add(poemSummary(p));
                    }
                }
                break;
            }
            case "an": {
                String key = q.getOrDefault("key", "").trim();
                if (key.isEmpty()) break;
                for (JsonObject a : authors()) {
                    if (str(a, "name").contains(key)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", str(a, "id"));
                        o.addProperty("name", str(a, "name"));
                        o.addProperty("dynasty", str(a, "dynasty"));
                        // The count ties poems to an author by the author name string, not by id.
                        o.addProperty("count", poemCountOfAuthor(str(a, "name")));
                        found.add(o);
                    }
                }
                break;
            }
            case "a": {
                String key = q.getOrDefault("key", "").trim();
                String name = q.getOrDefault("name", "").trim();
                // An author is looked for first, by id and then by name; a type is tried only when
                // no author is found, so a key that is both an author id and a type id returns the
                // author's poems.
                JsonObject author = findAuthor(key, name);
                JsonObject poemType = author == null ? findType(key, name) : null;
                if (author == null && poemType == null) {
                    throw new HttpError(404, "no author or type " + key + " " + name);
                }
                for (JsonObject p : poems()) {
                    // Type membership is checked by type name, because poems list their types by
                    // name.
                    boolean match = author != null ? str(p, "author").equals(str(author, "name"))
                            : hasType(p, str(poemType, "name"));
                    if (match) {
                        found.add(poemSummary(p));
                    }
                }
                break;
            }
            default:
                throw new HttpError(400, "bad type " + type);
        }
        return limited(found, num);
    }

    private JsonElement authorDes(Map<String, String> q) throws HttpError {
        String key = required(q, "key");
        // The one key parameter serves both as id and as name, so /author/des accepts either.
        JsonObject author = findAuthor(key, key);
        if (author == null) {
            throw new HttpError(404, "no author " + key);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(author, "id"));
        o.addProperty("name", str(author, "name"));
        // A dynasty of 唐 becomes typeName 唐代, the same label /type/list gives its author groups.
        o.addProperty("typeName", str(author, "dynasty") + "代");
        o.addProperty("info", str(author, "info"));
        return o;
    }

    private JsonElement typeList(Map<String, String> q) throws HttpError {
        String type = required(q, "type");
        int size = count(q, "size");
        int num = count(q, "num");
        String key = q.getOrDefault("key", "").trim();
        // group name -> children, in the order of the data file
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        if (type.equals("0")) {
            for (JsonObject group : typeGroups()) {
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject t : objects(group.getAsJsonArray("children"))) {
                    // Each type child carries the type's name, the number of poems listing that
                    // name, and the type's id read as an int under the field type.
                    children.add(child(str(t, "name"), poemCountOfType(str(t, "name")), t.get("id").getAsInt()));
                }
                groups.put(str(group, "name"), children);
            }
        } else if (type.equals("1")) {
            for (JsonObject a : authors()) {
                // Author groups appear in the order their dynasty first occurs in the author list,
                // and a dynasty's authors end up together even when the file interleaves
                // dynasties.
                groups.computeIfAbsent(str(a, "dynasty") + "代", k -> new ArrayList<>())
                        .add(child(str(a, "name"), poemCountOfAuthor(str(a, "name")), a.get("id").getAsInt()));
            }
        } else {
            throw new HttpError(400, "bad type " + type);
        }
        List<JsonObject> result = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
            // A non-empty key keeps only the group with exactly that name, e.g. key 唐代 with type
            // 1; this filter runs before num is applied.
            if (!key.isEmpty() && !group.getKey().equals(key)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", group.getKey());
            // size caps the children inside each group and num caps the number of groups:
            // size=2&num=3 gives up to three groups of up to two children each.
            o.add("child", limited(group.getValue(), size));
            result.add(o);
        }
        return limited(result, num);
    }

    private static JsonObject child(String name, int poemCount, int key) {
        JsonObject o = new JsonObject();
        o.addProperty("childName", name);
        o.addProperty("childCount", poemCount);
        o.addProperty("type", key);
        return o;
    }

    private JsonElement hotWords() {
        JsonArray words = new JsonArray();
        for (JsonElement w : data.getAsJsonArray("hotWords")) {
            String word = w.getAsString();
            boolean finds = false;
            for (JsonObject p : poems()) {
                // The |= keeps scanning after a hit; a word is kept when any poem's title, content
                // or author name contains it.
                finds |= str(p, "title").contains(word) || str(p, "content").contains(word) || str(p, "author").contains(word);
            }
            if (finds) {
                words.add(word);
            }
        }
        return words;
    }

    private JsonObject geocoder(Map<String, String> q) {
        JsonObject reply = new JsonObject();
        double lat;
        double lng;
        try {
            String[] location = q.getOrDefault("location", "").split(",");
            // A location without a comma makes location[1] throw and a non-number makes
            // parseDouble throw; both land in the catch below, as do extra parts, values out of
            // range and an output other than json.
            lat = Double.parseDouble(location[0].trim());
            lng = Double.parseDouble(location[1].trim());
            if (location.length != 2 || Math.abs(lat) > 90 || Math.abs(lng) > 180 || !"json".equals(q.get("output"))) {
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // The invalid reply has no result and still goes out with HTTP 200; only its status
            // field tells the client.
            reply.addProperty("status", "INVALID_PARAMETERS");
            return reply;
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject city : objects(data.getAsJsonArray("cities"))) {
            double d = distanceKm(lat, lng, city.get("lat").getAsDouble(), city.get("lng").getAsDouble());
            // The comparison is strict, so of two equally near cities the one earlier in the file
            // is kept.
            if (d < best) {
                best = d;
                nearest = city;
            }
        }
        JsonObject component = new JsonObject();
        component.addProperty("country", "中国");
        component.addProperty("province", str(nearest, "province"));
        component.addProperty("city", str(nearest, "name"));
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lng", lng);
        JsonObject result = new JsonObject();
        result.add("location", location);
        String province = str(nearest, "province");
        result.addProperty("formatted_address",
                province.equals(str(nearest, "name")) ? province : province + str(nearest, "name"));
        result.add("addressComponent", component);
        reply.addProperty("status", "OK");
        reply.add("result", result);
        return reply;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        // Haversine formula on a sphere of radius 6371 km; one degree of latitude along a meridian
        // comes to 6371 × π / 180, about 111.2 km.
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
