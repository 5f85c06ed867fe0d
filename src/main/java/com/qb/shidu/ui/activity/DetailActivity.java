/*
 * Shows one book's detail page: the content id comes from the launching intent, `DetailPresenter`
 * is asked for the details, and `detailSuccess` fills the video, book info, scores, comments,
 * recommendations, audio pages and the user's praise, collect and comment state. Taps on collect,
 * praise, comment, reply and comment votes go to the presenter. Its success callbacks then flip
 * the local flags and redraw the affected views. `bundleBook` exists only after a detail response,
 * so actions that need it do nothing before then. Details are requested again on every `onResume`,
 * after a sent comment and on a "login_success" event. Starting the video stops the audio pages,
 * and starting audio pauses the video.
 */
package com.qb.shidu.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.JumpUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.common.util.UmengMDUtil;
import com.qb.shidu.data.bean.VideoInfo;
import com.qb.shidu.data.bean.other.ShareEntity;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.CommentInfo;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.data.bean.response.RecommendInfo;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerDetailComponent;
import com.qb.shidu.di.module.DetailModule;
import com.qb.shidu.myreader.ui.read.ReadActivity;
import com.qb.shidu.presenter.DetailPresenter;
import com.qb.shidu.presenter.contract.DetailContract;
import com.qb.shidu.ui.adapter.CommentListAdapter;
import com.qb.shidu.ui.adapter.DetailPlatformAdapter;
import com.qb.shidu.ui.adapter.DetailRecomLinkedAdapter;
import com.qb.shidu.ui.adapter.ViewPagerAdapter;
import com.qb.shidu.ui.fragment.CmtListFragment;
import com.qb.shidu.ui.fragment.DetailAudioFragment;
import com.qb.shidu.ui.item.SpaceItemDecoration;
import com.qb.shidu.ui.view.CommentEditPopup;
import com.qb.shidu.ui.view.ScorePercentView;
import com.qb.shidu.ui.view.ScoreView;
import com.qb.shidu.ui.view.TagView;
import com.qb.shidu.ui.widget.AnsonScrollView;
import com.qb.shidu.ui.widget.ExpandableTextView;
import com.qb.shidu.ui.widget.dialog.EditTextDialog;
import com.qb.shidu.ui.widget.dialog.ShareReadDialog;
import com.qb.shidu.ui.widget.video.JZVideoPlayerMine;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:书籍详情页
 */

public class DetailActivity extends BaseActivity<DetailPresenter> implements DetailContract.IDetailView {

