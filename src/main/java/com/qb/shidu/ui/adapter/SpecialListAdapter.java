/*
 * Lists special topics as cards nearly as wide as the screen. While isSelect is on, the user can
 * tick cards; ticked ids are kept in selectedIds, and each tick change notifies the listener.
 * setSelect switches the mode, empties the selection and rebinds every row, so each card shows or
 * hides its checkbox together with the others.
 */
package com.qb.shidu.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.ScreenUtils;
import com.qb.shidu.data.bean.response.SpecialBean;

import java.util.HashSet;

/**
 * Special list; in select mode each card shows a checkbox and the checked ids are kept in
 * selectedIds.
 */
public class SpecialListAdapter extends BaseQuickAdapter<SpecialBean, BaseViewHolder> {

    private int mWidth;
    private boolean isSelect = false;
    /**
     * Ids of ticked cards, keyed by getSpecialDetailsId. It is the only record of selection,
     * because checkbox state is restored from it on each bind.
     */
    private HashSet<Integer> selectedIds = new HashSet<>();
    private CollectAdapter.OnItemSelectListener onItemSelectListener;

    public SpecialListAdapter() {
        super(R.layout.item_special);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpecialBean item) {

        if (isSelect) {
            helper.getView(R.id.layout_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layout_select).setVisibility(View.GONE);
        }

        ImageView ivSpecial = helper.getView(R.id.image);
        CardView cardView = helper.getView(R.id.cv_bg);
        Glide.with(ivSpecial.getContext()).load(item.getSpecialLogo()).into(ivSpecial);
        // Taps on the image go to the adapter's item-child click listener with the view id
        // R.id.image, not to a whole-row listener.
        helper.addOnClickListener(R.id.image);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // The card spans the screen width minus 30 dp; for example, a 1080 px screen where dp2px
        // returns 90 gives 990 px. The cast requires the card's parent to be a LinearLayout.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30);
        cardView.setLayoutParams(layoutParams);

        if (isSelect) {
            CheckBox checkBox = helper.getView(R.id.checkbox);
            // Copied into a final local so the listener below keeps the id of the item bound now.
            final int specialId = item.getSpecialDetailsId();

            // A recycled row's old listener is dropped before the checked state is restored, so it
            // can't react to this change with the previous item's id.
            checkBox.setOnCheckedChangeListener(null);
            if (selectedIds.contains(item.getSpecialDetailsId())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // A HashSet ignores duplicates and missing removals, so the contains checks
                    // only skip calls that would change nothing.
                    if (isChecked) {
                        if (!selectedIds.contains(specialId)) {
                            selectedIds.add(specialId);
                        }
                    } else {
                        if (selectedIds.contains(specialId)) {
                            selectedIds.remove(specialId);
                        }
                    }

                    // Fires on every change so the caller can re-read getSelectedIds().
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect();
                    }
                }
            });
        }
    }

    public HashSet<Integer> getSelectedIds() {
        // Returns the live set, not a copy. Changes made by the caller alter the adapter's
        // selection, and the next setSelect call empties it.
        return selectedIds;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // Clearing on every mode change means that turning selection off and on again starts with
        // no ticks.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(CollectAdapter.OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect();
    }
}
