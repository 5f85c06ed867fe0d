/*
 * Fragment that only inflates the book store layout.
 */
package com.qb.shidu.myreader.ui.home.bookstore;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qb.shidu.R;

public class BookStoreFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the inflater does not attach the view; the fragment manager adds the
        // returned view to the container.
        return inflater.inflate(R.layout.fragment_book_store, container, false);
    }
}
