/*
 * Robolectric tests of the chapter-buying screen for book 2. Each test makes its own user through
 * the API with a known balance and opens the screen with the book as the detail page passes it.
 * The tests then select chapters one at a time or all at once. They confirm through the dialog and
 * check the labels, the toasts, the result returned to the caller, and the balance both in the
 * local cache and on the server.
 */
package com.qb.shidu.read;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.ui.activity.BookMoneyActivity;
import com.qb.shidu.ui.activity.BuyBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: buying chapters from the detail page's "buy" button. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    /**
     * Reads the label of a view on the screen; this throws if the view with that id is not a
     * TextView.
     */
    private static String text(BuyBookActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The buy screen for book 2 (two free chapters 201, 202; two paid ones 203, 204 at 1.00). */
    private static BuyBookActivity openBook2() {
        // Fetches book 2's details from the server and passes them under "book_info", as the
        // detail page does.
        BuyBookActivity screen = ReadScreens.open(BuyBookActivity.class, ReadScreens.book(2));
        RecyclerView volumes = screen.findViewById(R.id.recyclerview);
        // The volume rows load asynchronously, so the test waits for both rows before touching
        // them.
        TestSupport.idleUntil("the volumes", () -> volumes.getChildCount() == 2);
        return screen;
    }

    /**
     * Clicking buy must bring up an AlertDialog, which is confirmed with its positive button; with
     * no dialog showing, the next line fails.
     */
    private static void confirm(BuyBookActivity screen) {
        ReadScreens.click(screen, R.id.tv_confirm_buy);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void picksChaptersAndBuysThemWithTheBalance() {
        // Six paid in, so the balance label reads 6.00.
        UserInfo user = ReadScreens.newUser(6);
        BuyBookActivity screen = openBook2();
        assertEquals("6.00书券", text(screen, R.id.tv_yue));
        RecyclerView volumes = screen.findViewById(R.id.recyclerview);
        // Tapping the header of the second volume expands its chapter rows.
        volumes.getChildAt(1).findViewById(R.id.ll_volume).performClick();
        TestSupport.idleUntil("the VIP volume open", () -> ReadScreens.withText(volumes, "第四章 风波") != null);
        ((android.view.View) ReadScreens.withText(volumes, "第四章 风波").getParent()).performClick();
        assertEquals("已选 1 章", text(screen, R.id.tv_chapter_title));
        // One paid chapter at 1.00 gives a total of 1.00.
        assertEquals("1.00", text(screen, R.id.tv_total));

        // The top-right button selects all chapters not yet bought and its label becomes 取消.
        // Chapters 203 and 204 give 2 × 1.00 = 2.00.
        ReadScreens.click(screen, R.id.txt_activity_other);
        assertEquals("取消", text(screen, R.id.txt_activity_other));
        assertEquals("已选 2 章", text(screen, R.id.tv_chapter_title));
        assertEquals("2.00", text(screen, R.id.tv_total));
        assertEquals("立即购买", text(screen, R.id.tv_confirm_buy));

        confirm(screen);
        // A successful purchase finishes the screen, so waiting for isFinishing waits for the
        // server's answer.
        TestSupport.idleUntil("the purchase", screen::isFinishing);
        assertEquals("购买章节成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BuyBookActivity.BUYBOOK_RESULTCODE, shadowOf(screen).getResultCode());
        assertEquals(Arrays.asList(203, 204), shadowOf(screen).getResultIntent().getIntegerArrayListExtra("chapterbeans"));
        // 6 − 2 = 4, both in the cached balance and on the server.
        assertEquals(4.0, ACacheUtil.getMoney(), 1e-9);
        assertEquals(4.0, ReadScreens.api().bookMoney(user.getSessionid()).blockingFirst().getData().getMoney(), 1e-9);

        // On a fresh screen for the same book, select-all now finds nothing left to buy.
        BuyBookActivity again = openBook2();
        ReadScreens.click(again, R.id.txt_activity_other);
        assertEquals("bought chapters are not offered again", "已选 0 章", text(again, R.id.tv_chapter_title));
    }

    @Test
    public void tooLittleBalanceTurnsTheButtonIntoTopUp() {
        // A balance of 1 is less than the 2.00 total, so the confirm button offers a top-up
        // instead.
        ReadScreens.newUser(1);
        BuyBookActivity screen = openBook2();
        ReadScreens.click(screen, R.id.txt_activity_other);
        assertEquals("余额不足，去充值", text(screen, R.id.tv_confirm_buy));
        ReadScreens.click(screen, R.id.tv_confirm_buy);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookMoneyActivity.class.getName(), next.getComponent().getClassName());

        // A second tap deselects everything, and both labels go back. Buying with no chapters
        // selected only gives a toast.
        ReadScreens.click(screen, R.id.txt_activity_other);
        assertEquals("全选", text(screen, R.id.txt_activity_other));
        assertEquals("立即购买", text(screen, R.id.tv_confirm_buy));
        ReadScreens.click(screen, R.id.tv_confirm_buy);
        assertEquals("nothing picked", "请选择要购买的章节", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServerRefusesWhenTheBalanceIsTooLow() {
        UserInfo user = ReadScreens.newUser(1);
        // The cached 50 hides the real balance of 1. The client lets the purchase through, and the
        // server must refuse it.
        ACacheUtil.putMoney(50.0);   // a balance cached before spending elsewhere
        BuyBookActivity screen = openBook2();
        ReadScreens.click(screen, R.id.txt_activity_other);
        confirm(screen);
        TestSupport.idleUntil("the refusal", () -> "余额不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and the server balance is still 1.
        assertFalse(screen.isFinishing());
        assertEquals(1.0, ReadScreens.api().bookMoney(user.getSessionid()).blockingFirst().getData().getMoney(), 1e-9);
    }
}
