/*
 * Shows the user's messages on three swipeable pages: notices, replies to their comments, and
 * likes. Each page has its own RecyclerView and adapter inside a ViewPager. init builds the pages
 * and asks the presenter for page 1 of each list. Each success callback then fills or extends its
 * adapter, records the page reached, and either ends paging or attaches a listener that requests
 * the next page. currentItem holds the selected page so showTips shows the empty placeholder only
 * when the visible list is empty. Tapping a reply opens a shared text dialog that posts a reply,
 * and tapping a like opens DetailActivity.
 */
package com.qb.shidu.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.DensityUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.CommentMsgBean;
import com.qb.shidu.data.bean.response.MsgNotificationBean;
import com.qb.shidu.data.bean.response.PraiseMsgBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerMessageComponent;
import com.qb.shidu.di.module.MessageModule;
import com.qb.shidu.presenter.MessagePresenter;
import com.qb.shidu.presenter.contract.MessageContract;
import com.qb.shidu.ui.adapter.MsgCommentAdapter;
import com.qb.shidu.ui.adapter.MsgNotificationAdapter;
import com.qb.shidu.ui.adapter.MsgPraiseAdapter;
import com.qb.shidu.ui.adapter.ViewAdapter;
import com.qb.shidu.ui.widget.dialog.EditTextDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter>
        implements MessageContract.IMessageView {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The three page views in page order: 0 notices, 1 replies, 2 likes. currentItem,
     * loadMoreListener and the tab titles use the same indices.
     */
    List<View> lists;

    RecyclerView noticeView, commentView, praiseView;
    MsgNotificationAdapter msgNotificationAdapter;
    MsgCommentAdapter msgCommentAdapter;
    MsgPraiseAdapter msgPraiseAdapter;

    /**
     * Created on the first reply tap and reused afterwards. Its click, show and dismiss listeners
     * are set again on every tap, so they always refer to the position tapped last.
     */
    private EditTextDialog mEditTextDialog;
    /**
     * Starts at 0 to match the ViewPager's first page, and is updated only by onPageSelected.
     */
    int currentItem = 0;
    /**
     * Last page loaded for each list. The next load-more asks for this value plus one; for
     * example, after notice page 2 arrives, the next request is for page 3.
     */
    int notePageNo, commentPageNo, praisePageNo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_message;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.message_title));

        // Must come before the tabs are bound, because it creates the pages and sets the
        // ViewPager's adapter.
        initViewPager();

        tablayout.addTab(tablayout.newTab());
        tablayout.addTab(tablayout.newTab());
        tablayout.addTab(tablayout.newTab());

        // 绑定ViewPager
        tablayout.setupWithViewPager(viewpager);
        // Titles are set by index after setupWithViewPager, in the same order as the pages in
        // lists.
        tablayout.getTabAt(0).setText(getString(R.string.message_notice));
        tablayout.getTabAt(1).setText(getString(R.string.message_comment));
        tablayout.getTabAt(2).setText(getString(R.string.message_like));

        // 修改指示器的宽度
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tablayout);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Wraps the three lists in a ViewAdapter in page order, then requests page 1 with page size 10
     * for each list. The notice request also passes the session id from ACacheUtil.getUserInfo().
     */
    private void initViewPager() {
        initViews();

        lists = new ArrayList<>();
        lists.add(noticeView);
        lists.add(commentView);
        lists.add(praiseView);

        ViewAdapter viewAdapter = new ViewAdapter(lists);
        viewpager.setAdapter(viewAdapter);

        mPresenter.fetchNotification(1, 10, ACacheUtil.getUserInfo().getSessionid());
        mPresenter.fetchCommentsMsg(1, 10);
        mPresenter.fetchPraiseMsg(1, 10);
    }

    /**
     * Each list gets a linear layout and its own adapter. Only the reply and like lists react to
     * item child clicks, and the page-change listener is registered here too.
     */
    private void initViews() {
        noticeView = new RecyclerView(this);
        msgNotificationAdapter = new MsgNotificationAdapter();
        noticeView.setLayoutManager(new LinearLayoutManager(mContext));
        noticeView.setAdapter(msgNotificationAdapter);

        commentView = new RecyclerView(this);
        msgCommentAdapter = new MsgCommentAdapter();
        commentView.setLayoutManager(new LinearLayoutManager(mContext));
        commentView.setAdapter(msgCommentAdapter);
        commentView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // The dialog is built with the first tapped reply's name; setToName below updates
                // the name on later taps.
                if (mEditTextDialog == null) {
                    mEditTextDialog = new EditTextDialog(mContext, msgCommentAdapter.getData().get(position).getReplyName());
                }
                mEditTextDialog.setToName(msgCommentAdapter.getData().get(position).getReplyName());
                mEditTextDialog.setOnDialogClickListener(new EditTextDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View view, String inputText) {
                        // When StringUtil.isValidValue rejects the text, nothing is sent and the
                        // dialog stays open.
                        if (StringUtil.isValidValue(inputText)) {
                            CommentBody commentBody = new CommentBody();
                            commentBody.setCommentContent(inputText);
                            // The reply targets the tapped item's replyCommentId, read through the
                            // position captured by this tap's listener.
                            commentBody.setReplyCommentId(msgCommentAdapter.getData().get(position).getReplyCommentId());
                            commentBody.setSessionid(ACacheUtil.getSessoinid());

                            mPresenter.issueCmtReply(commentBody);

                            // Dismissing triggers the dismiss listener below, which hides the soft
                            // keyboard.
                            mEditTextDialog.dismiss();
                        }
                    }
                });

                // The keyboard is hidden on dismiss and shown on show, so it follows the dialog's
                // visibility.
                mEditTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mEditTextDialog.hideSoftKeyBoard(mContext);
                    }
                });
                mEditTextDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        mEditTextDialog.showSoftKeyboard(mContext);
                    }
                });

                mEditTextDialog.show();
                // Focus is requested after show so the input field is ready for typing.
                mEditTextDialog.getRequestFocus();
            }
        });


        praiseView = new RecyclerView(this);
        msgPraiseAdapter = new MsgPraiseAdapter();
        praiseView.setLayoutManager(new LinearLayoutManager(mContext));
        praiseView.setAdapter(msgPraiseAdapter);
        praiseView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The like list always passes false as the isNotify flag.
                goToDetailPage(msgPraiseAdapter.getData().get(position).getContentId(), false);
            }
        });


        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated before showTips so the placeholder reflects the newly selected page, not
                // the previous one.
                currentItem = position;

                showTips();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void goToDetailPage(int id, boolean isNotify) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("content_id", id);
        intent.putExtra("message_type", isNotify);
        startActivity(intent);
    }

    /**
     * Reaches the tab strip LinearLayout through TabLayout's private field mTabStrip by
     * reflection. It then gives each tab zero padding, equal weight and 45dp side margins, which
     * narrows each tab and the indicator drawn under it.
     */
    public void setIndicator(TabLayout tabLayout) {
        Class tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = DensityUtil.dp2px(mContext, 45);
        int right = DensityUtil.dp2px(mContext, 45);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly, so each of the three tabs gets a
            // third of the width left after margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void fetchNotificationSuccess(List<MsgNotificationBean> sysMsgBeans, int pageNo, int totalPage) {
        if (pageNo == 1) {
            // Page 1 replaces the list, as on first load; later pages are appended to what is
            // already shown.
            msgNotificationAdapter.setNewData(sysMsgBeans);
        } else {
            msgNotificationAdapter.addData(sysMsgBeans);
        }
        msgNotificationAdapter.loadMoreComplete();

        // Saved so the next load-more asks for pageNo + 1; for example, with totalPage 3 and
        // pageNo 3, paging is turned off below instead.
        notePageNo = pageNo;
        // The last page (or past it) turns paging off; otherwise the list's listener is attached
        // again.
        if (pageNo >= totalPage) {
            msgNotificationAdapter.setEnableLoadMore(false);
            msgNotificationAdapter.loadMoreEnd();
        } else {
            msgNotificationAdapter.setOnLoadMoreListener(loadMoreListener(0));
        }

        // Re-run because the item count of the visible list may have changed.
        showTips();
    }

    @Override
    public void fetchCommentsMsgSuccess(List<CommentMsgBean> commentMsgBeans, int pageNo, int totalPage) {
        if (pageNo == 1) {
            msgCommentAdapter.setNewData(commentMsgBeans);
        } else {
            msgCommentAdapter.addData(commentMsgBeans);
        }
        msgCommentAdapter.loadMoreComplete();

        commentPageNo = pageNo;
        if (pageNo >= totalPage) {
            msgCommentAdapter.setEnableLoadMore(false);
            msgCommentAdapter.loadMoreEnd();
        } else {
            msgCommentAdapter.setOnLoadMoreListener(loadMoreListener(1));
        }

        showTips();
    }

    @Override
    public void fetchPraiseMsgSuccess(List<PraiseMsgBean> praiseMsgBeans, int pageNo, int totalPage) {
        if (pageNo == 1) {
            msgPraiseAdapter.setNewData(praiseMsgBeans);
        } else {
            msgPraiseAdapter.addData(praiseMsgBeans);
        }
        msgPraiseAdapter.loadMoreComplete();

        praisePageNo = pageNo;
        if (pageNo >= totalPage) {
            msgPraiseAdapter.setEnableLoadMore(false);
            msgPraiseAdapter.loadMoreEnd();
        } else {
            msgPraiseAdapter.setOnLoadMoreListener(loadMoreListener(2));
        }

        showTips();
    }

    @Override
    public void issueCmtReplySuccess() {
        ToastUtil.showToast("回复成功");
    }

    /**
     * The placeholder depends only on the selected page. For example, with currentItem 1, empty
     * replies and loaded notices, the placeholder is still shown.
     */
    private void showTips() {
        if (((currentItem == 0) && (msgNotificationAdapter.getItemCount() == 0))
                || ((currentItem == 1) && (msgCommentAdapter.getItemCount() == 0))
                || ((currentItem == 2) && (msgPraiseAdapter.getItemCount() == 0))) {

            setTips(true);
            initTips(R.mipmap.tips_no_message, getString(R.string.message_no_tips), null);

        } else {
            setTips(false);
        }
    }

    /**
     * The listener of one tab's list (0 notices, 1 replies, 2 likes): a load-more fired by that
     * list requests its own next page, whichever tab is selected.
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener(final int item) {
        // The page fields are read when the listener fires, not when it is created, so each
        // request follows the latest page loaded.
        return new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // item is 0, 1 or 2 here, so exactly one branch runs; any other value would
                // request nothing.
                if (item == 0) {
                    mPresenter.fetchNotification(notePageNo + 1, 10, ACacheUtil.getUserInfo().getSessionid());
                }
                if (item == 1) {
                    mPresenter.fetchCommentsMsg(commentPageNo + 1, 10);
                }
                if (item == 2) {
                    mPresenter.fetchPraiseMsg(praisePageNo + 1, 10);
                }
            }
        };
    }
}
