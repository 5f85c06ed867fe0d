package com.qb.shidu.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qb.shidu.stub.Routes.Fail;
import com.qb.shidu.stub.Routes.Handler;
import com.qb.shidu.stub.Routes.Reply;
import com.qb.shidu.stub.State.Order;
import com.qb.shidu.stub.State.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's book server (the one behind ApiService's base URL). It serves every
 * ApiService endpoint from in-memory state seeded by shidu-data.json, wraps each answer in the
 * app's envelope {status, message, data, pageNo, pages, counts} (status 200 = success, 431 = log in
 * again, 460 = register first, other 4xx = refusal), and also serves the small media files, uploaded
 * avatars, the share page and the user agreement. Listens on 127.0.0.1 only.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8100;

    /** A 1x1 PNG, served for every image URL under /media/. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final State st;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    /** Starts serving at once; port 0 picks a free port (see {@link #port()}). */
    public StubServer(int port) throws IOException {
        try (Reader seed = openSeed()) {
            st = new State(seed);
        }
        for (Routes group : new Routes[]{new AccountRoutes(st), new ShopRoutes(st), new ContentRoutes(st),
                new BookRoutes(st), new CommentRoutes(st)}) {
            group.install(routes);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/adview/", new LoaderRoutes());
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[stub] book server on http://127.0.0.1:" + s.port() + "/");
    }

    /** shidu-data.json from the classpath, else from stubs/server/resources under the working directory. */
    private static Reader openSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/shidu-data.json");
        if (in == null) {
            in = new FileInputStream(new File("stubs/server/resources/shidu-data.json"));
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    // ---- for tests: what the server has seen and holds ----

    /** The last SMS code sent to phone (register or password reset), or null. */
    public synchronized String lastSmsCode(String phone) {
        return st.smsCodes.get(phone);
    }

    /** Fields of the device info posted under the given id (nested deviceParam flattened), or null. */
    public synchronized Map<String, String> deviceInfo(int id) {
        return st.devices.get(id);
    }

    /** The last posted device info, or null. */
    public synchronized Map<String, String> lastDeviceInfo() {
        return st.devices.get(st.nextDeviceId);
    }

    /** Snapshot of the user with this phone (id, phone, password, nickName, sex, city, money, photo, deviceId), or null. */
    public synchronized Map<String, Object> user(String phone) {
        User u = st.userByPhone(phone);
        return u == null ? null : Routes.map("id", u.id, "phone", u.phone, "password", u.password,
                "nickName", u.nickName, "sex", u.sex, "city", u.city, "money", u.money, "photo", u.photo,
                "deviceId", u.deviceId, "loginType", u.loginType, "actionKey", u.actionKey);
    }

    public synchronized int userCount() {
        return st.users.size();
    }

    /** Balance of the user with this phone. */
    public synchronized double balance(String phone) {
        return st.userByPhone(phone).money;
    }

    /** Whether the user with this phone has bought the chapter. */
    public synchronized boolean hasBought(String phone, int chapterId) {
        return st.userByPhone(phone).bought.contains(chapterId);
    }

    /** Whether the session is open (not logged out). */
    public synchronized boolean isSessionOpen(String sessionid) {
        return st.sessions.containsKey(sessionid);
    }

    /** All orders, oldest first: id, userId, money, payWay, paid, addTime. */
    public synchronized List<Map<String, Object>> orders() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : st.orders.values()) {
            out.add(Routes.map("id", o.id, "userId", o.userId, "money", o.money, "payWay", o.payWay,
                    "paid", o.paid, "addTime", o.addTime));
        }
        return out;
    }

    /** Pays an unpaid order (as the payment callback would) and raises the user's balance; false if unknown or paid. */
    public synchronized boolean markOrderPaid(String orderId) {
        Order o = st.orders.get(orderId);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        User u = st.users.get(o.userId);
        u.money = State.round(u.money + o.money);
        return true;
    }

    /** Feedback texts received, oldest first. */
    public synchronized List<String> feedback() {
        List<String> out = new ArrayList<>();
        for (String[] f : st.feedback) {
            out.add(f[1]);
        }
        return out;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = r.path;
            if (path.startsWith("/media/")) {
                media(ex, path.substring(7));
            } else if (path.startsWith("/avatar/")) {
                byte[] img;
                synchronized (this) {
                    img = st.avatars.get(path);
                }
                send(ex, img == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg",
                        img == null ? new byte[0] : img);
            } else if (path.equals("/agreement/agreement.html") || path.equals("/agreement.html")) {
                html(ex, "用户协议", "<p>欢迎使用本应用。注册或登录即表示您同意遵守本协议。</p>"
                        + "<p>1. 您应妥善保管账号和密码，因您保管不善造成的损失由您自行承担。</p>"
                        + "<p>2. 书券仅限在本应用内购买章节使用，充值后不予退还。</p>"
                        + "<p>3. 请勿发布违法、侵权或骚扰他人的评论，我们有权删除此类内容。</p>");
            } else if (path.equals("/share.html")) {
                State.Book b;
                synchronized (this) {
                    b = st.books.get(r.num("contentId", 0));
                }
                html(ex, b == null ? "分享" : b.name, b == null ? "<p>书籍不存在</p>"
                        : "<p>" + b.author + "</p><p>" + b.summary + "</p>");
            } else {
                api(ex, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Req r) throws IOException {
        String key = r.path.substring(1);
        Handler h = routes.get(key);
        Reply reply;
        try {
            if (h == null) {
                throw new Fail(404, "接口不存在: " + key);
            }
            synchronized (this) {
                reply = h.handle(r);
            }
        } catch (Fail f) {
            reply = new Reply();
            reply.status = f.status;
            reply.message = f.getMessage();
        }
        System.out.println("[stub] " + r.method + " /" + key + " -> " + reply.status
                + (reply.status == 200 ? "" : " " + reply.message));
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", reply.status);
        envelope.put("message", reply.message);
        envelope.put("data", reply.data);
        envelope.put("pageNo", reply.pageNo);
        envelope.put("pages", reply.pages);
        envelope.put("counts", reply.counts);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Tiny stand-in media: any .png/.jpg is a 1x1 image; .mp4 and .mp3 are a few header bytes. */
    private void media(HttpExchange ex, String name) throws IOException {
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            send(ex, 200, "image/png", PNG);
        } else if (name.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
                    'm', 'p', '4', '2', 'i', 's', 'o', 'm'});
        } else if (name.endsWith(".mp3")) {
            send(ex, 200, "audio/mpeg", new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private void html(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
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
