package com.qb.shidu.stub;

import com.qb.shidu.stub.State.Comment;
import com.qb.shidu.stub.State.Notice;
import com.qb.shidu.stub.State.Praise;
import com.qb.shidu.stub.State.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's book server: reviews (one per user and book), reply threads, praise and
 * tread votes, and the user's messages (replies, praises, notices) and feedback.
 */
final class CommentRoutes extends Routes {

    CommentRoutes(State st) {
        super(st);
    }

    @Override
    void install(Map<String, Handler> m) {
        m.put("comment/send", this::send);
        m.put("comment/reply", this::reply);
        m.put("comment/list", this::list);
        m.put("comment/goodComment", this::good);
        m.put("comment/commentDetails", this::thread);
        m.put("comment/updatePraiseTread", r -> vote(r, true));
        m.put("comment/updateReplyPraise", r -> vote(r, false));
        m.put("comment/updatePraise", r -> vote(r, false));
        m.put("message/comment", this::replyMessages);
        m.put("message/praise", this::praiseMessages);
        m.put("message/notification", this::notices);
        m.put("message/feedback", this::feedback);
    }

    private Comment comment(int id) {
        Comment c = st.comments.get(id);
        if (c == null) {
            throw fail(404, "评论不存在");
        }
        return c;
    }

    private static String text(Req r) {
        String t = r.str("commentContent", "content");
        if (t == null || t.trim().isEmpty()) {
            throw fail(400, "内容不能为空");
        }
        return t.trim();
    }

    /** A review with an optional star (1-5, 0 = none); a user reviews a book once. */
    private Reply send(Req r) {
        User u = user(r);
        int bookId = book(r.num("contentId", 0)).id;
        String content = text(r);
        int star = r.num("star", 0);
        if (star < 0 || star > 5) {
            throw fail(400, "评分应为1-5星");
        }
        for (Comment c : st.reviews(bookId)) {
            if (c.userId == u.id) {
                throw fail(409, "您已经评论过这本书了");
            }
        }
        st.newComment(bookId, u.id, content).star = star;
        return ok(null, "评论成功");
    }

    /** A reply to a review or to a reply (replyCommentId); it joins the review's thread. */
    private Reply reply(Req r) {
        User u = user(r);
        Comment target = comment(r.num("replyCommentId", 0));
        String content = text(r);
        Comment root = target.parentId == 0 ? target : comment(target.parentId);
        Comment c = st.newComment(root.contentId, u.id, content);
        c.parentId = root.id;
        c.replyToId = target.id;
        c.replyToUserId = target.userId;
        return ok(null, "回复成功");
    }

    private Reply list(Req r) {
        User u = optUser(r);
        List<Object> out = new ArrayList<>();
        for (Comment c : st.reviews(book(r.num("contentId", 0)).id)) {
            out.add(commentView(c, u, r));
        }
        return page(out, r);
    }

    /** Up to three reviews with at least one praise, most praised first. */
    private Reply good(Req r) {
        User u = optUser(r);
        List<Comment> best = new ArrayList<>();
        for (Comment c : st.reviews(book(r.num("contentId", 0)).id)) {
            if (!c.praisedBy.isEmpty()) {
                best.add(c);
            }
        }
        best.sort((a, b) -> b.praisedBy.size() - a.praisedBy.size());
        List<Object> out = new ArrayList<>();
        for (Comment c : best.subList(0, Math.min(3, best.size()))) {
            out.add(commentView(c, u, r));
        }
        return ok(out);
    }

    /** Replies of a review (oldest first), paged; a reply's id opens its review's thread. */
    private Reply thread(Req r) {
        User u = optUser(r);
        Comment c = comment(r.num("commentId", 0));
        List<Object> out = new ArrayList<>();
        for (Comment x : st.replies(c.parentId == 0 ? c.id : c.parentId)) {
            out.add(commentView(x, u, r));
        }
        return page(out, r);
    }

    /**
     * op 1 praises; op 2 treads (updatePraiseTread) or takes the praise back (updateReplyPraise,
     * comment/updatePraise). A second praise or tread by the same user is refused.
     */
    private Reply vote(Req r, boolean tread) {
        User u = user(r);
        Comment c = comment(r.num("commentId", 0));
        int op = r.num("op", 0);
        if (op == 1) {
            if (c.praisedBy.contains(u.id) || tread && c.treadBy.contains(u.id)) {
                throw fail(409, "您已经评价过了");
            }
            c.praisedBy.add(u.id);
            if (c.userId != u.id) {
                Praise p = new Praise();
                p.commentId = c.id;
                p.userId = u.id;
                p.time = State.now();
                st.praises.add(p);
            }
            return ok(null, "点赞成功");
        }
        if (op == 2 && tread) {
            if (c.praisedBy.contains(u.id) || c.treadBy.contains(u.id)) {
                throw fail(409, "您已经评价过了");
            }
            c.treadBy.add(u.id);
            return ok(null, "踩成功");
        }
        if (op == 2) {
            if (!c.praisedBy.remove(u.id)) {
                throw fail(409, "您还没有点赞");
            }
            st.praises.removeIf(p -> p.commentId == c.id && p.userId == u.id);
            return ok(null, "已取消点赞");
        }
        throw fail(400, "op 取值错误");
    }

    /** CommentMsgBean: replies others wrote to the user's reviews and replies; fetching marks them read. */
    private Reply replyMessages(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        for (Comment c : newestFirst(st.comments.values())) {
            if (c.replyToUserId == u.id && c.userId != u.id) {
                User from = st.users.get(c.userId);
                out.add(map("replyCommentId", c.id, "replyName", from.nickName, "replyUserId", from.id,
                        "replyPhoto", url(r, from.photo), "replyContent", c.content,
                        "content", st.comments.get(c.replyToId).content, "replyTime", c.time,
                        "contentId", c.contentId, "bookName", st.books.get(c.contentId).name));
                c.seen = true;
            }
        }
        return page(out, r);
    }

    /** PraiseMsgBean: praises others gave the user's reviews and replies; fetching marks them read. */
    private Reply praiseMessages(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        for (Praise p : newestFirst(st.praises)) {
            Comment c = st.comments.get(p.commentId);
            if (c.userId == u.id) {
                User from = st.users.get(p.userId);
                out.add(map("praiseName", from.nickName, "praiseUserId", from.id, "praisePhoto", url(r, from.photo),
                        "content", c.content, "commentId", c.id, "contentId", c.contentId, "time", p.time));
                p.seen = true;
            }
        }
        return page(out, r);
    }

    /** MsgNotificationBean: the notices, newest first; with a session they count as read. */
    private Reply notices(Req r) {
        User u = optUser(r);
        List<Object> out = new ArrayList<>();
        for (Notice n : newestFirst(st.seed.notices)) {
            out.add(map("id", n.id, "title", n.title, "content", n.content, "sendTime", n.sendTime));
            if (u != null) {
                u.readNotices.add(n.id);
            }
        }
        return page(out, r);
    }

    private Reply feedback(Req r) {
        User u = user(r);
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw fail(400, "反馈内容不能为空");
        }
        st.feedback.add(new String[]{String.valueOf(u.id), content.trim(), State.now()});
        return ok(null, "感谢您的反馈");
    }
}
