/*
 * Shows one comment at the top of a detail screen, with a paged list of its replies below it, and
 * lets the user reply to, praise or tread on the top comment or any reply. The comment arrives as
 * a serialized intent extra and is drawn into the header by convert. Its id drives every
 * fetchCommentDetail call on the injected presenter, which answers through the ICommentDetailView
 * callbacks at the end. The isReply flag and currentCommentInfo are shared between the click
 * handlers and updatePraiseTreadSuccess, so the success callback knows whether to update a reply
 * row or the header. Paging state is currentPageNo, set only when a page arrives.
 */
package com.qb.shidu.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.UmengMDUtil;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.CommentAllInfo;
import com.qb.shidu.data.bean.response.CommentInfo;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerCommentDetailComponent;
import com.qb.shidu.di.module.CommentDetailModule;
import com.qb.shidu.presenter.CommentDetailPresenter;
import com.qb.shidu.presenter.contract.CommentDetailContract;
import com.qb.shidu.ui.adapter.CommentDetailAdapter;
import com.qb.shidu.ui.widget.StarBar;
import com.qb.shidu.ui.widget.dialog.EditTextDialog;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import java.util.List;

/**
 * Description:评论详情页
 */
public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter>
        implements  BaseQuickAdapter.RequestLoadMoreListener, CommentDetailContract.ICommentDetailView {

    @BindView(R.id.txt_new_count)
    TextView txtNewCount;
    @BindView(R.id.recycler)
    RecyclerView recycler;       //列表
    /**
     * The header comment read from the intent extra; its id keys every reply fetch, and its
     * counters are changed in place after a praise, tread or reply succeeds.
     */
    CommentInfo commentInfo;      //评论信息bean
    @BindView(R.id.ll_allreply)
    LinearLayout llAllreply;
    private EditTextDialog mEditTextDialog;       //输入对话框
    /**
     * Set to true by the list listener and to false by the header listener; it holds whichever
     * target was clicked last, and updatePraiseTreadSuccess reads it to choose what to update.
     */
    private boolean isReply;          //是否操作回复列表中的评论
    /**
     * The reply row whose praise count is raised when a praise succeeds while isReply is true.
     */
    private CommentAllInfo.CommentInfoBean currentCommentInfo;    //回复评论信息
    /**
     * Defaults to 0 when the intent has no content_id extra; copied into every CommentBody and
     * every analytics event.
     */
    private int contentId;                    //内容id
    /**
     * Last page number delivered to fetchCommentDetailSuccess; load-more asks for the page after
     * it.
     */
    int currentPageNo;                        //当前页面数

    CommentDetailAdapter adapter;             //回复评论列表适配器
    /**
     * Wraps the header view layout_comment so convert can fill it with the same view-id lookups a
     * list row would use; it is created only when commentInfo is non-null.
     */
    private BaseViewHolder mBaseViewHolder;

    @Override	          //布局类型设定
    protected int getLayoutResID() {
        return R.layout.activity_comment_detail;
    }

    @Override	//依赖注入
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommentDetailComponent
                .builder()
                .appComponent(appComponent)
                .commentDetailModule(new CommentDetailModule(this))
                .build()
                .inject(this);
    }

    @Override	//初始化方法
    protected void init() {
        // Must run first, because the adapter, the header and the first fetch below all read
        // commentInfo from the intent.
        getData();
        initToolbar("评论详情");

        recycler.setFocusable(false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        recycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommentDetailAdapter(commentInfo.getUserId());
        recycler.setAdapter(adapter);
        if (commentInfo != null) {
            mBaseViewHolder = new BaseViewHolder(findViewById(R.id.layout_comment));
            convert(mBaseViewHolder, commentInfo);
        }
        // Loads page 1 with a page size of 10; the answer lands in fetchCommentDetailSuccess,
        // which also turns on load-more when more pages exist.
        mPresenter.fetchCommentDetail(commentInfo.getCommentId(), 1, 10);

        // Runs after the adapter is created, since initLister uses it.
        initLister();
    }

    private void getData() {  //获取传递的数据
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are keyed comment_info and content_id; if comment_info is absent, commentInfo
            // stays null.
            commentInfo = (CommentInfo) intent.getSerializableExtra("comment_info");
            contentId = getIntent().getIntExtra("content_id", 0);   //内容id
        }
    }

    private void initLister() {
        adapter.setItemClickListener(onCommentItemClickListener);  //添加监听
    }

    /**
     * Handles taps inside reply rows: reply opens the input dialog addressed to that row's author,
     * praise sends the given praiseType through the presenter, and tread has no action.
     */
    CommentDetailAdapter.OnCommentItemClickListener
            onCommentItemClickListener = new CommentDetailAdapter.OnCommentItemClickListener() {
        //回复单条回复列表
        @Override
        public void replyClick(final int replyId, String name, CommentAllInfo.CommentInfoBean commentInfoBean) {
            isReply = true;
            currentCommentInfo = commentInfoBean;
            // One dialog is created lazily and shared by the list and header reply paths; each use
            // resets its recipient and all three listeners, so the most recent caller's listeners
            // are the ones in force.
            if (mEditTextDialog == null) {   //弹出输入框
                mEditTextDialog = new EditTextDialog(mContext, name);
            }
            mEditTextDialog.setToName(name);  //设置接收人
            //添加回复监听
            mEditTextDialog.setOnDialogClickListener(new EditTextDialog.OnDialogClickListener() {
                @Override
                public void onClick(View v, String content) {
                    // Text that fails isValidValue is ignored and the dialog stays open.
                    if (StringUtil.isValidValue(content)) {
                        CommentBody commentBody = new CommentBody();
                        commentBody.setContentId(contentId);
                        commentBody.setCommentContent(content);
                        // The reply is addressed to the tapped row's replyId rather than to the
                        // header comment.
                        commentBody.setReplyCommentId(replyId);
                        commentBody.setSessionid(ACacheUtil.getSessoinid());
                        mPresenter.issueCmtReply(commentBody);  //新增评论
                        mEditTextDialog.dismiss();

                        //友盟统计
                        UmengMDUtil.onEventMap(mContext, "bookdetail_comment_reply", "contentId", ""+contentId);
                    }
                }
            });
            // The keyboard is hidden on dismiss and shown on show, so it follows the dialog
            // however it is closed.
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
            // Called after show(), once the dialog is on screen.
            mEditTextDialog.getRequestFocus();
        }

        @Override      //点赞单条回复列表
        public void starClick(int commentId, int praiseType, CommentAllInfo.CommentInfoBean commentInfoBean) {
            // Marks the pending praise as belonging to a list row, so the success callback updates
            // commentInfoBean and refreshes the adapter instead of the header.
            isReply = true;
            currentCommentInfo = commentInfoBean; //当前点击评论信息
            mPresenter.updatePraiseTread(ACacheUtil.getSessoinid(), commentId, praiseType);  //添加点赞
            //友盟统计
            UmengMDUtil.onEventMap(mContext, "bookdetail_comment_up", "contentId",""+contentId);
        }

        @Override      //点击踩
        public void downvoteClick(int commentId, int praiseType) {

        }
    };

    //初始化布局内部评论信息（图片、文本、点赞）
    protected void convert(BaseViewHolder helper, final CommentInfo commentInfo) {
        // Reads the count from the field this.commentInfo, not from the parameter; every call in
        // this class passes the field itself, so both are the same object.
        txtNewCount.setText("· " + this.commentInfo.getReplyCommentNumber());
        Drawable upvoteDefault = ContextCompat.getDrawable(mContext, R.mipmap.ic_upvote_default_small); //未点赞
        Drawable upvoteSelected = ContextCompat.getDrawable(mContext, R.mipmap.ic_upvote_selected_small); //已点赞
        Drawable downvoteDefault = ContextCompat.getDrawable(mContext, R.mipmap.ic_downvote_default_small);  //未踩
        Drawable downvoteSelected = ContextCompat.getDrawable(mContext, R.mipmap.ic_downvote_selected_small);  //已踩

        ImageView civLeftPic = helper.getView(R.id.comment_item_avator);
        // Falls back to the default avatar resource when the photo URL fails isValidValue, and
        // crops the image to a circle.
        Glide.with(civLeftPic.getContext())                     //获取评论者的头像
                .load(StringUtil.isValidValue(commentInfo.getUserPhoto()) ? commentInfo.getUserPhoto() : R.mipmap.ic_avatar_default)
                .bitmapTransform(new CropCircleTransformation(civLeftPic.getContext()))
                .into(civLeftPic);

        helper.setText(R.id.comment_item_username, commentInfo.getUserName())       //评论者的名字
                .setText(R.id.comment_item_content, commentInfo.getCommentContent())          //评论的内容
                .setText(R.id.comment_item_time, commentInfo.getCreateTime())                  //评论时间
                .setText(R.id.comment_item_star_size, "" + commentInfo.getCommentPraises())    //点赞数
                .setText(R.id.comment_item_downvote, "" + commentInfo.getCommentTread())     //踩数
                .setText(R.id.comment_item_reply, commentInfo.getReplyCommentNumber() == 0 ? "回复" :
                        (commentInfo.getReplyCommentNumber() >= 10000 ? "1万+" : "" + commentInfo.getReplyCommentNumber()));
        // The comment object is stored as the content view's tag.
        helper.getView(R.id.comment_item_content).setTag(commentInfo);    //添加评论的内容
        ((StarBar) helper.getView(R.id.ratingbar)).setStar(commentInfo.getStar());           //添加打分(显示)
        helper.setVisible(R.id.view_line, false); //分割线隐藏
        TextView starSizeView = helper.getView(R.id.comment_item_star_size);    //点赞显示
        //设置点赞状态
        if (commentInfo.getCommentPraised() == 0) {
            setDrawable(starSizeView, upvoteDefault);
            starSizeView.setTextColor(Color.parseColor("#FF323030"));
        } else {
            setDrawable(starSizeView, upvoteSelected);
            starSizeView.setTextColor(Color.parseColor("#FFFF3131"));
        }
        TextView downvoteView = helper.getView(R.id.comment_item_downvote);     //踩显示
        //设置踩状态
        if (commentInfo.getCommentIsTread() == 0) {
            setDrawable(downvoteView, downvoteDefault);
            downvoteView.setTextColor(Color.parseColor("#FF323030"));
        } else {
            setDrawable(downvoteView, downvoteSelected);
            downvoteView.setTextColor(Color.parseColor("#FFFF3131"));
        }
        // Registering a click listener makes a view clickable again, so on each redraw the
        // listeners are attached first and the lock below is applied after them.
        helper.getView(R.id.comment_item_reply).setOnClickListener(mOnClickEvent);        //添加单击事件
        helper.getView(R.id.comment_item_star_size).setOnClickListener(mOnClickEvent);
        helper.getView(R.id.comment_item_downvote).setOnClickListener(mOnClickEvent);
        //已点赞或已踩  设为不可点击
        if (commentInfo.getCommentPraised() == 1 || commentInfo.getCommentIsTread() == 1) {
            starSizeView.setClickable(false);
            downvoteView.setClickable(false);
        }
    }

    //封装点赞与踩的设置状态
    private void setDrawable(TextView textView, Drawable drawable) {
        // Compound drawables need explicit bounds; the drawable's minimum size is used, and the
        // icon is placed left of the count.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    //单击事件
    View.OnClickListener mOnClickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears isReply so that a praise or tread success updates the header comment.
            isReply = false;
            // As in the adapters, one's own comment takes no praise or tread from oneself.
            if (v.getId() != R.id.comment_item_reply && ACacheUtil.getUserId() == commentInfo.getUserId()) return;
            switch (v.getId()) {
                case R.id.comment_item_star_size:
                    // praiseType 1 means praise and 2 means tread, matching the two branches in
                    // updatePraiseTreadSuccess.
                    mPresenter.updatePraiseTread(ACacheUtil.getSessoinid(), commentInfo.getCommentId(), 1);
                    //友盟统计
                    UmengMDUtil.onEventMap(mContext, "bookdetail_comment_up", "contentId", ""+contentId);
                    break;
                case R.id.comment_item_downvote:  //踩按钮
                    mPresenter.updatePraiseTread(ACacheUtil.getSessoinid(), commentInfo.getCommentId(), 2);
                    //友盟统计
                    UmengMDUtil.onEventMap(mContext, "bookdetail_comment_down", "contentId", ""+contentId);
                    break;
                case R.id.comment_item_reply://点击回复
                    if (mEditTextDialog == null) {   //输入框弹出
                        mEditTextDialog = new EditTextDialog(mContext, commentInfo.getUserName());
                    }
                    // Reuses the shared dialog and readdresses it to the header comment's author.
                    mEditTextDialog.setToName(commentInfo.getUserName());  //设置接收人
                    //输入框回复监听
                    mEditTextDialog.setOnDialogClickListener(new EditTextDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(View v, String content) {
                            if (StringUtil.isValidValue(content)) {
                                CommentBody commentBody = new CommentBody();
                                commentBody.setContentId(contentId);     //内容id
                                commentBody.setCommentContent(content);  //评论内容
                                // Here the reply is addressed to the header comment's own id.
                                commentBody.setReplyCommentId(commentInfo.getCommentId());    //回复的评论id
                                commentBody.setSessionid(ACacheUtil.getSessoinid());   //sessionid
                                mPresenter.issueCmtReply(commentBody);
                                mEditTextDialog.dismiss();
                                //友盟统计
                                UmengMDUtil.onEventMap(mContext, "bookdetail_comment_reply", "contentId", ""+contentId);
                            }
                        }
                    });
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
                    mEditTextDialog.getRequestFocus();
                    break;
                default:
                    break;
            }
        }
    };

    @Override  //点赞与踩成功
    public void updatePraiseTreadSuccess(int praiseType) {
        // isReply picks the target: a list-row praise raises currentCommentInfo and redraws the
        // whole list, while a header vote raises commentInfo and redraws the header through
        // convert.
        if (isReply) {
            //点赞
            if (praiseType == 1) {
                // Only praiseType 1 changes a row; for example 5 praises become 6 and the row is
                // marked as praised.
                currentCommentInfo.setCommentPraises(currentCommentInfo.getCommentPraises() + 1);
                currentCommentInfo.setCommentPraised(1);
            }
            adapter.notifyDataSetChanged();   //回复列表变化
        } else {
            if (praiseType == 1) {  //点赞+1
                commentInfo.setCommentPraises(commentInfo.getCommentPraises() + 1);
                commentInfo.setCommentPraised(1);
            } else {
                // Any praiseType other than 1 is counted as a tread on the header.
                commentInfo.setCommentTread(commentInfo.getCommentTread() + 1);   //踩+1
                commentInfo.setCommentIsTread(1);
            }
            convert(mBaseViewHolder, commentInfo);  //首条评论信息变化
        }
    }

    @Override  //新增评论成功
    public void issueCmtReplySuccess() {
        // The header reply count is raised locally, for example from 3 to 4 in both the '· 4'
        // label and the reply label; then page 1 is refetched so the new reply appears and paging
        // restarts.
        commentInfo.setReplyCommentNumber(commentInfo.getReplyCommentNumber() + 1);   //改变评论回复信息
        convert(mBaseViewHolder, commentInfo);
        mPresenter.fetchCommentDetail(commentInfo.getCommentId(), 1, 10);  //获取评论详情信息
    }

    @Override  //请求下一页评论信息回复
    public void onLoadMoreRequested() {
        // Asks for currentPageNo + 1; for example, once page 2 has loaded this requests page 3,
        // with the same page size of 10.
        mPresenter.fetchCommentDetail(commentInfo.getCommentId(), currentPageNo + 1, 10);
    }

    @Override  //请求评论详情成功
    public void fetchCommentDetailSuccess(List<CommentAllInfo.CommentInfoBean> result, int pageNo, int totalPage) {
        if (pageNo == 1) {
            // Page 1 replaces the list, which covers both the first load and the refetch after a
            // new reply; later pages are appended.
            adapter.setNewData(result);
        } else {
            adapter.addData(result);
        }
        adapter.loadMoreComplete();
        currentPageNo = pageNo;

        // With totalPage 3, pages 1 and 2 keep load-more on and page 3 ends it; a totalPage of 0
        // or 1 ends it on the first page.
        if (pageNo >= totalPage) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
        } else {
            adapter.setOnLoadMoreListener(this);
        }

        // Visibility depends only on the page just received: an empty page hides the all-replies
        // section.
        if (result.isEmpty()) {
            llAllreply.setVisibility(View.GONE);
        } else {
            llAllreply.setVisibility(View.VISIBLE);
        }
    }


}
