package com.qb.shidu.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the AdView SDK's servers (com.jalnotra), under /adview/: the SDK update check
 * (update?version=n: the newest version, with its download and report addresses when it is newer
 * than n), the SDK file (dex/ad_adview_&lt;v&gt;.jar, a placeholder jar: the SDK's classes are the
 * stand-in's, in the app), the update report (updated?version=v), ads (ad?type=banner|instl|native|
 * video&amp;count=n, images and video from /media/) and impression/click reports (report?kind=..).
 */
public class LoaderRoutes implements HttpHandler {
    static final int LATEST_VERSION = 2;

    private static final String[][] ADS = {
            {"av-1", "快读小说", "海量好书，每天免费读"},
            {"av-2", "听书宝", "热门小说有声版，随时随地听"},
            {"av-3", "漫画星球", "新番漫画抢先看"},
    };

    private static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<>());

    private final Gson gson = new Gson();

    /** Update and ad reports received, oldest first, as "path?query". */
    public static List<String> reports() {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String name = r.path.substring("/adview/".length());
            System.out.println("[stub] " + r.method + " " + r.path);
            if (name.equals("update")) {
                Map<String, Object> answer = Routes.map("version", LATEST_VERSION);
                if (r.num("version", 0) < LATEST_VERSION) {
                    answer.put("download_url", r.base + "/adview/dex/ad_adview_" + LATEST_VERSION + ".jar");
                    answer.put("action_url", r.base + "/adview/updated?version=" + LATEST_VERSION);
                }
                json(ex, answer);
            } else if (name.equals("dex/ad_adview_" + LATEST_VERSION + ".jar")) {
                send(ex, 200, "application/java-archive", jar());
            } else if (name.equals("updated") || name.equals("report")) {
                REPORTS.add(name + "?" + ex.getRequestURI().getRawQuery());
                send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (name.equals("ad")) {
                json(ex, Routes.map("ads", ads(r)));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private List<Map<String, Object>> ads(Req r) {
        String type = r.str("type");
        int count = Math.max(1, Math.min(ADS.length, r.num("count", 1)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String[] ad = ADS[i];
            Map<String, Object> m = Routes.map("adId", ad[0] + "-" + type, "title", ad[1], "description", ad[2],
                    "iconUrl", r.base + "/media/adview-icon-" + (i + 1) + ".png",
                    "imageUrl", r.base + "/media/adview-" + (i + 1) + ".png");
            if ("video".equals(type)) {
                m.put("videoUrl", r.base + "/media/adview-" + (i + 1) + ".mp4");
            }
            out.add(m);
        }
        return out;
    }

    /** A jar holding one placeholder classes.dex. */
    private static byte[] jar() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(("dex\n035\0AdView SDK " + LATEST_VERSION).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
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
}
