/*
 * Runs the comment screen for one book. init reads the book's extras, builds two comment lists
 * that share one click listener, and requests the featured comments plus the first page of newest
 * comments. A review goes through a popup that is built on first use and, once accepted, raises
 * the local count and reloads page one. Praise, tread and reply clicks store the touched comment
 * in currentCommentInfo before calling the presenter, and the success callbacks edit that stored
 * object and redraw both lists.
 */
package com.qb.shidu.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.common.util.UmengMDUtil;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.CommentInfo;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerCommentsComponent;
import com.qb.shidu.di.module.CommentsModule;
import com.qb.shidu.presenter.CommentsPresenter;
import com.qb.shidu.presenter.contract.CommentsContract;
import com.qb.shidu.ui.adapter.CommentListAdapter;
import com.qb.shidu.ui.view.CommentEditPopup;
import com.qb.shidu.ui.widget.dialog.EditTextDialog;

import java.util.List;

/**
 * 全部评论：精彩评论、最新评论（分页），写书评（每本书一次），评论的赞/踩与回复。
 * Extras from DetailActivity: content_id, IMG_ (cover), iscomment, commented_count, book_info.
 */
public class CommentsActivity extends BaseActivity<CommentsPresenter>
        implements CommentsContract.ICommentsView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Size of each page of newest comments, used for the first request, for each load-more and for
     * the reload after posting.
     */
    private static final int PAGE_SIZE = 10;

    private TextView txtCommentCount;
    private TextView txtGoodTitle;
    private CommentListAdapter goodAdapter;
    private CommentListAdapter newAdapter;
    private CommentEditPopup popup;
    private EditTextDialog mEditTextDialog;

    private int contentId;
    private String bookLogo;
    /**
     * Starts from the iscomment extra and turns true after a review posts, which blocks further
     * reviews from this screen.
     */
    private boolean isCommented;
    /**
     * The shown count; it is raised by one locally after a review posts and is not fetched again.
     */
    private int commentedCount;
    private Book book;
    /**
     * The last page of newest comments that arrived, taken from the callback's pageNo; load-more
     * asks for the page after it.
     */
    private int currentPageNo;
    /** The comment last praised, treaded or replied to; the success callbacks update it. */
    private CommentInfo currentCommentInfo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comments;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommentsComponent.builder()
                .appComponent(appComponent)
                .commentsModule(new CommentsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // content_id falls back to -1 when absent, and that value is then sent with every request.
        contentId = intent.getIntExtra("content_id", -1);
        bookLogo = intent.getStringExtra("IMG_");
        isCommented = intent.getBooleanExtra("iscomment", false);
        commentedCount = intent.getIntExtra("commented_count", 0);
        // book_info must be present, because the book name is read from it just below and again
        // when the review popup is built.
        book = (Book) intent.getSerializableExtra("book_info");

        initToolbar(getString(R.string.comments_title));
        Glide.with(this).load(bookLogo).centerCrop().into((ImageView) findViewById(R.id.img_book));
        ((TextView) findViewById(R.id.txt_book_name)).setText(book.getBookName());
        txtCommentCount = findViewById(R.id.txt_comment_count);
        txtGoodTitle = findViewById(R.id.txt_good_title);
        showCount();
        findViewById(R.id.txt_write_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                writeComment();
            }
        });

        // Both lists get the same itemClickListener; that field is set at construction, so it
        // already exists when init reads it.
        goodAdapter = initList(R.id.recycler_good);
        newAdapter = initList(R.id.recycler_new);

        // Featured comments load in one unpaged request, while newest comments start at page 1.
        mPresenter.fetchCommentsAmazing(contentId);
        mPresenter.fetchCommentsNew(contentId, 1, PAGE_SIZE);
    }

    private CommentListAdapter initList(int recyclerId) {
        RecyclerView recycler = findViewById(recyclerId);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setNestedScrollingEnabled(false);
        CommentListAdapter adapter = new CommentListAdapter();
        adapter.initContentId(contentId);
        adapter.setItemClickListener(itemClickListener);
        recycler.setAdapter(adapter);
        return adapter;
    }

    private void showCount() {
        txtCommentCount.setText(commentedCount + "条评论");
    }

    /** One review per book: a second one is refused here, as on the detail page. */
    private void writeComment() {
        if (isCommented) {
            ToastUtil.showToast("您已发表过意见啦");
            return;
        }
        // The popup's image, name and commit action are set only once, and later opens reuse them.
        if (popup == null) {
            popup = new CommentEditPopup(this);
            popup.setImage(bookLogo);
            popup.setBookName(book.getBookName());
            popup.setCommitEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the text and the star rating at tap time; the popup stays open until
                    // sendCommentSuccess dismisses it.
                    mPresenter.sendComment(contentId, popup.getContent(), popup.getStar());
                    UmengMDUtil.onEventMap(mContext, "bookdetail_comment", "contentId", contentId + "");
                }
            });
        }
        popup.showPopupWindow();
    }

    private final CommentListAdapter.OnCommentItemClickListener itemClickListener =
            new CommentListAdapter.OnCommentItemClickListener() {
        @Override
        public void replyClick(final int commentId, String nickName, CommentInfo item) {
            // Remembered so that issueCmtReplySuccess raises this comment's reply count.
            currentCommentInfo = item;
            // The dialog is made once with the first name and is pointed at the new name with
            // setToName on later replies.
            if (mEditTextDialog == null) mEditTextDialog = new EditTextDialog(mContext, nickName);
            mEditTextDialog.setToName(nickName);
            // The listener is replaced on each reply, so the captured commentId is the one just
            // tapped: replying to comment 7 and then to comment 9 sends 9 the second time.
            mEditTextDialog.setOnDialogClickListener(new EditTextDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view, String content) {
                    // Content that StringUtil.isValidValue rejects sends nothing and leaves the
                    // dialog open.
                    if (!StringUtil.isValidValue(content)) return;
                    CommentBody body = new CommentBody();
                    body.setContentId(contentId);
                    body.setCommentContent(content);
                    body.setReplyCommentId(commentId);
                    body.setSessionid(ACacheUtil.getSessoinid());
                    mPresenter.issueCmtReply(body);
                    mEditTextDialog.dismiss();
                    UmengMDUtil.onEventMap(mContext, "bookdetail_comment_reply", "contentId", contentId + "");
                }
            });
            mEditTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Hides the keyboard whenever the dialog closes, whether after sending or not.
                    mEditTextDialog.hideSoftKeyBoard(mContext);
                }
            });
            mEditTextDialog.show();
            mEditTextDialog.getRequestFocus();
        }

        // Praise and tread make the same presenter call with the status given by the adapter; only
        // the analytics event name differs.
        @Override
        public void starClick(int commentId, int status, CommentInfo item) {
            currentCommentInfo = item;
            mPresenter.updatePraiseTread(ACacheUtil.getSessoinid(), commentId, status);
            UmengMDUtil.onEventMap(mContext, "bookdetail_comment_up", "contentId", contentId + "");
        }

        @Override
        public void downvoteClick(int commentId, int status, CommentInfo item) {
            currentCommentInfo = item;
            mPresenter.updatePraiseTread(ACacheUtil.getSessoinid(), commentId, status);
            UmengMDUtil.onEventMap(mContext, "bookdetail_comment_down", "contentId", contentId + "");
        }
    };

    @Override
    public void fetchCommentsAmazingSuccess(List<CommentInfo> list) {
        goodAdapter.setNewData(list);
        txtGoodTitle.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void fetchCommentsNewSuccess(List<CommentInfo> list, int pageNo, int pages) {
        // Page 1 replaces the rows, which is how the reload after posting starts over; later pages
        // append.
        if (pageNo == 1) {
            newAdapter.setNewData(list);
        } else {
            newAdapter.addData(list);
        }
        newAdapter.loadMoreComplete();
        currentPageNo = pageNo;
        // Paging stops once the loaded page reaches the total: with 3 pages, page 3 ends it, and a
        // result reporting 0 pages ends it at page 1.
        if (pageNo >= pages) {
            newAdapter.setEnableLoadMore(false);
            newAdapter.loadMoreEnd();
        } else {
            newAdapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.fetchCommentsNew(contentId, currentPageNo + 1, PAGE_SIZE);
    }

    @Override
    public void sendCommentSuccess() {
        // The count is raised locally, so 12 becomes 13, without asking the server again.
        isCommented = true;
        popup.dismiss();
        commentedCount++;
        showCount();
        mPresenter.fetchCommentsNew(contentId, 1, PAGE_SIZE);
    }

    /** Like the detail page: the count of the remembered comment changes locally. */
    @Override
    public void updatePraiseTreadSuccess(int op) {
        // op 1 adds a praise and marks the comment praised; any other value adds a tread and marks
        // it treaded.
        if (op == 1) {
            currentCommentInfo.setCommentPraises(currentCommentInfo.getCommentPraises() + 1);
            currentCommentInfo.setCommentPraised(1);
        } else {
            currentCommentInfo.setCommentTread(currentCommentInfo.getCommentTread() + 1);
            currentCommentInfo.setCommentIsTread(1);
        }
        // Both lists are redrawn, since the code does not record which list holds the touched
        // comment.
        goodAdapter.notifyDataSetChanged();
        newAdapter.notifyDataSetChanged();
    }

    @Override
    public void issueCmtReplySuccess() {
        currentCommentInfo.setReplyCommentNumber(currentCommentInfo.getReplyCommentNumber() + 1);
        goodAdapter.notifyDataSetChanged();
        newAdapter.notifyDataSetChanged();
    }
}
