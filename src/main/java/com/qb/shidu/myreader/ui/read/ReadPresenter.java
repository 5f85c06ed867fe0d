/*
 * Turns ReadActivity's views into a chapter reader in two stages: start() sets up the adapters and
 * listeners and then loads the chapter list, and every later chapter change goes through
 * openChapter. A chapter's text is fetched, split into paragraphs on the application's thread pool
 * by prepare, and handed back to the UI thread, where show swaps it into the content list.
 * mChapters keeps the server's order while the drawer may show it reversed, so drawer rows are
 * mapped back through indexOf. mCurrent changes only when a chapter is shown, while mWanted and
 * mWantedParagraph record each request so a reload after a purchase retries it.
 */
package com.qb.shidu.myreader.ui.read;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.exception.ApiException;
import com.qb.shidu.common.rx.RxHttpResponseCompat;
import com.qb.shidu.common.rx.observer.ErrorHandleObserver;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.SPUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.model.ReadBookModel;
import com.qb.shidu.myreader.base.BasePresenter;
import com.qb.shidu.myreader.greendao.entity.Chapter;
import com.qb.shidu.presenter.contract.ReadBookContract;
import com.qb.shidu.ui.activity.BuyBookActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.annotations.NonNull;

/**
 * Drives ReadActivity through its getters: the book ("book_info") in the drawer's header, its
 * chapters (detail/readTheDirectory) in the drawer's list, one chapter's text
 * (detail/findChapterContentByChapterId) in the content list, the previous / next chapter by
 * pulling the text down from its top / up from its bottom, and the last read place kept on the
 * device. A chapter the server refuses as paid and not bought (403) is not shown: the buy screen
 * opens instead, and the chapter opens once chapters were bought there.
 */
public class ReadPresenter implements BasePresenter {
    /**
     * Request code for the buy screen; onActivityResult reloads only for results that carry it.
     */
    static final int REQUEST_BUY = 1;
    /**
     * ApiException code that sends the reader to the buy screen instead of ErrorHandleObserver's
     * own error handling.
     */
    private static final int STATUS_NOT_BOUGHT = 403;
    /**
     * Prefix of the per-book key for the saved place: content id 12 gives the key read_place_12,
     * and the stored value has the form chapterId:paragraph.
     */
    private static final String KEY_PLACE = "read_place_";

    private final ReadActivity mActivity;
    private final ReadBookContract.IReadBookModel mModel;
    private final Book mBook;
    /**
     * All chapters in server order; the drawer may list them reversed, but indices into this list
     * never depend on mReversed.
     */
    private final List<Chapter> mChapters = new ArrayList<>();
    /**
     * Backing list of the content adapter, one entry per paragraph of the shown chapter; it is
     * replaced only in show, on the UI thread.
     */
    private final List<String> mParagraphs = new ArrayList<>();
    /**
     * Holds the drawer rows, which are in reversed order while mReversed is set.
     */
    private ArrayAdapter<Chapter> mChapterAdapter;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mContentAdapter;
    /** Index in mChapters of the chapter shown, -1 before the first. */
    private int mCurrent = -1;
    /** Index of the chapter asked for last (shown, or waiting for a login or a purchase). */
    private int mWanted = -1;
    /**
     * Paragraph to scroll to once chapter mWanted is shown, kept so that a retry after a purchase
     * lands on the same spot.
     */
    private int mWantedParagraph;
    /**
     * Whether the drawer lists chapters from last to first.
     */
    private boolean mReversed;

    public ReadPresenter(ReadActivity activity) {
        mActivity = activity;
        mModel = new ReadBookModel(ShiduApplication.getInstance().getAppComponent().getApiService());
        mBook = (Book) activity.getIntent().getSerializableExtra("book_info");
    }

