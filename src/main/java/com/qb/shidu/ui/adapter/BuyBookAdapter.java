/*
 * Binds each volume row of the buy screen and tracks the chosen chapters. Each chapter carries its
 * own select flag, and each volume carries select and open flags. Clicks flip those flags, keep
 * the selected list in step through toggle, rebind every row with notifyDataSetChanged and pass a
 * copy of the list to the listener through report. convert rebuilds a volume's chapter rows from
 * scratch on each bind.
 */
package com.qb.shidu.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.ChapterBean;
import com.qb.shidu.data.bean.response.ChapterListBean;
import com.qb.shidu.ui.view.TagView;

import java.util.ArrayList;
import java.util.List;

/**
 * Volumes of the buy screen: a header (name, bought state, a box that selects the volume's
 * unbought chapters) that opens and closes the volume's chapter rows. Unbought chapters of a
 * paid volume can be ticked; each change reports the whole selection.
 */
public class BuyBookAdapter extends BaseQuickAdapter<ChapterListBean, BaseViewHolder> {

    /**
     * Receives the full current selection after every change made in the rows.
     */
    public interface OnItemSelectListener {
        void onItemSelect(List<ChapterBean> chapterBeans);
    }

    private OnItemSelectListener onItemSelectListener;
    /**
     * Ticked chapters: toggle appends a chapter when it is ticked and removes it when it is
     * unticked.
     */
    private final List<ChapterBean> selected = new ArrayList<>();

    public BuyBookAdapter() {
        super(R.layout.item_buybook);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Takes over a selection made outside the rows (the screen's select-all).
     */
    public void addChapterLists(List<ChapterBean> chapterBeans) {
        // Only this list is replaced; chapter flags are left as they are and the listener is not
        // called.
        selected.clear();
        selected.addAll(chapterBeans);
    }

    /**
     * A chapter is selectable only in a paid volume and only while it is unbought.
     */
    private static boolean canSelect(ChapterListBean volume, ChapterBean chapter) {
        return !volume.isFree() && chapter.getIsBuyChapter() == 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChapterListBean volume) {
        // A missing chapter list is treated as empty.
        List<ChapterBean> chapters = volume.getChaptersContentList() == null
                ? new ArrayList<ChapterBean>() : volume.getChaptersContentList();
        // The count decides the volume state. A paid volume of 10 chapters gets 2 with 4 bought, 1
        // with all 10 bought and 0 with none bought; a paid volume with no chapters also counts as
        // all bought.
        int bought = 0;
        for (ChapterBean chapter : chapters) {
            bought += chapter.getIsBuyChapter() == 1 ? 1 : 0;
        }
        // TagView.setBuyTag: 0 none bought, 1 all bought, 2 partly bought, 3 free.
        int state = volume.isFree() ? 3 : bought == chapters.size() ? 1 : bought == 0 ? 0 : 2;
        // The all-bought result is written back onto the volume bean.
        volume.setAlreadBuy(state == 1);
        helper.setText(R.id.tv_volume_name, volume.getChapterRange());
        ((TagView) helper.getView(R.id.tag_volume)).setBuyTag(state);
        helper.setText(R.id.tv_volume_open, volume.isOpenList() ? "收起" : "展开");

        CheckBox volumeBox = helper.getView(R.id.cb_volume);
        // Shown only for states 0 and 2, the only states in which the volume has at least one
        // selectable chapter.
        volumeBox.setVisibility(state == 3 || state == 1 ? View.GONE : View.VISIBLE);
        volumeBox.setChecked(volume.isSelect());
        volumeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target state is the opposite of the volume's flag. Only selectable chapters
                // not already in that state are toggled, so chapters that already match are left
                // alone.
                boolean select = !volume.isSelect();
                for (ChapterBean chapter : volume.getChaptersContentList()) {
                    if (canSelect(volume, chapter) && chapter.isSelect() != select) {
                        toggle(chapter);
                    }
                }
                volume.setSelect(select);
                // Rebinding every row refreshes the ticks of this volume's open chapter rows.
                notifyDataSetChanged();
                report();
            }
        });
        helper.getView(R.id.ll_volume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                volume.setOpenList(!volume.isOpenList());
                notifyDataSetChanged();
            }
        });

        LinearLayout rows = helper.getView(R.id.ll_chapters);
        // Bound views are reused, so old chapter rows are removed before this volume's rows are
        // added.
        rows.removeAllViews();
        rows.setVisibility(volume.isOpenList() ? View.VISIBLE : View.GONE);
        if (!volume.isOpenList()) {
            return;
        }
        for (final ChapterBean chapter : chapters) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_buybook_chapter, rows, false);
            ((TextView) row.findViewById(R.id.tv_chapter_name)).setText(chapter.getChapterName());
            ((TextView) row.findViewById(R.id.tv_chapter_state)).setText(volume.isFree() ? "免费"
                    : chapter.getIsBuyChapter() == 1 ? "已购买" : String.format("%.2f书券", chapter.getChapterPrice()));
            CheckBox box = row.findViewById(R.id.cb_chapter);
            // INVISIBLE rather than GONE keeps the box's space in the row.
            box.setVisibility(canSelect(volume, chapter) ? View.VISIBLE : View.INVISIBLE);
            box.setChecked(chapter.isSelect());
            // The box takes no clicks itself, so a tap anywhere on the row, handled below, changes
            // the selection.
            box.setClickable(false);
            if (canSelect(volume, chapter)) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(chapter);
                        // The volume counts as selected when every selectable chapter in it is
                        // ticked; e.g. with three unbought chapters and two already ticked,
                        // ticking the third sets the volume box.
                        boolean all = true;
                        for (ChapterBean c : volume.getChaptersContentList()) {
                            all &= !canSelect(volume, c) || c.isSelect();
                        }
                        volume.setSelect(all);
                        notifyDataSetChanged();
                        report();
                    }
                });
            }
            rows.addView(row);
        }
    }

    private void toggle(ChapterBean chapter) {
        // The flag flips first and then decides whether the chapter joins or leaves the list.
        chapter.setSelect(!chapter.isSelect());
        if (chapter.isSelect()) {
            selected.add(chapter);
        } else {
            selected.remove(chapter);
        }
    }

    private void report() {
        if (onItemSelectListener != null) {
            // A copy is passed, so the listener cannot change the adapter's list.
            onItemSelectListener.onItemSelect(new ArrayList<>(selected));
        }
    }
}