    @BindView(R.id.img_activity_back)
    ImageView imgActivityBack;
    @BindView(R.id.img_activity_share)
    ImageView imgActivityShare;
    @BindView(R.id.top_score_view)
    ScoreView topScoreView;
    @BindView(R.id.player)
    JZVideoPlayerMine mPlay;
    @BindView(R.id.book_rect_pic)
    ImageView mBookRectPic;
    @BindView(R.id.book_name)
    TextView mBookName;
    @BindView(R.id.book_auth_type_size)
    TextView mBookAuthTypeSize;
    @BindView(R.id.expandable_text)
    ExpandableTextView mExpandableTextView;
    @BindView(R.id.book_tagview)
    TagView bookTagView;
    @BindView(R.id.tv_change_date)
    TextView tvChangeDate;
    @BindView(R.id.boom_score_view)
    ScoreView boomScoreView;
    @BindView(R.id.score_1)
    ScorePercentView score1;
    @BindView(R.id.score_2)
    ScorePercentView score2;
    @BindView(R.id.score_3)
    ScorePercentView score3;
    @BindView(R.id.score_4)
    ScorePercentView score4;
    @BindView(R.id.score_5)
    ScorePercentView score5;
    @BindView(R.id.recycler_recom)
    RecyclerView recyclerRecom;
    @BindView(R.id.layout_lang)
    RadioGroup layoutLang;
    @BindView(R.id.tv_detail_star)
    TextView mTvDetailStar;
    @BindView(R.id.tv_detail_collect)
    TextView mTvDetailCollect;
    @BindView(R.id.tv_detail_comment)
    TextView mTvDetailComment;
    @BindView(R.id.txt_comment_total)
    TextView txtCommentTotal;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.tv_boombar_addbook)
    TextView tvBoombarAddbook;
    @BindView(R.id.tv_boombar_readbook)
    TextView tvBoombarReadbook;
    @BindView(R.id.layout_detail_boombar)
    LinearLayout layoutDetailBoombar;
    @BindView(R.id.recycler_platform)
    RecyclerView recyclerPlatform;
    @BindView(R.id.vp_detailaudio)
    ViewPager vpDetailAudio;
    @BindView(R.id.txt_go_comment)
    TextView mTxtGoComment;
    @BindView(R.id.ll_no_comment_show)
    LinearLayout llNoCommentShow;
    @BindView(R.id.id_source_textview)
    TextView idSourceTextview;
    @BindView(R.id.txt_go_comment_other)
    TextView txtGoCommentOther;
    @BindView(R.id.tv_boombar_buybook)
    TextView tvBoombarBuybook;
    @BindView(R.id.scrollview)
    AnsonScrollView scrollView;

    /**
     * Audio pages, one per language and at most three, built once by `setAudioItems`. Once this is
     * non-null, later detail reloads leave the pages as they are. The playback loops cast each
     * entry to `DetailAudioFragment`.
     */
    private List<Fragment> fragmentList;
    private ViewPagerAdapter adapter;
    private FragmentManager fragmentManager;

    private DetailPlatformAdapter detailPlatformAdapter;
    private CommentListAdapter commentListAdapter;
    private DetailRecomLinkedAdapter detailRecomLinkedAdapter;

    /**
     * Is -1 when the intent has no "content_id" extra, and is replaced by the id passed to
     * `detailSuccess`.
     */
    private int mContentId; //书籍id
    /**
     * Whether the current user has praised the book. It is set from the response's user info and
     * flipped only by `updateStarState` after the server confirms.
     */
    private boolean isStar;
    /**
     * Index 0 holds the unselected icon and index 1 the selected icon, both loaded in `init`; the
     * praise label shows one of them according to `isStar`.
     */
    private Drawable[] stars = new Drawable[2];

    /**
     * Whether the book is on the user's shelf. It flips only in `updateSuccess`, never at tap
     * time, so the UI follows the server's answer.
     */
    private boolean isCollect;
    private Drawable[] collects = new Drawable[2];

    /**
     * Becomes true when the user info reports a comment or after `sendCommentSuccess`. While true,
     * the comment entries show a toast instead of opening the editor.
     */
    private boolean isCommented = false;
    /**
     * Taken from the response's reply count and overwritten by "comment_update" events.
     */
    private int commentCount = 0;

    private VideoInfo videoInfo;
    private CommentEditPopup popup;
    private EditTextDialog mEditTextDialog;

    /**
     * Snapshot of the book built by `setBookInfo`; it is rebuilt on each response that carries
     * content info. It is passed to the read, buy and comments pages and feeds the share and
     * comment editors.
     */
    private Book bundleBook;
    /**
     * Opaque ids from the detail response, sent back with each "change batch" request for new
     * recommendations.
     */
    private String detailIds;


    private CmtListFragment mCmtListFragment;

    /**
     * Base URL of the content from the detail response. Sharing appends the id, so a base "U" and
     * id 12 give "U?contentId=12".
     */
    private String shareLink;
    /**
     * Set from the "message_type" intent extra. `detailSuccess` consumes it once to open the
     * comment editor.
     */
    private boolean isFromComment = false;
    private String bookSummary;

    private NetworkChangeReceiver networkChangeReceiver;

    /**
     * Index of the shown audio page. The pager and radio listeners keep it in step, and
     * `playAudio` uses it to spare that page when stopping the others.
     */
    private int currentPos = 0;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_detail;
    }

    /**
     * Builds the Dagger component with a module wrapping this view and injects the presenter that
     * every `mPresenter` call uses.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDetailComponent.builder().appComponent(appComponent)
                .detailModule(new DetailModule(this))
                .build().inject(this);
    }

    /**
     * `getData` runs first because both the detail request and the comment adapter need
     * `mContentId`.
     */
    @Override
    protected void init() {
        getData();
        mPresenter.detail(mContentId);

        if (videoInfo == null) videoInfo = new VideoInfo();
        if (mCmtListFragment == null) mCmtListFragment = new CmtListFragment();

        initRecyclerView();

        imgActivityShare.setVisibility(View.VISIBLE);

        // Both icon pairs are loaded here because `setUserInfo` and `updateStarState` index into
        // `stars` and `collects`.
        Drawable star_default = ContextCompat.getDrawable(mContext, R.mipmap.ic_zan_default_small);
        Drawable star_select = ContextCompat.getDrawable(mContext, R.mipmap.ic_zan_select_small);

        stars[0] = star_default;
        stars[1] = star_select;

        Drawable collect_default = ContextCompat.getDrawable(mContext, R.mipmap.ic_collect_default_small);
        Drawable collect_selected = ContextCompat.getDrawable(mContext, R.mipmap.ic_collect_selected_small);

        collects[0] = collect_default;
        collects[1] = collect_selected;

        // Replaces the start button's listener: it first does the player's own click, then stops
        // every audio page so that video and audio never play together.
        mPlay.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlay.onClick(v);
                if (fragmentList != null) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        DetailAudioFragment fragment = (DetailAudioFragment) fragmentList.get(i);
                        fragment.setAudioPlayerState(false);
                    }
                }
            }
        });
    }

    /**
     * Sets up three lists: a horizontal platform row, a vertical comment list and a 4-column
     * recommendation grid. It also wires the comment and recommendation item clicks.
     */
    private void initRecyclerView() {
        recyclerPlatform.setFocusable(false);
        LinearLayoutManager platformLayoutManager = new LinearLayoutManager(this);
        platformLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerPlatform.setLayoutManager(platformLayoutManager);
        recyclerPlatform.setHasFixedSize(true);
        recyclerPlatform.setItemAnimator(new DefaultItemAnimator());
        detailPlatformAdapter = new DetailPlatformAdapter();
        recyclerPlatform.setAdapter(detailPlatformAdapter);

        recyclerComment.setFocusable(false);
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.setHasFixedSize(true);
        recyclerComment.setItemAnimator(new DefaultItemAnimator());
        commentListAdapter = new CommentListAdapter();
        recyclerComment.setAdapter(commentListAdapter);
        commentListAdapter.initContentId(mContentId);

        recyclerRecom.setFocusable(false);
        recyclerRecom.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerRecom.setHasFixedSize(true);
        recyclerRecom.setItemAnimator(new DefaultItemAnimator());
        detailRecomLinkedAdapter = new DetailRecomLinkedAdapter();
        recyclerRecom.addItemDecoration(new SpaceItemDecoration(
                SpaceItemDecoration.getItemSpace(mContext, 75, 4, 5),
                1));
        recyclerRecom.setAdapter(detailRecomLinkedAdapter);

        // Each comment callback stores the touched `CommentInfo` in `currentCommentInfo` before
        // calling the presenter. The matching success callback then updates that same item.
        commentListAdapter.setItemClickListener(new CommentListAdapter.OnCommentItemClickListener() {
            @Override
            public void replyClick(final int replyId, String userName, CommentInfo commentInfo) {
                currentCommentInfo = commentInfo;
                // The dialog is created once with the first target name. Later replies only change
                // the name through `setToName`. The listeners are installed again on each reply so
                // that the send click captures the current `replyId`.
                if (mEditTextDialog == null) mEditTextDialog = new EditTextDialog(mContext, userName);
                mEditTextDialog.setToName(userName);
                mEditTextDialog.setOnDialogClickListener(new EditTextDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(View view, String content) {

                        // Invalid content is ignored and the dialog stays open.
                        if (!StringUtil.isValidValue(content)) return;

                        CommentBody body = new CommentBody();
                        body.setContentId(bundleBook.getContentId());
                        body.setCommentContent(content);
                        body.setReplyCommentId(replyId);
                        body.setSessionid(ACacheUtil.getSessoinid());

                        mPresenter.issueCmtReply(body);
                        mEditTextDialog.dismiss();

                        UmengMDUtil.onEventMap(mContext, "bookdetail_comment_reply", "contentId", mContentId + "");
                    }
                });

                mEditTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mEditTextDialog.hideSoftKeyBoard(mContext);
                    }
                });

                // The show listener opens the soft keyboard and the dismiss listener above hides
                // it, so the keyboard lives exactly as long as the dialog.
                mEditTextDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        mEditTextDialog.showSoftKeyboard(mContext);
                    }
                });

                mEditTextDialog.show();
                mEditTextDialog.getRequestFocus();
            }

            // Up-vote and down-vote send the same request and differ only in `state`;
            // `updatePraiseTreadSuccess` decides by that value which counter to raise.
            @Override
            public void starClick(int id, int state, CommentInfo commentInfo) {
                currentCommentInfo = commentInfo;
                mPresenter.updatePraiseTread(ACacheUtil.getSessoinid(), id, state);
                UmengMDUtil.onEventMap(mContext, "bookdetail_comment_up", "contentId", mContentId + "");
            }

            @Override
            public void downvoteClick(int id, int state, CommentInfo commentInfo) {
                currentCommentInfo = commentInfo;
                mPresenter.updatePraiseTread(ACacheUtil.getSessoinid(), id, state);
                UmengMDUtil.onEventMap(mContext, "bookdetail_comment_down", "contentId", mContentId + "");
            }
        });

        // A recommendation opens another `DetailActivity` on top of this one.
        detailRecomLinkedAdapter.setOnItemClickListener(new DetailRecomLinkedAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecommendInfo recommendInfo) {
                goToDetailPage(recommendInfo.getContentId());
            }
        });
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "content_id" extra gives -1, which is still sent to the presenter as is.
            mContentId = intent.getIntExtra("content_id", -1);
            isFromComment = intent.getBooleanExtra("message_type", false);

            UmengMDUtil.onEventMap(mContext, "bookdetail_invite", "contentId", mContentId + "");
        }
    }


    /**
     * One handler for all tappable views on the page; it dispatches on the view id.
     */
    @OnClick({R.id.img_activity_back, R.id.tv_change_date, R.id.img_activity_share, R.id.tv_boombar_addbook,
            R.id.tv_boombar_readbook, R.id.tv_boombar_buybook, R.id.tv_detail_star, R.id.tv_detail_collect, R.id.tv_detail_comment, R.id.txt_go_comment,
            R.id.txt_go_comment_other, R.id.txt_comment_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_activity_back:
                DetailActivity.this.onBackPressed();
                break;
            case R.id.tv_detail_comment:
            case R.id.txt_go_comment:
            case R.id.txt_go_comment_other:
                // Until the details have arrived (bundleBook is null) these taps do nothing.
                if (bundleBook == null) break;
                if (!isCommented) {
                    initPop();
                    popup.showPopupWindow();
                } else {
                    ToastUtil.showToast("您已发表过意见啦");
                }
                break;
            case R.id.tv_detail_collect:
                // Sends the opposite of the current state as the wanted state. `isCollect` itself
                // changes only when `updateSuccess` confirms. The analytics event is sent only
                // when adding.
                mPresenter.update("updateCollection", mContentId, isCollect ? false : true);

                if (!isCollect) {
                    UmengMDUtil.onEventMap(mContext, "bookdetail_collect", "contentId", mContentId + "");
                }
                break;
            case R.id.tv_detail_star:
                // Only an un-praised book sends a request, so tapping an already praised book does
                // nothing here.
                if (!isStar) {
                    mPresenter.update("updatePraise", mContentId, isStar ? false : true);
                    UmengMDUtil.onEventMap(mContext, "bookdetail_up", "contentId", mContentId + "");
                }
                break;
            case R.id.txt_comment_total:
                if (bundleBook == null) break;
                // Hands the comments page the id, cover, whether the user has commented, the total
                // reply count and the book snapshot.
                Intent intent = new Intent(this, CommentsActivity.class);
                intent.putExtra("content_id", mContentId);
                intent.putExtra("IMG_", bundleBook.getBookLogo());
                intent.putExtra("iscomment", isCommented);
                intent.putExtra("commented_count", count);
                intent.putExtra("book_info", bundleBook);
                startActivity(intent);
                break;
            // Asks for another batch of recommendations; `recommendSuccess` replaces the grid.
            case R.id.tv_change_date:
                mPresenter.recommend(mContentId, detailIds);
                break;
            case R.id.img_activity_share:
                if (bundleBook == null) break;
                // `shareLink` and `bookSummary` are set by the same detail response that built
                // `bundleBook`, so both are present once this null check passes.
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setActivity(this);
                shareEntity.setImgUrl(bundleBook.getBookLogo());
                shareEntity.setLinkUrl(shareLink + "?contentId=" + mContentId);
                shareEntity.setTitle(bundleBook.getBookName());
                shareEntity.setContent(bookSummary);
                new ShareReadDialog(mContext, shareEntity, R.style.showDialog).showDialog();
                break;
            case R.id.tv_boombar_addbook:
                // Same request as the collect button. While collected, `updateCollectState` keeps
                // this button disabled.
                mPresenter.update("updateCollection", mContentId, isCollect ? false : true);
                if (!isCollect) {
                    UmengMDUtil.onEventMap(mContext, "bookdetail_collect", "contentId", mContentId + "");
                }
                break;
            case R.id.tv_boombar_readbook:
                if (bundleBook == null) break;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_info", bundleBook);
                JumpUtil.overlay(this, ReadActivity.class, bundle);
                break;
            case R.id.tv_boombar_buybook:
                if (bundleBook == null) break;
                // The buy page opens only when `JumpUtil.isLogin` returns true; otherwise the tap
                // does nothing here.
                if (JumpUtil.isLogin(mContext)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("book_info", bundleBook);
                    JumpUtil.overlay(this, BuyBookActivity.class, bundle1);
                }
                break;
            default:
                break;
        }
    }


    public boolean playAudio() {
        boolean isClick = false;
        // Audio is started only when the video player is not preparing. The video is then paused
        // and every page except the current one is stopped. The return value tells the caller
        // whether this happened.
        if (mPlay.currentState != JZVideoPlayerMine.CURRENT_STATE_PREPARING) {
            JZVideoPlayer.goOnPlayOnPause();
            if (fragmentList != null) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (i != currentPos) {
                        DetailAudioFragment fragment = (DetailAudioFragment) fragmentList.get(i);
                        fragment.setAudioPlayerState(false);
                    }
                }
            }

            isClick = true;
        }

        return isClick;
    }


    /**
     * Each call starts a new page instance with only the content id, so detail pages stack as the
     * user follows recommendations.
     */
    private void goToDetailPage(int contentId) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("content_id", contentId);
        startActivity(intent);
    }

    /**
     * Builds the popup once, using the cover and title from `bundleBook` at the first open; later
     * detail reloads do not change it. The commit click sends the text and star rating. The popup
     * is closed in `sendCommentSuccess`, not here.
     */
    private void initPop() {
        if (popup == null) {
            popup = new CommentEditPopup(this);
            popup.setImage(bundleBook.getBookLogo());
            popup.setBookName(bundleBook.getBookName());
            popup.setCommitEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.sendComment(mContentId, popup.getContent(), popup.getStar());
                    UmengMDUtil.onEventMap(mContext, "bookdetail_comment", "contentId", mContentId + "");
                }
            });
        }
    }

    private int count;

    /**
     * Applies a detail response. `shareLink` is set before `setBookInfo` because that method
     * copies it into `bundleBook`. `setBookInfo` must run before `setUserInfo`, which writes the
     * collected flag into `bundleBook`.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void detailSuccess(int contentId, DetailResponse response) {

        // Each response, including reloads from `onResume`, returns the page to the top.
        scrollView.scrollTo(0, 0);

        mContentId = contentId;

        if (response != null) {
            detailIds = response.getDetailIds();
            shareLink = response.getContentInfo().getUrl();
            setVideoInfo(response.getContentInfo());
            setBookInfo(response);
            setScoreInfo(response);
            updateToComment(response);
            setAudioItems(response);
            setUserInfo(response.getUserInfo());

            detailPlatformAdapter.setNewData(response.getOnlinePlatform());
            detailRecomLinkedAdapter.setNewData(response.getRecommendList());

            commentListAdapter.setNewData(response.getCommentInfo());

            // Auto-starts a shown video that is not already playing. It resets the progress, then
            // clicks start after 1000 ms. The click goes through the start-button listener from
            // `init`, which also stops the audio pages.
            if (mPlay.getVisibility() == (View.VISIBLE) && mPlay.currentState != JZVideoPlayerMine.CURRENT_STATE_PLAYING) {
                mPlay.resetProgressAndTime();
                mPlay.startButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page may have closed (views unbound) within that second.
                        if (mPlay != null)
                        mPlay.startButton.performClick();
                    }
                }, 1000);
            }
        }

        // The flag is cleared before the click, so later reloads do not reopen the editor. The
        // click runs `onViewClicked`, which still checks `bundleBook` and `isCommented`.
        if (isFromComment) {
            isFromComment = false;
            mTvDetailComment.performClick();
        }
    }

    /**
     * A valid video URL shows the player: it sets up the video, clears any saved progress so
     * playback starts from the beginning, loads the cover, and switches the back and share icons
     * to the white variants. Otherwise the player is hidden.
     */
    private void setVideoInfo(DetailResponse.ContentInfoBean bean) {
        if (bean == null) return;
        if (StringUtil.isValidValue(bean.getVideoUrl())) {
            mPlay.setVisibility(View.VISIBLE);
            mPlay.setContentId(mContext, mContentId);
            videoInfo.setVideoCover(bean.getVideoPhoto());
            videoInfo.setVideoUrl(bean.getVideoUrl());
            videoInfo.setVideoTitle(bean.getVideoUrl());
            mPlay.setUp(bean.getVideoUrl(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            JZVideoPlayer.clearSavedProgress(mContext, bean.getVideoUrl());
            UmengMDUtil.onEventMap(mContext, "bookdetail_video_play", "contentId", mContentId + "");
            Glide.with(this).load(bean.getVideoPhoto()).into(mPlay.thumbImageView);
            imgActivityBack.setImageResource(R.mipmap.back_white);
            imgActivityShare.setImageResource(R.mipmap.share_write);
        } else {
            mPlay.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the header and rebuilds `bundleBook` from the content info. When the content info is
     * null, nothing on the page changes and `bundleBook` keeps its previous value.
     */
    @SuppressLint("StringFormatMatches")
    private void setBookInfo(DetailResponse response) {
        if (response.getContentInfo() != null) {
            Glide.with(mContext).load(response.getContentInfo().getBookLogo())
                    .centerCrop()
                    .into(mBookRectPic);

            mBookName.setText(response.getContentInfo().getBookName());
            mBookAuthTypeSize.setText(String.format(getString(R.string.detail_book_auth_type_size,
                    response.getContentInfo().getBookAuthor(), response.getContentInfo().getBookStoreName(),
                    StringUtil.getNumStr(response.getContentInfo().getBookNum()))));

            bundleBook = new Book();
            bundleBook.setContentId(mContentId);
            bundleBook.setBookLogo(response.getContentInfo().getBookLogo());
            bundleBook.setBookName(response.getContentInfo().getBookName());
            bundleBook.setBookAuthor(response.getContentInfo().getBookAuthor());
            bundleBook.setBookNum(response.getContentInfo().getBookNum());
            bundleBook.setBookStoreName(response.getContentInfo().getBookStoreName());
            bundleBook.setBookFinish(response.getContentInfo().getBookFinish());
            bundleBook.setShareUrl(shareLink);
            bundleBook.setBookSummary(response.getContentInfo().getBookSummary());
            bundleBook.setTxtIsCharge(response.getContentInfo().getTxtIsCharge());

            bookTagView.setColorTag(response.getContentInfo().getBookFinish() == 1 ? "已完结" : "更新中");
            commentCount = response.getContentInfo().getTextReplyNumbers();
            // Praise label: 0 shows "点赞", 10000 or more shows "1万+", and anything else shows the
            // number, so 42 gives "42" and 12345 gives "1万+".
            mTvDetailStar.setText(response.getContentInfo().getPraises() == 0 ? "点赞" :
                    response.getContentInfo().getPraises() >= 10000 ? "1万+" :
                            response.getContentInfo().getPraises() + "");


            mExpandableTextView.setText(response.getContentInfo().getBookSummary());
            bookSummary = response.getContentInfo().getBookSummary();

            // Free books (charge flag 0) hide the buy button and give the read button weight 2;
            // otherwise read and buy each get weight 1.
            if (response.getContentInfo().getTxtIsCharge() == 0) {
                tvBoombarReadbook.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                tvBoombarBuybook.setVisibility(View.GONE);
            } else {
                tvBoombarReadbook.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                tvBoombarBuybook.setVisibility(View.VISIBLE);
            }

            // A has-text flag of 0 hides the whole bottom bar with the shelf, read and buy
            // buttons.
            if (response.getContentInfo().getHasTxt() == 0)
                layoutDetailBoombar.setVisibility(View.GONE);
            else
                layoutDetailBoombar.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Builds the audio pager and language buttons only on the first response. With no audio a
     * single page for index 0 is still created. The language row is shown only when there are at
     * least two audio entries.
     */
    private void setAudioItems(DetailResponse response) {
        if (fragmentList != null) {
            return;
        }

        final List<DetailResponse.AudioListBean> audioList = response.getAudioList();

        if (audioList == null || audioList.size() == 0) {
            layoutLang.setVisibility(View.INVISIBLE);
        } else if (audioList.size() == 1) {
            layoutLang.setVisibility(View.INVISIBLE);
        } else {
            layoutLang.setVisibility(View.VISIBLE);
        }

        fragmentList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();

        // 最多三个音频页
        for (int i = 0; audioList != null && i < audioList.size(); i++) {
            fragmentList.add(DetailAudioFragment.newInstance(response, i));

            if (i == 2) break;
        }

        // At least one page always exists, so the pager is never empty.
        if (fragmentList.size() == 0)
            fragmentList.add(DetailAudioFragment.newInstance(response, 0));


        adapter = new ViewPagerAdapter(fragmentManager, fragmentList);
        // A limit of 2 keeps all three possible pages alive, so each page's player state survives
        // swipes.
        vpDetailAudio.setOffscreenPageLimit(2);
        vpDetailAudio.setAdapter(adapter);

        vpDetailAudio.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a real page change re-checks a button. A selection that matches
                // `currentPos` does nothing, which stops the page and radio listeners from feeding
                // each other.
                if (currentPos != position) {
                    currentPos = position;
                    // 语言按钮之间隔着分隔视图，所以下标乘 2
                    layoutLang.check(layoutLang.getChildAt(position * 2).getId());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shows children 0 to (n-1)*2 and sets labels on the even ones. With 3 audio entries,
        // children 0 to 4 are visible and the buttons at 0, 2 and 4 get labels.
        for (int i = 0; i < layoutLang.getChildCount(); i++) {
            if (audioList != null && i <= (audioList.size() - 1) * 2) {
                layoutLang.getChildAt(i).setVisibility(View.VISIBLE);

                if (i % 2 == 0) {
                    RadioButton radioButton = (RadioButton) layoutLang.getChildAt(i);
                    radioButton.setText(audioList.get(i / 2).getAudioLanguage());
                }
            } else {
                layoutLang.getChildAt(i).setVisibility(View.GONE);
            }
        }

        // Finds the checked child's index and halves it to get the page, so the button at child 4
        // selects page 2.
        layoutLang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        vpDetailAudio.setCurrentItem(i / 2);
                        currentPos = i / 2;
                        break;
                    }
                }
            }
        });

        // Checking the button here runs the listener above, which moves the pager and sets
        // `currentPos` to match.
        layoutLang.check(R.id.radio_1);

    }


    /**
     * A non-zero praised, collected or comment value means yes. This method writes the collected
     * flag into `bundleBook`, so it needs the snapshot built by `setBookInfo`.
     */
    private void setUserInfo(DetailResponse.UserInfoBean userInfo) {
        if (userInfo != null) {
            isStar = userInfo.getPraised() == 0 ? false : true;
            if (userInfo.getPraised() == 0) {
                setStateChanged(mTvDetailStar, stars[0]);
            } else {
                setStateChanged(mTvDetailStar, stars[1]);
                mTvDetailStar.setTextColor(getResources().getColor(R.color.tab_select_color));
            }

            isCollect = userInfo.getCollected() == 0 ? false : true;
            updateCollectState();
            if (userInfo.getCollected() == 0) {
                setStateChanged(mTvDetailCollect, collects[0]);
            } else {
                setStateChanged(mTvDetailCollect, collects[1]);
                mTvDetailCollect.setTextColor(getResources().getColor(R.color.tab_select_color));
            }
            if (userInfo.getComment() == 0) {
                mTvDetailComment.setText("去点评");
            } else {
                isCommented = true;
                mTvDetailComment.setText("已点评");
                mTvDetailComment.setTextColor(getResources().getColor(R.color.tab_select_color));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_comment_default_red);
                setStateChanged(mTvDetailComment, drawable);
            }

            bundleBook.setCollected(userInfo.getCollected());
        }
    }

    /**
     * `setCompoundDrawables` draws with the drawable's own bounds, so the bounds are set to its
     * minimum size first; without bounds the icon would not show.
     */
    private void setStateChanged(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * The top score view shows only the score; the bottom one adds the comment count. The five
     * bars show the one- to five-star percentages.
     */
    private void setScoreInfo(DetailResponse response) {

        topScoreView.setScore(response.getContentInfo().getBookScore());
        topScoreView.setCommentsIsShow(false);

        boomScoreView.setScore(response.getContentInfo().getBookScore());
        boomScoreView.setComments(response.getContentInfo().getComments());

        score1.setPercent(response.getContentInfo().getStarOne());
        score2.setPercent(response.getContentInfo().getStarTwo());
        score3.setPercent(response.getContentInfo().getStarThree());
        score4.setPercent(response.getContentInfo().getStarFour());
        score5.setPercent(response.getContentInfo().getStarFive());

    }

    /**
     * An empty comment list shows the placeholder and hides the "go comment" and "view all" links.
     * Otherwise the "view all" text shows the reply total. `count` is stored in both cases for the
     * comments page.
     */
    private void updateToComment(DetailResponse response) {
        if (response.getCommentInfo().isEmpty()) {
            llNoCommentShow.setVisibility(View.VISIBLE);
            mTxtGoComment.setVisibility(View.GONE);
            txtCommentTotal.setVisibility(View.GONE);
        } else {
            llNoCommentShow.setVisibility(View.GONE);
            mTxtGoComment.setVisibility(View.VISIBLE);
            txtCommentTotal.setVisibility(View.VISIBLE);
            txtCommentTotal.setText("查看全部 " + response.getContentInfo().getTextReplyNumbers() + "条评论 >");
        }
        count = response.getContentInfo().getTextReplyNumbers();
    }

    private void updateCollectState() {
        if (!isCollect) {
            tvBoombarAddbook.setText("加入书架");
            tvBoombarAddbook.setTextColor(getResources().getColor(R.color.edittext_color));
            tvBoombarAddbook.setEnabled(true);
        } else {
            tvBoombarAddbook.setText("已加入书架");
            tvBoombarAddbook.setTextColor(getResources().getColor(R.color.edittext_hint_color));
            // While collected, the button is disabled; removing the book enables it again.
            tvBoombarAddbook.setEnabled(false);
        }
    }


    /**
     * Praising "5" shows "6", and un-praising "5" shows "4". Un-praising "1" reaches 0 and shows
     * "点赞". The toast and text colour follow the new state, and `isStar` flips last.
     */
    private void updateStarState() {
        // The count is read back from the label. Text that does not parse as an integer, such as
        // "点赞" or "1万+", counts as 0; a "1万+" label is kept as it is.
        String countStr = mTvDetailStar.getText().toString();
        int count = 0;
        if (!"点赞".equals(countStr)) {
            try {
                count = Integer.valueOf(countStr);
            } catch (NumberFormatException e) {
            }
        }

        if (isStar) {
            setStateChanged(mTvDetailStar, stars[0]);
            count = --count;
            mTvDetailStar.setText("1万+".equals(countStr) ? countStr : count == 0 ? "点赞" : count + "");
            ToastUtil.showToast(mContext, "取消点赞");
            mTvDetailStar.setTextColor(getResources().getColor(R.color.edittext_hint_color));

        } else {
            setStateChanged(mTvDetailStar, stars[1]);
            mTvDetailStar.setText("1万+".equals(countStr) ? countStr : (++count) + "");
            ToastUtil.showToast(mContext, "点赞成功");
            mTvDetailStar.setTextColor(getResources().getColor(R.color.tab_select_color));
        }

        isStar = isStar ? false : true;

    }


    /**
     * Pairs with the registration in `onStart`; each start registers a fresh receiver, which is
     * released here.
     */
    @Override
    protected void onStop() {
        this.unregisterReceiver(networkChangeReceiver);
        super.onStop();
    }

    /**
     * Asks for the details again each time the page comes back, for example after the reading or
     * comments page.
     */
    @Override
    protected void onResume() {
        //刷新数据，评论，评分，书源，（评论是否显示）
        mPresenter.detail(mContentId);
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        networkChangeReceiver = new NetworkChangeReceiver();
        this.registerReceiver(networkChangeReceiver, filter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Pairs with the EventBus registration in `onCreate`.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Leaving the page releases every video. On return, the reload in `onResume` leads
     * `detailSuccess` to start a shown video again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();

    }

    /**
     * When the video player handles the back press, the page stays open; otherwise normal back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Results from the share dialog's targets come back here and are passed on to the Umeng share
     * API.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. "comment_update" sets the comment label to the event's code, with 0
     * showing "评论". "login_success" reloads the details so the user-specific state is fetched
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent message) {
        if (message.getMessgae().equals("comment_update")) {
            commentCount = message.getCode();
            mTvDetailComment.setText(commentCount == 0 ? "评论" : commentCount + "");
        } else if (message.getMessgae().equals("login_success")) {
            mPresenter.detail(mContentId);
        }
    }


    /**
     * A confirmed collection flips `isCollect` and redraws the shelf button. A confirmed praise
     * redraws the praise label and count.
     */
    @Override
    public void updateSuccess(String type) {
        if (type.equals("updateCollection")) {
            isCollect = !isCollect;
            updateCollectState();
        }

        if (type.equals("updatePraise")) {
            updateStarState();
        }
    }

    @Override
    public void recommendSuccess(List<RecommendInfo> recommends) {
        detailRecomLinkedAdapter.setNewData(recommends);
    }


    /**
     * Marks the book as commented, closes the editor and reloads the details so the new comment
     * and counts appear.
     */
    @Override
    public void sendCommentSuccess() {
        isCommented = true;
        popup.dismiss();
        mPresenter.detail(mContentId);
    }


    /**
     * The comment item the user last touched. If two requests overlap, both success callbacks
     * update the later item.
     */
    private CommentInfo currentCommentInfo;

    // state 为 1 是点赞，其他为踩
    @Override
    public void updatePraiseTreadSuccess(int state) {

        // Updates the touched item in place, raising its praise or tread count by one and marking
        // it, then redraws the whole comment list.
        if (state == 1) {
            currentCommentInfo.setCommentPraises(currentCommentInfo.getCommentPraises() + 1);
            currentCommentInfo.setCommentPraised(1);
        } else {
            currentCommentInfo.setCommentTread(currentCommentInfo.getCommentTread() + 1);
            currentCommentInfo.setCommentIsTread(1);
        }
        commentListAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one to the touched comment's reply count and redraws the list.
     */
    @Override
    public void issueCmtReplySuccess() {
        currentCommentInfo.setReplyCommentNumber(currentCommentInfo.getReplyCommentNumber() + 1);
        commentListAdapter.notifyDataSetChanged();
    }

    /**
     * Registered in `onStart` and unregistered in `onStop` for connectivity broadcasts. Each
     * broadcast reads the active network.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {//移动网络
                }
            }
        }
    }
}
