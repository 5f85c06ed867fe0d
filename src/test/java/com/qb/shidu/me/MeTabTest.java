/*
 * Drives the Me tab in two states through MeScreens. With no login it checks the placeholder
 * header and that each header view and row starts LoginActivity. With a freshly registered,
 * logged-in user it checks the header texts, the balance fetched from the server and the screen
 * each row starts. The logged-in test pays an order between the login and opening the tab, so a
 * balance of 12.00 can only come from the server's answer after the tab opens.
 */
package com.qb.shidu.me;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.ui.activity.BookMoneyActivity;
import com.qb.shidu.ui.activity.CollectActivity;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.MessageActivity;
import com.qb.shidu.ui.activity.ProfileActivity;
import com.qb.shidu.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.qb.shidu.me.MeScreens.click;
import static com.qb.shidu.me.MeScreens.started;
import static com.qb.shidu.me.MeScreens.text;
import static org.junit.Assert.assertEquals;

/** Job 1: the Me tab logged out and logged in, and the login check in front of its rows. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Each of these header views leads to the profile screen when logged in; the loop clicks them
     * in turn.
     */
    private static final int[] HEADER = {R.id.img_avatar, R.id.txt_nickname, R.id.txt_info, R.id.txt_edit};

    @Test
    public void loggedOutItOffersLoginAndEveryRowOpensLogin() {
        MainActivity main = MeScreens.startOnMeTab().get();
        assertEquals("未登录", text(main, R.id.txt_nickname));
        assertEquals("点击登录", text(main, R.id.txt_info));
        assertEquals("0.00", text(main, R.id.tv_money));
        // started() asserts on and consumes the next started intent, so each click must queue its
        // own LoginActivity start; a row that started nothing would fail its assertNotNull.
        for (int row : new int[]{R.id.img_avatar, R.id.txt_edit, R.id.layout_message, R.id.layout_collect,
                R.id.layout_bookmoney, R.id.layout_setting}) {
            click(main, row);
            started(main, LoginActivity.class);
        }
    }

    @Test
    public void loggedInItShowsTheUserWithTheServersBalanceAndTheRowsOpenTheirScreens() {
        String phone = MeScreens.newUser();
        UserInfo user = TestSupport.loginAs(phone, "123456");
        // paid after the login: the tab shows what user/bookMoney answers, not the cached login
        String order = (String) MeScreens.api().preCharge(12, 1, user.getSessionid()).blockingFirst().getData();
        TestSupport.server().markOrderPaid(order);

        MainActivity main = MeScreens.startOnMeTab().get();
        TestSupport.idleUntil("the balance", () -> "12.00".equals(text(main, R.id.tv_money)));
        // The default nickname ends in the last four digits of the phone. MeScreens numbers phones
        // as "1371" plus seven digits, so user 13710000001 shows as 书友0001.
        assertEquals("书友" + phone.substring(7), text(main, R.id.txt_nickname));
        assertEquals("点击完善城市和性别", text(main, R.id.txt_info));

        for (int id : HEADER) {
            click(main, id);
            started(main, ProfileActivity.class);
        }
        click(main, R.id.layout_message);
        started(main, MessageActivity.class);
        click(main, R.id.layout_collect);
        started(main, CollectActivity.class);
        click(main, R.id.layout_bookmoney);
        started(main, BookMoneyActivity.class);
        click(main, R.id.layout_setting);
        started(main, SettingActivity.class);
    }
}
