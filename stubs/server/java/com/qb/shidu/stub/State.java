package com.qb.shidu.stub;

import com.google.gson.Gson;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's book server: everything the server knows, kept in memory. The catalogue
 * (books, channels, specials, ...) and the starting users/comments come from shidu-data.json;
 * users, sessions, comments, votes, purchases and orders then change as requests arrive.
 */
final class State {

    static final class Category { int id; String name; }

    static final class Channel { int id; int sex; String name; String photo; String introduce; }

    static final class Chapter { int id; String name; double price; String text; int bookId; int order; }

    static final class Platform { String name; String url; String free; }

    static final class Audio { String name; String language; String url; String time; }

    static final class Book {
        int id; int categoryId; int sex; int words; int finish;
        String name; String author; String logo; String summary; String tag; String score; String addDate;
        String video; String videoPhoto;
        boolean newBook; boolean heavy; boolean limitedFree;
        List<Integer> channelIds = new ArrayList<>();
        List<Platform> platforms = new ArrayList<>();
        List<Audio> audios = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
    }

    static final class SpecialItem { int contentId; String introduce; }

    static final class Special { int id; String name; String logo; String photo; String introduce; List<SpecialItem> items = new ArrayList<>(); }

    static final class Plan { int id; String title; String dateTime; String content; String photo; }

    static final class Banner { int id; int type; int contentId; String photo; String title; }

    static final class Notice { int id; String title; String content; String sendTime; }

    static final class Ad { int id; int duration; String photo; String url; String title; }

    static final class User {
        int id; int sex; int loginType; String actionKey; int deviceId;
        String phone; String password; String nickName; String city; String photo;
        double money;
        Set<Integer> channels = new LinkedHashSet<>();     // followed channel ids
        Set<Integer> collected = new LinkedHashSet<>();    // collected book ids
        Set<Integer> praisedBooks = new LinkedHashSet<>();
        Set<Integer> specials = new LinkedHashSet<>();     // collected special ids
        Set<Integer> bought = new LinkedHashSet<>();       // bought chapter ids
        Set<Integer> readNotices = new LinkedHashSet<>();
    }

    /** A review of a book (parentId 0) or a reply inside one review's thread. */
    static final class Comment {
        int id; int contentId; int userId; int star; int parentId; int replyToId; int replyToUserId;
        String content; String time;
        boolean seen;                                      // reply seen by the user it answers
        Set<Integer> praisedBy = new LinkedHashSet<>();
        Set<Integer> treadBy = new LinkedHashSet<>();
    }

    static final class Praise { int commentId; int userId; String time; boolean seen; }

    static final class Order { String id; int userId; int payWay; double money; boolean paid; long addTime; }

    static final class Consume { int id; int userId; int bookId; double money; long time; String linkNo; List<Integer> chapterIds = new ArrayList<>(); }

    /** Layout of shidu-data.json. */
    static final class Seed {
        List<Category> categories = new ArrayList<>();
        List<Channel> channels = new ArrayList<>();
        List<Book> books = new ArrayList<>();
        List<Special> specials = new ArrayList<>();
        List<Plan> plans = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<String> hotWords = new ArrayList<>();
        List<Integer> find = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        Ad ad;
        List<User> users = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    final Seed seed;
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, Chapter> chapters = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Map<String, String>> devices = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Consume> consumes = new ArrayList<>();
    final List<Praise> praises = new ArrayList<>();
    final List<String[]> feedback = new ArrayList<>();                 // {userId, content, time}
    final Map<String, byte[]> avatars = new HashMap<>();
    final Map<Integer, Integer> recommendCursor = new HashMap<>();
    int nextUserId;
    int nextCommentId;
    int nextDeviceId;
    int nextOrder;

    State(Reader seedJson) {
        seed = new Gson().fromJson(seedJson, Seed.class);
        for (Book b : seed.books) {
            books.put(b.id, b);
            int order = 0;
            for (Chapter c : b.chapters) {
                c.bookId = b.id;
                c.order = ++order;
                chapters.put(c.id, c);
            }
        }
        for (User u : seed.users) {
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id);
        }
        for (Comment c : seed.comments) {
            comments.put(c.id, c);
            nextCommentId = Math.max(nextCommentId, c.id);
        }
    }

    // ---- lookups ----

    User userBySession(String sessionid) {
        Integer id = sessionid == null ? null : sessions.get(sessionid);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    String login(User u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, u.id);
        return sid;
    }

    User newUser(String phone, String password, String nickName) {
        User u = new User();
        u.id = ++nextUserId;
        u.phone = phone;
        u.password = password;
        u.nickName = nickName;
        u.city = "";
        u.photo = "/media/avatar-default.png";
        users.put(u.id, u);
        return u;
    }

    Comment newComment(int contentId, int userId, String content) {
        Comment c = new Comment();
        c.id = ++nextCommentId;
        c.contentId = contentId;
        c.userId = userId;
        c.content = content;
        c.time = now();
        comments.put(c.id, c);
        return c;
    }

    List<Comment> reviews(int bookId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.contentId == bookId && c.parentId == 0) {
                out.add(0, c);                             // newest first
            }
        }
        return out;
    }

    List<Comment> replies(int rootId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.parentId == rootId) {
                out.add(c);
            }
        }
        return out;
    }

    /** Score out of 10: twice the mean star of rated reviews, or the seed score when none is rated. */
    String score(Book b) {
        int n = 0;
        int sum = 0;
        for (Comment c : reviews(b.id)) {
            if (c.star > 0) {
                n++;
                sum += c.star;
            }
        }
        return n == 0 ? b.score : String.format(java.util.Locale.ROOT, "%.1f", sum * 2.0 / n);
    }

    /** Share of rated reviews with the given star, in whole percent. */
    int starPercent(Book b, int star) {
        int n = 0;
        int hit = 0;
        for (Comment c : reviews(b.id)) {
            if (c.star > 0) {
                n++;
                hit += c.star == star ? 1 : 0;
            }
        }
        return n == 0 ? 0 : Math.round(hit * 100f / n);
    }

    int bookPraises(int bookId) {
        int n = 0;
        for (User u : users.values()) {
            n += u.praisedBooks.contains(bookId) ? 1 : 0;
        }
        return n;
    }

    boolean canRead(User u, Chapter c) {
        return c.price <= 0 || books.get(c.bookId).limitedFree || (u != null && u.bought.contains(c.id));
    }

    int unreadCount(User u) {
        int n = 0;
        for (Comment c : comments.values()) {
            n += c.replyToUserId == u.id && c.userId != u.id && !c.seen ? 1 : 0;
        }
        for (Praise p : praises) {
            n += !p.seen && comments.get(p.commentId).userId == u.id ? 1 : 0;
        }
        for (Notice no : seed.notices) {
            n += u.readNotices.contains(no.id) ? 0 : 1;
        }
        return n;
    }

    String nextOrderId() {
        return "QB" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++nextOrder);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
