// Stand-in for the app's PHP backend, which cannot be had; written for the tests and the
// start command. It keeps an in-memory store seeded from the class path resource seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    private static final String PREFIX = "/service_provider/api/";

    private final HttpServer server;
    private final List<JsonObject> categories = new ArrayList<JsonObject>();
    private final List<JsonObject> providers = new ArrayList<JsonObject>();
    private final List<JsonObject> reviews = new ArrayList<JsonObject>();
    private final List<JsonObject> customers = new ArrayList<JsonObject>();
    private final List<JsonObject> orders = new ArrayList<JsonObject>();
    private int nextCustomerId = 1;
    private int nextOrderId = 1;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    public static BackendServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final BackendServer b = new BackendServer(http);
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed.json not found on the class path");
        try {
            JsonObject seed = JsonParser.parseReader(
                    new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("categories")) b.categories.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("providers")) b.providers.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("reviews")) b.reviews.add(e.getAsJsonObject());
        } finally {
            in.close();
        }
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                b.serve(ex);
            }
        });
        http.start();
        return b;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = parseForm(ex.getRequestBody());
            synchronized (this) {
                answer = path.startsWith(PREFIX) ? route(path.substring(PREFIX.length()), p) : null;
            }
        } catch (RuntimeException e) {
            answer = result(false);
        }
        int code = answer == null ? 404 : 200;
        byte[] bytes = (answer == null ? result(false) : answer).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Answers one request; null for an unknown path. */
    private JsonObject route(String path, Map<String, String> p) {
        if (path.equals("customer/customer-registration.php")) {
            if (!has(p, "first_name", "last_name", "email", "password", "mobile_number")) return result(false);
            for (JsonObject c : customers) {
                if (str(c, "email").equalsIgnoreCase(p.get("email"))) return result(false);
            }
            JsonObject c = new JsonObject();
            c.addProperty("customer_id", String.valueOf(nextCustomerId++));
            copyParams(p, c, "first_name", "last_name", "email", "password", "mobile_number");
            c.addProperty("address", "");
            c.addProperty("postcode", "");
            customers.add(c);
            return result(true);
        }
        if (path.equals("customer/customer-login.php")) {
            if (!has(p, "email", "password")) return result(false);
            for (JsonObject c : customers) {
                if (str(c, "email").equalsIgnoreCase(p.get("email")) && str(c, "password").equals(p.get("password"))) {
                    return copy(c, result(true), "customer_id", "address", "postcode", "email", "first_name");
                }
            }
            return result(false);
        }
        if (path.equals("customer/category.php")) {
            return list("category", categories, "category_id", "category_name", "category_icons");
        }
        if (path.equals("service-provider/search-serviceprovider.php")) {
            if (!has(p, "category")) return result(false);
            return list("serviceprovider", where(providers, "category_id", p.get("category")),
                    "service_provider_id", "first_name", "last_name", "hourly_pay", "address", "postcode",
                    "profile_image");
        }
        if (path.equals("service-provider/serviceprovider-profile.php")) {
            JsonObject sp = find(providers, "service_provider_id", p.get("service_provider_id"));
            if (sp == null) return result(false);
            JsonObject o = copy(sp, new JsonObject(), "service_provider_id", "first_name", "last_name",
                    "hourly_pay", "address", "postcode", "profile_image", "about_me");
            JsonObject cat = find(categories, "category_id", str(sp, "category_id"));
            o.addProperty("category_name", cat == null ? "" : str(cat, "category_name"));
            JsonObject r = result(true);
            r.add("serviceprovider", o);
            return r;
        }
        if (path.equals("service-provider/view_rating.php")) {
            if (!has(p, "service_provider_id")) return result(false);
            return list("view_rating", where(reviews, "service_provider_id", p.get("service_provider_id")),
                    "customer_name", "rating", "customer_comment");
        }
        if (path.equals("customer/add-rating.php")) {
            if (!has(p, "customer_id", "rating", "customer_comment", "service_provider_id")) return result(false);
            JsonObject c = find(customers, "customer_id", p.get("customer_id"));
            if (c == null || find(providers, "service_provider_id", p.get("service_provider_id")) == null) {
                return result(false);
            }
            JsonObject rv = new JsonObject();
            copyParams(p, rv, "service_provider_id", "rating", "customer_comment");
            rv.addProperty("customer_name", str(c, "first_name") + " " + str(c, "last_name"));
            reviews.add(rv);
            return result(true);
        }
        if (path.equals("customer/add-order.php")) {
            if (!has(p, "customer_id", "service_provider_id", "date", "number_of_hours", "total_amount",
                    "stripe_token")
                    || find(customers, "customer_id", p.get("customer_id")) == null
                    || find(providers, "service_provider_id", p.get("service_provider_id")) == null) {
                return result(false);
            }
            int id = nextOrderId++;
            JsonObject o = new JsonObject();
            o.addProperty("order_id", String.valueOf(id));
            o.addProperty("order_number", "ORD" + (1000 + id));
            o.addProperty("posted_date", p.get("date"));
            copyParams(p, o, "customer_id", "service_provider_id", "number_of_hours", "total_amount",
                    "stripe_token");
            o.addProperty("status", "1");
            o.addProperty("wallet_allow_status", "");
            o.addProperty("status_comment", "");
            orders.add(o);
            return result(true);
        }
        if (path.equals("customer/customer-order-fetch.php")) return orders(p, false);
        if (path.equals("customer/customer-order-fetch-complete.php")) return orders(p, true);
        if (path.equals("customer/order-status-update-complete.php")) {
            return update(orders, "order_id", p, "status");
        }
        if (path.equals("customer/serviceprovider-update-walletamount.php")) {
            return update(orders, "order_id", p, "wallet_allow_status", "status_comment");
        }
        if (path.equals("customer/update-profile.php")) {
            return update(customers, "customer_id", p, "first_name", "last_name", "mobile_number", "address",
                    "postcode");
        }
        if (path.equals("customer/change-password.php")) {
            if (!has(p, "customer_id", "old_password", "new_password")) return result(false);
            JsonObject c = find(customers, "customer_id", p.get("customer_id"));
            if (c == null || !str(c, "password").equals(p.get("old_password"))) return result(false);
            c.addProperty("password", p.get("new_password"));
            return result(true);
        }
        return null;
    }

    /** A customer's open orders (status below 3) or finished ones (status 3 or 4). */
    private JsonObject orders(Map<String, String> p, boolean finished) {
        if (!has(p, "customer_id")) return result(false);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject o : where(orders, "customer_id", p.get("customer_id"))) {
            int st = number(str(o, "status"));
            if (finished ? (st != 3 && st != 4) : st >= 3) continue;
            JsonObject sp = find(providers, "service_provider_id", str(o, "service_provider_id"));
            JsonObject r = copy(o, new JsonObject(), "order_id", "order_number", "posted_date",
                    "service_provider_id");
            r.addProperty("serviceprovider_name", sp == null ? "" : str(sp, "first_name") + " " + str(sp, "last_name"));
            r.addProperty("mobile_number", sp == null ? "" : str(sp, "mobile_number"));
            copy(o, r, "number_of_hours", "total_amount", "status");
            r.addProperty("customer_status", st == 1 || st == 2 ? "In progress"
                    : st == 3 ? "Completed" : st == 4 ? "Cancelled" : "");
            found.add(r);
        }
        return list("customerorder", found);
    }

    /** Stores the posted fields on the record whose idKey matches the posted id. */
    private static JsonObject update(List<JsonObject> items, String idKey, Map<String, String> p, String... fields) {
        if (!has(p, idKey) || !has(p, fields)) return result(false);
        JsonObject o = find(items, idKey, p.get(idKey));
        if (o == null) return result(false);
        copyParams(p, o, fields);
        return result(true);
    }

    private static JsonObject result(boolean status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    /** A list answer holding the given fields of each item (all of them when none are named). */
    private static JsonObject list(String key, List<JsonObject> items, String... fields) {
        JsonObject o = result(!items.isEmpty());
        JsonArray a = new JsonArray();
        for (JsonObject it : items) a.add(fields.length == 0 ? it.deepCopy() : copy(it, new JsonObject(), fields));
        o.add(key, a);
        return o;
    }

    private static List<JsonObject> where(List<JsonObject> items, String key, String value) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject o : items) {
            if (str(o, key).equals(value)) found.add(o);
        }
        return found;
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        List<JsonObject> found = where(items, key, value == null ? "" : value);
        return value == null || value.isEmpty() || found.isEmpty() ? null : found.get(0);
    }

    private static boolean has(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) == null || p.get(k).isEmpty()) return false;
        }
        return true;
    }

    /** A field as a string; "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, str(from, k));
        return to;
    }

    private static void copyParams(Map<String, String> p, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, p.get(k));
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) != -1; ) buf.write(b, 0, n);
        in.close();
        Map<String, String> p = new HashMap<String, String>();
        for (String pair : new String(buf.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return p;
    }
}