    @Override
    public void start() {
        showBookInfo();
        initContent();
        initChapterList();
        mActivity.getSrlContent().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pulling down from the top goes back one chapter, opened at its first paragraph;
                // on the first chapter, or while nothing is shown yet (mCurrent -1), the spinner
                // is stopped at once.
                if (mCurrent > 0) {
                    openChapter(mCurrent - 1, 0);
                } else {
                    refreshlayout.finishRefresh();
                    ToastUtil.showToast(mActivity, mActivity.getString(R.string.read_first_chapter));
                }
            }
        });
        mActivity.getSrlContent().setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pulling up goes forward one chapter; with 10 chapters and mCurrent 9 the bound
                // check fails, so the spinner stops and the last-chapter toast shows, and mCurrent
                // -1 fails it too.
                if (mCurrent >= 0 && mCurrent < mChapters.size() - 1) {
                    openChapter(mCurrent + 1, 0);
                } else {
                    refreshlayout.finishLoadmore();
                    ToastUtil.showToast(mActivity, mActivity.getString(R.string.read_last_chapter));
                }
            }
        });
        mActivity.getTvChapterTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.getDlReadActivity().openDrawer(GravityCompat.START);
            }
        });
        // Loading comes last because its reply calls showChapterList and may call openChapter,
        // which rely on the adapters created above.
        getData();
    }

    private void showBookInfo() {
        Glide.with(mActivity).load(mBook.getBookLogo()).into(mActivity.getBookRectPic());
        mActivity.getBookName().setText(mBook.getBookName());
        mActivity.getBookAuthTypeSize().setText(mActivity.getString(R.string.read_book_info,
                mBook.getBookAuthor(), mBook.getBookStoreName(), mBook.getBookNum()));
        // bookFinish 1 shows the finished tag; any other value shows the still-updating tag.
        mActivity.getBookTagview().setColorTag(mBook.getBookFinish() == 1 ? "已完结" : "更新中");
    }

    private void initContent() {
        mActivity.getRvContent().setLayoutManager(new LinearLayoutManager(mActivity));
        // One row per paragraph; the row layout's root must be a TextView, since onBindViewHolder
        // casts itemView to one.
        mContentAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_read_paragraph, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mParagraphs.get(position));
            }

            @Override
            public int getItemCount() {
                return mParagraphs.size();
            }
        };
        mActivity.getRvContent().setAdapter(mContentAdapter);
    }

    /** The drawer's list: the current chapter in red, paid chapters not bought marked. */
    private void initChapterList() {
        mChapterAdapter = new ArrayAdapter<Chapter>(mActivity, R.layout.item_read_chapter) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // ArrayAdapter inflates item_read_chapter and fills in a default text that is
                // overwritten below, so the layout's root must be a TextView.
                TextView view = (TextView) super.getView(position, convertView, parent);
                Chapter chapter = getItem(position);
                // Locked means charged (txtIsCharge 1) and not bought (isBuyChapter 0); any other
                // pair shows the plain name.
                boolean locked = chapter.getTxtIsCharge() == 1 && chapter.getIsBuyChapter() == 0;
                view.setText(locked ? mActivity.getString(R.string.read_chapter_locked, chapter.getChapterName())
                        : chapter.getChapterName());
                // position is a drawer row, so it is mapped through indexOf before it is compared
                // with mCurrent.
                view.setTextColor(mActivity.getResources().getColor(
                        indexOf(position) == mCurrent ? R.color.colorBoomRed : R.color.text_black));
                return view;
            }
        };
        mActivity.getLvChapterList().setAdapter(mChapterAdapter);
        mActivity.getLvChapterList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mActivity.getDlReadActivity().closeDrawer(GravityCompat.START);
                // The row is mapped to its mChapters index: with 10 chapters shown reversed, row 0
                // opens index 9.
                openChapter(indexOf(position), 0);
            }
        });
        mActivity.getTvBookList().setText(R.string.read_directory);
        mActivity.getTvChapterSort().setText(R.string.read_sort_reverse);
        mActivity.getTvChapterSort().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the order rebuilds the rows while mCurrent stays put; the highlight
                // still follows the shown chapter because getView maps rows through indexOf.
                mReversed = !mReversed;
                mActivity.getTvChapterSort().setText(mReversed ? R.string.read_sort_forward : R.string.read_sort_reverse);
                showChapterList();
            }
        });
    }

    /** Index in mChapters of the drawer's row. */
    private int indexOf(int row) {
        // Example: with 10 chapters reversed, row 2 maps to 10 - 1 - 2 = 7; in forward order rows
        // and indices are equal.
        return mReversed ? mChapters.size() - 1 - row : row;
    }

    private void showChapterList() {
        // A copy is reversed so that mChapters keeps the server's order.
        List<Chapter> rows = new ArrayList<>(mChapters);
        if (mReversed) {
            Collections.reverse(rows);
        }
        mChapterAdapter.clear();
        mChapterAdapter.addAll(rows);
        // The count covers all chapters, whatever the order of the rows.
        mActivity.getBookStateinfo().setText(mActivity.getString(R.string.read_chapter_count, mChapters.size()));
    }

    /**
     * Loads the chapters, then opens the one asked for last, or else the last read one.
     */
    public void getData() {
        loadDirectory(true);
    }

    /**
     * Loads the chapters again after a purchase, for their bought marks.
     */
    public void reflashTitle() {
        loadDirectory(false);
    }

    /**
     * With open false, only the drawer rows and count are refreshed (for instance the locked
     * marks), and the shown chapter is not reloaded.
     */
    private void loadDirectory(final boolean open) {
        mModel.readTheDirectory(mBook.getContentId(), ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.<List<Chapter>>compatResult())
                .subscribe(new ErrorHandleObserver<List<Chapter>>(mActivity) {
                    @Override
                    public void onNext(@NonNull List<Chapter> chapters) {
                        // The list is replaced, not merged, so a reload after a purchase picks up
                        // the new bought flags.
                        mChapters.clear();
                        mChapters.addAll(chapters);
                        showChapterList();
                        if (open && !mChapters.isEmpty()) {
                            if (mWanted >= 0) {
                                // A chapter already asked for is retried; the min guards a shorter
                                // list, e.g. mWanted 20 with 15 chapters opens index 14. An empty
                                // list opens nothing.
                                openChapter(Math.min(mWanted, mChapters.size() - 1), mWantedParagraph);
                            } else {
                                openLastPlace();
                            }
                        }
                    }
                });
    }

    private void openLastPlace() {
        // When nothing usable is stored, or the value does not split into exactly two parts, the
        // loop never runs and the first chapter opens at its top.
        String[] place = ((String) SPUtil.get(mActivity, KEY_PLACE + mBook.getContentId(), "")).split(":");
        for (int i = 0; place.length == 2 && i < mChapters.size(); i++) {
            // Chapters are matched by id, not by position, so the saved place follows its chapter
            // even if the chapter's index changes.
            if (String.valueOf(mChapters.get(i).getId()).equals(place[0])) {
                openChapter(i, Integer.parseInt(place[1]));
                return;
            }
        }
        // A saved chapter id that is no longer in the list also ends up here.
        openChapter(0, 0);
    }

    private void openChapter(final int index, final int paragraph) {
        // Recorded before the request, so a refusal (the 403 path) leaves the target in place for
        // getData to retry after a purchase.
        mWanted = index;
        mWantedParagraph = paragraph;
        // index must lie within mChapters; every caller bounds it before the call.
        mModel.findChapterContentByChapterId(mChapters.get(index).getId(), ACacheUtil.getSessoinid())
                .compose(RxHttpResponseCompat.<Chapter>compatResult())
                .subscribe(new ErrorHandleObserver<Chapter>(mActivity) {
                    @Override
                    public void onNext(@NonNull Chapter chapter) {
                        prepare(index, chapter, paragraph);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The spinner is stopped on every error, since no call to show will
                        // follow.
                        finishPull();
                        // Only a 403 ApiException opens the buy screen; any other error goes to
                        // ErrorHandleObserver's handling.
                        if (e instanceof ApiException && ((ApiException) e).getCode() == STATUS_NOT_BOUGHT) {
                            ToastUtil.showToast(mActivity, ((ApiException) e).getDisplayMessage());
                            Intent intent = new Intent(mActivity, BuyBookActivity.class);
                            // The buy screen gets the book under the same extra key that this
                            // presenter reads it from.
                            intent.putExtra("book_info", mBook);
                            mActivity.startActivityForResult(intent, REQUEST_BUY);
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /** Splits the text into paragraphs on the application's pool, then shows them. */
    private void prepare(final int index, final Chapter chapter, final int paragraph) {
        ShiduApplication.getInstance().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final List<String> paragraphs = new ArrayList<>();
                // Null or empty content gives no paragraphs; otherwise the text is split on
                // newlines, blank lines are dropped, and each kept line is trimmed and indented
                // with two full-width spaces (U+3000), so " a \n\n b" becomes two rows.
                for (String line : TextUtils.isEmpty(chapter.getChapterContent()) ? new String[0]
                        : chapter.getChapterContent().split("\n")) {
                    if (!line.trim().isEmpty()) {
                        paragraphs.add("\u3000\u3000" + line.trim());
                    }
                }
                // Views and the adapter's list may only be touched on the UI thread, so the result
                // is passed back through runOnUiThread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        show(index, chapter, paragraphs, paragraph);
                    }
                });
            }
        });
    }

    private void show(int index, Chapter chapter, List<String> paragraphs, int paragraph) {
        // mCurrent changes only here, after the text arrives, so a pull made while a load is
        // running still counts from the chapter on screen.
        finishPull();
        mCurrent = index;
        mParagraphs.clear();
        mParagraphs.addAll(paragraphs);
        // After the refresh, the scroll target is clamped to the last paragraph: paragraph 12 of a
        // 5-paragraph chapter lands on row 4, and an empty chapter lands on row 0.
        mContentAdapter.notifyDataSetChanged();
        ((LinearLayoutManager) mActivity.getRvContent().getLayoutManager())
                .scrollToPositionWithOffset(Math.min(paragraph, Math.max(0, paragraphs.size() - 1)), 0);
        mActivity.getTvChapterTitle().setText(chapter.getChapterName());
        // Progress is one-based: index 4 of 10 chapters passes 5 and 10 to read_progress.
        mActivity.getTvBookProgress().setText(mActivity.getString(R.string.read_progress, index + 1, mChapters.size()));
        // Repaints the drawer so the red highlight moves to the new mCurrent.
        mChapterAdapter.notifyDataSetChanged();
    }

    private void finishPull() {
        // Both are stopped, because openChapter does not know which gesture, if any, started the
        // load.
        mActivity.getSrlContent().finishRefresh();
        mActivity.getSrlContent().finishLoadmore();
    }

    /**
     * A purchase on the buy screen (BuyBookActivity.BUYBOOK_RESULTCODE) opens the chapter that
     * led there.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as backing out without buying, leaves the reader as it is;
        // getData reloads the list and retries mWanted at mWantedParagraph, so the chapter refused
        // with 403 opens.
        if (requestCode == REQUEST_BUY && resultCode == BuyBookActivity.BUYBOOK_RESULTCODE) {
            getData();
        }
    }

    /**
     * Keeps the shown chapter and its first visible paragraph on the device, per book.
     */
    public void saveLastChapterReadPosition() {
        // Nothing is saved before a chapter has been shown.
        if (mCurrent < 0) {
            return;
        }
        // findFirstVisibleItemPosition returns -1 when no row is visible, so it is raised to 0;
        // chapter id 57 seen from row 3 is stored as 57:3.
        int paragraph = ((LinearLayoutManager) mActivity.getRvContent().getLayoutManager()).findFirstVisibleItemPosition();
        SPUtil.put(mActivity, KEY_PLACE + mBook.getContentId(), mChapters.get(mCurrent).getId() + ":" + Math.max(0, paragraph));
    }

    /**
     * Closes the chapter drawer when it is open, else leaves the reader.
     */
    public void goBack() {
        if (mActivity.getDlReadActivity().isDrawerOpen(GravityCompat.START)) {
            mActivity.getDlReadActivity().closeDrawer(GravityCompat.START);
        } else {
            mActivity.finish();
        }
    }

    /*
     * Automatic reading (the text scrolling by itself) has no control in this reader's layout, so
     * it never starts; these are the hooks ReadActivity calls around it.
     */

    public void stopAutoRead() {
    }

    public void stopScroll() {
    }

    public void gotoScroll() {
    }
}
