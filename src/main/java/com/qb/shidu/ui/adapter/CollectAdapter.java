/*
 * Shows collected books and, while select mode is on, a checkbox on each row. The checked state
 * lives in a set of content ids rather than in the recycled views. setSelect switches the mode,
 * empties the set and rebinds every row. Each checkbox change updates the set and then notifies
 * the optional listener, and callers read the set through getSelectedIds. Taps on a row's root
 * reach the adapter's child-click callback.
 */
package com.qb.shidu.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.ScreenUtils;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.CollectResponse;
import com.qb.shidu.ui.view.TagView;

import java.util.HashSet;

/**
 * Lists collected books. In select mode it tracks the checked content ids in selectedIds.
 */
public class CollectAdapter extends BaseQuickAdapter<CollectResponse, BaseViewHolder> {

    private boolean isSelect = false;
    /**
     * Holds the ids of the checked rows. convert restores each checkbox from this set, and
     * setSelect empties it on every call.
     */
    private HashSet<Integer> selectedIds = new HashSet<>();
    private OnItemSelectListener onItemSelectListener;

    public CollectAdapter() {
        super(R.layout.item_channel_index);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectResponse item) {
        // Visibility is set on every bind, so rows redrawn after setSelect match the current mode.
        if (isSelect) {
            helper.getView(R.id.layout_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layout_select).setVisibility(View.GONE);
        }
        RelativeLayout rootRl = helper.getView(R.id.layout_root);
        helper.setText(R.id.txt_title, item.getBookName())
                .setText(R.id.txt_intro, item.getBookSummary())
                .setText(R.id.txt_comments, item.getBookAuthor() + " 著/ " + item.getComments() + "条评论")
                .setText(R.id.txt_score, item.getBookScore() + "分");
        Glide.with(mContext).load(item.getBookLogo())
                .into((ImageView) helper.getView(R.id.image));

        // Each tag is shown only when StringUtil.isValidValue accepts its text. Otherwise it is
        // set to GONE.
        if (StringUtil.isValidValue(item.getBookStoreName())) {
            TagView typeTag = helper.getView(R.id.tag_booktype);
            typeTag.setColorTag(item.getBookStoreName());
        } else {
            helper.getView(R.id.tag_booktype).setVisibility(View.GONE);
        }
        if (StringUtil.isValidValue(item.getTagName())) {
            TagView flagTag = helper.getView(R.id.tag_bookflag);
            flagTag.setGrayTag(item.getTagName());
        } else {
            helper.getView(R.id.tag_bookflag).setVisibility(View.GONE);
        }
        // The buy tag is hidden when hasTxt is 0. Otherwise it is shown with state 3 when
        // txtIsCharge is 0, or with the purchase status when it is not.
        helper.getView(R.id.tag_bookbuy).setVisibility(View.VISIBLE);
        if (item.getHasTxt()==0){
            TagView tagView = helper.getView(R.id.tag_bookbuy);
            tagView.setVisibility(View.GONE);
        } else {
            TagView tagView = helper.getView(R.id.tag_bookbuy);
            tagView.setVisibility(View.VISIBLE);
            if (item.getTxtIsCharge()==0){
                tagView.setBuyTag(3);
            } else {
                tagView.setBuyTag(item.getPurchaseStatus());
            }
        }
        // The cast requires the root's parent to be a LinearLayout, or it throws
        // ClassCastException. The width is reset to the screen width on each bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootRl.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(mContext);
        rootRl.setLayoutParams(params);

        helper.addOnClickListener(R.id.layout_root);

        if (isSelect) {
            CheckBox checkBox = helper.getView(R.id.checkbox);
            // The id is copied to a local so the listener keeps the id of the item bound now.
            int contentId = item.getContentId();
            // drop the listener of a recycled row before restoring the checked state
            checkBox.setOnCheckedChangeListener(null);
            // The state is restored while no listener is attached, so rebinding neither changes
            // the set nor fires onItemSelect.
            if (selectedIds.contains(item.getContentId())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking id 7 adds 7 to the set and unchecking removes it. The listener is
                    // told after either change, so it can read getSelectedIds.
                    if (isChecked) {
                        if (!selectedIds.contains(contentId)) {
                            selectedIds.add(contentId);
                        }
                    } else {
                        if (selectedIds.contains(contentId)) {
                            selectedIds.remove(contentId);
                        }
                    }
                    if (null != onItemSelectListener) {
                        onItemSelectListener.onItemSelect();
                    }
                }
            });
        }
    }

    /**
     * Returns the adapter's own set, not a copy. Later checks and setSelect calls change what the
     * caller holds.
     */
    public HashSet<Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Entering or leaving select mode always starts with no ids. notifyDataSetChanged rebinds
     * every row so the checkboxes and layout_select follow the new mode. onItemSelect is not
     * called here.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Called with no arguments after each checkbox change, and the receiver reads the current ids
     * itself.
     */
    public interface OnItemSelectListener {
        void onItemSelect();
    }
}
