package com.qb.llbx.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The second of a find-centre section's two app rows (see JdCallbackSingle).
 */
final class JdCallbackSecond extends JdCallbackSingle {

    JdCallbackSecond(FindFragMent fragment, RelativeLayout row, TextView line, ImageView icon, TextView name,
                   TextView size, TextView ms) {
        // Behaves exactly as JdCallbackSingle; the type only tells the second row apart.
        super(fragment, row, line, icon, name, size, ms);
    }
}
