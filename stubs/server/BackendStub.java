/*
 * BackendStub: a local stand-in for the app's own backend server, which can't be had. It is NOT
 * the real service: it answers the calls the app's Retrofit interfaces declare, from the small
 * JSON files in stubs/server/data/ and the request's own parameters, in the shapes the app's
 * models parse. Visitors, push tokens and posted analytics events are kept in memory for the run.
 *
 * Run:  java stubs/server/BackendStub.java [port]      (JDK 17, nothing else)
 *       port: the argument, else -Dathome.port, else 8080; binds 127.0.0.1.
 *       data: -Dathome.dataDir, else the data/ folder beside this file.
 * The app finds it through -Dathome.baseUrl (default http://127.0.0.1:8080/, see env.EnvConfig).
 * Outage: the paths listed in the system property athome.down (comma-separated, read on each
 * request) answer code 503 with no data, as the server does when it is down for maintenance.
 *
 * Envelope: {"code": 0, "msg": "success", "data": ...}; failures keep HTTP 200 and carry a code
 * other than 0/200 with a message. Key naming follows the Gson each client uses: the train plan
 * client (/trainingPlan/*) a plain Gson (camelCase field names), the other app clients the app's
 * JsonUtils.GSON (LOWER_CASE_WITH_UNDERSCORES), the mediation calls (/shell/dinit, /dbid) their
 * @SerializedName keys. Per-language maps ({"en": ..., "de": ...}) keep their keys.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class BackendStub {

    /**
     * Folder the data files are read from; load resolves file names against it on each call.
     */
    private final Path dataDir;
    /**
     * Source of the random hex in generated device ids and user tokens.
     */
    private final SecureRandom random = new SecureRandom();
    /** Registered visitors by device id and by user token. */
    private final Map<String, Visitor> visitorsByDevice = new LinkedHashMap<>();
    /**
     * Both maps hold the same Visitor objects and are filled together in registerVisitor, so a
     * push token set through one is seen through the other; the handler threads reach them only
     * inside synchronized methods.
     */
    private final Map<String, Visitor> visitorsByToken = new LinkedHashMap<>();
    /** Events the analytics SDK posted, in arrival order. */
    private final List<Object> analyticsEvents = new ArrayList<>();

    /**
     * One registered device: id, guid and token are fixed at registration, while the push fields
     * stay null and 0 until setPushToken fills them.
     */
    static final class Visitor {
        final String deviceId;
        final String guid;
        final String token;
        String pushToken;
        int pushPlatform;

        Visitor(String deviceId, String guid, String token) {
            this.deviceId = deviceId;
            this.guid = guid;
            this.token = token;
        }
    }

    /** A request failure answered with [code] and [msg]. */
    static final class Fail extends RuntimeException {
        /**
         * Goes into the envelope's code; the HTTP status stays 200 whatever this code is.
         */
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its body, the common "base" header and the language to answer in. */
    static final class Req {
        final String method;
        final String path;
        /**
         * body and base are never null, because jsonObject turns an empty or missing text into an
         * empty map.
         */
        final Map<String, Object> body;
        final Map<String, Object> base;
        final String userToken;
        final String lang;

        Req(String method, String path, Map<String, Object> body, Map<String, Object> base, String userToken) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.base = base;
            this.userToken = userToken;
            // Language: the body's app_lang, then the base header's, else en; e.g. a body without
            // it and base {"app_lang":"de"} gives de.
            String l = str(body.get("app_lang"));
            if (l.isEmpty()) l = str(base.get("app_lang"));
            this.lang = l.isEmpty() ? "en" : l;
        }

        /**
         * Any body value read as text through str: absent gives the empty text, the number 3.0
         * gives "3".
         */
        String param(String key) {
            return str(body.get(key));
        }

        /**
         * Empty text gives def; otherwise BigDecimal takes "12" and "12.0" as 12, while "12.5",
         * "abc" or a value outside long range is answered with code 400.
         */
        long longParam(String key, long def) {
            String v = param(key);
            if (v.isEmpty()) return def;
            try {
                return new java.math.BigDecimal(v).longValueExact();
            } catch (NumberFormatException | ArithmeticException e) {
                throw new Fail(400, "parameter " + key + " is not a whole number: " + v);
            }
        }

        int intParam(String key, int def) {
            return (int) longParam(key, def);
        }
    }

    BackendStub(Path dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        // A port argument that is not a number stops startup with NumberFormatException before
        // anything is bound.
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("athome.port", "8080"));
        Path data = dataDir();
        // Checks the data folder before binding, so a wrong path exits with status 2 instead of
        // failing on every request.
        if (!Files.isDirectory(data)) {
            System.err.println("data folder not found: " + data + " (set -Dathome.dataDir)");
            System.exit(2);
        }
        BackendStub stub = new BackendStub(data);
        // Listens on the loopback address only; backlog 0 leaves the queue length to the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Every path reaches handle; route decides which ones are known.
        server.createContext("/", stub::handle);
        // Four worker threads can run handle at once, which is why the methods touching the
        // visitor maps or the event list are synchronized.
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("BackendStub (stand-in for the app's backend) on http://127.0.0.1:" + port + "/ data " + data);
    }

    /** -Dathome.dataDir, else data/ beside the launched source file, else stubs/server/data. */
    static Path dataDir() {
        String set = System.getProperty("athome.dataDir");
        if (set != null) return Path.of(set);
        // sun.java.command holds the launch command; in source-file mode it includes the path of
        // BackendStub.java, whose folder's data/ is used, resolved against the working directory
        // when relative.
        String command = System.getProperty("sun.java.command", "");
        for (String part : command.split(" ")) {
            if (part.endsWith("BackendStub.java")) {
                Path parent = Path.of(part).toAbsolutePath().getParent();
                return parent.resolve("data");
            }
        }
        // Fallback when started some other way, resolved against the working directory.
        return Path.of("stubs", "server", "data").toAbsolutePath();
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Object answer;
        // Reads the body, parses it and the base header as JSON objects, builds a Req and routes
        // it; a Fail becomes an envelope with its code and message, any other RuntimeException one
        // with code 500, so the client still gets a JSON answer.
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> body = jsonObject(text, "request body");
            Map<String, Object> base = jsonObject(header(ex, "base"), "base header");
            Req req = new Req(method, path, body, base, header(ex, "token"));
            answer = route(req);
        } catch (Fail f) {
            answer = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            answer = envelope(500, "server error: " + e, null);
        }
        // Logs the answer's code; the /shell/dinit answer has no code key and logs as answered,
        // while /dbid's own code 0 is shown.
        Object code = ((Map<?, ?>) answer).get("code");
        System.out.println(method + " " + path + " -> " + (code == null ? "answered" : "code " + code));
        byte[] out = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Status 200 even on failure; the length is the byte count of the UTF-8 text, not its
        // character count.
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * A missing header reads as the empty text, which jsonObject turns into an empty map and
     * setPushToken treats as no user token.
     */
    static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> jsonObject(String text, String what) {
        // Blank text gives an empty map, so bodiless GETs and requests without a base header still
        // parse.
        if (text == null || text.isBlank()) return new LinkedHashMap<>();
        Object v;
        try {
            v = Json.parse(text);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, what + " is not JSON: " + e.getMessage());
        }
        // A top-level array or scalar is answered with 400, since every handler reads named
        // fields.
        if (!(v instanceof Map)) throw new Fail(400, what + " is not a JSON object");
        return (Map<String, Object>) v;
    }

    /**
     * Gate for route: a path must be listed here as well as have a branch below, or it is answered
     * 404 before reaching that branch.
     */
    static final java.util.Set<String> PATHS = java.util.Set.of("/adRule/search", "/user/visitor/register",
            "/push/setToken", "/recipe/incremental", "/recipe/plan/incremental", "/trainingPlan/detail",
            "/trainingPlan/incremental", "/video/author/plans", "/app/config", "/app/update", "/discover/list",
            "/discover/singlePlan/list", "/discover/partPlan/list", "/blogger/list", "/dbid", "/shell/dinit",
            "/analytics/events");

    Object route(Req r) {
        // Checks run in order: unknown path 404, then outage 503, then the method check, so a path
        // that is down gives 503 even for a GET.
        if (!PATHS.contains(r.path)) throw new Fail(404, "unknown endpoint: " + r.method + " " + r.path);
        // athome.down is split on commas without trimming, so entries must have no spaces, e.g.
        // -Dathome.down=/app/config,/dbid; when it is unset the single empty entry matches no
        // path.
        if (java.util.Arrays.asList(System.getProperty("athome.down", "").split(",")).contains(r.path)) {
            throw new Fail(503, "service unavailable: " + r.path);
        }
        // The mediation's init call is declared with its own annotation: any method is taken.
        if (r.path.equals("/shell/dinit")) return shellInit(r);
        // The analytics upload address (env.EnvConfig ANALYTICS_URL): POST keeps a batch, GET lists what was kept.
        if (r.path.equals("/analytics/events")) return analyticsEvents(r);
        if (!r.method.equals("POST")) {
            throw new Fail(405, r.method + " " + r.path + ": the server takes POST");
        }
        switch (r.path) {
            // Results go through snake to get underscore names; the two training plan paths are
            // not renamed, and /dbid returns its own map with its own code instead of ok's
            // envelope.
            case "/adRule/search": return ok(snake(adRules(r)));
            case "/user/visitor/register": return ok(snake(registerVisitor(r)));
            case "/push/setToken": return ok(snake(setPushToken(r)));
            case "/recipe/incremental": return ok(snake(recipes(r)));
            case "/recipe/plan/incremental": return ok(snake(recipePlans(r)));
            case "/trainingPlan/detail": return ok(planDetail(r));
            case "/trainingPlan/incremental": return ok(planIncremental(r));
            case "/video/author/plans": return ok(snake(authorPlans(r)));
            case "/app/config": return ok(snake(appConfig(r)));
            case "/app/update": return ok(snake(updateInfo(r)));
            case "/discover/list": return ok(snake(discoverList(r)));
            case "/discover/singlePlan/list": return ok(snake(singlePlanList(r)));
            case "/discover/partPlan/list": return ok(snake(partPlanList(r)));
            case "/blogger/list": return ok(snake(bloggerList(r)));
            case "/dbid": return dbid(r);
            default: throw new Fail(404, "unknown endpoint: " + r.method + " " + r.path);
        }
    }

    /**
     * Failures pass data null, which is written as JSON null.
     */
    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(0, "success", data);
    }

    // ---------------------------------------------------------------- ads and devices

    /** Enabled units whose from_day has come (day = days since the first open). */
    Object adRules(Req r) {
        int day = r.intParam("day", 0);
        List<Object> units = new ArrayList<>();
        // A missing or non-list units section yields an empty list rather than an error, through
        // obj and rows.
        for (Map<String, Object> u : rows(obj(load("ad_rules.json")).get("units"))) {
            if (Boolean.TRUE.equals(u.get("enabled")) && num(u.get("from_day")) <= day) {
                units.add(map("unit_id", u.get("unit_id"), "external_unit", u.get("external_unit")));
            }
        }
        return map("units", units);
    }

    /** Same device id, same visitor; no or unknown device id registers a new one. */
    synchronized Object registerVisitor(Req r) {
        // The device id comes from the body, then the base header. A known id returns the stored
        // visitor unchanged, an unknown one is registered under that id, and none at all gets dev-
        // plus 16 random hex characters; each new visitor gets a random UUID guid and a
        // 32-character hex token.
        String deviceId = r.param("device_id");
        if (deviceId.isEmpty()) deviceId = str(r.base.get("device_id"));
        Visitor v = deviceId.isEmpty() ? null : visitorsByDevice.get(deviceId);
        if (v == null) {
            if (deviceId.isEmpty()) deviceId = "dev-" + hex(8);
            v = new Visitor(deviceId, UUID.randomUUID().toString(), hex(16));
            visitorsByDevice.put(v.deviceId, v);
            visitorsByToken.put(v.token, v);
        }
        return map("guid", v.guid, "device_id", v.deviceId, "token", v.token);
    }

    /** Keeps the posted push token on the visitor named by the user token (or device id). */
    synchronized Object setPushToken(Req r) {
        // Looks up by the token header first, then by the base header's device id, so a token that
        // matches nobody still falls back to the device id.
        Visitor v = r.userToken.isEmpty() ? null : visitorsByToken.get(r.userToken);
        if (v == null) v = visitorsByDevice.get(str(r.base.get("device_id")));
        if (v == null) throw new Fail(401, "unknown visitor: register with /user/visitor/register first");
        String pushToken = r.param("token");
        if (pushToken.isEmpty()) throw new Fail(400, "token is missing");
        v.pushToken = pushToken;
        // A missing platform defaults to 1; the new token replaces any earlier one.
        v.pushPlatform = r.intParam("platform", 1);
        return map("device_id", v.deviceId, "platform", v.pushPlatform, "token", v.pushToken);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        // Each random byte gives two lowercase hex digits, negative bytes included (0xff prints as
        // ff), so hex(8) is 16 characters and hex(16) is 32.
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- recipes

    /** Recipes newer than the posted version, in the asked language, oldest first. */
    Object recipes(Req r) {
        // Recipe rows carry their version under version, recipe plan rows under ver; both are
        // asked for with the version parameter, default 0.
        return newerThan(list(load("recipes.json")), "version", r.longParam("version", 0), r.lang);
    }

    Object recipePlans(Req r) {
        return newerThan(list(load("recipe_plans.json")), "ver", r.longParam("version", 0), r.lang);
    }

    /**
     * Keeps rows whose version is strictly above since and sorts them ascending, rows without the
     * key counting as 0; e.g. versions 5, 2, 9 with since 2 give 5 then 9. List.sort is stable, so
     * equal versions keep file order.
     */
    static List<Object> newerThan(List<Map<String, Object>> rows, String versionKey, long since, String lang) {
        List<Map<String, Object>> picked = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (num(row.get(versionKey)) > since) picked.add(row);
        }
        picked.sort((a, b) -> Long.compare(num(a.get(versionKey)), num(b.get(versionKey))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : picked) out.add(localizeAll(row, lang));
        return out;
    }

    /** Replaces every per-language map ({"en": ..}) in the record with the asked language's value. */
    @SuppressWarnings("unchecked")
    static Object localizeAll(Object v, String lang) {
        if (v instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) v;
            // A map counts as per-language when it is non-empty, has en and every key looks like a
            // code such as de or pt_BR; it is replaced by the picked value, which is localized in
            // turn. E.g. {"title":{"en":"Squat","de":"Kniebeuge"}} asked in de becomes
            // {"title":"Kniebeuge"}; any other map is copied with its values localized.
            if (!m.isEmpty() && m.containsKey("en") && m.keySet().stream().allMatch(k -> k.matches("[a-z]{2}(_[A-Za-z]+)?"))) {
                return localizeAll(pick(m, lang), lang);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put(k, localizeAll(x, lang)));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) v) out.add(localizeAll(x, lang));
            return out;
        }
        return v;
    }

    // ---------------------------------------------------------------- training plans

    Map<Long, Map<String, Object>> actions() {
        // Reads actions.json on each call and keys rows by numeric id; a later row with the same
        // id replaces an earlier one.
        Map<Long, Map<String, Object>> byId = new LinkedHashMap<>();
        for (Map<String, Object> a : rows(load("actions.json"))) byId.put(num(a.get("id")), a);
        return byId;
    }

    List<Map<String, Object>> trainingPlans() {
        return list(load("training_plans.json"));
    }

    List<Map<String, Object>> discoverItems() {
        return list(obj(load("discover.json")).get("items"));
    }

    /** A discover item as a plan: its action list is its one day, its part the part's names. */
    Map<String, Object> singleDayPlan(Map<String, Object> item) {
        // Shallow copy of the item with part swapped for its entry under discover.json's parts
        // (null when the item's part isn't there) and one day, id 1, holding the item's actions.
        Map<String, Object> plan = new LinkedHashMap<>(item);
        plan.put("part", obj(obj(load("discover.json")).get("parts")).get(str(item.get("part"))));
        plan.put("days", List.of(map("id", 1, "title", item.get("title"), "weight", 1.0,
                "completion", 0.0, "actions", item.get("actions"))));
        return plan;
    }

    /** Multi-day plans first, then the single-day discover plans. */
    List<Map<String, Object>> allPlans() {
        // Order matters to findPlan: the first id match wins, so a multi-day plan hides a discover
        // item with the same id.
        List<Map<String, Object>> all = new ArrayList<>(trainingPlans());
        for (Map<String, Object> item : discoverItems()) all.add(singleDayPlan(item));
        return all;
    }

    Map<String, Object> findPlan(String id) {
        for (Map<String, Object> p : allPlans()) {
            // Ids compare as text through str, so the number 12 in the data matches a posted "12".
            if (str(p.get("id")).equals(id)) return p;
        }
        return null;
    }

    /** The plan's days from "day" (1-based) to its last, one group each with full exercise data. */
    Object planDetail(Req r) {
        // Answered in camelCase without snake. day defaults to 1 and must lie in 1..days; e.g. a
        // five-day plan asked from day 3 gives the groups of days 3, 4 and 5 with full exercise
        // data.
        String planId = r.param("plan_id");
        if (planId.isEmpty()) throw new Fail(400, "plan_id is missing");
        Map<String, Object> plan = findPlan(planId);
        if (plan == null) throw new Fail(404, "no plan " + planId);
        List<Map<String, Object>> days = list(plan.get("days"));
        int day = r.intParam("day", 1);
        if (day < 1 || day > days.size()) {
            throw new Fail(404, "plan " + planId + " has days 1.." + days.size() + ", not " + day);
        }
        Map<Long, Map<String, Object>> actions = actions();
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> d : days.subList(day - 1, days.size())) {
            groups.add(group(d, actions, true, r.lang));
        }
        return groups;
    }

    /** Multi-day plans newer than the posted version, as plan containers (model.ActionData). */
    Object planIncremental(Req r) {
        // Only training_plans.json is searched, so single-day discover plans never appear here;
        // versions must be strictly above since, oldest first.
        long since = r.longParam("version", 0);
        Map<Long, Map<String, Object>> actions = actions();
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> p : trainingPlans()) {
            if (num(p.get("version")) > since) plans.add(p);
        }
        plans.sort((a, b) -> Long.compare(num(a.get("version")), num(b.get("version"))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : plans) out.add(container(p, actions, r.lang));
        return out;
    }

    /** The author's plans (multi-day and single-day) as plan containers, paged. */
    Object authorPlans(Req r) {
        // -1 marks a missing id, so any negative author_id is also answered 400; the author must
        // exist in coaches.json, and plans of both kinds are matched by authorId and then paged.
        long authorId = r.longParam("author_id", -1);
        if (authorId < 0) throw new Fail(400, "author_id is missing");
        if (!coaches().containsKey(authorId)) throw new Fail(404, "no author " + authorId);
        Map<Long, Map<String, Object>> actions = actions();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : allPlans()) {
            if (num(p.get("authorId")) == authorId) out.add(container(p, actions, r.lang));
        }
        return page(out, r);
    }

    /**
     * A plan as model.ActionData.ActionContainer: its days are the groups, its intro (element) and
     * target parts (params) per language, its coach the plan's author.
     */
    Map<String, Object> container(Map<String, Object> p, Map<Long, Map<String, Object>> actions, String lang) {
        List<Map<String, Object>> days = list(p.get("days"));
        int seconds = 0;
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> d : days) {
            // Duration sums each listed action's duration over every day, repeats counted; e.g.
            // day 1 with actions of 30 and 45 and day 2 repeating the first gives 105. An id
            // missing from actions.json fails the request with 500.
            for (Object id : list(d.get("actions"))) seconds += (int) num(action(actions, id).get("duration"));
            groups.add(group(d, actions, false, lang));
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", str(p.get("id")));
        c.put("name", pick(p.get("title"), lang));
        // names, element, params and meta are wrapped in Raw so snake leaves their keys
        // (languages, authorId, planNumber) as they are; name is the picked text.
        c.put("names", raw(p.get("title")));
        // cover and url both take cover, else image.
        c.put("cover", p.containsKey("cover") ? p.get("cover") : p.get("image"));
        c.put("url", p.containsKey("cover") ? p.get("cover") : p.get("image"));
        c.put("element", raw(p.containsKey("intro") ? p.get("intro") : Map.of()));
        c.put("params", raw(p.get("part")));
        c.put("meta", raw(map("authorId", p.get("authorId"), "planNumber", p.get("planNumber"))));
        // coaches.json is read again for each plan; a plan whose author is unknown gets no blogger
        // key.
        Map<String, Object> coach = coaches().get(num(p.get("authorId")));
        if (coach != null) c.put("blogger", blogger(coach));
        // More than one day makes the plan multi, else single.
        c.put("type", days.size() > 1 ? "multi" : "single");
        c.put("status", 1);
        c.put("version", p.get("version"));
        c.put("level", p.get("level"));
        c.put("stars", p.get("stars"));
        c.put("label", str(pick(p.get("label"), lang)));
        c.put("category", str(p.get("category")));
        c.put("extra", "");
        c.put("duration", seconds);
        c.put("groups", groups);
        return c;
    }

    /** One day as ActionGroup; full = every exercise field (detail), else id and title. */
    static Map<String, Object> group(Map<String, Object> d, Map<Long, Map<String, Object>> actions, boolean full, String lang) {
        List<Object> items = new ArrayList<>();
        for (Object id : list(d.get("actions"))) {
            Map<String, Object> a = action(actions, id);
            // The detail form carries every exercise field; the list form only id and the
            // localized title.
            items.add(full ? actionItem(a, lang) : map("id", a.get("id"), "title", pick(a.get("nameJson"), lang)));
        }
        return map("id", d.get("id"), "weight", d.get("weight"), "completion", d.get("completion"), "items", items);
    }

    /** ActionItem: the *Json fields are JSON texts of per-language maps. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> actionItem(Map<String, Object> a, String lang) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", a.get("id"));
        item.put("title", pick(a.get("nameJson"), lang));
        item.put("name", a.get("name"));
        item.put("description", a.get("description"));
        // nameJson, descriptionJson and each field's valueJson are sent as JSON text strings, not
        // nested objects, beside the picked title and value.
        item.put("nameJson", Json.write(a.get("nameJson")));
        item.put("descriptionJson", Json.write(a.get("descriptionJson")));
        item.put("nameEntries", a.get("nameEntries"));
        item.put("planNumber", a.get("planNumber"));
        item.put("level", a.get("level"));
        item.put("sortOrder", a.get("sortOrder"));
        item.put("duration", a.get("duration"));
        item.put("calories", a.get("calories"));
        List<Object> fields = new ArrayList<>();
        for (Map<String, Object> f : rows(a.get("fields"))) {
            fields.add(map("key", f.get("key"), "defaultValue", f.get("defaultValue"), "url", f.get("url"),
                    "valueJson", Json.write(f.get("valueJson")), "value", pick(f.get("valueJson"), lang)));
        }
        item.put("fields", fields);
        item.put("exercises", a.get("exercises"));
        return item;
    }

    static Map<String, Object> action(Map<Long, Map<String, Object>> actions, Object id) {
        // num lets an action id listed as "3" or 3 find the same action; an unknown id is a data
        // error answered with 500.
        Map<String, Object> a = actions.get(num(id));
        if (a == null) throw new Fail(500, "data: no action " + id + " in actions.json");
        return a;
    }

    // ---------------------------------------------------------------- coaches

    Map<Long, Map<String, Object>> coaches() {
        Map<Long, Map<String, Object>> byId = new LinkedHashMap<>();
        for (Map<String, Object> c : rows(load("coaches.json"))) byId.put(num(c.get("id")), c);
        return byId;
    }

    /** model.ActionData.BloggerInfo. */
    static Map<String, Object> blogger(Map<String, Object> c) {
        // content and extras stay Raw so their keys keep their spelling; the other keys are
        // renamed on the snake routes, e.g. avatarUrl to avatar_url.
        return map("id", c.get("id"), "name", c.get("name"), "title", c.get("title"),
                "avatarUrl", c.get("avatarUrl"), "imageUrl", c.get("imageUrl"),
                "content", raw(c.get("content")), "extras", raw(c.get("extras")),
                "intro", c.get("intro"), "xUrl", c.get("xUrl"), "uUrl", c.get("uUrl"));
    }

    /** Coaches for the posted sex (0 = all). */
    Object bloggerList(Req r) {
        // sex 0 lists every coach; any other value must match exactly, so a coach without sex
        // (read as 0) appears only in the full list.
        int sex = r.intParam("sex", 0);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : coaches().values()) {
            if (sex == 0 || num(c.get("sex")) == sex) out.add(blogger(c));
        }
        return out;
    }

    // ---------------------------------------------------------------- discover

    /** model.DiscoverListItem, plus the plan container fields of the single-day plan it opens. */
    Map<String, Object> discoverItem(Map<String, Object> item, Map<Long, Map<String, Object>> actions, String lang) {
        Map<String, Object> c = container(singleDayPlan(item), actions, lang);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", 1);
        m.put("id", str(item.get("id")));
        m.put("image", item.get("image"));
        m.put("title", raw(item.get("title")));
        m.put("duration", c.get("duration"));
        m.put("placeType", item.get("placeType"));
        m.put("level", item.get("level"));
        m.put("status", item.get("status"));
        m.put("hidden", item.get("hidden"));
        // The list fields are set first and putIfAbsent adds the container's other fields, so the
        // item's own values win and type stays 1 rather than single; LinkedHashMap.putIfAbsent
        // also fills keys holding null, so an item without status gets the container's 1.
        c.forEach(m::putIfAbsent);
        return m;
    }

    List<Object> discoverItems(Predicate<Map<String, Object>> keep, String lang) {
        // actions.json is read once here and shared by every item's container.
        Map<Long, Map<String, Object>> actions = actions();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : discoverItems()) {
            if (keep.test(item)) out.add(discoverItem(item, actions, lang));
        }
        return out;
    }

    /** Params: is_recommend (1 = recommended only), page, pageno, type (1 = plan rows), sex (0 = all). */
    Object discoverList(Req r) {
        boolean recommendedOnly = r.intParam("is_recommend", 0) == 1;
        int type = r.intParam("type", 1);
        int sex = r.intParam("sex", 0);
        // A type other than 1 empties the list; is_recommend 1 needs recommend exactly true; an
        // item whose sex is missing or 0 shows for every sex.
        List<Object> items = discoverItems(i -> type == 1
                && (!recommendedOnly || Boolean.TRUE.equals(i.get("recommend")))
                && (sex == 0 || num(i.get("sex")) == 0 || num(i.get("sex")) == sex), r.lang);
        return page(items, r);
    }

    /** The collections, each with its items in the listed order. */
    Object singlePlanList(Req r) {
        Map<Long, Map<String, Object>> actions = actions();
        Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        // Items are indexed by id as text; a collection naming an id that isn't there fails the
        // whole call with 500, and one item may sit in several collections. The result is not
        // paged.
        for (Map<String, Object> item : discoverItems()) byId.put(str(item.get("id")), item);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> col : rows(obj(load("discover.json")).get("collections"))) {
            List<Object> items = new ArrayList<>();
            for (Object id : list(col.get("items"))) {
                Map<String, Object> item = byId.get(str(id));
                if (item == null) throw new Fail(500, "data: collection " + col.get("id") + " names no item " + id);
                items.add(discoverItem(item, actions, r.lang));
            }
            out.add(map("id", col.get("id"), "title", raw(col.get("title")), "cover", col.get("cover"), "items", items));
        }
        return out;
    }

    /** Params: page, pageno, part (ass, abdomen, shoulder, leg), app_lang. */
    Object partPlanList(Req r) {
        String part = r.param("part");
        if (part.isEmpty()) throw new Fail(400, "part is missing (ass, abdomen, shoulder or leg)");
        // part must equal an item's part exactly, case included.
        return page(discoverItems(i -> part.equals(str(i.get("part"))), r.lang), r);
    }

    /** page is 1-based, pageno the page size. */
    static List<Object> page(List<Object> all, Req r) {
        int page = r.intParam("page", 1);
        int size = r.intParam("pageno", 20);
        if (page < 1 || size < 1) throw new Fail(400, "page and pageno must be at least 1");
        // The offset is computed in long and clamped to the list size; e.g. 45 items with pageno
        // 20 give 20 on page 2, 5 on page 3 and none on page 4. The copy detaches the result from
        // the data list.
        int from = (int) Math.min((long) (page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    // ---------------------------------------------------------------- app config and update

    /** api.AppConfigData: the defaults, overridden by the caller's channel. */
    Object appConfig(Req r) {
        Map<String, Object> data = obj(load("app_config.json"));
        Map<String, Object> out = new LinkedHashMap<>(obj(data.get("default")));
        Object channel = obj(data.get("channels")).get(str(r.base.get("channel")));
        // Channel values replace whole top-level keys of the defaults, with no deep merge; a
        // missing or unknown channel gets the defaults alone.
        if (channel != null) out.putAll(obj(channel));
        return out;
    }

    /** model.UpdateInfo for the caller's app_version (from the base header). */
    Object updateInfo(Req r) {
        String version = str(r.base.get("app_version"));
        // The base header's app_version wins over the body's; it must be a whole number, so 1.2.3
        // is answered 400.
        if (version.isEmpty()) version = r.param("app_version");
        if (version.isEmpty()) throw new Fail(400, "app_version is missing (base header)");
        long current;
        try {
            current = Long.parseLong(version);
        } catch (NumberFormatException e) {
            throw new Fail(400, "app_version is not a number: " + version);
        }
        Map<String, Object> u = obj(load("update.json"));
        // E.g. with latestVersionCode 120 and forceBelowVersionCode 100: version 95 gets isLatest
        // false and forceUpdate 1, 110 false and 0, 120 true with updateType 0 and no download
        // fields. A missing latestVersionCode reads as 0, which makes every version count as
        // latest.
        boolean latest = current >= num(u.get("latestVersionCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isLatest", latest);
        m.put("updateType", latest ? 0 : u.get("updateType"));
        m.put("forceUpdate", !latest && current < num(u.get("forceBelowVersionCode")) ? 1 : 0);
        if (!latest) {
            m.put("packageName", u.get("packageName"));
            m.put("downloadUrl", u.get("downloadUrl"));
            m.put("icon", u.get("icon"));
            m.put("title", pick(u.get("title"), r.lang));
            m.put("cancelText", pick(u.get("cancelText"), r.lang));
            m.put("confirmText", pick(u.get("confirmText"), r.lang));
        }
        return m;
    }

    // ---------------------------------------------------------------- in-house ad mediation

    /**
     * ads.mediation.AdConfigResponse (its @SerializedName keys): the enabled placements, each named
     * by the app slot's unit key, with its waterfall entries (type: the network id, 4 AdMob, 6
     * Pangle, 11 Facebook, 22 TradPlus, 26 AnyThink).
     */
    Object shellInit(Req r) {
        // Taken with any method and not passed through ok or snake; the short keys are written
        // exactly as listed here, so changing one changes what the app receives. Only placements
        // with enabled exactly true are sent, while each unit's enable is passed on unfiltered.
        Map<String, Object> d = obj(load("ad_mediation.json"));
        List<Object> placements = new ArrayList<>();
        for (Map<String, Object> p : rows(d.get("placements"))) {
            if (!Boolean.TRUE.equals(p.get("enabled"))) continue;
            List<Object> units = new ArrayList<>();
            for (Map<String, Object> u : rows(p.get("units"))) {
                units.add(map("woiw", u.get("priority"), "rby9", u.get("adUnitId"), "e850", u.get("cacheSize"),
                        "mz1r", u.get("type"), "u6xp", u.get("minInterval"), "f1wv", u.get("timeoutMillis"),
                        "ee40", u.get("name"), "enable", u.get("enable"), "bid", u.get("bid"), "network_id", u.get("networkId")));
            }
            placements.add(map("p3xb", units, "rgia", p.get("loadCount"), "zo1u", p.get("showCount"), "lcjp", p.get("name"),
                    "woiw", p.get("priority")));
        }
        List<Object> retries = new ArrayList<>();
        // Retries carry only type and name.
        for (Map<String, Object> x : rows(d.get("retries"))) retries.add(map("mz1r", x.get("type"), "ee40", x.get("name")));
        return map("wzkk", true, "tp2w", 0, "spsd", map("u2tw", placements, "s1xu", retries));
    }

    /**
     * ads.mediation.ConfigResponse for a posted RemoteConfig: one no-bid answer per posted item
     * (the ad networks are stand-ins that never fill), retries from its settings.
     */
    Object dbid(Req r) {
        Map<String, Object> d = obj(load("ad_mediation.json"));
        // oguo must be a list; only its size is used, not its items' content.
        Object items = r.body.get("oguo");
        if (!(items instanceof List)) throw new Fail(400, "oguo (the config items) is missing");
        Object settings = r.body.get("ko2z");
        // Attempts come from the posted settings' nmfr when present, else from bidAttempts in the
        // data file.
        long attempts = settings instanceof Map && ((Map<?, ?>) settings).get("nmfr") != null
                ? num(((Map<?, ?>) settings).get("nmfr")) : num(d.get("bidAttempts"));
        List<Object> answers = new ArrayList<>();
        for (int i = 0; i < ((List<?>) items).size(); i++) {
            // Every answer is the same no-bid entry, and the count key beside the list repeats
            // answers.size().
            answers.add(map("cwv9", 0, "f1wv", d.get("bidTimeoutMillis"), "nhwq", attempts, "lldk", d.get("bidDelay")));
        }
        return map("wzkk", true, "ikj7", d.get("appKey"), "code", 0,
                "spsd", map("pjqp", 0, "wzkk", answers.size(), "lh5d", answers), "zlxz", d.get("extraKey"));
    }

    // ---------------------------------------------------------------- analytics SDK

    /**
     * A posted batch: its events are the JSON objects in the body's arrays (the SDK's envelope keys
     * vary); answered with the count kept. GET answers every event kept so far.
     */
    synchronized Object analyticsEvents(Req r) {
        // GET returns a copy taken under the lock, so later posts don't change an answer being
        // written.
        if (r.method.equals("GET")) return ok(new ArrayList<>(analyticsEvents));
        if (!r.method.equals("POST")) throw new Fail(405, r.method + " " + r.path + ": the server takes POST or GET");
        int kept = 0;
        // Only object elements of top-level arrays are kept; e.g.
        // {"events":[{..},{..}],"ids":[1,2],"meta":{..}} keeps 2. Deeper arrays and scalars are
        // skipped, and a batch with none is answered 400 with nothing kept.
        for (Object v : r.body.values()) {
            if (!(v instanceof List)) continue;
            for (Object event : (List<?>) v) {
                if (!(event instanceof Map)) continue;
                analyticsEvents.add(event);
                kept++;
            }
        }
        if (kept == 0) throw new Fail(400, "the batch holds no events");
        return ok(map("kept", kept));
    }

    // ---------------------------------------------------------------- data helpers

    Object load(String name) {
        // Files are read on every call, so edits in the data folder apply from the next request; a
        // missing file or bad JSON is answered 500 through Fail.
        Path file = dataDir.resolve(name);
        try {
            return Json.parse(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Fail(500, "data file " + name + " can't be read: " + e);
        } catch (IllegalArgumentException e) {
            throw new Fail(500, "data file " + name + " is not JSON: " + e.getMessage());
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // kv holds key, value pairs with String keys, so its length must be even; null values are
        // kept and written as null.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object v) {
        // Anything but a map, null included, gives a fresh empty map, so a missing section reads
        // as empty; writes to that map are kept nowhere.
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    /** A list of JSON objects. */
    static List<Map<String, Object>> rows(Object v) {
        return list(v);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object v) {
        // The cast is unchecked: element types are not verified here, so a list of non-objects
        // used as rows fails later with ClassCastException, which handle answers with 500.
        return v instanceof List ? (List<T>) v : new ArrayList<>();
    }

    static String str(Object v) {
        if (v == null) return "";
        // Whole Doubles print without .0, e.g. 3.0 as 3 and 1e2 as 100, so ids and params read the
        // same whether they came as integers or decimals; 3.5 stays 3.5.
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    static long num(Object v) {
        // Numbers truncate (2.9 gives 2); text must parse as a long, so "2.5", "abc" and null give
        // 0.
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0 : Long.parseLong(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    /** The asked language's text of a per-language map, else English, else the first; a plain value as is. */
    static Object pick(Object texts, String lang) {
        // E.g. {"en":"Hi","de":"Hallo"} asked in fr gives Hi; {"de":"Hallo","fr":"Salut"} asked in
        // es gives Hallo, the first in file order; null gives the empty text.
        if (!(texts instanceof Map)) return texts == null ? "" : texts;
        Map<?, ?> m = (Map<?, ?>) texts;
        if (m.containsKey(lang)) return m.get(lang);
        if (m.containsKey("en")) return m.get("en");
        return m.isEmpty() ? "" : m.values().iterator().next();
    }

    // ---------------------------------------------------------------- key naming

    /** A value written as it is: its map keys are data (languages ...), not model field names. */
    record Raw(Object value) {
    }

    /**
     * Raw stops snake at this value, keys inside included; Json.write unwraps it.
     */
    static Raw raw(Object v) {
        return new Raw(v);
    }

    /** Model field names as the app's JsonUtils.GSON reads them (LOWER_CASE_WITH_UNDERSCORES). */
    @SuppressWarnings("unchecked")
    static Object snake(Object v) {
        // Raw values pass unchanged; map keys are renamed at every depth below, and list elements
        // are converted one by one.
        if (v instanceof Raw) return v;
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) v).forEach((k, x) -> out.put(snakeName(k), snake(x)));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) v) out.add(snake(x));
            return out;
        }
        return v;
    }

    static String snakeName(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // An underscore goes before each capital after the first character: avatarUrl becomes
            // avatar_url, xUrl x_url, URL u_r_l.
            if (Character.isUpperCase(c) && i > 0) sb.append('_');
            sb.append(Character.toLowerCase(c));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- JSON

    /** A small JSON reader and writer: objects are LinkedHashMaps, arrays ArrayLists, numbers Long or Double. */
    static final class Json {
        /**
         * s is the text and i the read position, which every read method advances; one instance
         * serves one parse.
         */
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            p.ws();
            Object v = p.value();
            p.ws();
            // Anything but whitespace after the value fails, e.g. "{} x" fails at offset 3.
            if (p.i != p.s.length()) throw p.error("text after the value");
            return v;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException(what + " at offset " + i);
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            switch (c) {
                case '{': return object();
                case '[': return array();
                case '"': return string();
                case 't': return literal("true", Boolean.TRUE);
                case 'f': return literal("false", Boolean.FALSE);
                case 'n': return literal("null", null);
                default:
                    // Numbers must start with a minus or a digit, so +1 and .5 are rejected.
                    if (c == '-' || (c >= '0' && c <= '9')) return number();
                    throw error("unexpected '" + c + "'");
            }
        }

        private Object literal(String word, Object v) {
            // Only the word itself is checked; trailing letters as in trueish fail afterwards in
            // the caller.
            if (!s.startsWith(word, i)) throw error("expected " + word);
            i += word.length();
            return v;
        }

        private Map<String, Object> object() {
            Map<String, Object> m = new LinkedHashMap<>();
            // Skips the opening brace; an empty object returns at once.
            i++;
            ws();
            if (i < s.length() && s.charAt(i) == '}') {
                i++;
                return m;
            }
            while (true) {
                ws();
                // A trailing comma fails here, e.g. {"a":1,} reports expected a key.
                if (i >= s.length() || s.charAt(i) != '"') throw error("expected a key");
                String k = string();
                ws();
                if (i >= s.length() || s.charAt(i) != ':') throw error("expected ':'");
                i++;
                ws();
                // A repeated key keeps its first position with the later value.
                m.put(k, value());
                ws();
                if (i < s.length() && s.charAt(i) == ',') {
                    i++;
                } else if (i < s.length() && s.charAt(i) == '}') {
                    i++;
                    return m;
                } else {
                    throw error("expected ',' or '}'");
                }
            }
        }

        private List<Object> array() {
            List<Object> l = new ArrayList<>();
            i++;
            ws();
            if (i < s.length() && s.charAt(i) == ']') {
                i++;
                return l;
            }
            while (true) {
                ws();
                // A trailing comma as in [1,] fails inside value with unexpected ']'.
                l.add(value());
                ws();
                if (i < s.length() && s.charAt(i) == ',') {
                    i++;
                } else if (i < s.length() && s.charAt(i) == ']') {
                    i++;
                    return l;
                } else {
                    throw error("expected ',' or ']'");
                }
            }
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            i++;
            while (true) {
                if (i >= s.length()) throw error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                // Raw control characters inside strings are accepted as they stand.
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (i >= s.length()) throw error("unterminated escape");
                char e = s.charAt(i++);
                switch (e) {
                    case '"': case '\\': case '/': sb.append(e); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw error("short \\u escape");
                        // Bad hex throws NumberFormatException, a subclass of
                        // IllegalArgumentException, so jsonObject and load still report it as not
                        // JSON, without an offset; a surrogate pair arrives as two escapes and is
                        // rebuilt char by char.
                        sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: throw error("bad escape \\" + e);
                }
            }
        }

        private Object number() {
            int start = i;
            if (s.charAt(i) == '-') i++;
            while (i < s.length() && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) i++;
            String t = s.substring(start, i);
            try {
                // A dot or exponent gives a Double, else a Long; an integer outside long range
                // fails as a bad number.
                if (t.contains(".") || t.contains("e") || t.contains("E")) return Double.parseDouble(t);
                return Long.parseLong(t);
            } catch (NumberFormatException e) {
                throw error("bad number " + t);
            }
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(v, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            // Raw is unwrapped first, and Double and Float are checked before other Numbers so
            // that non-finite values can become null.
            if (v instanceof Raw) {
                write(((Raw) v).value(), sb);
            } else if (v == null) {
                sb.append("null");
            } else if (v instanceof String) {
                quote((String) v, sb);
            } else if (v instanceof Double || v instanceof Float) {
                double d = ((Number) v).doubleValue();
                // NaN and infinities have no JSON form and are written as null; 1.0 is written as
                // 1.0.
                sb.append(Double.isFinite(d) ? String.valueOf(d) : "null");
            } else if (v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    quote(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object x : (List<?>) v) {
                    if (!first) sb.append(',');
                    first = false;
                    write(x, sb);
                }
                sb.append(']');
            } else {
                // Any other object, a record for instance, is written as its quoted toString.
                quote(String.valueOf(v), sb);
            }
        }

        private static void quote(String t, StringBuilder sb) {
            sb.append('"');
            for (int k = 0; k < t.length(); k++) {
                char c = t.charAt(k);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        // Other control characters become four-digit u escapes, e.g. char 1 as
                        // u0001 after a backslash; slash and non-ASCII characters are written as
                        // they are, the response being UTF-8.
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
