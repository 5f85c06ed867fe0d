/*
 * Robolectric test of the purchase history reached from the book-money screen. Two purchases are
 * made directly through the API, and the test opens the records list by following the intents each
 * screen starts. It checks the order of the rows, their totals and the end-of-list footer. It then
 * taps a record to open its details, waits for the chapters and author, and taps a chapter to
 * check that the reader starts with that book.
 */
package com.qb.shidu.read;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.myreader.ui.read.ReadActivity;
import com.qb.shidu.ui.activity.BookMoneyActivity;
import com.qb.shidu.ui.activity.ConsumeDetailsActivity;
import com.qb.shidu.ui.activity.ConsumeRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 5: consume records and a record's details, from book money. */
@RunWith(RobolectricTestRunner.class)
public class ConsumeRecordTest {

    /** A tap on a row's child view as BRVAH's child-click listener sees it. */
    private static void tap(RecyclerView list, View view) {
        // The child's drawing rect is moved into the list's coordinates, so the touch lands on
        // that child's centre.
        android.graphics.Rect rect = new android.graphics.Rect();
        view.getDrawingRect(rect);
        list.offsetDescendantRectToMyCoords(view, rect);
        long t = android.os.SystemClock.uptimeMillis();
        // A down event and then an up event 50 ms later are sent through the list rather than the
        // child, so the list's own touch handling sees a tap.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        // With a condition that is already true, this only lets the work queued on the main looper
        // run once.
        TestSupport.idleUntil("the tap", () -> true);
    }

    @Test
    public void purchasesShowAsRecordsWithTheirChapters() {
        UserInfo user = ReadScreens.newUser(10);
        // Two chapters of book 5 are bought first and one chapter of book 6 after, so the book 6
        // purchase is the newer record.
        ReadScreens.api().purchaseChapter(user.getSessionid(), 5, "503,504", 0).blockingFirst();
        ReadScreens.api().purchaseChapter(user.getSessionid(), 6, "603", 0).blockingFirst();

        BookMoneyActivity money = Robolectric.buildActivity(BookMoneyActivity.class).setup().get();
        ReadScreens.click(money, R.id.layout_consume_record);
        ConsumeRecordActivity records = ReadScreens.follow(ReadScreens.started(money, ConsumeRecordActivity.class), ConsumeRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        TestSupport.idleUntil("the records", () -> ReadScreens.withText(list, "第十三个房间") != null);
        // The first row is the latest purchase, the one for book 6.
        assertEquals("newest first", "大明锦衣行", ReadScreens.texts(list.getChildAt(0)).get(0));
        assertNotNull(ReadScreens.withText(list, "共购买2章"));
        assertNotNull(ReadScreens.withText(list, "-2.00"));
        // The list's end footer only shows once every record has been loaded.
        assertNotNull("all loaded", ReadScreens.withText(list, records.getString(R.string.store_end)));

        // Row 1 is the older record, book 5 with its two chapters.
        tap(list, list.getChildAt(1));
        Intent open = ReadScreens.started(records, ConsumeDetailsActivity.class);
        ConsumeDetailsActivity details = ReadScreens.follow(open, ConsumeDetailsActivity.class);
        RecyclerView chapters = details.findViewById(R.id.recyclerview);
        // The details load both the chapters and the book's author, so the test waits for both.
        TestSupport.idleUntil("the bought chapters", () -> ReadScreens.withText(chapters, "第四章 真相") != null
                && ReadScreens.withText(details.getWindow().getDecorView(), "陈默") != null);
        assertNotNull(ReadScreens.withText(chapters, "第三章 失踪"));

        // Tapping a bought chapter opens the reader with the record's book, checked by its content
        // id and name.
        tap(chapters, chapters.getChildAt(0));
        Intent read = ReadScreens.started(details, ReadActivity.class);
        assertEquals(5, ((Book) read.getSerializableExtra("book_info")).getContentId());
        assertEquals("第十三个房间", ((Book) read.getSerializableExtra("book_info")).getBookName());
    }
}
