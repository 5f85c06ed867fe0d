package com.qb.shidu.stub;

import com.qb.shidu.stub.State.Book;
import com.qb.shidu.stub.State.Comment;
import com.qb.shidu.stub.State.Special;
import com.qb.shidu.stub.State.SpecialItem;
import com.qb.shidu.stub.State.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's book server: the book detail page (scores, media, platforms,
 * recommendations, first reviews, the user's flags), praising and collecting books, special
 * details and collecting specials, and the user's collection lists.
 */
final class BookRoutes extends Routes {

    BookRoutes(State st) {
        super(st);
    }

    @Override
    void install(Map<String, Handler> m) {
        m.put("detail/", this::detail);
        m.put("detail/recommend", this::recommend);
        m.put("detail/updatePraise", r -> toggle(r, user(r).praisedBooks, "点赞"));
        m.put("detail/updateCollection", r -> toggle(r, user(r).collected, "收藏"));
        m.put("special/getSpecialDetail", this::specialDetail);
        m.put("special/updateCollection", this::collectSpecial);
        m.put("message/contentCollection", this::collection);
        m.put("message/specialFollow", this::specialFollow);
        m.put("message/collectionBatchDelete", r -> batchDelete(r, user(r).collected));
        m.put("message/specialBatchDelete", r -> batchDelete(r, user(r).specials));
    }

