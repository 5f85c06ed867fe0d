/*
 * Lets the user pick chapters of a book they have not bought, prices the pick against the cached
 * balance, and buys it or sends them to top up. init reads the Book extra, shows the balance and
 * asks the presenter for the chapter list, which postChapterListSuccess puts into the adapter. A
 * selection arrives either from the adapter's listener or from the select-all toggle, and each
 * path replaces chapterBeans and calls showMoney, which sets total and isEnouthBuyBook. Confirming
 * either sends the comma-joined ids to purchaseChapter or opens the top-up screen.
 * purchaseChapterSuccess deducts total from the cached balance, returns the ids to the caller and
 * finishes.
 */
package com.qb.shidu.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.DoubleUtil;
import com.qb.shidu.common.util.JumpUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.ChapterBean;
import com.qb.shidu.data.bean.response.ChapterListBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerBuyBookComponent;
import com.qb.shidu.di.module.BuyBookModule;
import com.qb.shidu.presenter.BuyBookPresenter;
import com.qb.shidu.presenter.contract.BuyBookContract;
import com.qb.shidu.ui.adapter.BuyBookAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuyBookActivity extends BaseActivity<BuyBookPresenter> implements BuyBookContract.IBuyBookView {

    /**
     * Result code passed to setResult with the bought ids, so the caller can tell this result
     * apart.
     */
    public static final int BUYBOOK_RESULTCODE=100;

    @BindView(R.id.txt_activity_other)
    TextView txtActivityOther;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_chapter_title)
    TextView tvChapterTitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_confirm_buy)
    TextView tvConfirmBuy;
    @BindView(R.id.tv_yue)
    TextView tvYue;

    /**
     * Its content id keys both the chapter-list request and the purchase request.
     */
    private Book book;

    private BuyBookAdapter buyBookAdapter;

    /**
     * Current selection, replaced as a whole by the adapter listener and by select-all, and read
     * by confirm and onResume.
     */
    private ArrayList<ChapterBean> chapterBeans=new ArrayList<>();

    /**
     * Price of the current selection as set by showMoney; it is subtracted from the cached balance
     * after a successful purchase.
     */
    private Double total=0.0d;

    /**
     * Set by showMoney; decides whether confirm opens the purchase dialog or the top-up screen.
     */
    private boolean isEnouthBuyBook=true;

    /**
     * Ids sent in the latest purchase, rebuilt in the dialog and returned to the caller in the
     * result intent.
     */
    private ArrayList idList=new ArrayList();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_buybook;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBuyBookComponent
                .builder()
                .appComponent(appComponent)
                .buyBookModule(new BuyBookModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // getSerializableExtra returns null when the extra is absent, and the next line
        // dereferences book, so the caller must supply "book_info".
        book= (Book) getIntent().getSerializableExtra("book_info");
        initToolbar(book.getBookName());
        txtActivityOther.setText("全选");
        txtActivityOther.setVisibility(View.VISIBLE);
        tvYue.setText(String.format("%.2f",ACacheUtil.getMoney())+"书券");
        initViews();
        mPresenter.postChapterList(book.getContentId());
    }

    private void initViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setHasFixedSize(true);
        // Item change animations are switched off so that rows refreshed on selection changes
        // redraw without a cross-fade.
        recyclerview.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator)recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        buyBookAdapter=new BuyBookAdapter();
        recyclerview.setAdapter(buyBookAdapter);
        buyBookAdapter.setOnItemSelectListener(new BuyBookAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(List<ChapterBean> chapterBeans) {
                // The selection is copied rather than kept by reference, so this list is never the
                // same object the adapter passed in.
                BuyBookActivity.this.chapterBeans.clear();
                BuyBookActivity.this.chapterBeans.addAll(chapterBeans);
                showMoney(chapterBeans);
            }
        });
    }

    /**
     * Derives the total as the first chapter's price times the count, so it relies on all selected
     * chapters sharing one price. For example, 3 chapters at 0.50 give 1.50, and a balance of 1.20
     * then switches the button to the top-up text. With nothing selected the total is 0.
     */
    private void showMoney(List<ChapterBean> chapterBeans) {
        tvYue.setText(String.format("%.2f",ACacheUtil.getMoney())+"书券");
        tvChapterTitle.setText("已选 "+chapterBeans.size()+" 章");
        if (chapterBeans.size()>0) {
            total=DoubleUtil.mul(chapterBeans.get(0).getChapterPrice(),(double)chapterBeans.size());
        } else {
            total=0.0d;
        }
        tvTotal.setText(String.format("%.2f",total));
        if (ACacheUtil.getMoney()<total) {
            isEnouthBuyBook = false;
            tvConfirmBuy.setText("余额不足，去充值");
        } else {
            isEnouthBuyBook = true;
            tvConfirmBuy.setText("立即购买");
        }
    }

    /**
     * The select-all label works as a toggle; the confirm button buys or redirects.
     */
    @OnClick({R.id.txt_activity_other, R.id.tv_confirm_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_activity_other:
                chapterBeans.clear();
                boolean select;
                // The label decides the direction: "全选" selects everything and flips the label to
                // "取消", any other label deselects and flips it back.
                if (txtActivityOther.getText().equals("全选")) {
                    txtActivityOther.setText("取消");
                    select=true;
                } else {
                    txtActivityOther.setText("全选");
                    select=false;
                }
                // Free groups are skipped, and in paid groups only chapters with getIsBuyChapter()
                // == 0 are flagged and collected. A group's own flag changes only if it holds at
                // least one such chapter.
                for (int i = 0; i < buyBookAdapter.getItemCount(); i++) {
                    if (!buyBookAdapter.getData().get(i).isFree()) {
                        for (int j=0;j<buyBookAdapter.getData().get(i).getChaptersContentList().size();j++) {
                            if (buyBookAdapter.getData().get(i).getChaptersContentList().get(j).getIsBuyChapter()==0) {
                                buyBookAdapter.getData().get(i).setSelect(select);
                                buyBookAdapter.getData().get(i).getChaptersContentList().get(j).setSelect(select);
                                chapterBeans.add(buyBookAdapter.getData().get(i).getChaptersContentList().get(j));
                            }
                        }
                    }
                }
                buyBookAdapter.notifyDataSetChanged();
                // The loop collects chapters in both directions, so on deselect the list is
                // emptied here, after the flags have been reset.
                if (!select)
                    chapterBeans.clear();
                // Passes the new selection to the adapter so its record matches the toggle.
                buyBookAdapter.addChapterLists(chapterBeans);
                showMoney(chapterBeans);
                break;
            case R.id.tv_confirm_buy:
                // With nothing selected only a toast is shown and no request is made.
                if (chapterBeans.size()==0) {
                    ToastUtil.showToast("请选择要购买的章节");
                } else {
                    if (isEnouthBuyBook) {
                        new AlertDialog.Builder(mContext)
                                .setMessage(mContext.getString(R.string.are_you_sure_buybook))
                                .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        //购买
                                        StringBuffer stringBuffer=new StringBuffer();
                                        // Cleared on each confirm so that only this purchase's ids
                                        // are returned. Ids 11, 12 and 13 build the string
                                        // "11,12,13".
                                        idList.clear();
                                        for (int i=0;i<chapterBeans.size();i++) {
                                            stringBuffer.append(chapterBeans.get(i).getId());
                                            idList.add(chapterBeans.get(i).getId());
                                            if (i!=chapterBeans.size()-1) {
                                                stringBuffer.append(",");
                                            }
                                        }
                                        // The answer comes back through purchaseChapterSuccess.
                                        mPresenter.purchaseChapter(book.getContentId(),stringBuffer.toString(),0);
                                    }
                                }).setNegativeButton(mContext.getString(R.string.cancel),null)
                                .show();
                    } else {
                        //充点币吧
                        JumpUtil.overlay(this,BookMoneyActivity.class);
                    }
                }
                break;
        }
    }

    @Override
    public void postChapterListSuccess(List<ChapterListBean> chapterListBeans) {
        // The whole list arrives in one response, so load-more is finished and switched off at
        // once.
        buyBookAdapter.setNewData(chapterListBeans);
        buyBookAdapter.loadMoreComplete();
        buyBookAdapter.setEnableLoadMore(false);
        buyBookAdapter.loadMoreEnd();
    }

    @Override
    public void purchaseChapterSuccess(Object object) {
        // The response is read as a string: "ok" means success, and any other value is shown as
        // the message.
        if (TextUtils.equals((String)object,"ok")) {
            // The balance is updated locally rather than fetched again. A balance of 5.00 and a
            // total of 1.50 store and show 3.50.
            Double over=DoubleUtil.sub(ACacheUtil.getMoney(),total);
            ACacheUtil.putMoney(over);
            tvYue.setText(String.format("%.2f",over)+"书券");
            ToastUtil.showToast("购买章节成功");
            Intent intent=new Intent();
            intent.putIntegerArrayListExtra("chapterbeans",idList);
            setResult(BUYBOOK_RESULTCODE,intent);
            finish();
        } else {
            ToastUtil.showToast((String)object);
        }
    }

    @Override
    protected void onResume() {
        //充值回来。判断余额
        showMoney(chapterBeans);
        super.onResume();
    }
}
