/*
 * Connects the detail layout to DetailActivity. The constructor looks up each required id under a
 * source view, casts it to the field's type and assigns it to the activity. For twelve clickable
 * views it also keeps the raw view and attaches a debounced click listener. unbind undoes this
 * once: it detaches the activity, nulls every bound field, then clears the twelve listeners and
 * stored views. Every lookup is required, so the binding must be built after the activity's
 * content view exists.
 */
package com.qb.shidu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.ui.view.ScorePercentView;
import com.qb.shidu.ui.view.ScoreView;
import com.qb.shidu.ui.view.TagView;
import com.qb.shidu.ui.widget.AnsonScrollView;
import com.qb.shidu.ui.widget.ExpandableTextView;
import com.qb.shidu.ui.widget.video.JZVideoPlayerMine;

/**
 * Binds the views of DetailActivity (the form ButterKnife 8 generates); every clickable view goes
 * to onViewClicked(View).
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value there means unbinding has
   * already happened.
   */
  private DetailActivity target;

  /**
   * Raw references to the clickable views, kept apart from the typed activity fields. unbind can
   * then remove their listeners after the activity fields are already null.
   */
  private View viewImgActivityBack;

  private View viewImgActivityShare;

  private View viewTvChangeDate;

  private View viewTvDetailStar;

  private View viewTvDetailCollect;

  private View viewTvDetailComment;

  private View viewTxtCommentTotal;

  private View viewTvBoombarAddbook;

  private View viewTvBoombarReadbook;

  private View viewTxtGoComment;

  private View viewTxtGoCommentOther;

  private View viewTvBoombarBuybook;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window
   * hierarchy.
   */
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views in a fixed order. The first missing required id throws, and every field after
   * it on target stays unassigned.
   */
  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped lookup result long enough to cast it,
    // store it and attach the listener.
    View view;
    // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType because
    // the untyped View is also needed for the stored field. The description names both the field
    // and the method so that a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.img_activity_back, "field 'imgActivityBack' and method 'onViewClicked'");
    target.imgActivityBack = Utils.castView(view, R.id.img_activity_back, "field 'imgActivityBack'", ImageView.class);
    viewImgActivityBack = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onViewClicked once. p0 is the clicked view, which
    // lets the activity branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share button follows the same find, cast, store and listen steps as the back button.
    view = Utils.findRequiredView(source, R.id.img_activity_share, "field 'imgActivityShare' and method 'onViewClicked'");
    target.imgActivityShare = Utils.castView(view, R.id.img_activity_share, "field 'imgActivityShare'", ImageView.class);
    viewImgActivityShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call. A view of the wrong type in
    // the layout fails here with the field name in the message.
    target.topScoreView = Utils.findRequiredViewAsType(source, R.id.top_score_view, "field 'topScoreView'", ScoreView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlay'", JZVideoPlayerMine.class);
    target.mBookRectPic = Utils.findRequiredViewAsType(source, R.id.book_rect_pic, "field 'mBookRectPic'", ImageView.class);
    target.mBookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'mBookName'", TextView.class);
    target.mBookAuthTypeSize = Utils.findRequiredViewAsType(source, R.id.book_auth_type_size, "field 'mBookAuthTypeSize'", TextView.class);
    target.mExpandableTextView = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'mExpandableTextView'", ExpandableTextView.class);
    target.bookTagView = Utils.findRequiredViewAsType(source, R.id.book_tagview, "field 'bookTagView'", TagView.class);
    // The date-change text is clickable, so it is bound with the four-step pattern and gets its
    // own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_change_date, "field 'tvChangeDate' and method 'onViewClicked'");
    target.tvChangeDate = Utils.castView(view, R.id.tv_change_date, "field 'tvChangeDate'", TextView.class);
    viewTvChangeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.boomScoreView = Utils.findRequiredViewAsType(source, R.id.boom_score_view, "field 'boomScoreView'", ScoreView.class);
    // score1 to score5 come from five separate ids, one ScorePercentView each.
    target.score1 = Utils.findRequiredViewAsType(source, R.id.score_1, "field 'score1'", ScorePercentView.class);
    target.score2 = Utils.findRequiredViewAsType(source, R.id.score_2, "field 'score2'", ScorePercentView.class);
    target.score3 = Utils.findRequiredViewAsType(source, R.id.score_3, "field 'score3'", ScorePercentView.class);
    target.score4 = Utils.findRequiredViewAsType(source, R.id.score_4, "field 'score4'", ScorePercentView.class);
    target.score5 = Utils.findRequiredViewAsType(source, R.id.score_5, "field 'score5'", ScorePercentView.class);
    target.recyclerRecom = Utils.findRequiredViewAsType(source, R.id.recycler_recom, "field 'recyclerRecom'", RecyclerView.class);
    target.layoutLang = Utils.findRequiredViewAsType(source, R.id.layout_lang, "field 'layoutLang'", RadioGroup.class);
    // Star, collect and comment texts are three separate clickable views, and all of them route to
    // the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_detail_star, "field 'mTvDetailStar' and method 'onViewClicked'");
    target.mTvDetailStar = Utils.castView(view, R.id.tv_detail_star, "field 'mTvDetailStar'", TextView.class);
    viewTvDetailStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_collect, "field 'mTvDetailCollect' and method 'onViewClicked'");
    target.mTvDetailCollect = Utils.castView(view, R.id.tv_detail_collect, "field 'mTvDetailCollect'", TextView.class);
    viewTvDetailCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_comment, "field 'mTvDetailComment' and method 'onViewClicked'");
    target.mTvDetailComment = Utils.castView(view, R.id.tv_detail_comment, "field 'mTvDetailComment'", TextView.class);
    viewTvDetailComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment-total text is also clickable. Its clicks reach onViewClicked with this view, so
    // the activity tells it apart by id.
    view = Utils.findRequiredView(source, R.id.txt_comment_total, "field 'txtCommentTotal' and method 'onViewClicked'");
    target.txtCommentTotal = Utils.castView(view, R.id.txt_comment_total, "field 'txtCommentTotal'", TextView.class);
    viewTxtCommentTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    // The add and read buttons of the bottom bar are bound here. The buy button is bound further
    // down, after the audio pager and comment views.
    view = Utils.findRequiredView(source, R.id.tv_boombar_addbook, "field 'tvBoombarAddbook' and method 'onViewClicked'");
    target.tvBoombarAddbook = Utils.castView(view, R.id.tv_boombar_addbook, "field 'tvBoombarAddbook'", TextView.class);
    viewTvBoombarAddbook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boombar_readbook, "field 'tvBoombarReadbook' and method 'onViewClicked'");
    target.tvBoombarReadbook = Utils.castView(view, R.id.tv_boombar_readbook, "field 'tvBoombarReadbook'", TextView.class);
    viewTvBoombarReadbook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDetailBoombar = Utils.findRequiredViewAsType(source, R.id.layout_detail_boombar, "field 'layoutDetailBoombar'", LinearLayout.class);
    target.recyclerPlatform = Utils.findRequiredViewAsType(source, R.id.recycler_platform, "field 'recyclerPlatform'", RecyclerView.class);
    target.vpDetailAudio = Utils.findRequiredViewAsType(source, R.id.vp_detailaudio, "field 'vpDetailAudio'", ViewPager.class);
    // Two go-comment views, this one and txtGoCommentOther, are bound separately, each with its
    // own listener and stored view.
    view = Utils.findRequiredView(source, R.id.txt_go_comment, "field 'mTxtGoComment' and method 'onViewClicked'");
    target.mTxtGoComment = Utils.castView(view, R.id.txt_go_comment, "field 'mTxtGoComment'", TextView.class);
    viewTxtGoComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoCommentShow = Utils.findRequiredViewAsType(source, R.id.ll_no_comment_show, "field 'llNoCommentShow'", LinearLayout.class);
    target.idSourceTextview = Utils.findRequiredViewAsType(source, R.id.id_source_textview, "field 'idSourceTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_go_comment_other, "field 'txtGoCommentOther' and method 'onViewClicked'");
    target.txtGoCommentOther = Utils.castView(view, R.id.txt_go_comment_other, "field 'txtGoCommentOther'", TextView.class);
    viewTxtGoCommentOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boombar_buybook, "field 'tvBoombarBuybook' and method 'onViewClicked'");
    target.tvBoombarBuybook = Utils.castView(view, R.id.tv_boombar_buybook, "field 'tvBoombarBuybook'", TextView.class);
    viewTvBoombarBuybook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is the last lookup, so it is set only when every earlier required view was
    // found.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", AnsonScrollView.class);
  }

  /**
   * CallSuper means any subclass that overrides unbind must call this version, so the fields and
   * listeners below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the rest of the method can still reach
    // the activity.
    DetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 34 bound fields on the activity, so it no longer holds references to the views
    // after unbinding.
    target.imgActivityBack = null;
    target.imgActivityShare = null;
    target.topScoreView = null;
    target.mPlay = null;
    target.mBookRectPic = null;
    target.mBookName = null;
    target.mBookAuthTypeSize = null;
    target.mExpandableTextView = null;
    target.bookTagView = null;
    target.tvChangeDate = null;
    target.boomScoreView = null;
    target.score1 = null;
    target.score2 = null;
    target.score3 = null;
    target.score4 = null;
    target.score5 = null;
    target.recyclerRecom = null;
    target.layoutLang = null;
    target.mTvDetailStar = null;
    target.mTvDetailCollect = null;
    target.mTvDetailComment = null;
    target.txtCommentTotal = null;
    target.recyclerComment = null;
    target.tvBoombarAddbook = null;
    target.tvBoombarReadbook = null;
    target.layoutDetailBoombar = null;
    target.recyclerPlatform = null;
    target.vpDetailAudio = null;
    target.mTxtGoComment = null;
    target.llNoCommentShow = null;
    target.idSourceTextview = null;
    target.txtGoCommentOther = null;
    target.tvBoombarBuybook = null;
    target.scrollView = null;

    // Listeners are removed from the stored views because the activity fields are already null at
    // this point. Each listener captures the final target, so a listener left attached would keep
    // the activity reachable through its view.
    viewImgActivityBack.setOnClickListener(null);
    viewImgActivityBack = null;
    viewImgActivityShare.setOnClickListener(null);
    viewImgActivityShare = null;
    viewTvChangeDate.setOnClickListener(null);
    viewTvChangeDate = null;
    viewTvDetailStar.setOnClickListener(null);
    viewTvDetailStar = null;
    viewTvDetailCollect.setOnClickListener(null);
    viewTvDetailCollect = null;
    viewTvDetailComment.setOnClickListener(null);
    viewTvDetailComment = null;
    viewTxtCommentTotal.setOnClickListener(null);
    viewTxtCommentTotal = null;
    viewTvBoombarAddbook.setOnClickListener(null);
    viewTvBoombarAddbook = null;
    viewTvBoombarReadbook.setOnClickListener(null);
    viewTvBoombarReadbook = null;
    viewTxtGoComment.setOnClickListener(null);
    viewTxtGoComment = null;
    viewTxtGoCommentOther.setOnClickListener(null);
    viewTxtGoCommentOther = null;
    viewTvBoombarBuybook.setOnClickListener(null);
    viewTvBoombarBuybook = null;
  }
}
