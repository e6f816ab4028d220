/*
 * Replacement for the app's server and for the reverse geocoder the app calls (the real ones cannot
 * be had): a small HTTP server on 127.0.0.1. It answers the /admin/api calls (form POST, "code"
 * field), stores uploads (/admin/utility/upload/comm_upload) and serves them, answers
 * /geocoder?location=lat,lng from the nearest cell or place (outside the served cities) of its
 * data, and serves plain one-colour PNG placeholders for the images its data names (/img/NAME.png).
 * State lives in memory for the run, seeded from stubserver/data.json.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class AppServer {
    private static HttpServer server;
    private static JSONObject data;
    private static final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    /** phone -> confirmation code issued and not yet used */
    private static final Map<String, String> confirmCodes = new HashMap<String, String>();
    private static int nextId;
    /** the merchant fields a client sends when adding or editing */
    private static final String[] FIELDS = { "name", "city", "address", "latitude", "longitude", "image", "detail",
            "tel1", "tel2", "distribution_condition", "distribution_range", "service_start_time", "service_end_time",
            "module_type" };

    /** Starts on 127.0.0.1 (port 0: a free one) with fresh state; returns "http://127.0.0.1:PORT". */
    public static synchronized String start(int port) {
        try {
            data = new JSONObject(new String(AppServer.class.getResourceAsStream("data.json").readAllBytes(), UTF_8));
            uploads.clear();
            confirmCodes.clear();
            nextId = 1000;
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", AppServer::handle);
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null)
            server.stop(0);
        server = null;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=UTF-8";
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
        byte[] body = ex.getRequestBody().readAllBytes(), out;
        int status = 200;
        try {
            if (path.equals("/admin/api"))
                out = api(params(new String(body, UTF_8)), base).toString().getBytes(UTF_8);
            else if (path.equals("/admin/utility/upload/comm_upload"))
                out = upload(ex.getRequestHeaders().getFirst("Content-Type"), body).toString().getBytes(UTF_8);
            else if (path.equals("/geocoder"))
                out = geocode(params(ex.getRequestURI().getRawQuery())).toString().getBytes(UTF_8);
            else if (uploads.containsKey(path.substring(1))) {
                out = uploads.get(path.substring(1));
                type = "application/octet-stream";
            } else if (path.matches("/img/[\\w-]+\\.png") && data.toString().contains(path.substring(5) + "\"")) {
                out = png(path);
                type = "image/png";
            } else {
                status = 404;
                out = "not found".getBytes(UTF_8);
                type = "text/plain";
            }
        } catch (Exception e) {
            status = 500;
            out = e.toString().getBytes(UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static Map<String, String> params(String encoded) {
        Map<String, String> map = new HashMap<String, String>();
        if (encoded != null)
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
        return map;
    }

    static Object api(Map<String, String> p, String base) throws JSONException {
        String code = p.getOrDefault("code", ""), city = p.getOrDefault("city", ""), id = p.getOrDefault("id", "");
        String content = p.getOrDefault("content", ""), phone = p.getOrDefault("phone", "");
        String client = p.getOrDefault("client_id", "");
        double lat = number(p.get("latitude")), lng = number(p.get("longitude"));
        JSONObject m;
        switch (code) {
        case "0001": // city list
            return data.getJSONArray("cities");
        case "0002": { // the city's cells whose name holds the keyword
            JSONArray cells = new JSONArray();
            for (JSONObject c : list("cells"))
                if (c.getString("city").equals(city) && c.getString("name").contains(p.getOrDefault("keyword", "")))
                    cells.put(c);
            return cells;
        }
        case "0003": // the city's cells nearest the point
            return near(city, lat, lng, 10, 0);
        case "0004": { // the circle's shops: one per module type with merchants serving it, and discounts
            JSONObject cell = find("cells", "id", id);
            if (cell == null)
                return fail();
            JSONArray shops = new JSONArray();
            for (JSONObject module : list("modules")) {
                JSONArray merchants = new JSONArray();
                for (JSONObject each : list("merchants"))
                    if (each.optInt("audit_status") == 1 && each.optInt("module_type") == module.getInt("id")
                            && engages(each).contains(Integer.valueOf(id)))
                        merchants.put(merchant(each, base).put("distance",
                                (int) distance(each, cell.getDouble("latitude"), cell.getDouble("longitude"))));
                if (merchants.length() > 0)
                    shops.put(shop(module, base).put("merchants", merchants).put("discounts", new JSONArray()));
            }
            JSONArray discounts = new JSONArray();
            for (JSONObject d : list("discounts"))
                if (d.optString("cell").equals(id) || d.optInt("is_global") == 1 && d.optString("city").equals(cell.getString("city")))
                    discounts.put(discount(d, base));
            if (discounts.length() > 0)
                shops.put(shop(data.getJSONObject("discount_shop"), base).put("merchants", new JSONArray())
                        .put("discounts", discounts));
            return shops;
        }
        case "0005": { // the circle's latest news item
            JSONObject latest = null;
            for (JSONObject n : list("news"))
                if (n.optString("cell").equals(id) && (latest == null || n.getString("date").compareTo(latest.getString("date")) > 0))
                    latest = n;
            return latest == null ? fail() : new JSONObject(latest.toString()).put("status", "success");
        }
        case "0006": // a comment on a merchant
            if (content.trim().length() == 0 || find("merchants", "id", id) == null)
                return fail();
            data.getJSONArray("comments").put(new JSONObject().put("merchant", id).put("content", content));
            return success();
        case "0007": // a view: type 3 a discount, other types a merchant
        case "0008": // a merchant view
            m = find("3".equals(p.get("type")) ? "discounts" : "merchants", "id", id);
            if (m == null)
                return fail();
            m.put("view_count", m.optInt("view_count") + 1);
            return success();
        case "0009": // feedback
            if (content.trim().length() == 0)
                return fail();
            data.getJSONArray("feedback").put(new JSONObject().put("id", id).put("content", content));
            return success();
        case "0010": // login
            m = find("users", "phone", phone);
            if (m == null || !m.getString("password").equals(p.get("password")))
                return fail();
            return success().put("client_id", m.getString("client_id"));
        case "0011": { // a confirmation code for registering the phone
            if (phone.length() == 0)
                return fail();
            String confirm = String.format("%06d", new Random().nextInt(1000000));
            confirmCodes.put(phone, confirm);
            return success().put("confirm", confirm);
        }
        case "0012": // device id
            data.getJSONArray("devices").put(p.getOrDefault("udid", ""));
            return success();
        case "0013": // registration of a phone with the code it was sent
            if (p.getOrDefault("password", "").length() == 0
                    || !p.getOrDefault("confirm", "").equals(confirmCodes.remove(phone))
                    || find("users", "phone", phone) != null)
                return fail();
            data.getJSONArray("users").put(new JSONObject().put("phone", phone).put("password", p.get("password"))
                    .put("client_id", "" + nextId++));
            return success();
        case "0014": // merchant categories
            return data.getJSONArray("categories");
        case "0015": // service districts: the cells within 5 km of the point
            return near(city, lat, lng, 100, 5000);
        case "0016": // module types
            return data.getJSONArray("modules");
        case "0017": { // the client's merchants
            JSONArray merchants = new JSONArray();
            for (JSONObject each : list("merchants"))
                if (client.length() > 0 && each.optString("client").equals(client))
                    merchants.put(merchant(each, base));
            return merchants;
        }
        case "0018": // a client adds a merchant; it waits for review
            if (client.length() == 0 || find("users", "client_id", client) == null)
                return fail();
            m = new JSONObject().put("id", nextId).put("code", "M" + nextId++).put("client", client)
                    .put("audit_status", 0).put("view_count", 0).put("engages", new JSONArray()).put("menus", new JSONArray());
            data.getJSONArray("merchants").put(copy(p, m));
            return success();
        case "0019": // a client edits one of its merchants
            m = find("merchants", "id", id);
            if (m == null || client.length() == 0 || !m.optString("client").equals(client))
                return fail();
            copy(p, m);
            return success();
        case "0020": { // a client's merchant is deleted
            JSONArray merchants = data.getJSONArray("merchants");
            for (int i = 0; i < merchants.length(); i++)
                if (merchants.getJSONObject(i).optString("id").equals(id) && merchants.getJSONObject(i).optString("client").length() > 0) {
                    merchants.remove(i);
                    return success();
                }
            return fail();
        }
        case "0022": // merchant by its code
            m = find("merchants", "code", p.getOrDefault("number", ""));
            return m == null || m.optInt("audit_status") != 1 ? fail() : merchant(m, base).put("status", "success");
        case "0023": // discount by its code
            m = find("discounts", "code", p.getOrDefault("number", ""));
            return m == null ? fail() : discount(m, base).put("status", "success");
        }
        return fail();
    }

    static JSONObject success() throws JSONException {
        return new JSONObject().put("status", "success");
    }

    static JSONObject fail() throws JSONException {
        return new JSONObject().put("status", "fail");
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    static List<JSONObject> list(String key) throws JSONException {
        JSONArray array = data.getJSONArray(key);
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i = 0; i < array.length(); i++)
            list.add(array.getJSONObject(i));
        return list;
    }

    static JSONObject find(String key, String field, String value) throws JSONException {
        for (JSONObject o : list(key))
            if (o.optString(field).equals(value))
                return o;
        return null;
    }

    static JSONObject copy(Map<String, String> p, JSONObject merchant) throws JSONException {
        for (String field : FIELDS)
            if (p.containsKey(field))
                merchant.put(field, p.get(field));
        return merchant;
    }

    /** metres */
    static double distance(JSONObject o, double lat, double lng) {
        double r = Math.PI / 180, lat2 = o.optDouble("latitude", 0), lng2 = o.optDouble("longitude", 0);
        double a = Math.pow(Math.sin((lat2 - lat) * r / 2), 2)
                + Math.cos(lat * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng) * r / 2), 2);
        return 12742000 * Math.asin(Math.sqrt(a));
    }

    /** The cells (of the city, when given) nearest the point, within radius metres when radius > 0. */
    static JSONArray near(String city, double lat, double lng, int limit, double radius) throws JSONException {
        List<JSONObject> cells = new ArrayList<JSONObject>();
        for (JSONObject c : list("cells"))
            if ((city.length() == 0 || c.getString("city").equals(city)) && (radius == 0 || distance(c, lat, lng) <= radius))
                cells.add(c);
        cells.sort(Comparator.comparingDouble(c -> distance(c, lat, lng)));
        return new JSONArray(cells.subList(0, Math.min(limit, cells.size())));
    }

    static String url(String base, String path) {
        return path.startsWith("http") ? path : base + "/" + path;
    }

    static JSONObject shop(JSONObject module, String base) throws JSONException {
        return new JSONObject().put("name", module.getString("name")).put("title", module.getString("title"))
                .put("image", url(base, module.getString("image"))).put("module_id", module.getInt("id"));
    }

    static List<Integer> engages(JSONObject merchant) throws JSONException {
        List<Integer> ids = new ArrayList<Integer>();
        JSONArray array = merchant.getJSONArray("engages");
        for (int i = 0; i < array.length(); i++)
            ids.add(array.getInt(i));
        return ids;
    }

    /** The merchant with its image URL and its engages as [{id, name}] of the cells it serves. */
    static JSONObject merchant(JSONObject m, String base) throws JSONException {
        JSONObject out = new JSONObject(m.toString()).put("image", url(base, m.optString("image")));
        JSONArray engages = new JSONArray();
        for (Integer cell : engages(m))
            engages.put(new JSONObject().put("id", cell).put("name", find("cells", "id", "" + cell).getString("name")));
        return out.put("engages", engages);
    }

    /** The discount with its image URLs; pictures as [{url}]. */
    static JSONObject discount(JSONObject d, String base) throws JSONException {
        JSONObject out = new JSONObject(d.toString()).put("thumb", url(base, d.getString("thumb")));
        JSONArray pictures = new JSONArray();
        for (int i = 0; i < d.getJSONArray("pictures").length(); i++)
            pictures.put(new JSONObject().put("url", url(base, d.getJSONArray("pictures").getString(i))));
        return out.put("pictures", pictures);
    }

    /** The "Filedata" part of a multipart body is stored; its path is answered and then served. */
    static JSONObject upload(String contentType, byte[] body) throws JSONException {
        String boundary = "--" + contentType.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).matches("(?s).*name=\"Filedata\".*"))
                continue;
            String path = "upload/" + nextId++;
            uploads.put(path, part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1));
            return new JSONObject().put("success", 1).put("path", path);
        }
        return new JSONObject().put("success", 0);
    }

    /** Reverse geocoding: the names of the cell nearest the point. */
    static JSONObject geocode(Map<String, String> query) throws JSONException {
        String[] location = query.getOrDefault("location", "").split(",");
        double lat = number(location[0]), lng = location.length > 1 ? number(location[1]) : 0;
        JSONObject cell = near("", lat, lng, 1, 0).getJSONObject(0);
        for (JSONObject place : list("places"))
            if (distance(place, lat, lng) < distance(cell, lat, lng))
                cell = place;
        String city = cell.getString("city") + "市", district = cell.optString("district", cell.optString("cell_name"));
        return new JSONObject().put("status", "OK").put("result", new JSONObject()
                .put("location", new JSONObject().put("lat", lat).put("lng", lng))
                .put("formatted_address", city + district + cell.getString("name"))
                .put("addressComponent", new JSONObject().put("city", city).put("district", district)));
    }

    /** A 48x48 PNG in one colour taken from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, name.hashCode() & 0xffffff);
        image.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
