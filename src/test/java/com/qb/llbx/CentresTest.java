/*
 * Tests of the find, game, app and read centres. ResidentLauncher starts them by intent, and open
 * builds each EntranceActivity from the intent Robolectric recorded. The tests wait for the lists
 * and sections that load from the test server, then compare visible texts, AdRoutes requests and
 * reports. Clicks go through view ids looked up by name with AppConfig.getIdByName, or through
 * LinearLayoutClicks.clickText. Each click that starts a screen is read back with
 * getNextStartedActivity, in order.
 */
package com.qb.llbx;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qb.ads.AdTests;
import com.qb.host.EntranceActivity;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.action.ResidentLauncher;
import com.qb.llbx.bean.ColumnInfo;
import com.qb.llbx.sdk.QBSDK;
import com.qb.shidu.TestSupport;
import com.qb.shidu.stub.AdRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the find, game, app and read centres, opened in the SDK's screen by ResidentLauncher. */
@RunWith(RobolectricTestRunner.class)
public class CentresTest {

    private Application app;

    @Before
    public void setUp() {
        TestSupport.server();
        AdRoutes.reset();
        AdTests.forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Robolectric records startActivity without launching anything, so the recorded intent is
     * turned into a created, started and resumed activity here.
     */
    private EntranceActivity open(Intent started) {
        return Robolectric.buildActivity(EntranceActivity.class, started).setup().get();
    }

    /**
     * Returns a new list on every call, so idleUntil conditions re-read the current screen each
     * time they are checked.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        TestSupport.visibleTexts(root, out);
        return out;
    }

    /**
     * Resolves the id from its resource name when the test runs. findViewById returns null when
     * the screen has no such view.
     */
    private View view(EntranceActivity a, String id) {
        return a.findViewById(AppConfig.getIdByName(a, "id", id));
    }

    @Test
    public void theFindCentreListsItsItemsAndSectionsAndOpensTheirCentres() {
        ResidentLauncher.showFindCenter(app);
        EntranceActivity find = open(shadowOf(app).getNextStartedActivity());
        View root = find.getWindow().getDecorView();
        // "赛车大师" is the last game row, so once it shows, the sections from the server have loaded.
        TestSupport.idleUntil("the sections", () -> texts(root).contains("赛车大师"));
        // The full list fixes the order of find items, section headers, counts and rows, so any
        // added, missing or reordered view fails.
        assertEquals("[发现, 每日一笑, 今日运势, 游戏中心, 12, 消消乐, 休闲·25.3MB, 轻松好玩的消除游戏, 赛车大师, 竞速·48.1MB, 极速漂移,"
                + " 应用中心, 8, 手机清理, 工具·3.1MB, 一键清理，手机快如新, 阅读中心, 悦读书城, 阅读, 新书首发 限时免费, 商城, 3]",
                texts(root).toString());
        TestSupport.idleUntil("the show report", () -> !AdRoutes.reports("2").isEmpty());
        assertEquals("2", AdRoutes.reports("2").get(0).get("pageId"));
        // Two game ids, the app id and the read id come first, then the two find items, each
        // followed by "#".
        assertEquals("yx001#yx002#yy001#yd001#fx001#fx002#", AdRoutes.reports("2").get(0).get("showProductId"));

        // a find item opens its page; the shop header opens the shop in the web page
        ((View) view(find, "dm_findcenter_item_tv_title").getParent()).performClick();
        // The parent of the first find item's title is its clickable row; that item opens
        // xiaohua.html.
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url").endsWith("/llbx/page/xiaohua.html"));
        LinearLayoutClicks.clickText(root, "商城");
        // The shop screen starts asynchronously. peekNextStartedActivity does not consume the
        // intent, so the next line still reads it.
        TestSupport.idleUntil("the shop", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shop = shadowOf(app).getNextStartedActivity();
        // The extra key is spelled "FRAGMNET_TYPE" as the screen reads it. getIntExtra falls back
        // to 0, so a missing extra fails both this check (3) and the game check (6).
        assertEquals(3, shop.getIntExtra("FRAGMNET_TYPE", 0));
        assertTrue(shop.getStringExtra("url").contains("/llbx/admin/shop/shop.html?"));

        // the game header opens the game centre
        LinearLayoutClicks.clickText(root, "游戏中心");
        Intent games = shadowOf(app).getNextStartedActivity();
        assertEquals(6, games.getIntExtra("FRAGMNET_TYPE", 0));
        view(find, "dm_findcenter_img_back").performClick();
        // The back image must finish the find screen.
        assertTrue(find.isFinishing());
    }

    @Test
    public void aHostColumnAfterASkippedOneComesFirst() {
        // The column with icon 0 is added before the one with a real icon.
        QBSDK.ColumnInfos_Find.add(new ColumnInfo(0, "无图标", v -> { }));
        QBSDK.ColumnInfos_Find.add(new ColumnInfo(android.R.drawable.ic_menu_search, "我的书架", v -> { }));
        try {
            ResidentLauncher.showFindCenter(app);
            EntranceActivity find = open(shadowOf(app).getNextStartedActivity());
            // Only "我的书架" follows "发现", so the column with icon 0 was skipped and the next host
            // column took the first place.
            assertEquals("[发现, 我的书架]", texts(find.getWindow().getDecorView()).subList(0, 2).toString());
        } finally {
            // ColumnInfos_Find is static and shared, so it is cleared even when the assertion
            // fails; otherwise other tests would show these columns.
            QBSDK.ColumnInfos_Find.clear();
        }
    }

    @Test
    public void theGameCentreShowsHotGamesAndPagesUntilTheEnd() {
        ResidentLauncher.showGameCenter(app);
        EntranceActivity games = open(shadowOf(app).getNextStartedActivity());
        ListView list = (ListView) view(games, "dm_appcenter_listview");
        // The first page holds 5 games.
        TestSupport.idleUntil("the first page", () -> list.getAdapter().getCount() == 5);
        View hot = view(games, "dm_appcenter_hs_lin");
        // Six texts are three hot games, each followed by its download button.
        TestSupport.idleUntil("the hot games", () -> texts(hot).size() == 6);
        assertEquals("[游戏1, 下载, 游戏2, 下载, 游戏3, 下载]", texts(hot).toString());
        TestSupport.idleUntil("the top picture", () -> ((android.widget.ImageView) view(games, "dm_appcenter_main_topbg")).getDrawable() != null);

        TextView more = (TextView) view(games, "dm_appcenter_load_more_tv");
        more.performClick();
        // The second page adds 3 games, making 8 in total.
        TestSupport.idleUntil("the second page", () -> list.getAdapter().getCount() == 8);
        more.performClick();
        // contentEquals compares the CharSequence from getText with the end-of-list text.
        TestSupport.idleUntil("the end", () -> "没有更多信息".contentEquals(more.getText()));
        // Exactly three page requests, in order; no other request may have been made.
        assertEquals("[games?page=1, games?page=2, games?page=3]", AdRoutes.requests().toString());
        // One show report is expected per loaded page.
        TestSupport.idleUntil("the show reports", () -> AdRoutes.reports("2").size() == 3);

        // a game's button downloads it
        View row = list.getAdapter().getView(0, null, list);
        TextView button = (TextView) row.findViewById(AppConfig.getIdByName(games, "id", "dm_appcenter_item_tv_do"));
        assertEquals("下载", button.getText().toString());
        button.performClick();
        TestSupport.idleUntil("the download", () -> !AdRoutes.reports("4").isEmpty());
        assertEquals("g004", AdRoutes.reports("4").get(0).get("showProductId"));
        // Downloads started from the game centre report page "5".
        assertEquals("5", AdRoutes.reports("4").get(0).get("pageId"));
        TestSupport.idleUntil("the installer", () -> {
            // The condition idles the main looper on every check, so work posted after the
            // download runs until an installer activity is started.
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
    }

    @Test
    public void theAppAndReadCentresListTheirOwnItemsUnderTheirTitles() {
        ResidentLauncher.showFindCenter(app);
        EntranceActivity find = open(shadowOf(app).getNextStartedActivity());
        View root = find.getWindow().getDecorView();
        // Waiting for the read section header ensures both the app and read sections are present
        // before clicking.
        TestSupport.idleUntil("the sections", () -> texts(root).contains("阅读中心"));
        // The find screen stays alive, so each header click on its root starts a new
        // EntranceActivity that is built separately.
        LinearLayoutClicks.clickText(root, "应用中心");
        EntranceActivity apps = open(shadowOf(app).getNextStartedActivity());
        ListView appList = (ListView) view(apps, "dm_appcenter_listview");
        // The app centre lists 2 items and the read centre 1.
        TestSupport.idleUntil("the apps", () -> appList.getAdapter().getCount() == 2);
        assertEquals("应用中心", ((TextView) view(apps, "dm_appcenter_tv_title")).getText().toString());

        LinearLayoutClicks.clickText(root, "阅读中心");
        EntranceActivity reads = open(shadowOf(app).getNextStartedActivity());
        ListView readList = (ListView) view(reads, "dm_appcenter_listview");
        TestSupport.idleUntil("the reads", () -> readList.getAdapter().getCount() == 1);
        assertEquals("阅读中心", ((TextView) view(reads, "dm_appcenter_tv_title")).getText().toString());
        // Only the first page of each centre is requested, apps before reads.
        assertEquals("[apps?page=1, reads?page=1]", AdRoutes.requests().toString());
    }
}
