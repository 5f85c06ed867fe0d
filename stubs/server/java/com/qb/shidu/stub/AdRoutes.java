package com.qb.shidu.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Stand-in for the ad SDK's ad server, under /llbx/ of the stand-in server. It serves each ad
 * slot's ads (adlist?showAdId=) and partner SDKs (partners?showAdId=) and the "speed up" app
 * (speedapp), the find centre's lists (find) and the game centre's pages (games?page=) from
 * ad-data.json, with the data's "/llbx/..." addresses made absolute; it records
 * every report (report?requestType=...) and every call of an ad's callback address (callback/...);
 * and it serves the ads' files: pictures (img/WxH-RRGGBB.png, a solid picture of that size and
 * colour), APKs (apk/NAME.apk, a few bytes), landing pages (page/NAME.html) and the shop
 * (admin/shop/shop.html). The records are
 * kept for the run (reports(), callbacks(), requests()).
 */
public final class AdRoutes implements HttpHandler {

    public static final String PREFIX = "/llbx/";

    private static final Pattern IMG = Pattern.compile("img/(\\d+)x(\\d+)-([0-9A-Fa-f]{6})\\.png");
    private static final JsonObject DATA = load();
    private static final Map<String, JsonArray> adOverrides = new HashMap<>();
    private static final List<Map<String, String>> reports = new ArrayList<>();
    private static final List<String> callbacks = new ArrayList<>();
    private static final List<String> requests = new ArrayList<>();

    // ---- for tests ----

    /** The reports received, oldest first: their parameters (requestType, showAdId, showProductId, pageId, ...). */
    public static synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    /** The reports of one request type ("2" show, "3" click, "4" downloaded, "5" installed, "7" download started). */
    public static synchronized List<Map<String, String>> reports(String requestType) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : reports) {
            if (requestType.equals(r.get("requestType"))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The callback addresses called ("callback/NAME?query"), oldest first. */
    public static synchronized List<String> callbacks() {
        return new ArrayList<>(callbacks);
    }

    /** The ad-list and partner requests ("adlist?showAdId=8", "partners?showAdId=8"), oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Serves json (an array of ads) for slot showAdId instead of the data file's ads. */
    public static synchronized void setAds(int showAdId, String json) {
        adOverrides.put(String.valueOf(showAdId), new JsonParser().parse(json).getAsJsonArray());
    }

    /** Forgets the records and the replaced ads. */
    public static synchronized void reset() {
        adOverrides.clear();
        reports.clear();
        callbacks.clear();
        requests.clear();
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = r.path.substring(PREFIX.length());
            System.out.println("[stub] " + r.method + " " + r.path);
            Matcher img = IMG.matcher(path);
            if (img.matches()) {
                send(ex, 200, "image/png", png(Integer.parseInt(img.group(1)), Integer.parseInt(img.group(2)),
                        Integer.parseInt(img.group(3), 16)));
            } else if (path.startsWith("apk/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", "PK\u0003\u0004stand-in apk".getBytes(StandardCharsets.ISO_8859_1));
            } else if (path.startsWith("page/") || path.equals("admin/shop/shop.html")) {
                String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("callback/")) {
                synchronized (AdRoutes.class) {
                    String query = ex.getRequestURI().getRawQuery();
                    callbacks.add(path + (query == null ? "" : "?" + query));
                }
                json(ex, "{\"result\":0}");
            } else {
                api(ex, r, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Req r, String path) throws IOException {
        String slot = r.str("showAdId");
        JsonElement answer;
        synchronized (AdRoutes.class) {
            switch (path) {
                case "adlist":
                    requests.add("adlist?showAdId=" + slot);
                    JsonArray ads = adOverrides.get(slot);
                    answer = ads != null ? ads : orEmpty(DATA.getAsJsonObject("ads").get(slot));
                    break;
                case "partners":
                    requests.add("partners?showAdId=" + slot);
                    answer = orEmpty(DATA.getAsJsonObject("partners").get(slot));
                    break;
                case "find":
                    answer = DATA.get("find");
                    break;
                case "games":
                case "apps":
                case "reads":
                    requests.add(path + "?page=" + r.str("page"));
                    answer = DATA.getAsJsonObject(path).get(r.str("page"));
                    answer = answer != null ? answer : new JsonObject();
                    break;
                case "speedapp":
                    answer = DATA.get("speedapp");
                    break;
                case "report":
                    reports.add(new TreeMap<>(r.params));
                    answer = new JsonParser().parse("{\"result\":0}");
                    break;
                default:
                    send(ex, 404, "text/plain", new byte[0]);
                    return;
            }
        }
        json(ex, absolute(answer.toString(), r.base));
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonArray() : e;
    }

    /** The data's "/llbx/..." addresses with this server's scheme and host in front. */
    private static String absolute(String json, String base) {
        return json.replace("\"" + PREFIX, "\"" + base + PREFIX);
    }

    private static void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] png(int w, int h, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[w];
        java.util.Arrays.fill(row, rgb);
        for (int y = 0; y < h; y++) {
            image.setRGB(0, y, w, 1, row, 0, w);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** ad-data.json from the classpath, else from stubs/server/resources under the working directory. */
    private static JsonObject load() {
        try {
            InputStream in = AdRoutes.class.getResourceAsStream("/ad-data.json");
            if (in == null) {
                in = new FileInputStream(new File("stubs/server/resources/ad-data.json"));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
