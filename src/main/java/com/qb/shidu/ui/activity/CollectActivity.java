/*
 * Shows the user's saved items on two swipeable pages, books and specials, each a RecyclerView
 * built in code with its own adapter, page counter and load-more listener. The presenter fetches
 * pages of ten and calls back showContents or showSpecials. Those methods replace the list on page
 * 1, append on later pages, and then refresh the empty-state tips for the visible page. Edit mode
 * is toggled from the edit label: it turns row taps into checkbox toggles, shows the removal bar
 * and stops the tab views from taking clicks. Removal joins the selected ids of the visible page,
 * and when the presenter reports success that list reloads from page 1. currentItem is the shared
 * switch that every page-dependent step reads.
 */
package com.qb.shidu.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.common.util.ScreenUtils;
import com.qb.shidu.data.bean.response.CollectResponse;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerCollectComponent;
import com.qb.shidu.di.module.CollectModule;
import com.qb.shidu.presenter.CollectPresenter;
import com.qb.shidu.presenter.contract.CollectContract;
import com.qb.shidu.ui.adapter.CollectAdapter;
import com.qb.shidu.ui.adapter.SpecialListAdapter;
import com.qb.shidu.ui.adapter.ViewAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity<CollectPresenter> implements CollectContract.ICollectView{

    /**
     * The two lists are built in code rather than from the layout, and are added to the pager in
     * this order, so page index 0 is books and 1 is specials.
     */
    private RecyclerView recyclerBook, recyclerSpecial;
    private CollectAdapter collectAdapter;
    private SpecialListAdapter specialListAdapter;
    List<View> lists;

    @BindView(R.id.txt_edit)
    TextView txtEdit;
    @BindView(R.id.txt_edit_select)
    TextView txtEditSelect;
    @BindView(R.id.txt_edit_remove)
    TextView txtEditRemove;
    @BindView(R.id.layout_edit)
    FrameLayout layoutEdit;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.img_tips_pic)
    ImageView imgTipsPic;
    @BindView(R.id.txt_tips_content)
    TextView txtTipsContent;
    @BindView(R.id.btn_do)
    Button btnDo;
    @BindView(R.id.layout_tips_info)
    FrameLayout layoutTipsInfo;

    /**
     * When true, row taps toggle checkboxes instead of opening details, the removal bar is visible
     * and the tab views ignore clicks.
     */
    private boolean isEdit = false;
    private int currentItem = 0;//当前显示的viewpager页：0为书籍，1为专辑

    /**
     * These hold the last page number delivered for each list; the load-more listener asks for
     * this number plus one.
     */
    private int bookPageNo;
    private int specialPageNo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_collect;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCollectComponent
                .builder()
                .appComponent(appComponent)
                .collectModule(new CollectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initToolbar(getString(R.string.collect_title));

        // The pager and both adapters must exist before the tabs are tied to the pager and before
        // any presenter callback touches the adapters.
        initViewPager();

        tablayout.addTab(tablayout.newTab());
        tablayout.addTab(tablayout.newTab());
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so the titles are set
        // only after it.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).setText("书籍");
        tablayout.getTabAt(1).setText("专辑");
        // This is posted so the reflection runs once the tab strip holds its tab views.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tablayout);
            }
        });

        // Both lists start at page 1 with ten items per page.
        mPresenter.collectContents(1,10);
        mPresenter.collectSpecials(1,10);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both lists reload from page 1 on every resume; the pager, adapters, tabs and edit mode
        // stay as they were.
        mPresenter.collectContents(1,10);
        mPresenter.collectSpecials(1,10);
    }

    private void initViewPager(){
        // initViews runs first because the page list holds the RecyclerViews it creates.
        initViews();
        lists = new ArrayList<>();
        lists.add(recyclerBook);
        lists.add(recyclerSpecial);

        ViewAdapter viewAdapter = new ViewAdapter(lists);
        viewpager.setAdapter(viewAdapter);
    }

    private void initViews(){
        //书籍
        recyclerBook = new RecyclerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerBook.setLayoutManager(linearLayoutManager);
        recyclerBook.setHasFixedSize(true);
        collectAdapter = new CollectAdapter();
        recyclerBook.setAdapter(collectAdapter);
        recyclerBook.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                if (isEdit) {//编辑状态
                    // In edit mode a tap toggles the row's checkbox instead of opening it.
                    recyclerBook.getLayoutManager().findViewByPosition(position).findViewById(R.id.checkbox).performClick();
                } else {
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    // Outside edit mode, this opens the detail screen with the tapped row's
                    // contentId under the key content_id.
                    intent.putExtra("content_id", collectAdapter.getData().get(position).getContentId());
                    startActivity(intent);
                }
            }
        });
        //专辑
        recyclerSpecial = new RecyclerView(this);
        recyclerSpecial.setLayoutManager(new LinearLayoutManager(this));
        recyclerSpecial.setHasFixedSize(true);
        recyclerSpecial.setItemAnimator(new DefaultItemAnimator());

        specialListAdapter = new SpecialListAdapter();
        recyclerSpecial.setAdapter(specialListAdapter);

        recyclerSpecial.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (isEdit) {//编辑状态
                    recyclerSpecial.getLayoutManager().findViewByPosition(position).findViewById(R.id.checkbox).performClick();
                } else {
                    goToSpecialDetailPage(specialListAdapter.getData().get(position).getSpecialDetailsId());
                }
            }
        });

        collectAdapter.setOnItemSelectListener(new CollectAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect() {
                // The counter is rebuilt from the size of the adapter's selected ids each time a
                // row's selection changes; with two rows selected it reads the start string, then
                // 2, then the end string.
                txtEditSelect.setText(getString(R.string.collect_edit_select_start) + collectAdapter.getSelectedIds().size() +
                        getString(R.string.collect_edit_select_end));
            }
        });

        specialListAdapter.setOnItemSelectListener(new CollectAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect() {
                // This is the same counter for specials, but it ends with the
                // collect_edit_select_end_ string instead.
                txtEditSelect.setText(getString(R.string.collect_edit_select_start)
                        + specialListAdapter.getSelectedIds().size() + getString(R.string.collect_edit_select_end_));
            }
        });

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentItem is stored first because setEditState and showTips both branch on it.
                currentItem = position;
                // The current edit flag is applied to the newly shown adapter, and the counter
                // text restarts at zero.
                setEditState();
                showTips();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void showContents(List<CollectResponse> list, int pageNo, int pageCount) {
        // Page 1 replaces the whole list, as after a resume or a removal; any later page is
        // appended.
        if (pageNo == 1) {
            collectAdapter.setNewData(list);
        } else {
            collectAdapter.addData(list);
        }

        collectAdapter.loadMoreComplete();
        bookPageNo = pageNo;
        // 判断是否是最后一页
        if (pageNo >= pageCount) {
            collectAdapter.setEnableLoadMore(false);  // 设置不开始加载更多
            collectAdapter.loadMoreEnd();
        } else {
            // A listener is set after each non-final page; it reads bookPageNo when it fires, not
            // when it is created.
            collectAdapter.setOnLoadMoreListener(loadMoreListener(0));  // 设置开始加载更多
        }
        // This runs on every delivery, and showTips looks at the visible page, so the tips stay
        // right even when the other list was the one that changed.
        showTips();
    }

    @Override
    public void showSpecials(List<SpecialBean> list, int pageNo, int pageCount) {
        // This mirrors showContents for the specials list, using specialPageNo and listener 1.
        if (pageNo == 1) {
            specialListAdapter.setNewData(list);
        } else {
            specialListAdapter.addData(list);
        }

        specialListAdapter.loadMoreComplete();
        specialPageNo = pageNo;
        // 判断是否是最后一页
        if (pageNo >= pageCount) {
            specialListAdapter.setEnableLoadMore(false);  // 设置不开始加载更多
            specialListAdapter.loadMoreEnd();
        } else {
            specialListAdapter.setOnLoadMoreListener(loadMoreListener(1));  // 设置开始加载更多
        }
        showTips();
    }


    @Override
    public void deleteSuccess() {
        mPresenter.collectContents(1,10);
    }

    @Override
    public void deleteContentsSuccess() {
        // Books reload from page 1 so removed rows disappear and paging restarts; edit mode stays
        // as it is.
        mPresenter.collectContents(1, 10);
    }

    @Override
    public void deleteSpecialsSuccess() {
        // Specials reload from page 1 in the same way after their removal succeeds.
        mPresenter.collectSpecials(1, 10);
    }


    /**
     * 设置编辑状态
     */
    private void setEditState(){
        // Only the visible page's adapter gets the flag, and the counter is reset to zero with
        // that page's suffix.
        if(currentItem == 0){
            collectAdapter.setSelect(isEdit);
            txtEditSelect.setText(getString(R.string.collect_edit_select_start) + "0" +
                    getString(R.string.collect_edit_select_end));
        }else{
            specialListAdapter.setSelect(isEdit);
            txtEditSelect.setText(getString(R.string.collect_edit_select_start) + "0" +
                    getString(R.string.collect_edit_select_end_));
        }

        if(isEdit){
            layoutEdit.setVisibility(View.VISIBLE);
            txtEdit.setText(getString(R.string.collect_edit_cancel));
            txtEdit.setTextColor(Color.parseColor("#FF5C8DDE"));
            // Tab views stop taking clicks while editing and take them again when editing ends.
            setTablayoutClickable(false);
        }else{
            layoutEdit.setVisibility(View.GONE);
            txtEdit.setText(getString(R.string.collect_edit));
            txtEdit.setTextColor(Color.parseColor("#FF323030"));
            setTablayoutClickable(true);
        }
    }

    /**
     * 设置tablayout是否可以点击
     */
    private void setTablayoutClickable(boolean clickable){
        // This relies on the TabLayout's first child being a LinearLayout whose children are the
        // tab views; null children are skipped.
        LinearLayout tabStrip = (LinearLayout) tablayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {

            View mView = tabStrip.getChildAt(i);
            if (mView != null) {
                mView.setClickable(clickable);
            }
        }
    }

    /**
     * 通过反射方法使tablayout间距自适应屏幕
     */
    public void setIndicator(TabLayout tabs) {

        // This reads the private mTabStrip field by reflection; getDeclaredField looks only at the
        // runtime class itself, not at superclasses.
        Class<?> tabLayoutClass = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Each tab gets 78 dp on both sides, converted to pixels for the screen density.
        int left =  ScreenUtils.dp2px(mContext, 78f);
        int right = ScreenUtils.dp2px(mContext, 78f);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 shares the width left after margins equally between tabs;
            // if the strip were 360 dp wide, two tabs would each get (360 - 4 × 78) / 2 = 24 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    private void goToSpecialDetailPage(int specialId) {
        Intent intent = new Intent(mContext, SpecialDetailActivity.class);
        intent.putExtra("special_id", specialId);
        startActivity(intent);
    }

    @OnClick({R.id.txt_edit, R.id.txt_edit_remove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_edit:
                // This toggles edit mode and reapplies it to the visible page.
                isEdit = !isEdit;
                setEditState();
                break;
            case R.id.txt_edit_remove:
                // Removal waits for confirmation; the negative button has no listener and only
                // closes the dialog.
                new AlertDialog.Builder(mContext).setMessage(getString(R.string.are_you_sure_delete))
                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                delete();
                            }
                        }).setNegativeButton(getString(R.string.cancel), null).show();
                break;
        }
    }

    /**
     * 删除
     */
    private void delete(){
        // Ids are joined with a comma after each one, so 3 and 7 give "3,7,"; with nothing
        // selected the string is empty.
        if(currentItem == 0){
            StringBuilder stringBuilder = new StringBuilder();
            for(int id : collectAdapter.getSelectedIds()){
                stringBuilder.append(id+",");
            }
            mPresenter.deleteContents(stringBuilder.toString());
        }else{
            StringBuilder stringBuilder = new StringBuilder();
            for(int id : specialListAdapter.getSelectedIds()){
                stringBuilder.append(id+",");
            }
            mPresenter.deleteSpecials(stringBuilder.toString());
        }
    }

    /**
     * The listener of one page's list (0 books, 1 specials): a load-more from that list asks for
     * its own next page, also while the other page is shown.
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener(final int item) {
        return new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                if (item == 0) {
                    mPresenter.collectContents(bookPageNo + 1, 10);
                }

                if (item == 1) {
                    mPresenter.collectSpecials(specialPageNo + 1, 10);
                }
            }
        };
    }

    private void showTips() {
        // Only the visible page decides whether the empty-state panel shows, and its message names
        // books or specials accordingly.
        if (currentItem == 0) {
            if (collectAdapter.getItemCount() == 0) {
                setTips(true);
                initTips(R.mipmap.tips_no_message, getString(R.string.collect_no_collect),null);
            } else {
                setTips(false);
            }
        } else {
            if (specialListAdapter.getItemCount() == 0) {
                setTips(true);
                initTips(R.mipmap.tips_no_message, getString(R.string.collect_no_special),null);
            } else {
                setTips(false);
            }
        }
    }

}
