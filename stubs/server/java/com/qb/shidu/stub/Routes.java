package com.qb.shidu.stub;

import com.qb.shidu.stub.State.Book;
import com.qb.shidu.stub.State.Channel;
import com.qb.shidu.stub.State.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's book server: base of the endpoint groups, with the reply envelope,
 * paging, session checks and the book/user views that several endpoints share.
 */
abstract class Routes {

    /** One endpoint: computes a reply from the request and the state, or throws {@link Fail}. */
    interface Handler {
        Reply handle(Req r);
    }

    /** A refusal: its status and message go into the envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Envelope contents: {status, message, data, pageNo, pages, counts}. */
    static final class Reply {
        int status = 200;
        String message = "success";
        Object data;
        int pageNo = 1;
        int pages = 1;
        int counts;
    }

    final State st;

    Routes(State st) {
        this.st = st;
    }

    abstract void install(Map<String, Handler> routes);

    // ---- replies ----

    static Reply ok(Object data) {
        return ok(data, "success");
    }

    static Reply ok(Object data, String message) {
        Reply r = new Reply();
        r.data = data;
        r.message = message;
        r.counts = data instanceof List ? ((List<?>) data).size() : 0;
        return r;
    }

    /** One page of all (pageNo from 1, pageSize default 10) with pageNo/pages/counts filled in. */
    static Reply page(List<?> all, Req r) {
        int size = r.num("pageSize", 10);
        size = size <= 0 ? 10 : size;
        int no = Math.max(1, r.num("pageNo", 1));
        int from = Math.min(all.size(), (no - 1) * size);
        Reply out = ok(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        out.pageNo = no;
        out.pages = (all.size() + size - 1) / size;
        out.counts = all.size();
        return out;
    }

    static Fail fail(int status, String message) {
        return new Fail(status, message);
    }

    // ---- sessions ----

    /** The session's user; 431 (the app then opens login) when the session is missing or unknown. */
    User user(Req r) {
        User u = st.userBySession(r.str("sessionid"));
        if (u == null) {
            throw fail(431, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The session's user, or null where a user is optional. */
    User optUser(Req r) {
        return st.userBySession(r.str("sessionid"));
    }

    Book book(int id) {
        Book b = st.books.get(id);
        if (b == null) {
            throw fail(404, "书籍不存在");
        }
        return b;
    }

    // ---- shared views ----

    static String url(Req r, String path) {
        return path != null && path.startsWith("/") ? r.base + path : path;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Book card with the fields of Book, CommonBookBean, FreeBookBean, FindBean, RecommendInfo and friends. */
    Map<String, Object> bookView(Book b, Req r) {
        boolean charged = false;
        for (State.Chapter c : b.chapters) {
            charged |= c.price > 0;
        }
        String channelName = "";
        for (Channel c : st.seed.channels) {
            if (b.channelIds.contains(c.id) && channelName.isEmpty()) {
                channelName = c.name;
            }
        }
        String store = "";
        for (State.Category c : st.seed.categories) {
            store = c.id == b.categoryId ? c.name : store;
        }
        return map("contentId", b.id, "id", b.id, "bookName", b.name, "bookAuthor", b.author,
                "bookLogo", url(r, b.logo), "bookSummary", b.summary, "bookScore", st.score(b),
                "comments", st.reviews(b.id).size(), "bookNum", b.words, "bookFinish", b.finish,
                "bookStoreId", b.categoryId, "bookStoreName", store, "tagName", b.tag, "channelName", channelName,
                "hasVideo", b.video != null ? 1 : 0, "videoUrl", url(r, b.video), "videoPhoto", url(r, b.videoPhoto),
                "hasTxt", b.chapters.isEmpty() ? 0 : 1, "txtIsCharge", charged ? 1 : 0,
                "shareUrl", r.base + "/share.html?contentId=" + b.id, "addDate", b.addDate);
    }

    List<Map<String, Object>> bookViews(List<Book> list, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Book b : list) {
            out.add(bookView(b, r));
        }
        return out;
    }

    /** SpecialBean: specialDetailsId is the id the app opens the special with. */
    List<Map<String, Object>> specialViews(List<State.Special> list, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Special s : list) {
            out.add(map("specialDetailsId", s.id, "specialId", s.id, "specialName", s.name, "specialLogo", url(r, s.logo),
                    "specialPhoto", url(r, s.photo), "specialIntroduce", s.introduce, "count", s.items.size()));
        }
        return out;
    }

    /** CommentInfo (a review) or CommentAllInfo.CommentInfoBean (a reply), with the viewer's own flags. */
    Map<String, Object> commentView(State.Comment c, User viewer, Req r) {
        User author = st.users.get(c.userId);
        User to = st.users.get(c.replyToUserId);
        int me = viewer == null ? -1 : viewer.id;
        return map("commentId", c.id, "contentId", c.contentId, "userId", c.userId, "userName", author.nickName,
                "userPhoto", url(r, author.photo), "commentContent", c.content, "createTime", c.time, "star", c.star,
                "commentPraises", c.praisedBy.size(), "commentPraised", c.praisedBy.contains(me) ? 1 : 0,
                "commentTread", c.treadBy.size(), "commentIsTread", c.treadBy.contains(me) ? 1 : 0,
                "replyCommentNumber", c.parentId == 0 ? st.replies(c.id).size() : 0,
                "replyUserId", c.parentId == 0 ? 0 : c.replyToUserId, "replyUserName", c.parentId == 0 || to == null ? "" : to.nickName);
    }

    /** UserInfo bean: sessionid, userId, nickName, sex, city, money, avator/photo, phone. */
    static Map<String, Object> userView(User u, String sessionid, Req r) {
        return map("sessionid", sessionid, "userId", u.id, "nickName", u.nickName, "sex", u.sex,
                "city", u.city, "money", State.round(u.money), "avator", url(r, u.photo), "photo", url(r, u.photo),
                "phone", u.phone, "loginType", u.loginType);
    }

    static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : csv == null ? new String[0] : csv.split(",")) {
            try {
                out.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                // skip blanks
            }
        }
        return out;
    }

    static <T> List<T> newestFirst(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        for (T t : items) {
            out.add(t);
        }
        Collections.reverse(out);
        return out;
    }
}
