/*
 * Builds its list once, in the constructor: one TextView per entry of the given string array,
 * placed inside the layout_popup_items container of popup_store_filter. Selection lives in each
 * item's selected state. The first entry starts selected and a tap moves the selection, then the
 * tap goes to the listener if one is set.
 */
package com.qb.shidu.ui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qb.shidu.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 书城顶部的下拉选项：一列文字，点一项回调它的序号与文字，选中的一项高亮。
 */
public abstract class StoreFilterPopup extends BasePopupWindow {

    public interface OnItemClickListener {
        void onClick(int index, String name);
    }

    private OnItemClickListener mOnItemClickListener;

    public StoreFilterPopup(Activity context, int namesRes) {
        super(context);
        final ViewGroup items = (ViewGroup) findViewById(R.id.layout_popup_items);
        // An empty array leaves the list empty; indexes reported later are 0-based positions in
        // this array.
        String[] names = context.getResources().getStringArray(namesRes);
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            final TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_popup_filter, items, false);
            item.setText(names[i]);
            item.setSelected(i == 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every other item so exactly the tapped one stays selected, even when
                    // no listener is set.
                    for (int j = 0; j < items.getChildCount(); j++) {
                        items.getChildAt(j).setSelected(items.getChildAt(j) == item);
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(index, item.getText().toString());
                    }
                }
            });
            items.addView(item);
        }
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_store_filter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
