/*
 * Robolectric tests of the reader opened from the detail page's read button. The first test turns
 * chapters by dragging the content and opens one from the reversed chapter list. It then checks
 * that reopening the book resumes at the last chapter read. The other two tests open a paid
 * chapter that has not been bought. With a user logged in, the server's refusal leads to the buy
 * screen, and the screen's result then opens the chapter. Without a login, the reader first starts
 * the login screen and moves on to buying once the login-success event is posted.
 */
package com.qb.shidu.read;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.eventbus.EventBusMsg;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.myreader.ui.read.ReadActivity;
import com.qb.shidu.ui.activity.BuyBookActivity;
import com.qb.shidu.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: reading a book's chapters from the detail page's "read" button. */
@RunWith(RobolectricTestRunner.class)
public class ReadTest {

    /**
     * The chapter title shown above the content.
     */
    private static String title(ReadActivity reader) {
        return reader.getTvChapterTitle().getText().toString();
    }

    /**
     * Text of the first content row with the ideographic-space indents removed; it is an empty
     * string until a row is laid out.
     */
    private static String text(ReadActivity reader) {
        RecyclerView content = reader.getRvContent();
        return content.getChildCount() == 0 ? "" : ((TextView) content.getChildAt(0)).getText().toString().replace("\u3000", "");
    }

    @Test
    public void readsChapterByChapterAndOpensAgainWhereLeft() {
        ReadActivity reader = ReadScreens.open(ReadActivity.class, ReadScreens.book(1));
        TestSupport.idleUntil("the first chapter", () -> "第一章 雨夜".equals(title(reader)));
        assertEquals("长安城外，大雨如注。少年背着一柄旧剑，站在城门下。", text(reader));
        // The progress reads chapter 1 of the 5 chapters.
        assertEquals("第 1/5 章", reader.getTvBookProgress().getText().toString());
        assertEquals("剑来长安", reader.getBookName().getText().toString());
        ListView chapters = reader.getLvChapterList();
        assertEquals(5, chapters.getCount());
        assertEquals("第二章 入城", row(chapters, 1));
        // A paid chapter the reader has not bought gets the 未购买 suffix in the list.
        assertEquals("第三章 妖市（未购买）", row(chapters, 2));

        // Dragging up (negative dy) moves to the next chapter, and dragging down moves back. At
        // the first chapter a further drag only gives a toast.
        ReadScreens.drag(reader.getSrlContent(), -400);
        TestSupport.idleUntil("the next chapter", () -> "第二章 入城".equals(title(reader)));
        ReadScreens.drag(reader.getSrlContent(), 400);
        TestSupport.idleUntil("the previous chapter", () -> "第一章 雨夜".equals(title(reader)));
        ReadScreens.drag(reader.getSrlContent(), 400);
        TestSupport.idleUntil("no chapter before the first", () -> "已经是第一章了".equals(ShadowToast.getTextOfLatestToast()));

        // After tapping the title, the sort button reverses the list, so row 0 becomes chapter 5.
        reader.getTvChapterTitle().performClick();
        reader.getTvChapterSort().performClick();
        assertEquals("第五章 故人（未购买）", row(chapters, 0));
        // In the reversed list of 5, position 3 is index 5 − 1 − 3 = 1, which is chapter 2.
        chapters.performItemClick(null, 3, 3);
        TestSupport.idleUntil("the chapter tapped in the reversed list", () -> "第二章 入城".equals(title(reader)));

        // Back finishes the reader. Reopening the same book resumes at chapter 2, so the position
        // is kept between visits.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        ReadActivity again = ReadScreens.open(ReadActivity.class, ReadScreens.book(1));
        TestSupport.idleUntil("the chapter read last", () -> "第二章 入城".equals(title(again)));
    }

    @Test
    public void aPaidChapterNotBoughtLeadsToBuyingAndOpensOnceBought() {
        UserInfo user = ReadScreens.newUser(6);
        Book book = ReadScreens.book(4);
        ReadActivity reader = ReadScreens.open(ReadActivity.class, book);
        TestSupport.idleUntil("the first chapter", () -> "第一章 初见".equals(title(reader)));
        // Position 2 is chapter 3, a paid chapter.
        reader.getLvChapterList().performItemClick(null, 2, 2);
        TestSupport.idleUntil("the server's refusal", () -> "该章节为收费章节，请先购买".equals(ShadowToast.getTextOfLatestToast()));
        // The refused chapter is never shown; the title stays on chapter 1.
        assertEquals("not shown", "第一章 初见", title(reader));

        // The refusal also starts the buy screen for the same book.
        Intent buy = ReadScreens.started(reader, BuyBookActivity.class);
        BuyBookActivity buyScreen = ReadScreens.follow(buy, BuyBookActivity.class);
        assertEquals(book.getContentId(), ((Book) buy.getSerializableExtra("book_info")).getContentId());
        // Both the select-all button and the two volume rows must be present before selecting.
        TestSupport.idleUntil("the volumes", () -> buyScreen.findViewById(R.id.txt_activity_other).isShown()
                && ((RecyclerView) buyScreen.findViewById(R.id.recyclerview)).getChildCount() == 2);
        ReadScreens.click(buyScreen, R.id.txt_activity_other);
        ReadScreens.click(buyScreen, R.id.tv_confirm_buy);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil("the purchase", buyScreen::isFinishing);
        // 6 − 5.5 = 0.5 is what selecting every unbought chapter of book 4 cost.
        assertEquals(5.5, ReadScreens.api().bookMoney(user.getSessionid()).blockingFirst().getData().getMoney(), 1e-9);

        // Hands the buy screen's result back to the reader, as the system would. With
        // BUYBOOK_RESULTCODE the reader opens the bought chapter.
        shadowOf(reader).receiveResult(buy, BuyBookActivity.BUYBOOK_RESULTCODE, shadowOf(buyScreen).getResultIntent());
        TestSupport.idleUntil("the bought chapter", () -> "第三章 烟火".equals(title(reader)));
        assertEquals("跨年夜的烟火下，他说了那句话。", text(reader));
    }

    /**
     * Builds a row from the adapter with no view to reuse, so this works for rows that have not
     * been laid out.
     */
    private static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void aPaidChapterWithoutLoginAsksForLoginThenForBuying() {
        ReadActivity reader = ReadScreens.open(ReadActivity.class, ReadScreens.book(4));
        TestSupport.idleUntil("the first chapter", () -> "第一章 初见".equals(title(reader)));
        // Tapping the paid chapter 3 without a logged-in user starts the login screen and keeps
        // chapter 1.
        reader.getLvChapterList().performItemClick(null, 2, 2);
        ReadScreens.started(reader, LoginActivity.class);
        assertEquals("第一章 初见", title(reader));

        // Logs in with no top-up. The reader then moves on to the buy screen only when the
        // login-success event arrives.
        ReadScreens.newUser(0);
        EventBus.getDefault().post(new BaseEvent(EventBusMsg.MSG_LOGIN_SUCCESS));
        ReadScreens.started(reader, BuyBookActivity.class);
    }
}
