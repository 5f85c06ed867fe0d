/*
 * Checks the book-money screen, topping up and the charge records against the server. ReadScreens
 * registers users with a starting balance, follows started screens and finds list rows by their
 * text. A top-up through RechargeActivity only creates an unpaid order. The balance and the
 * records change once the test marks that order paid on the server. The records screen pages
 * through the server's orders until a footer with store_end shows.
 */
package com.qb.shidu.read;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.ui.activity.BookMoneyActivity;
import com.qb.shidu.ui.activity.ChargeRecordActivity;
import com.qb.shidu.ui.activity.ConsumeRecordActivity;
import com.qb.shidu.ui.activity.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 3-5: book money (from the Me tab and from buying), topping up, the charge records. */
@RunWith(RobolectricTestRunner.class)
public class BookMoneyTest {

    private static String money(BookMoneyActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_money)).getText().toString();
    }

    @Test
    public void bookMoneyShowsTheBalanceAndLeadsToTopUpAndRecords() {
        // The user starts with 12, so the screen's balance must read 12.00, with two decimals.
        ReadScreens.newUser(12);
        BookMoneyActivity screen = Robolectric.buildActivity(BookMoneyActivity.class).setup().get();
        TestSupport.idleUntil("the balance", () -> "12.00".equals(money(screen)));
        ReadScreens.click(screen, R.id.btn_recharge);
        ReadScreens.started(screen, RechargeActivity.class);
        ReadScreens.click(screen, R.id.layout_charge_record);
        ReadScreens.started(screen, ChargeRecordActivity.class);
        ReadScreens.click(screen, R.id.layout_consume_record);
        ReadScreens.started(screen, ConsumeRecordActivity.class);
    }

    @Test
    public void anUnpaidTopUpLeavesTheBalanceAndAPaidOneRaisesItAndIsRecorded() {
        UserInfo user = ReadScreens.newUser(0);
        ActivityController<BookMoneyActivity> money = Robolectric.buildActivity(BookMoneyActivity.class).setup();
        TestSupport.idleUntil("the balance", () -> "0.00".equals(money(money.get())));
        ReadScreens.click(money.get(), R.id.btn_recharge);
        Intent top = ReadScreens.started(money.get(), RechargeActivity.class);
        // The book-money screen is paused and stopped while the recharge screen is in front. Its
        // later restart then checks the balance again.
        money.pause().stop();
        RechargeActivity recharge = ReadScreens.follow(top, RechargeActivity.class);

        RecyclerView amounts = recharge.findViewById(R.id.recyclerview);
        // Six amounts are offered. The "30" text sits two levels below the clickable row
        // background, so its grandparent is clicked.
        TestSupport.idleUntil("the amounts", () -> amounts.getChildCount() == 6);
        ((View) ReadScreens.withText(amounts, "30").getParent().getParent()).performClick();   // rl_bg
        ReadScreens.click(recharge, R.id.btn_recharge);
        // With no payment finished, the app toasts that the order was not paid. The server already
        // holds one unpaid order of 30 with payWay 1.
        TestSupport.idleUntil("the pay step", () -> "支付未完成，书券未到账".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> orders = ReadScreens.orders(user);
        assertEquals(1, orders.size());
        assertEquals("the amount and the way as the server takes them", 30.0, ((Number) orders.get(0).get("money")).doubleValue(), 1e-9);
        assertEquals(1, ((Number) orders.get(0).get("payWay")).intValue());
        assertFalse((Boolean) orders.get(0).get("paid"));

        // Switching to WeChat is refused with a toast because WeChat is not installed; the order
        // count stays at 1.
        recharge.findViewById(R.id.rb_weixin).performClick();
        ReadScreens.click(recharge, R.id.btn_recharge);
        assertEquals("未安装微信，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals("no order without WeChat", 1, ReadScreens.orders(user).size());

        // Restarted with the order still unpaid, the balance stays 0.00 and the records list is
        // empty.
        money.restart().resume();
        TestSupport.idleUntil("the balance again", () -> "0.00".equals(money(money.get())));
        ChargeRecordActivity empty = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        RecyclerView emptyList = empty.findViewById(R.id.recyclerview);
        TestSupport.idleUntil("the empty records", () -> emptyList.getAdapter().getItemCount() == 0);

        // markOrderPaid answers true for the order the top-up created.
        assertTrue(TestSupport.server().markOrderPaid((String) orders.get(0).get("id")));
        // A pause and resume refetches the balance, which now reads 30.00 after the paid order.
        money.pause().resume();
        TestSupport.idleUntil("the raised balance", () -> "30.00".equals(money(money.get())));
        ChargeRecordActivity records = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        TestSupport.idleUntil("the paid order", () -> ReadScreens.withText(list, "+30.00") != null);
        // An order with payWay 1 is listed as "支付宝充值", with its order id shown in the row.
        assertNotNull(ReadScreens.withText(list, "支付宝充值"));
        assertNotNull(ReadScreens.withText(list, (String) orders.get(0).get("id")));
        assertNotNull("all loaded", ReadScreens.withText(list, records.getString(R.string.store_end)));
    }

    @Test
    public void chargeRecordsPageOnToTheLastThenSayAllLoaded() {
        UserInfo user = ReadScreens.newUser(0);
        // Twelve orders of 6 with payWay 2 are paid directly through the API, with no screen
        // involved.
        for (int i = 0; i < 12; i++) {
            String order = (String) ReadScreens.api().preCharge(6, 2, user.getSessionid()).blockingFirst().getData();
            TestSupport.server().markOrderPaid(order);
        }
        ChargeRecordActivity records = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The twelve records take two loads. The count is 11 after the first and 13 once the
        // second page and the footer are in, the twelve records plus one.
        TestSupport.idleUntil("page 1", () -> adapter.getItemCount() == 11);
        assertNotNull(ReadScreens.withText(list, "微信充值"));
        // Scrolling to the last item is what makes the list ask for its next page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        TestSupport.idleUntil("page 2 and the footer", () -> adapter.getItemCount() == 13);
        list.scrollToPosition(adapter.getItemCount() - 1);
        TestSupport.idleUntil("the footer", () -> ReadScreens.withText(list, records.getString(R.string.store_end)) != null);
    }
}
