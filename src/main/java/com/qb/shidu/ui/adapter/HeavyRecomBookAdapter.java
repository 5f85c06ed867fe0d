/*
 * Builds each row of a featured-books list from one RecomIndexBean holding three book lists.
 * Editor picks are laid out two to a row in a GridLayout, good books go into a vertical list, and
 * newest books fill a strip. The first two sections are cleared and inflated fresh on every bind,
 * while the newest section fills child views already present in the row layout. Every book view
 * carries its content id as its tag and shares one click listener, which opens DetailActivity with
 * that id.
 */
package com.qb.shidu.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.RecomIndexBean;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.view.TagView;

/**
 * @Description 重磅推荐列表
 */
public class HeavyRecomBookAdapter extends BaseQuickAdapter<RecomIndexBean, BaseViewHolder> {
    /**
     * One listener serves the book views of all three sections; the tag it casts back to int is
     * the content id stored on the view during binding.
     */
    private View.OnClickListener clickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = (int)view.getTag();
            goToDetailPage(id);
        }
    };

    public HeavyRecomBookAdapter() {
        super(R.layout.recom_heavy_item);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecomIndexBean item) {
        //编辑推荐
        GridLayout gridLayout = helper.getView(R.id.layout_edit);
        // Rows are recycled, so without this clear the editor picks from the previously bound item
        // would stay in the grid. Each child is then inflated new, so its visibility and text
        // start from the layout defaults and need no resetting.
        gridLayout.removeAllViews();
        if (item != null) {
            for (int j = 0; j < item.getEditorBookDtos().size(); j++) {
                View   chilid = LayoutInflater.from(mContext).inflate(R.layout.recom_edit_item, null);
                chilid.setTag(item.getEditorBookDtos().get(j).getContentId());
                chilid.setOnClickListener(clickEvent);
                ((TextView) chilid.findViewById(R.id.txt_title)).setText(item.getEditorBookDtos().get(j).getBookName());
                ((TextView) chilid.findViewById(R.id.txt_author)).setText(item.getEditorBookDtos().get(j).getBookAuthor() + " 著");
                ((TextView) chilid.findViewById(R.id.txt_comments)).setText(item.getEditorBookDtos().get(j).getComments() + "条评论");
                Glide.with(mContext).load(item.getEditorBookDtos().get(j).getBookLogo()).into((ImageView) chilid.findViewById(R.id.image));
                // A score of "0" or "0.0" counts as no score, and its view is hidden. Any other
                // string is shown with the suffix, so "8.5" becomes "8.5 分".
                if (!TextUtils.equals("0", item.getEditorBookDtos().get(j).getBookScore()) && !TextUtils.equals("0.0", item.getEditorBookDtos().get(j).getBookScore())) {
                    ((TextView) chilid.findViewById(R.id.txt_score)).setText(item.getEditorBookDtos().get(j).getBookScore() + " 分");
                } else {
                    chilid.findViewById(R.id.txt_score).setVisibility(View.GONE);
                }
                // A hasVideo of 0 hides the video marker; any other value shows it.
                chilid.findViewById(R.id.iv_isvideo).setVisibility(item.getEditorBookDtos().get(j).getHasVideo() == 0 ? View.GONE : View.VISIBLE);
                // Item j goes to row j / 2 and column j % 2, so five picks (j = 0..4) land at
                // (0,0), (0,1), (1,0), (1,1) and (2,0). Weight 1f on both specs makes the rows and
                // columns share the grid's space equally.
                GridLayout.Spec row = GridLayout.spec(j / 2, 1f);//设置每个item的行的位置和占位空间
                GridLayout.Spec colume;
                if (j % 2 == 0) {
                    colume = GridLayout.spec(j % 2, 1f);
                } else {
                    colume = GridLayout.spec(j % 2, 1f);
                }

                GridLayout.LayoutParams params = new GridLayout.LayoutParams(row, colume);
                //通过设置高度和宽度与占位空间高宽的比例来设置显示的宽度，如果要使得内容能够显示，0和1的比例尽可能最大
                params.height = 0;
                // A width and height of 0, together with the weights, let each cell take its
                // weighted share rather than its content size.
                params.width = 0;
                params.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
                params.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
                // Every cell gets a left and a bottom margin, but only right-column cells (odd j)
                // get a right margin. Each row therefore has a 15dp edge on both sides and a
                // single 15dp gap between its two cells.
                if (j % 2 == 1) {
                    params.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
                }
                gridLayout.addView(chilid, params);
            }

            //好书菜单
            LinearLayout linearLayoutGood = helper.getView(R.id.layout_good);
            // Cleared for the same reason as the grid: a recycled row would otherwise keep the
            // previous item's good books.
            linearLayoutGood.removeAllViews();
            for (int j = 0; j < item.getGoodBookDtos().size(); j++) {
                View   chillGood = LayoutInflater.from(mContext).inflate(R.layout.recom_good_item, null);
                chillGood.setTag(item.getGoodBookDtos().get(j).getContentId());
                chillGood.setOnClickListener(clickEvent);
                ((TextView) chillGood.findViewById(R.id.txt_title)).setText(item.getGoodBookDtos().get(j).getBookName());
                ((TextView) chillGood.findViewById(R.id.txt_intro)).setText(item.getGoodBookDtos().get(j).getBookSummary());
                ((TextView) chillGood.findViewById(R.id.txt_comments)).setText(item.getGoodBookDtos().get(j).getBookAuthor() + " 著/ " + item.getGoodBookDtos().get(j).getComments() + "条评论");
                Glide.with(mContext).load(item.getGoodBookDtos().get(j).getBookLogo()).into((ImageView) chillGood.findViewById(R.id.image));
                chillGood.findViewById(R.id.iv_isvideo).setVisibility(item.getGoodBookDtos().get(j).getHasVideo() == 0 ? View.GONE : View.VISIBLE);
                // The store name and the tag name each show as a tag only when
                // StringUtil.isValidValue accepts them; otherwise that tag view is hidden.
                if (StringUtil.isValidValue(item.getGoodBookDtos().get(j).getBookStoreName())) {
                    ((TagView) chillGood.findViewById(R.id.tag_booktype)).setColorTag(item.getGoodBookDtos().get(j).getBookStoreName());
                } else {
                    chillGood.findViewById(R.id.tag_booktype).setVisibility(View.GONE);
                }
                if (StringUtil.isValidValue(item.getGoodBookDtos().get(j).getTagName())) {
                    ((TagView) chillGood.findViewById(R.id.tag_bookflag)).setGrayTag(item.getGoodBookDtos().get(j).getTagName());
                } else {
                    chillGood.findViewById(R.id.tag_bookflag).setVisibility(View.GONE);
                }
                // The last good book hides its divider, so with three books only j = 2 drops
                // view_line.
                if (item.getGoodBookDtos().size() == j + 1) {
                    chillGood.findViewById(R.id.view_line).setVisibility(View.GONE);
                }
                if (!TextUtils.equals("0", item.getGoodBookDtos().get(j).getBookScore()) && !TextUtils.equals("0.0", item.getGoodBookDtos().get(j).getBookScore())) {
                    ((TextView) chillGood.findViewById(R.id.txt_score)).setText(item.getGoodBookDtos().get(j).getBookScore() + " 分");
                } else {
                    chillGood.findViewById(R.id.txt_score).setVisibility(View.GONE);
                }
                linearLayoutGood.addView(chillGood);
            }

            //最新入库
            LinearLayout linearLayouNew = helper.getView(R.id.layout_new);
            // The newest-books section reuses fixed child views from the layout rather than
            // inflating, so at most four are filled; extra books are ignored and, with fewer than
            // four, the unused slots are hidden so nothing an earlier bind put there shows.
            for (int j = 0; j < linearLayouNew.getChildCount(); j++) {
                // INVISIBLE keeps the space of the unused slots, so the strip keeps its layout
                // when fewer books arrive.
                linearLayouNew.getChildAt(j).setVisibility(j < item.getBookNewDtos().size() ? View.VISIBLE : View.INVISIBLE);
            }
            for (int j = 0; j < item.getBookNewDtos().size() && j < 4; j++) {
                linearLayouNew.getChildAt(j).setTag(item.getBookNewDtos().get(j).getContentId());
                linearLayouNew.getChildAt(j).setOnClickListener(clickEvent);
                ((TextView) linearLayouNew.getChildAt(j).findViewById(R.id.book_name)).setText(item.getBookNewDtos().get(j).getBookName());
                ((TextView) linearLayouNew.getChildAt(j).findViewById(R.id.txt_author)).setText(item.getBookNewDtos().get(j).getBookAuthor() + " 著");
                Glide.with(mContext).load(item.getBookNewDtos().get(j).getBookLogo()).into((ImageView) linearLayouNew.getChildAt(j).findViewById(R.id.image));
                linearLayouNew.getChildAt(j).findViewById(R.id.iv_isvideo).setVisibility(item.getBookNewDtos().get(j).getHasVideo() == 0 ? View.GONE : View.VISIBLE);

            }
        }
    }


    /**
     * The Activity is started from the adapter's context, and the id travels as an int extra named
     * "content_id".
     */
    private void goToDetailPage(int id) {
        Intent  intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("content_id", id);
        mContext.startActivity(intent);
    }
}
