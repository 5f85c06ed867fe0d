/*
 * Edits a logged-in user's profile through ProfileActivity and checks the server's record, the
 * app's cache and the Me tab. The first test changes the nickname through CommonActivity, sex and
 * city through list dialogs, and the avatar through a content pick answered with a file. It then
 * resumes the Me tab to see the new header. The second test leaves the screen before the sex
 * change is answered. It then checks that a city change made from a fresh screen keeps that sex.
 */
package com.qb.shidu.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.stub.StubServer;
import com.qb.shidu.ui.activity.CommonActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static com.qb.shidu.me.MeScreens.chooseInDialog;
import static com.qb.shidu.me.MeScreens.click;
import static com.qb.shidu.me.MeScreens.follow;
import static com.qb.shidu.me.MeScreens.started;
import static com.qb.shidu.me.MeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the profile screen changes nickname, sex, city and avatar; the cache and the Me tab follow. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Base64 bytes that are decoded and written to a file, which is handed back as the picked
     * avatar image.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Test
    public void nicknameSexCityAndAvatarReachTheServerTheCacheAndTheMeTab() throws Exception {
        StubServer server = TestSupport.server();
        String phone = MeScreens.newUser();
        TestSupport.loginAs(phone, "123456");
        ActivityController<MainActivity> main = MeScreens.startOnMeTab();
        click(main.get(), R.id.txt_edit);
        ActivityController<ProfileActivity> screen =
                Robolectric.buildActivity(ProfileActivity.class, started(main.get(), ProfileActivity.class)).setup();
        ProfileActivity profile = screen.get();

        click(profile, R.id.layout_nickname);
        CommonActivity common = follow(profile, CommonActivity.class);
        ((EditText) common.findViewById(R.id.edit_nickname)).setText("读书的猫");
        click(common, R.id.btn_save);
        TestSupport.idleUntil("the nickname", common::isFinishing);
        // The nickname is checked after a pause and resume of the profile screen, the point where
        // the test expects the screen to read the saved value again.
        screen.pause().resume();
        assertEquals("读书的猫", text(profile, R.id.txt_nickname));

        click(profile, R.id.layout_sex);
        chooseInDialog("女");
        TestSupport.idleUntil("the sex", () -> "女".equals(text(profile, R.id.txt_sex)));
        click(profile, R.id.layout_city);
        // The city is chosen in two dialogs, province then city. Each chooseInDialog reads the
        // latest dialog, so the second call sees the list opened by the first choice.
        chooseInDialog("浙江");
        chooseInDialog("杭州");
        TestSupport.idleUntil("the city", () -> "杭州".equals(text(profile, R.id.txt_city)));
        // The server stores sex as a number; choosing "女" must arrive as 2.
        assertEquals(2, server.user(phone).get("sex"));
        assertEquals("杭州", server.user(phone).get("city"));
        // each change sends the cached fields along: the new nickname stays
        assertEquals("读书的猫", server.user(phone).get("nickName"));

        click(profile, R.id.layout_avatar);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        Files.write(image.toPath(), Base64.getDecoder().decode(PNG));
        // receiveResult answers the pick intent as if a picker had returned the file's URI with
        // RESULT_OK.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The upload is done once the cached avatar holds a server path containing "/avatar/". Its
        // end must match the photo stored for the user.
        TestSupport.idleUntil("the upload", () -> ACacheUtil.getAvator() != null && ACacheUtil.getAvator().contains("/avatar/"));
        assertTrue(ACacheUtil.getAvator().endsWith((String) server.user(phone).get("photo")));

        main.pause().resume();
        TestSupport.idleUntil("the Me tab", () -> "读书的猫".equals(text(main.get(), R.id.txt_nickname)));
        // Once both are set, the Me tab's info line joins the city and the sex with " · ".
        assertEquals("杭州 · 女", text(main.get(), R.id.txt_info));
    }

    @Test
    public void aChangeAnsweredAfterTheScreenIsLeftIsKeptByTheNextChange() {
        StubServer server = TestSupport.server();
        String phone = MeScreens.newUser();
        TestSupport.loginAs(phone, "123456");
        ActivityController<ProfileActivity> first = Robolectric.buildActivity(ProfileActivity.class).setup();
        click(first.get(), R.id.layout_sex);
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick at position 1, with no view, picks the second item at once. The screen
        // is then destroyed before the looper idles, so the server's answer arrives with no screen
        // open.
        sexes.performItemClick(null, 1, 1);   // 女, and the screen is left before the answer
        first.pause().stop().destroy();
        // Only the server's record can show that this change landed, since the screen is gone.
        TestSupport.idleUntil("the sex", () -> Integer.valueOf(2).equals(server.user(phone).get("sex")));

        ProfileActivity second = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        click(second, R.id.layout_city);
        chooseInDialog("浙江");
        chooseInDialog("杭州");
        TestSupport.idleUntil("the city", () -> "杭州".equals(server.user(phone).get("city")));
        // Sex is still 2 after the second screen's update, which shows that the late answer
        // reached the cache the second screen sends from.
        assertEquals(2, server.user(phone).get("sex"));
    }
}
