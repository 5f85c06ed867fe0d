/*
 * Renders the app's main screen to a PNG for viewing outside the tests: native graphics mode lets
 * View.draw produce real pixels, and the fixed screen qualifier gives the window a known size.
 */
package com.qb.shidu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qb.shidu.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a test: the README's start command. Starts the stand-in server and the app from its launcher
 * activity, waits for the main screen, then writes it to target/screens/&lt;tab&gt;.png and prints the
 * visible texts. -Dtab=rb_store (a tab's id) picks another tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowScreen {

    @Test
    public void show() throws Exception {
        TestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil("the main screen", () -> activity.findViewById(R.id.fl_splash).getVisibility() == View.GONE);
        String tab = System.getProperty("tab", "rb_recom");
        // The -Dtab value is looked up as an id name in the app's package, so any tab id from the
        // layout works, and the click switches tabs as a tap would.
        activity.findViewById(activity.getResources().getIdentifier(tab, "id", activity.getPackageName())).performClick();
        // A fixed 1.5 s of wall time gives the tab's requests time to answer; idleUntil advances
        // the looper clock 50 ms per pass around a 10 ms sleep, so the app sees more elapsed time
        // than that.
        long until = System.currentTimeMillis() + 1500;
        TestSupport.idleUntil("the tab to load", () -> System.currentTimeMillis() > until);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + tab + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        TestSupport.visibleTexts(root, texts);
        System.out.println("Screen written to " + file.getAbsolutePath());
        System.out.println("Visible texts: " + texts);
    }
}
