/*
 * Drives the collect icon on a special's detail screen. A logged-in user taps the icon, the test
 * waits for the drawable to change, and then it reads that user's collected specials through the
 * app's own API service with the same session id. A logged-out tap must start LoginActivity and
 * leave the icon as it was. The icon is compared by the resource id its drawable was created from,
 * so the checks match the two mipmap ids exactly.
 */
package com.qb.shidu.find;

import android.os.Looper;
import android.widget.ImageView;

import com.qb.shidu.R;
import com.qb.shidu.TestSupport;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.SpecialDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Collecting a special: the icon follows the server's answer, and the collection is kept per user. */
@RunWith(RobolectricTestRunner.class)
public class SpecialCollectTest {

    @Test
    public void collectThenUncollect() {
        // The session id is kept so specials() can ask for this same user's collection after each
        // tap.
        String session = TestSupport.loginAs("13800000000", "123456").getSessionid();
        SpecialDetailActivity activity = FindScreens.openSpecial(2).get();
        assertEquals(R.mipmap.ic_special_uncollect, icon(activity));

        activity.findViewById(R.id.img_collect).performClick();
        // Polled rather than asserted at once, because the icon changes only after the collect
        // request has been answered.
        TestSupport.idleUntil("the collected icon", () -> icon(activity) == R.mipmap.ic_special_collect);
        List<SpecialBean> kept = specials(session);
        assertEquals(1, kept.size());
        assertEquals(2, kept.get(0).getSpecialDetailsId());
        // Opened again, the special shows as collected.
        assertEquals(R.mipmap.ic_special_collect, icon(FindScreens.openSpecial(2).get()));

        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife's one-click-per-frame debounce
        activity.findViewById(R.id.img_collect).performClick();
        TestSupport.idleUntil("the uncollected icon", () -> icon(activity) == R.mipmap.ic_special_uncollect);
        // Uncollecting removes the only entry, so the list for this session is empty again.
        assertEquals(0, specials(session).size());
    }

    @Test
    public void loggedOutCollectOpensLoginAndKeepsTheIcon() {
        SpecialDetailActivity activity = FindScreens.openSpecial(2).get();
        activity.findViewById(R.id.img_collect).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity in the next
        // assertion can still consume it.
        TestSupport.idleUntil("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.mipmap.ic_special_uncollect, icon(activity));
    }

    private static int icon(SpecialDetailActivity activity) {
        // getCreatedFromResId is Robolectric's record of which resource produced the drawable. An
        // ImageView whose drawable was not made from a resource would not match either mipmap id.
        return shadowOf(((ImageView) activity.findViewById(R.id.img_collect)).getDrawable()).getCreatedFromResId();
    }

    /** The user's collected specials as the Collection screen asks for them. */
    private static List<SpecialBean> specials(String session) {
        // blockingFirst waits for the first response, so the returned list reflects the server's
        // state after the tap; it asks for page 1 with page size 10.
        return ((ShiduApplication) RuntimeEnvironment.getApplication()).getAppComponent().getApiService()
                .collectSpecials(session, 1, 10).blockingFirst().getData();
    }
}
