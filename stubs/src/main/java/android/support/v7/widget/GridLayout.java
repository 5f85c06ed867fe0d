package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the support library's gridlayout-v7 GridLayout (on Google's Maven only): the
 * platform GridLayout under the support name; spec(), Spec and LayoutParams are the platform's.
 */
public class GridLayout extends android.widget.GridLayout {
    public GridLayout(Context context) {
        super(context);
    }

    /**
     * The platform constructor reads android: grid attributes, while the support library's reads
     * app: ones.
     */
    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
