/*
 * Search screen that shows hot keywords from the presenter, past keywords stored through
 * RealmHelper, and result books in a RecyclerView. A search starts from the keyboard's search
 * action or a tap on a keyword chip. Both paths go through actSearch, which stores the keyword,
 * updates the history chips and sends a first-page query to the presenter. hotSearchSuccess and
 * searchSuccess switch between the keyword panels, the result list and a no-result tip. The first
 * and add flags decide whether initSearchHistory builds every history chip or appends only one.
 */
package com.qb.shidu.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.LogUtil;
import com.qb.shidu.common.util.SPUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.db.RealmHelper;
import com.qb.shidu.data.db.SearchKey;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerSearchComponent;
import com.qb.shidu.di.module.SearchModule;
import com.qb.shidu.presenter.SearchPresenter;
import com.qb.shidu.presenter.contract.SearchContract;
import com.qb.shidu.ui.adapter.SearchResultAdapter;
import com.qb.shidu.ui.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 搜索页
 */

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.ISearchView {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.clear)
    TextView mClear;
    @BindView(R.id.fl_hot_searck)
    FlowLayout mFlHotSearck;
    @BindView(R.id.fl_history)
    FlowLayout mFlHistory;
    @BindView(R.id.ll_hot_search)
    LinearLayout mLlHotSearch;

    /**
     * Created in init before any history code runs; every query, add and remove of stored keys
     * goes through it.
     */
    private RealmHelper helper;
    /**
     * Inflated in initRecyclerView and added below the results as the adapter's footer.
     */
    private View footView;
    //历史搜索关键词
    private List<SearchKey> keys;
    /**
     * True until the first search. While it is true, initSearchHistory adds a chip for every
     * stored key; afterwards it adds at most one.
     */
    private boolean first = true;
    /**
     * Holds the value helper.add returned for the latest search. A chip for the last queried key
     * is appended only when it is true.
     */
    private boolean add;

    /**
     * Clear icon drawn at the right of the search field; its minimum size also drives the touch
     * hit test. It is loaded in init and set to null in onDestroy.
     */
    private Drawable right;


    //搜索关键字
    private String key;

    private SearchResultAdapter mResultAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_search;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // helper and right must exist before initSearchHistory and initEvent, which read them. The
        // hot-keyword answer is handled in hotSearchSuccess.
        helper = new RealmHelper();
        right = ContextCompat.getDrawable(mContext, R.mipmap.ic_delete);

        mPresenter.hotSearch();
        initSearchHistory();
        initEvent();
        initRecyclerView();
    }


    //初始化关键词
    private void initSearchHistory() {
        // Queried again on every call, so after a search the last element can be the key just
        // added.
        keys = helper.query();

        // Margins set on these fields are raw pixels and are not scaled for screen density.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        margin.leftMargin = 10;
        margin.rightMargin = 10;
        margin.topMargin = 15;
        margin.bottomMargin = 15;
        // On the first call, each stored key becomes a chip, in the order query returns them.
        if (first) {
            for (int i = 0; i < keys.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(keys.get(i).getKey());
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_search_text));
                mFlHistory.addView(textView, margin);
            }
        } else {
            // After a search, a chip is appended only when add is true. When helper.add returned
            // false, the chips stay as they were.
            if (add) {
                TextView textView = new TextView(mContext);
                textView.setText(keys.get(keys.size() - 1).getKey());
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_search_text));
                mFlHistory.addView(textView, margin);
            } else {
                // Returning here skips showSearchTips, so the panel keeps its current visibility.
                return;
            }
        }
        showSearchTips();
    }

    /**
     * 显示搜索历史
     */
    private void showSearchTips() {
        // The history panel is shown exactly when it holds at least one chip, so an empty store
        // hides it.
        if (mFlHistory.getChildCount() > 0) {
            mLlHistory.setVisibility(View.VISIBLE);
        } else {
            mLlHistory.setVisibility(View.GONE);
        }
    }


    private void initEvent() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that isValidValue accepts only shows the clear icon; the keyword panels are
                // hidden by searchSuccess, not here.
                if (StringUtil.isValidValue(editable.toString())) {
                    showClearIcon(true);
                } else {
                    // Otherwise the icon is removed and the keyword panels come back, but only
                    // panels that hold chips, and the result list is hidden.
                    showClearIcon(false);

                    if (mFlHotSearck.getChildCount() > 0) {
                        mLlHotSearch.setVisibility(View.VISIBLE);
                    }

                    if (mFlHistory.getChildCount() > 0) {
                        mLlHistory.setVisibility(View.VISIBLE);
                    }

                    mRecycler.setVisibility(View.GONE);
                }
            }
        });

        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //判断手指点击区域，如果点在清除图标范围内则清除文本
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Hit test for the right-hand icon box, between right padding minus icon width and
                // right padding, and as high as the icon, centred between the top and bottom
                // padding as it is drawn. With width 600, padding 20 and a 40 px icon, x from 540
                // to 580 clears the box.
                if (x > mEtSearch.getWidth() - mEtSearch.getPaddingRight() - right.getMinimumWidth() &&
                        x < mEtSearch.getWidth() - mEtSearch.getPaddingRight() &&
                        y > (mEtSearch.getHeight() + mEtSearch.getPaddingTop() - mEtSearch.getPaddingBottom() - right.getMinimumHeight()) / 2 &&
                        y < (mEtSearch.getHeight() + mEtSearch.getPaddingTop() - mEtSearch.getPaddingBottom() + right.getMinimumHeight()) / 2) {

                    // Setting empty text also runs afterTextChanged, which restores the keyword
                    // panels.
                    mEtSearch.setText("");
                    mRecycler.setVisibility(View.GONE);
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor behave normally.
                return false;
            }
        });

        RxTextView.editorActions(mEtSearch).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer actionId) throws Exception {
                // Only the keyboard's search key starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is passed through correctValue. If the result is empty, no
                    // search starts.
                    key = StringUtil.correctValue(mEtSearch.getText().toString().trim());
                    if (!"".equals(key)) {
                        actSearch(key);
                        // Searches started from the keyboard are recorded as search_edit, apart
                        // from hot-keyword taps.
                        MobclickAgent.onEvent(mContext, "search_edit");
                        LogUtil.e("手动搜索");
                    }
                }
            }
        });

        // throttleFirst passes the first tap in each one-second window and drops the rest, so
        // quick repeated taps call finish once.
        RxView.clicks(mTvCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        finish();
                    }
                });

        // Both keyword panels share one handler, which tells them apart by view ID.
        flowLayoutItemClick(mFlHotSearck);
        flowLayoutItemClick(mFlHistory);

        RxView.clicks(mClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Clearing deletes the stored keys as well as the chips, and hides the
                        // panel directly instead of going through showSearchTips.
                        helper.remove();
                        mFlHistory.removeAllViews();
                        mLlHistory.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * 显示或隐藏清除图标
     */
    private void showClearIcon(boolean isShow) {
        // setCompoundDrawables draws a drawable at its own bounds, so they are set to its minimum
        // size first; with empty bounds the icon would not show.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        // Index 0 is the left drawable, which is kept. The top and bottom slots are set to null in
        // both branches.
        Drawable[] compoundDrawables = mEtSearch.getCompoundDrawables();
        if (isShow) {
            mEtSearch.setCompoundDrawables(compoundDrawables[0], null, right, null);
        } else {
            mEtSearch.setCompoundDrawables(compoundDrawables[0], null, null, null);
        }
    }

    /**
     * 搜索词点击监听
     */
    private void flowLayoutItemClick(final FlowLayout flowLayout) {
        flowLayout.setItemClickListener(new FlowLayout.OnItemClickListener() {
            @Override
            public void OnItemClick(String text) {
                //搜索
                mEtSearch.setText(text);
                // setText above has already run afterTextChanged, so the clear icon is updated
                // before the search starts.
                actSearch(text);
                //点击热门搜索词的处理
                if (flowLayout.getId() == mFlHotSearck.getId()) {
                    // Only taps on the hot panel are counted as search_hot; history taps record no
                    // event.
                    MobclickAgent.onEvent(mContext, "search_hot");
                    LogUtil.e("热门搜索");
                }
            }

            @Override
            public void onItemLongClick(View text) {
            }
        });
    }

    /**
     * 搜索功能
     * 1.保存搜索词.
     * 2.显示搜索历史
     */
    private void actSearch(String text) {
        // key is set here too because chip taps do not pass through the editor-action handler.
        key = text;
        // first must be cleared before initSearchHistory runs; otherwise every stored key would be
        // added again as a duplicate chip.
        first = false;
        //热门搜索也保存搜索记录
        add = helper.add(text);
        //显示搜索记录的tips
        initSearchHistory();

        // Each search asks only for page 1 with a page size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("word", text);//搜索关键字
        map.put("pageNo", 1);//第几页
        map.put("pageSize", 10);//每页显示几条
        map.put("sessionid", "");//请传空
        // Stored as text by MainPresenter; empty when no device info is stored.
        map.put("postDeviceinfoId",SPUtil.get(mContext, "device_info",""));
        mPresenter.search(map);
        //这里回去隐藏键盘
        hideSoftKeyBoard(mContext, mEtSearch);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Inflated with no parent, so it takes its layout params from the adapter when added as
        // the footer.
        footView = LayoutInflater.from(mContext).inflate(R.layout.item_footview_loadingend, null);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip a full relayout.
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mResultAdapter = new SearchResultAdapter();
        mRecycler.setAdapter(mResultAdapter);
        mResultAdapter.addFooterView(footView);
        mRecycler.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        right = null;
    }

    @Override
    public void hotSearchSuccess(List<String> hotSearch) {
        // A null or empty list hides the hot panel; otherwise the panel is shown and a chip is
        // added for each keyword.
        if (hotSearch != null && hotSearch.size() > 0) {
            mLlHotSearch.setVisibility(View.VISIBLE);
            initHotSearchKeys(hotSearch);
        } else {
            mLlHotSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void searchSuccess(List<Book> list) {
        // Any search reply hides both keyword panels. They return only when afterTextChanged sees
        // text that isValidValue rejects.
        mLlHistory.setVisibility(View.GONE);
        mLlHotSearch.setVisibility(View.GONE);
        // A null or empty list shows the no-result image and message through the base activity's
        // setTips and initTips, and hides the list.
        if (list == null || list.size() == 0) {
            setTips(true);
            initTips(R.mipmap.tips_no_search_result, getString(R.string.search_no_result), null);
            mRecycler.setVisibility(View.GONE);
        } else {
            setTips(false);
            mRecycler.setVisibility(View.VISIBLE);
            // setNewData replaces the adapter's data, so each search shows only its own results.
            mResultAdapter.setNewData(list);
        }
    }


    /**
     * 初始化热门搜索
     */
    private void initHotSearchKeys(List<String> hotSearch) {

        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        margin.leftMargin = 10;
        margin.rightMargin = 10;
        margin.topMargin = 15;
        margin.bottomMargin = 15;
        // Each hot keyword becomes a chip styled like the history chips. Its taps reach the
        // handler set by flowLayoutItemClick in initEvent.
        for (int i = 0; i < hotSearch.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setText(hotSearch.get(i));
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_search_text));
            mFlHotSearck.addView(textView, margin);
        }
    }
}
