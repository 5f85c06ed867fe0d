/*
 * Fragment that only inflates a fixed layout and wires nothing else.
 */
package com.qb.shidu.myreader.ui.home.bbs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qb.shidu.R;

public class BBSFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager, not the inflater, adds this view to
        // the container.
        return inflater.inflate(R.layout.fragment_bbs, container, false);
    }
}
