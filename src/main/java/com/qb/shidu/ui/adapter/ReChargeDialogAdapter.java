/*
 * Builds the option rows of a chapter-purchase dialog. Each Integer item picks a row kind, and
 * convert turns that kind into a title and a price derived from the first chapter's price. Only
 * one row is highlighted at a time, tracked through lastChildView, and every click reports the
 * row's layout position to onItemSelectListener. The row at position 0 clicks itself while it is
 * being bound, so a listener must be set before the first bind.
 */
package com.qb.shidu.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.DoubleUtil;
import com.qb.shidu.myreader.greendao.entity.Chapter;

import java.util.ArrayList;

//充值item Adapter
public class ReChargeDialogAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Chapters to buy, starting at the current one. Every row except item 0 reads the price of
     * element 0, so the list must not be empty.
     */
    private ArrayList<Chapter> chapters;
    /**
     * Row view highlighted most recently. When another row is clicked, this one gets its plain
     * background and grey price back.
     */
    private View lastChildView;

    public ReChargeDialogAdapter(ArrayList<Chapter> chapters) {
        super(R.layout.item_recharge_dialog);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        this.chapters = chapters;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Integer item) {
        double price = 0;
        String title = "";

        helper.setVisible(R.id.tv_book_money, true);

        // 1 is the current chapter and 0 a custom choice whose price is hidden. 10 is the next ten
        // chapters, and any other value is the whole book, priced as that many chapters.
        switch (item){
            case 1:
                title = "购买本章";
                price = chapters.get(0).getChapterPrice();
                break;
            case 0:
                title = "自定义购买章节";
                helper.setVisible(R.id.tv_book_money, false);
                break;
            default:
                if (item == 10){
                    // Fewer than ten remaining chapters caps the count. For example, a price of
                    // 0.5 with 6 chapters gives a title for 6 chapters and 0.5 × 6 shown as
                    // "3.00".
                    if (chapters.size() >= 10){
                        title = "购买后续10章";
                        price = DoubleUtil.mul(chapters.get(0).getChapterPrice(), item);
                    }else {
                        title = "购买后续" + chapters.size()+ "章";
                        price = DoubleUtil.mul(chapters.get(0).getChapterPrice(), chapters.size());
                    }
                }else {
                    title = "购买全书";
                    price = DoubleUtil.mul(chapters.get(0).getChapterPrice(), item);
                }
                break;
        }

        // The price is always formatted with two decimals and the coupon unit, even for item 0,
        // where the view has just been hidden.
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_book_money, String.format("%.2f", price) + "书券");

        helper.getConvertView().setBackgroundResource(R.drawable.bg_recharge_dialog);

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restoring the previous row first keeps exactly one highlighted row once the new
                // one is marked below.
                if (lastChildView != null){
                    lastChildView.setBackgroundResource(R.drawable.bg_recharge_dialog);
                    TextView textView = lastChildView.findViewById(R.id.tv_book_money);
                    textView.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
                }

                helper.getConvertView().setBackgroundResource(R.mipmap.bg_recharge_dialog_select);
                TextView textView = helper.getView(R.id.tv_book_money);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorBoomRed));
                lastChildView = view;

                // The layout position is reported rather than the item value, so the caller maps
                // the position back to its own option list.
                onItemSelectListener.onItemSelect(helper.getLayoutPosition());
            }
        });

        //默认第一条
        if (helper.getLayoutPosition() == 0){
            helper.getConvertView().performClick();
        }
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener{
        void onItemSelect(int position);
    }
}