    /** Up to three other books: same category first, then the rest. */
    private List<Book> related(Book b) {
        List<Book> out = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            for (Book x : st.books.values()) {
                if (x != b && !out.contains(x) && out.size() < 3 && (pass == 1 || x.categoryId == b.categoryId)) {
                    out.add(x);
                }
            }
        }
        return out;
    }

    /** DetailResponse for contentId, with praised/collected/comment flags of the session's user. */
    private Reply detail(Req r) {
        Book b = book(r.num("contentId", 0));
        User u = optUser(r);
        Map<String, Object> info = bookView(b, r);
        info.put("url", r.base + "/share.html");
        info.put("praises", st.bookPraises(b.id));
        info.put("textReplyNumbers", st.reviews(b.id).size());
        String[] stars = {"starOne", "starTwo", "starThree", "starFour", "starFive"};
        for (int i = 0; i < 5; i++) {
            info.put(stars[i], st.starPercent(b, i + 1));
        }
        List<Object> platforms = new ArrayList<>();
        for (State.Platform p : b.platforms) {
            platforms.add(map("platformName", p.name, "platformUrl", p.url, "platformIsfree", p.free));
        }
        List<Object> audios = new ArrayList<>();
        for (State.Audio a : b.audios) {
            audios.add(map("name", a.name, "audioLanguage", a.language, "audioUrl", url(r, a.url),
                    "audioTime", a.time, "currentTime", 0));
        }
        List<Book> rec = related(b);
        StringBuilder detailIds = new StringBuilder();
        for (Book x : rec) {
            detailIds.append(detailIds.length() == 0 ? "" : ",").append(x.id);
        }
        List<Object> reviews = new ArrayList<>();
        boolean commented = false;
        for (Comment c : st.reviews(b.id)) {
            if (reviews.size() < 3) {
                reviews.add(commentView(c, u, r));
            }
            commented |= u != null && c.userId == u.id;
        }
        Map<String, Object> userInfo = map("praised", u != null && u.praisedBooks.contains(b.id) ? 1 : 0,
                "collected", u != null && u.collected.contains(b.id) ? 1 : 0, "comment", commented ? 1 : 0);
        return ok(map("detailIds", detailIds.toString(), "contentInfo", info, "userInfo", userInfo,
                "onlinePlatform", platforms, "recommendList", bookViews(rec, r), "commentInfo", reviews,
                "audioList", audios));
    }

    /** "换一批": the next three of the books other than contentId and detailIds, rotating per call. */
    private Reply recommend(Req r) {
        Book b = book(r.num("contentId", 0));
        List<Integer> shown = ids(r.str("detailIds"));
        List<Book> pool = new ArrayList<>();
        for (Book x : st.books.values()) {
            if (x != b && !shown.contains(x.id)) {
                pool.add(x);
            }
        }
        List<Book> out = new ArrayList<>();
        int cursor = st.recommendCursor.containsKey(b.id) ? st.recommendCursor.get(b.id) : 0;
        for (int i = 0; i < Math.min(3, pool.size()); i++) {
            out.add(pool.get((cursor + i) % pool.size()));
        }
        st.recommendCursor.put(b.id, cursor + out.size());
        return ok(bookViews(out, r));
    }

    /** UpdateBody / UpdateCollectBody: op 1 adds contentId to the user's set, op 2 removes it. */
    private Reply toggle(Req r, Set<Integer> set, String what) {
        Book b = book(r.num("contentId", 0));
        int op = r.num("op", 0);
        if (op == 1) {
            set.add(b.id);
        } else if (op == 2) {
            set.remove(b.id);
        } else {
            throw fail(400, "op 取值错误");
        }
        return ok(null, (op == 1 ? "" : "取消") + what + "成功");
    }

    private Special special(int id) {
        for (Special s : st.seed.specials) {
            if (s.id == id) {
                return s;
            }
        }
        throw fail(404, "专题不存在");
    }

    private Reply specialDetail(Req r) {
        Special s = special(r.num("specialId", 0));
        User u = optUser(r);
        List<Object> items = new ArrayList<>();
        for (SpecialItem it : s.items) {
            Book b = book(it.contentId);
            items.add(map("contentId", b.id, "name", b.name, "introduce", it.introduce,
                    "videoPhoto", url(r, b.videoPhoto != null ? b.videoPhoto : b.logo), "videoUrl", url(r, b.video),
                    "avgrate", Double.parseDouble(st.score(b)), "bookLogo", url(r, b.logo)));
        }
        return ok(map("specialId", s.id, "specialName", s.name, "specialPhoto", url(r, s.photo),
                "specialIntroduce", s.introduce, "specialDetailInfos", items,
                "userInfo", map("collected", u != null && u.specials.contains(s.id) ? 1 : 0, "praised", 0)));
    }

    private Reply collectSpecial(Req r) {
        User u = user(r);
        Special s = special(r.num("specialId", 0));
        int op = r.num("op", 0);
        if (op == 1) {
            u.specials.add(s.id);
        } else if (op == 2) {
            u.specials.remove(s.id);
        } else {
            throw fail(400, "op 取值错误");
        }
        return ok(null, op == 1 ? "收藏成功" : "取消收藏成功");
    }

    /** CollectResponse: the book card plus purchaseStatus (0 nothing bought, 1 some paid chapters, 2 all). */
    private Reply collection(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        for (int id : newestFirst(u.collected)) {
            Book b = st.books.get(id);
            int paid = 0;
            int bought = 0;
            for (State.Chapter c : b.chapters) {
                paid += c.price > 0 ? 1 : 0;
                bought += c.price > 0 && u.bought.contains(c.id) ? 1 : 0;
            }
            Map<String, Object> v = bookView(b, r);
            v.put("purchaseStatus", bought == 0 ? 0 : bought < paid ? 1 : 2);
            v.put("collected", 1);
            out.add(v);
        }
        return page(out, r);
    }

    private Reply specialFollow(Req r) {
        User u = user(r);
        List<Special> out = new ArrayList<>();
        for (int id : newestFirst(u.specials)) {
            out.add(special(id));
        }
        return page(specialViews(out, r), r);
    }

    /** Removes the comma-separated ids (field contentids) from the user's set. */
    private Reply batchDelete(Req r, Set<Integer> set) {
        List<Integer> ids = ids(r.str("contentids"));
        if (ids.isEmpty()) {
            throw fail(400, "请选择要删除的内容");
        }
        set.removeAll(ids);
        return ok(null, "删除成功");
    }
}
