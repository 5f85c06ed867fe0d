/*
 * Lists recharge amounts as selectable tiles and keeps a single selection by remembering the last
 * tapped tile. A tap restores the previous tile's unselected background and text colours,
 * highlights the tapped tile in white, and reports its amount to the OnItemSelectListener. Binding
 * position 0 clicks that tile programmatically, so the first amount starts selected.
 */
package com.qb.shidu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;

public class ReChargeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private View lastChildView;

    public interface OnItemSelectListener {
        void onItemSelect(int money);
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public ReChargeAdapter() {
        super(R.layout.item_recharge);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // An amount such as 50 shows as "50" and as "50书券".
        helper.setText(R.id.tv_money, item + "");
        helper.setText(R.id.tv_book_money, item + "书券");
        // Every bind first sets the unselected background, because a recycled tile may still show
        // the highlight from an earlier selection.
        helper.getView(R.id.rl_bg).setBackgroundResource(R.mipmap.bg_recharge_back);
        helper.getView(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastChildView != null) {
                    lastChildView.setBackgroundResource(R.mipmap.bg_recharge_back);
                    ((TextView) lastChildView.findViewById(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.edittext_color));
                    ((TextView) lastChildView.findViewById(R.id.tv_money_two)).setTextColor(mContext.getResources().getColor(R.color.edittext_color));
                    ((TextView) lastChildView.findViewById(R.id.tv_book_money)).setTextColor(mContext.getResources().getColor(R.color.edittext_hint_color));
                }
                helper.getView(R.id.rl_bg).setBackgroundResource(R.mipmap.bg_recharge_item);
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.white));
                ((TextView) helper.getView(R.id.tv_money_two)).setTextColor(mContext.getResources().getColor(R.color.white));
                ((TextView) helper.getView(R.id.tv_book_money)).setTextColor(mContext.getResources().getColor(R.color.white));
                // The listener is called without a null check, so it has to be set before the
                // first bind, when position 0 is clicked automatically.
                onItemSelectListener.onItemSelect(item);
                // v is the rl_bg view itself, the same view whose background is restored on the
                // next tap.
                lastChildView = v;
            }
        });
        // The auto-click runs on every bind of position 0, so rebinding that tile selects the
        // first amount again and calls the listener again.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.rl_bg).performClick();
        }
    }
}
