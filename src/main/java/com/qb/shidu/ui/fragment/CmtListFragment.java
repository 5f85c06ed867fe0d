/*
 * Shows a book's header (cover, name, author, store, count) and a list of its comments, and lets
 * the user post a comment from a bottom dialog. The book arrives as a serializable "book"
 * argument; init reads it, fills the header, asks the presenter for page 1 with 10 items and then
 * sets up the recycler with a CommentListAdapter. After a post, reply, praise update or a
 * "comment_success" EventBus message, the first page is requested again. The fragment registers
 * with the default EventBus in init and unregisters in onDestroyView, so the two calls must stay
 * paired.
 */
package com.qb.shidu.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.CmtListResponse;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerCmtListComponent;
import com.qb.shidu.di.module.CmtListModule;
import com.qb.shidu.presenter.CmtListPresenter;
import com.qb.shidu.presenter.contract.CmtListContract;
import com.qb.shidu.ui.adapter.CommentListAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CmtListFragment extends BaseFragment<CmtListPresenter> implements CmtListContract.ICmtListView {
    @BindView(R.id.book_pic)
    ImageView mBookPic;
    @BindView(R.id.book_name)
    TextView mBookName;
    @BindView(R.id.book_auth_type_size)
    TextView mBookAuthTypeSize;
    @BindView(R.id.tv_comment_size)
    TextView mTvCommentSize;
    @BindView(R.id.tv_issue_comment)
    TextView mTvIssueComment;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Filled from the arguments by getData; every presenter call reads its content id.
     */
    private Book mBook;
    private CommentListAdapter mCommentListAdapter;
    /**
     * Decides whether the dialog's send button calls issueCmtReply or issueCmt; a tap on
     * tv_issue_comment sets it to false.
     */
    private boolean isReply = false;
    /**
     * Page counter read by the load-more listener, which asks for the page after it; init resets
     * it to 0.
     */
    private int currentPageNo = 0;

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_cmt_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCmtListComponent.builder()
                .appComponent(appComponent)
                .cmtListModule(new CmtListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // Once registered, recieveMsg runs for every String posted to the default bus until
        // onDestroyView unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        currentPageNo = 0;
        getData();
        if (mBook != null) {
            Glide.with(mContext)
                    .load(mBook.getBookLogo())
                    .centerCrop()
                    .into(mBookPic);
            mBookName.setText(mBook.getBookName());
            // Joins author, store name and count with two tab characters between each, e.g.
            // "A\t\tStore\t\t12".
            mBookAuthTypeSize.setText(mBook.getBookAuthor() + "\t\t" + mBook.getBookStoreName() + "\t\t" + mBook.getBookNum());
        }
        // Requests page 1 with a page size of 10; results come back through the contract's
        // cmtListSuccess callback.
        mPresenter.cmtList(mBook.getContentId(), 1, 10);
        initRecyclerView();

    }

    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBook = (Book) bundle.getSerializable("book");
        }
    }

    private void initRecyclerView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // setHasFixedSize tells RecyclerView that item changes do not resize the recycler itself,
        // so it can skip a full relayout.
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mCommentListAdapter = new CommentListAdapter();
        mRecycler.setAdapter(mCommentListAdapter);
    }


    @Override
    public void cmtListSuccess(List<CmtListResponse> result, int totalCmtNum, int curPage, int totalNum) {
    }

    /**
     * Requests the page after currentPageNo with the same page size of 10.
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {

        @Override
        public void onLoadMoreRequested() {
            mPresenter.cmtList(mBook.getContentId(), currentPageNo + 1, 10);
        }
    };

    /**
     * Each of these success callbacks reloads from page 1 so the list reflects the change.
     */
    @Override
    public void praiseUpdateSuccess() {
        mPresenter.cmtList(mBook.getContentId(), 1, 10);
    }

    @Override
    public void issueCmtSuccess() {
        mPresenter.cmtList(mBook.getContentId(), 1, 10);
        ToastUtil.showToast(mContext, "发表评论成功");

    }

    @Override
    public void issueCmtReplySuccess() {
        mPresenter.cmtList(mBook.getContentId(), 1, 10);
        ToastUtil.showToast(mContext, "发表评论成功");
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so presenter and view calls are allowed here; any
     * other tag string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveMsg(String tag) {
        if ("comment_success".equals(tag)) {
            mPresenter.cmtList(mBook.getContentId(), 1, 10);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_issue_comment)
    public void onViewClicked() {
        isReply = false;
        isseuComment(0, null);
    }

    /**
     * Builds a bottom dialog with a text field; replayId is sent as the reply comment id (0 for a
     * top-level comment) and a non-null cmtname appears as an "@ name" hint.
     */
    private void isseuComment(final int replayId, String cmtname) {
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = View.inflate(mContext, R.layout.layout_issue_comment, null);
        final EditText commentOponion = contentView.findViewById(R.id.comment_opinion);
        if (cmtname != null) {
            commentOponion.setHint("@ " + cmtname);

        }
        dialog.setContentView(contentView);
        // The inflated view has layout params only after setContentView attaches it, which is why
        // the width is set afterwards, to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        contentView.findViewById(R.id.comment_issue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String opinion = commentOponion.getText().toString();
                // Input that StringUtil rejects leaves the dialog open and sends nothing.
                if (StringUtil.isValidValue(opinion)) {
                    CommentBody commentBody = new CommentBody();
                    commentBody.setContentId(mBook.getContentId());
                    commentBody.setCommentContent(opinion);
                    commentBody.setReplyCommentId(replayId);
                    // The cached session id goes with each post.
                    commentBody.setSessionid(ACacheUtil.getSessoinid());
                    if (isReply) {
                        mPresenter.issueCmtReply(commentBody);
                    } else {
                        mPresenter.issueCmt(commentBody);
                    }
                    dialog.dismiss();
                }
            }
        });
        // The keyboard opens when the dialog shows and closes when it is dismissed, whether by the
        // send button or a touch outside.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //隐藏软键盘
                hideSoftKeyBoard(mContext);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //此处调用键盘
                showSoftKeyboard(mContext, commentOponion);

            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // Focus is requested after show so the field receives the keyboard input.
        commentOponion.requestFocus();
    }
}
