package com.qb.shidu.stub;

import com.qb.shidu.stub.State.Banner;
import com.qb.shidu.stub.State.Book;
import com.qb.shidu.stub.State.Channel;
import com.qb.shidu.stub.State.Plan;
import com.qb.shidu.stub.State.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's book server: home page lists (banners, new, heavy, all books, limited
 * free, specials), the book store, hot words and search, channels and follows, the find cards,
 * plans (activities) and the splash ad.
 */
final class ContentRoutes extends Routes {

    ContentRoutes(State st) {
        super(st);
    }

    @Override
    void install(Map<String, Handler> m) {
        m.put("banner/list", this::banners);
        m.put("content/recommendNewBook", this::newBooks);
        m.put("content/recommendHeavy", r -> page(bookViews(heavy(), r), r));
        m.put("content/allBook", this::allBook);
        m.put("content/limitedTimeFree", this::limitedFree);
        m.put("bookstore/bookStoreRecommend", this::store);
        m.put("special/getSpecial", r -> ok(specialViews(st.seed.specials.subList(0, Math.min(3, st.seed.specials.size())), r)));
        m.put("special/getMoreSpecial", r -> page(specialViews(st.seed.specials, r), r));
        m.put("content/hotSearch", r -> ok(new ArrayList<>(st.seed.hotWords)));
        m.put("content/search", this::search);
        m.put("message/messagePrompt", this::messagePrompt);
        m.put("channel/getBySex", this::bySex);
        m.put("channel/allChannel", r -> ok(channelViews(st.seed.channels, r)));
        m.put("channel/channelContent", this::channelContent);
        m.put("channel/channelDetail", r -> ok(channelView(channel(r.num("channelId", 0)), r)));
        m.put("channel/channelFollow", this::channelFollow);
        m.put("channel/updateFollow", this::updateFollow);
        m.put("content/find", this::find);
        m.put("getActivity", this::plans);
        m.put("ad/getAd", this::ad);
    }

    private List<Book> sorted(List<Book> list, Comparator<Book> order) {
        List<Book> out = new ArrayList<>(list);
        out.sort(order);
        return out;
    }

    private final Comparator<Book> byScore = (a, b) -> Double.compare(Double.parseDouble(st.score(b)), Double.parseDouble(st.score(a)));
    private final Comparator<Book> byNewest = (a, b) -> b.addDate.compareTo(a.addDate);
    private final Comparator<Book> byHot = (a, b) -> st.reviews(b.id).size() - st.reviews(a.id).size();

    private List<Book> all() {
        return new ArrayList<>(st.books.values());
    }

    private List<Book> heavy() {
        List<Book> out = new ArrayList<>();
        for (Book b : sorted(all(), byScore)) {
            if (b.heavy) {
                out.add(b);
            }
        }
        return out;
    }

    /** Banners of the requested type (1 home page, 2 channel page; 0 = all). */
    private Reply banners(Req r) {
        int type = r.num("type", 0);
        List<Object> out = new ArrayList<>();
        for (Banner b : st.seed.banners) {
            if (type == 0 || b.type == type) {
                out.add(map("id", b.id, "type", b.type, "photo", url(r, b.photo), "contentId", b.contentId, "title", b.title));
            }
        }
        return ok(out);
    }

    /** Newest new books (up to 4); type 1/2 keeps the books for male/female readers. */
    private Reply newBooks(Req r) {
        int type = r.num("type", 0);
        List<Book> out = new ArrayList<>();
        for (Book b : sorted(all(), byNewest)) {
            if (b.newBook && (type != 1 && type != 2 || b.sex == type) && out.size() < 4) {
                out.add(b);
            }
        }
        return ok(bookViews(out, r));
    }

    /** RecomIndexBean: editor picks and new books on page 1, plus one page of all books by score. */
    private Reply allBook(Req r) {
        Reply p = page(bookViews(sorted(all(), byScore), r), r);
        List<Book> fresh = new ArrayList<>();
        for (Book b : sorted(all(), byNewest)) {
            if (b.newBook && fresh.size() < 4) {
                fresh.add(b);
            }
        }
        boolean first = p.pageNo == 1;
        p.data = map("editorBookDtos", first ? bookViews(heavy(), r) : new ArrayList<>(),
                "bookNewDtos", first ? bookViews(fresh, r) : new ArrayList<>(), "goodBookDtos", p.data);
        return p;
    }

    private Reply limitedFree(Req r) {
        List<Book> out = new ArrayList<>();
        for (Book b : st.books.values()) {
            if (b.limitedFree) {
                out.add(b);
            }
        }
        return ok(bookViews(out, r));
    }

