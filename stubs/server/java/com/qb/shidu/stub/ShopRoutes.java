package com.qb.shidu.stub;

import com.qb.shidu.stub.State.Book;
import com.qb.shidu.stub.State.Chapter;
import com.qb.shidu.stub.State.Consume;
import com.qb.shidu.stub.State.Order;
import com.qb.shidu.stub.State.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's book server: chapter lists and texts, buying chapters with the balance
 * (书券), top-up orders and the charge/consume records.
 */
final class ShopRoutes extends Routes {

    ShopRoutes(State st) {
        super(st);
    }

    @Override
    void install(Map<String, Handler> m) {
        m.put("detail/readTheDirectory", this::directory);
        m.put("detail/findChapterContentByChapterId", this::chapterContent);
        m.put("detail/purchaseChapterCatalog", this::catalog);
        m.put("detail/purchaseChapter", this::purchase);
        m.put("user/preCharge", this::preCharge);
        m.put("user/chargeRecord", this::chargeRecord);
        m.put("user/consumeRecord", this::consumeRecord);
        m.put("user/consumeDetails", this::consumeDetails);
    }

    /** Chapter / ChapterBean: txtIsCharge 1 = paid, isBuyChapter 1 = bought by this user. */
    private Map<String, Object> chapterView(Chapter c, User u, boolean withText) {
        Map<String, Object> m = map("id", c.id, "chapterId", c.id, "bookId", c.bookId, "chapterName", c.name,
                "chapterOrders", c.order, "txtIsCharge", c.price > 0 ? 1 : 0, "chapterPrice", c.price,
                "isBuyChapter", u != null && u.bought.contains(c.id) ? 1 : 0,
                "isDelete", 0, "updateDate", st.books.get(c.bookId).addDate,
                "addDate", st.books.get(c.bookId).addDate);
        if (withText) {
            m.put("chapterContent", c.text);
        }
        return m;
    }

    private Reply directory(Req r) {
        User u = optUser(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Chapter c : book(r.num("contentId", 0)).chapters) {
            out.add(chapterView(c, u, false));
        }
        return ok(out);
    }

    /** Text of one chapter; a paid chapter needs a session (431) and a purchase (403). */
    private Reply chapterContent(Req r) {
        Chapter c = st.chapters.get(r.num("chapterId", 0));
        if (c == null) {
            throw fail(404, "章节不存在");
        }
        User u = optUser(r);
        if (!st.canRead(u, c)) {
            if (u == null) {
                throw fail(431, "请先登录");
            }
            throw fail(403, "该章节为收费章节，请先购买");
        }
        return ok(chapterView(c, u, true));
    }

    /** Volumes for the buy screen: free volume (freeField 0) and VIP volume (freeField 1), all chapters flagged. */
    private Reply catalog(Req r) {
        User u = user(r);
        Book b = book(r.num("contentId", 0));
        List<Object> free = new ArrayList<>();
        List<Object> paid = new ArrayList<>();
        for (Chapter c : b.chapters) {
            (c.price > 0 ? paid : free).add(chapterView(c, u, false));
        }
        List<Object> out = new ArrayList<>();
        if (!free.isEmpty()) {
            out.add(map("freeField", 0, "chapterRange", "免费卷", "chaptersContentList", free));
        }
        if (!paid.isEmpty()) {
            out.add(map("freeField", 1, "chapterRange", "VIP卷", "chaptersContentList", paid));
        }
        return ok(out);
    }

    /** Buys the listed chapters (or, with allBooks=1, every paid one) not yet bought; success data is "ok". */
    private Reply purchase(Req r) {
        User u = user(r);
        Book b = book(r.num("bookId", 0));
        List<Integer> wanted = ids(r.str("chapterIds"));
        if (r.num("allBooks", 0) == 1) {
            wanted.clear();
            for (Chapter c : b.chapters) {
                wanted.add(c.id);
            }
        }
        if (wanted.isEmpty()) {
            throw fail(400, "请选择要购买的章节");
        }
        List<Chapter> toBuy = new ArrayList<>();
        double total = 0;
        for (int id : wanted) {
            Chapter c = st.chapters.get(id);
            if (c == null || c.bookId != b.id) {
                throw fail(400, "章节不存在: " + id);
            }
            if (c.price > 0 && !u.bought.contains(c.id) && !toBuy.contains(c)) {
                toBuy.add(c);
                total += c.price;
            }
        }
        if (toBuy.isEmpty()) {
            throw fail(409, "所选章节无需购买");
        }
        total = State.round(total);
        if (u.money + 1e-9 < total) {
            throw fail(402, "余额不足，请充值");
        }
        u.money = State.round(u.money - total);
        Consume rec = new Consume();
        rec.id = st.consumes.size() + 1;
        rec.userId = u.id;
        rec.bookId = b.id;
        rec.money = total;
        rec.time = System.currentTimeMillis();
        rec.linkNo = "XF" + rec.time + rec.id;
        for (Chapter c : toBuy) {
            u.bought.add(c.id);
            rec.chapterIds.add(c.id);
        }
        st.consumes.add(rec);
        return ok("ok", "购买成功");
    }

    /** Creates an unpaid order (money in yuan, payWay 1 Alipay / 2 WeChat); the data is the order id. */
    private Reply preCharge(Req r) {
        User u = user(r);
        int money = r.num("money", 0);
        int payWay = r.num("payWay", 0);
        if (money <= 0) {
            throw fail(400, "充值金额错误");
        }
        if (payWay != 1 && payWay != 2) {
            throw fail(400, "不支持的支付方式");
        }
        Order o = new Order();
        o.id = st.nextOrderId();
        o.userId = u.id;
        o.money = money;
        o.payWay = payWay;
        o.addTime = System.currentTimeMillis();
        st.orders.put(o.id, o);
        return ok(o.id, "订单已创建");
    }

    private Reply chargeRecord(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        for (Order o : newestFirst(st.orders.values())) {
            if (o.paid && o.userId == u.id) {
                out.add(map("id", o.id, "linkNo", o.id, "payWay", o.payWay, "money", o.money,
                        "addTime", String.valueOf(o.addTime)));
            }
        }
        return page(out, r);
    }

    private Reply consumeRecord(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        for (Consume c : newestFirst(st.consumes)) {
            if (c.userId == u.id) {
                out.add(map("id", c.id, "expensesRecordId", c.id, "linkNo", c.linkNo, "bookId", c.bookId,
                        "bookName", st.books.get(c.bookId).name, "chapterCounts", c.chapterIds.size(),
                        "money", c.money, "createDate", String.valueOf(c.time)));
            }
        }
        return page(out, r);
    }

    private Reply consumeDetails(Req r) {
        User u = user(r);
        int id = r.num("expensesRecordId", 0);
        if (id < 1 || id > st.consumes.size() || st.consumes.get(id - 1).userId != u.id) {
            throw fail(404, "消费记录不存在");
        }
        List<Object> out = new ArrayList<>();
        for (int cid : st.consumes.get(id - 1).chapterIds) {
            out.add(chapterView(st.chapters.get(cid), u, false));
        }
        return page(out, r);
    }
}
