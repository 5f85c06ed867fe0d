/*
 * Shows a paged list of books filtered by a category id and a recommendation type, which the user
 * picks from two drop-down popups above the list. init sets up the RecyclerView and, if the
 * network is up, asks the injected presenter for page 1; otherwise it shows a no-network tip whose
 * button runs the same check again. The presenter reports back through fetchStoreBooksSuccess,
 * which replaces or appends adapter data and decides whether more pages may load. bookStoreId and
 * recommendType persist between requests, so every fetch, load-more included, uses the latest
 * filters.
 */
package com.qb.shidu.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.util.NetworkUtil;
import com.qb.shidu.data.bean.response.CommonBookBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerStoreComponent;
import com.qb.shidu.di.module.StoreModule;
import com.qb.shidu.presenter.StorePresneter;
import com.qb.shidu.presenter.contract.StoreContract;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.SearchActivity;
import com.qb.shidu.ui.adapter.BookAdapter;
import com.qb.shidu.ui.view.CategoriesPopup;
import com.qb.shidu.ui.view.RecommendPopup;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class StoreFragment extends BaseFragment<StorePresneter> implements BaseQuickAdapter.RequestLoadMoreListener, StoreContract.IStoreView {
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.txt_category)
    TextView txtCategory;
    @BindView(R.id.img_category)
    ImageView imgCategory;
    @BindView(R.id.txt_recommend)
    TextView txtRecommend;
    @BindView(R.id.img_recommend)
    ImageView imgRecommend;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Category filter sent with every request; starts at 0 and is replaced by the index chosen in
     * the categories popup.
     */
    private int bookStoreId = 0;
    /**
     * One-based: a click on recommend popup index 0 stores 1, the same value as this start.
     */
    private int recommendType = 1; //推荐类型

    private BookAdapter adapter;
    /**
     * Last page the presenter delivered; load-more asks for this plus one.
     */
    private int currentPageNo; //当前页数
    /**
     * Inflated once and reused; attached only when the last page has arrived.
     */
    private View footView;//加载结束底部视图
    private CategoriesPopup cPop;
    private RecommendPopup rPop;

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Hands this fragment to StoreModule as the view, then injects the presenter field that
        // fetchStoreBooks calls.
        DaggerStoreComponent
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // The adapter must exist before getData, because fetchStoreBooksSuccess writes into it.
        initRecyclerView();
        getData();
    }


    private void getData() {
        // Always asks for page 1, so a retry starts the list over; when offline, the tips replace
        // the list and btn_do calls this method again.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            setTips(false);
            fetchStoreBooks(bookStoreId, recommendType, 1);
        } else {
            setTips(true);
            initTips(R.mipmap.tips_no_net,getString(R.string.no_net_tips),getString(R.string.reload_net_tips));
        }
    }


    private void initRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BookAdapter();
        // The parent is passed only for layout params; false keeps the footer detached until it is
        // added as the end footer.
        footView = LayoutInflater.from(mContext).inflate(R.layout.item_footview_loadingend, (ViewGroup) recycler.getParent(), false);
        recycler.setAdapter(adapter);

        // Reads the fragment's adapter field, not the callback argument, and passes the tapped
        // book's content id to DetailActivity under the key content_id.
        recycler.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("content_id", StoreFragment.this.adapter.getData().get(position).getContentId());
                startActivity(intent);
            }
        });
    }

    /**
     * Creates each popup once, on first use, and wires its listeners; later calls find both
     * non-null and do nothing. On dismiss each popup sets both arrows back to the black down
     * triangle and restores the other tab's text color, undoing what the show methods changed.
     */
    private void initPopup() {
        if (cPop == null) {
            cPop = new CategoriesPopup(getActivity());

            cPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    imgCategory.setImageResource(R.mipmap.ic_down_black_triangle);
                    txtRecommend.setTextColor(getResources().getColor(R.color.edittext_color));
                    imgRecommend.setImageResource(R.mipmap.ic_down_black_triangle);
                }
            });

            cPop.setOnItemClickListener(new CategoriesPopup.OnItemClickListener() {
                @Override
                public void onClick(int index, String name) {
                    txtCategory.setText(name);
                    // A new category restarts at page 1 and keeps the current recommend type.
                    bookStoreId=index;
                    fetchStoreBooks(bookStoreId, recommendType, 1);
                    cPop.dismiss();
                }
            });
            // Touches outside do not close it; a second tap on its tab closes it through
            // showCategoriesPopup.
            cPop.setDismissWhenTouchOuside(false);
        }

        if(rPop==null){
            rPop=new RecommendPopup(getActivity());
            rPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    imgRecommend.setImageResource(R.mipmap.ic_down_black_triangle);
                    txtCategory.setTextColor(getResources().getColor(R.color.edittext_color));
                    imgCategory.setImageResource(R.mipmap.ic_down_black_triangle);
                }
            });
            rPop.setOnItemClickListener(new RecommendPopup.OnItemClickListener() {
                @Override
                public void onClick(int index, String name) {
                    txtRecommend.setText(name);
                    // Popup index 0 becomes type 1, and index 2 becomes type 3.
                    recommendType=index+1;
                    fetchStoreBooks(bookStoreId, recommendType, 1);
                    rPop.dismiss();
                }
            });
            rPop.setDismissWhenTouchOuside(false);
        }

    }

    /**
     * 显示分类选择对话框
     */
    private void showCategoriesPopup() {
        // Only one popup is open at a time: the other one is closed first, then this one toggles.
        // When it opens, its arrow points up and the other tab is greyed.
        initPopup();
        if (rPop.isShowing()) {
            rPop.dismiss();
        }

        if (cPop.isShowing()) {
            cPop.dismiss();
        } else {
            cPop.showPopupWindow(R.id.txt_category);
            imgCategory.setImageResource(R.mipmap.ic_up_black_triangle);
            txtRecommend.setTextColor(getResources().getColor(R.color.tab_normal_color));
            imgRecommend.setImageResource(R.mipmap.icon_down_hui);
        }
    }

    /**
     * 显示推荐选择对话框
     */
    private void showRecommendPop() {
        // Same steps as showCategoriesPopup, with the two popups' roles swapped.
        initPopup();
        if (cPop.isShowing()) {
            cPop.dismiss();
        }

        if (rPop.isShowing()) {
            rPop.dismiss();
        } else {
            rPop.showPopupWindow(R.id.txt_category);
            imgRecommend.setImageResource(R.mipmap.ic_up_black_triangle);
            txtCategory.setTextColor(getResources().getColor(R.color.tab_normal_color));
            imgCategory.setImageResource(R.mipmap.icon_down_hui);
        }
    }


    /**
     * All four clicks arrive here; btn_do reruns getData, which checks the network again.
     */
    @OnClick({R.id.img_search, R.id.txt_category, R.id.txt_recommend,R.id.btn_do})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_search:
                SearchActivity.invoke(mActivity, SearchActivity.class);
                break;
            case R.id.txt_category:
                showCategoriesPopup();
                break;
            case R.id.txt_recommend:
                showRecommendPop();
                break;
            case R.id.btn_do:
                getData();
                break;

        }
    }

    @Override
    public void fetchStoreBooksSuccess(List<CommonBookBean> list, int pageNo, int total) {
        // Page 1 replaces the data and removes any end footer left by an earlier filter; later
        // pages append.
        if (pageNo == 1) {
            adapter.removeAllFooterView();
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Clears the loading state so the next scroll to the bottom can trigger another request.
        adapter.loadMoreComplete();
        currentPageNo = pageNo;

        // total is treated as a page count: with total 3, page 3 stops further loading.
        if (pageNo >= total) {
            adapter.setEnableLoadMore(false);
            adapter.loadMoreEnd();
            // The end footer is skipped only when page 1 came back empty; page 1 with items, or
            // any later page, gets it.
            if (pageNo != 1 || !list.isEmpty()) {
                adapter.removeAllFooterView();
                adapter.addFooterView(footView);
            }
        } else {
            // Load-more is registered only while pages remain; it calls this fragment's
            // onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // After page 2 is shown, this asks for page 3 with the current filters.
        fetchStoreBooks(bookStoreId, recommendType, currentPageNo + 1);
    }

    private void fetchStoreBooks(int bookStoreId, int recommendType, int pageNo) {
        // Page size is fixed at 10 items.
        mPresenter.fetchStoreBooks(bookStoreId, recommendType, pageNo, 10);
    }

}