    /** StoreBody: bookStoreId = category (0 all), recommendType 1 by score, 2 newest, 3 most reviewed. */
    private Reply store(Req r) {
        int category = r.num("bookStoreId", 0);
        int type = r.num("recommendType", 1);
        List<Book> out = new ArrayList<>();
        for (Book b : sorted(all(), type == 2 ? byNewest : type == 3 ? byHot : byScore)) {
            if (category == 0 || b.categoryId == category) {
                out.add(b);
            }
        }
        return page(bookViews(out, r), r);
    }

    private Reply search(Req r) {
        String word = r.str("word") == null ? "" : r.str("word").trim().toLowerCase();
        List<Book> out = new ArrayList<>();
        for (Book b : st.books.values()) {
            if (!word.isEmpty() && (b.name.toLowerCase().contains(word) || b.author.toLowerCase().contains(word))) {
                out.add(b);
            }
        }
        return page(bookViews(out, r), r);
    }

    /** Unread replies, praises and notices of the session's user; 0 without a session. */
    private Reply messagePrompt(Req r) {
        String sid = r.str("sessionid");
        return ok(sid == null || sid.isEmpty() ? 0 : st.unreadCount(user(r)));
    }

    // ---- channels ----

    private Channel channel(int id) {
        for (Channel c : st.seed.channels) {
            if (c.id == id) {
                return c;
            }
        }
        throw fail(404, "频道不存在");
    }

    private List<Book> channelBooks(Channel c) {
        List<Book> out = new ArrayList<>();
        for (Book b : st.books.values()) {
            if (b.channelIds.contains(c.id)) {
                out.add(b);
            }
        }
        return out;
    }

    private Map<String, Object> channelView(Channel c, Req r) {
        User u = optUser(r);
        int followers = 0;
        for (User x : st.users.values()) {
            followers += x.channels.contains(c.id) ? 1 : 0;
        }
        return map("id", c.id, "channelId", c.id, "name", c.name, "channelName", c.name, "photo", url(r, c.photo),
                "sex", c.sex, "introduce", c.introduce, "bookCount", channelBooks(c).size(),
                "followers", followers, "followed", u != null && u.channels.contains(c.id) ? 1 : 0);
    }

    private List<Map<String, Object>> channelViews(List<Channel> list, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Channel c : list) {
            out.add(channelView(c, r));
        }
        return out;
    }

    private Reply bySex(Req r) {
        List<Channel> out = new ArrayList<>();
        for (Channel c : st.seed.channels) {
            if (c.sex == r.num("sex", 0)) {
                out.add(c);
            }
        }
        return ok(channelViews(out, r));
    }

    /** Books of a channel, type 1 = hot (most reviewed), 2 = newest; paged. */
    private Reply channelContent(Req r) {
        List<Book> books = channelBooks(channel(r.num("channelId", 0)));
        return page(bookViews(sorted(books, r.num("type", 1) == 2 ? byNewest : byHot), r), r);
    }

    private Reply channelFollow(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        for (int id : newestFirst(u.channels)) {
            out.add(channelView(channel(id), r));
        }
        return page(out, r);
    }

    /** op 1 follows, op 2 unfollows (both idempotent). */
    private Reply updateFollow(Req r) {
        User u = user(r);
        Channel c = channel(r.num("channelId", 0));
        int op = r.num("op", 0);
        if (op == 1) {
            u.channels.add(c.id);
        } else if (op == 2) {
            u.channels.remove(c.id);
        } else {
            throw fail(400, "op 取值错误");
        }
        return ok(null, op == 1 ? "关注成功" : "已取消关注");
    }

    // ---- find, plans, ad ----

    private Reply find(Req r) {
        List<Book> out = new ArrayList<>();
        for (int id : st.seed.find) {
            out.add(book(id));
        }
        return ok(bookViews(out, r));
    }

    private Reply plans(Req r) {
        List<Object> out = new ArrayList<>();
        for (Plan p : st.seed.plans) {
            out.add(map("activityId", p.id, "title", p.title, "dateTime", p.dateTime, "content", p.content,
                    "photoLogo", url(r, p.photo)));
        }
        return page(out, r);
    }

    private Reply ad(Req r) {
        State.Ad a = st.seed.ad;
        if (a == null) {
            throw fail(404, "暂无广告");
        }
        return ok(map("id", a.id, "photo", url(r, a.photo), "url", a.url, "title", a.title,
                "duration", a.duration, "position", r.num("position", 0)));
    }
}
