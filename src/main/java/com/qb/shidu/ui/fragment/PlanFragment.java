/*
 * Shows a horizontal stack of plan cards with the selected plan's title, time and content beside
 * it, and opens a popup for the current card when one is clicked. init() sets up the pager, its
 * transformer and listeners, then getData() asks the presenter for the first page of plans when
 * the network is up, or shows a no-network tip. fetchPlansSuccess feeds the adapter and fills the
 * text panel, and onPageSelected keeps that panel in step with the current card. The popup is made
 * on first use and destroyed with the view.
 */
package com.qb.shidu.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.util.NetworkUtil;
import com.qb.shidu.common.util.UmengMDUtil;
import com.qb.shidu.data.bean.response.PlanBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerPlanComponent;
import com.qb.shidu.di.module.PlanModule;
import com.qb.shidu.presenter.PlanPresenter;
import com.qb.shidu.presenter.contract.PlanContract;
import com.qb.shidu.ui.adapter.PlanListAdapter;
import com.qb.shidu.ui.view.PlanPopup;
import com.qb.shidu.ui.widget.OrientedCardsView.OrientedViewPager;
import com.qb.shidu.ui.widget.OrientedCardsView.transformer.HorizontalStackTransformer;

import java.util.ArrayList;
import java.util.List;

public class PlanFragment extends BaseFragment<PlanPresenter> implements PlanContract.IPlanView{

    @BindView(R.id.stack_view)
    OrientedViewPager hStackCardsView;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_content)
    TextView txtContent;

    /**
     * Built in init() and filled by fetchPlansSuccess; onPageSelected and the click handler read
     * plans from it by pager position.
     */
    private PlanListAdapter adapter;
    /**
     * Holds the last fetched list; the popup receives it when first created in initPop.
     */
    private List<PlanBean> planBeans=new ArrayList<>();
    /**
     * Null until the first card click and again after onDestroyView, so initPop makes a new one
     * when needed.
     */
    private PlanPopup planPopup;
    private int currentPageNo;

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_plan;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPlanComponent.builder().appComponent(appComponent).planModule(new PlanModule(this))
                .build().inject(this);
    }

    @Override
    protected void init() {
        adapter = new PlanListAdapter(getContext());
        // Keeps three pages on each side alive so the stacked cards behind the current one stay
        // drawn.
        hStackCardsView.setOffscreenPageLimit(3);
        hStackCardsView.setPageTransformer(true, new HorizontalStackTransformer(getActivity().getApplicationContext()));
        hStackCardsView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The text panel follows the pager: each newly selected position shows that plan's
                // title, time and content.
                updateView(adapter.getItem(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is shown at the pager's current index, and a "plan_detail" event
                // records that plan's activityId as a string, e.g. 42 becomes "42".
                initPop();
                planPopup.showNow(hStackCardsView.getCurrentItem());
                String id = "" + adapter.getItem(hStackCardsView.getCurrentItem()).getActivityId();
                UmengMDUtil.onEventMap(mContext, "plan_detail", "activityId", id);
            }
        });
        getData();
    }
    public void changePage(int position){
        hStackCardsView.setCurrentItem(position);
    }
    /**
     * 获取数据
     */
    private void getData(){
        if (NetworkUtil.isNetworkConnected(mContext)) {
            setTips(false);
            // Always asks for page 1 with 10 plans, so a reload replaces the list rather than
            // adding to it.
            mPresenter.fetchPlans(1,10);
        } else {
            setTips(true);
            initTips(R.mipmap.tips_no_net, getString(R.string.no_net_tips), getString(R.string.reload_net_tips));
        }
    }
    private void initPop(){
        if (planPopup==null){
            planPopup = new PlanPopup(this, planBeans);
        }

    }

    @Override
    public void fetchPlansSuccess(List<PlanBean> data, int pageNo, int dataCount) {
        // A null list changes nothing; otherwise the stored list and adapter data are replaced and
        // the adapter is attached to the pager again.
        if (data!=null){
            planBeans=data;
            adapter.setNewData(data);
            hStackCardsView.setAdapter(adapter);
            // The panel is filled from the first plan only when there is one; an empty list leaves
            // the previous text.
            if (!data.isEmpty()){
                updateView(data.get(0));
            }
        }
    }
    private void updateView(PlanBean bean){

        txtTitle.setText(bean.getTitle());
        txtTime.setText(bean.getDateTime());
        txtContent.setText(bean.getContent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is destroyed with the view and the field reset, so a recreated view starts
        // without it.
        if (planPopup!=null){
            planPopup.destory();
            planPopup = null;
        }
    }

    @OnClick(R.id.btn_do)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_do:
                // btn_do repeats getData(), which checks the network again and either reloads or
                // keeps the tip on screen.
                getData();
                break;
        }
    }
}
