package com.qb.shidu.read;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qb.shidu.TestSupport;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.bean.request.ThirdLoginBody;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.data.bean.response.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/** What the reading and paying tests share: a user of their own, the detail page's intents, touches. */
final class ReadScreens {
    private ReadScreens() {
    }

    static ApiService api() {
        return ((ShiduApplication) RuntimeEnvironment.getApplication()).getAppComponent().getApiService();
    }

    /**
     * A new user (third-party sign-in with a new uid, so no test shares its balance or purchases),
     * logged in as the login screen leaves it, with this much paid in through a top-up order.
     */
    static UserInfo newUser(int money) {
        // Called before the first API request so the stub server is in place for it.
        TestSupport.server();
        ThirdLoginBody body = new ThirdLoginBody();
        body.setLoginType(3);
        body.setActionKey(UUID.randomUUID().toString());
        body.setNickname("读者");
        UserInfo user = api().thirdLogin(body).blockingFirst().getData();
        // With 0, no top-up happens and the user starts with no balance.
        if (money > 0) {
            // The top-up order is marked paid directly on the server. Reading bookMoney again
            // makes the returned user carry the new balance.
            String order = (String) api().preCharge(money, 1, user.getSessionid()).blockingFirst().getData();
            TestSupport.server().markOrderPaid(order);
            user = api().bookMoney(user.getSessionid()).blockingFirst().getData();
        }
        // Screens take the session from this cache, as they do after a real login.
        ACacheUtil.putUserInfo(user);
        return user;
    }

    /** The book as the detail page hands it to the read and buy buttons. */
    static Book book(int contentId) {
        TestSupport.server();
        // The detail is fetched with the cached session, so call newUser first when it should
        // reflect that user.
        DetailResponse.ContentInfoBean info = api().detail(contentId, ACacheUtil.getSessoinid()).blockingFirst().getData().getContentInfo();
        Book book = new Book();
        book.setContentId(contentId);
        book.setBookLogo(info.getBookLogo());
        book.setBookName(info.getBookName());
        book.setBookAuthor(info.getBookAuthor());
        book.setBookNum(info.getBookNum());
        book.setBookStoreName(info.getBookStoreName());
        book.setBookFinish(info.getBookFinish());
        book.setBookSummary(info.getBookSummary());
        book.setTxtIsCharge(info.getTxtIsCharge());
        return book;
    }

    /** The detail page's intent for ReadActivity / BuyBookActivity: the book under "book_info". */
    static <T extends Activity> T open(Class<T> screen, Book book) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("book_info", book);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle))
                .setup().get();
    }

    /** Opens the screen a started intent names, as the system would. */
    static <T extends Activity> T follow(Intent started, Class<T> screen) {
        // A missing intent, or one for another screen, fails with the intent in the message.
        if (started == null || !screen.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to be started, got " + started);
        }
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Waits for the screen to start one of that class (skipping others started before it). */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        TestSupport.idleUntil(screen.getSimpleName() + " to start", () -> {
            // Started intents are consumed one by one until one names this screen. The ones
            // skipped are gone, so a later call will not see them.
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                // A non-matching intent leaves found[0] null, so the loop takes the next one.
                found[0] = screen.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A click as ButterKnife's debounced listeners take it: the main looper runs after each. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        TestSupport.idleUntil("the click", () -> true);
    }

    /** A finger drag on the view by dy pixels (down when positive). */
    static void drag(View view, float dy) {
        // Starts from the view's centre. For example, dy = -400 moves to y-80, y-160 … y-400 in
        // five steps 20 ms apart, then lifts at 120 ms.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        TestSupport.visibleTexts(root, out);
        return out;
    }

    /** The shown view with exactly this text, or null. */
    static View withText(View root, String text) {
        // Hidden views are skipped even when their text matches. The search is depth-first and the
        // first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user's orders on the server, oldest first. */
    static List<Map<String, Object>> orders(UserInfo user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> order : TestSupport.server().orders()) {
            // Compared through Number because the stored userId may be any numeric type.
            if (((Number) order.get("userId")).intValue() == user.getUserId()) {
                out.add(order);
            }
        }
        return out;
    }
}
