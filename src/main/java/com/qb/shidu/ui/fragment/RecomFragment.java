/*
 * Builds one scrolling list whose header holds the banner pager, the new-book and heavy rows, the
 * horizontal free list and the special card stack, then getData sends each section's request to
 * the injected presenter. Each presenter callback fills only its own section, so sections appear
 * in whatever order the answers arrive. The callbacks write heavyPageNo, heavyPages and
 * currentPageNo, and the change-batch button and the load-more listener read them to choose the
 * next page. The message dot is asked for again whenever the tab resumes or is shown.
 */
package com.qb.shidu.ui.fragment;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.NetworkUtil;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.FreeBookBean;
import com.qb.shidu.data.bean.response.RecomIndexBean;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.ui.activity.SpecialActivity;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerRecomComponent;
import com.qb.shidu.di.module.RecomModule;
import com.qb.shidu.presenter.RecomPresenter;
import com.qb.shidu.presenter.contract.RecomContract;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MainActivity;
import com.qb.shidu.ui.adapter.HeavyRecomBookAdapter;
import com.qb.shidu.ui.adapter.NewRecomBookAdapter;
import com.qb.shidu.ui.adapter.StackCardAdapter;
import com.qb.shidu.ui.item.SimpleImageCardItem;
import com.qb.shidu.ui.widget.cardsview.StackCardsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 推荐页：轮播图、新书速递（男生/女生）、重磅推荐（换一批）、限时免费、专题卡片，下面是按页加载的
 * 编辑推荐/最新入库/精品好书；右上角的红点表示有未读消息。点书进入详情页，点专题进入专题详情页。
 */
public class RecomFragment extends BaseFragment<RecomPresenter> implements RecomContract.IRecomView,
        BaseQuickAdapter.RequestLoadMoreListener, StackCardsView.OnCardSwipedListener {
    /** 首页的轮播图 */
    private static final int BANNER_HOME = 1;
    /**
     * Sent as recomNewBook's type and compared with the type newBookSuccess gets back, which
     * decides which tab looks selected.
     */
    private static final int NEW_MALE = 1;
    private static final int NEW_FEMALE = 2;
    /**
     * Books per heavy batch. showBooks draws at most four cells, so a larger size would not show
     * more books.
     */
    private static final int HEAVY_SIZE = 4;
    private static final int PAGE_SIZE = 20;

    private View viewMessageDot;
    private ViewPager vpBanner;
    private TextView txtNewMale;
    private TextView txtNewFemale;
    private LinearLayout layoutNewBooks;
    private TextView txtHeavyChange;
    private LinearLayout layoutHeavyBooks;
    private StackCardsView stackSpecial;

    private HeavyRecomBookAdapter adapter;
    private NewRecomBookAdapter freeAdapter;
    private StackCardAdapter specialAdapter;
    /**
     * Last page of recommended content shown; onLoadMoreRequested asks for the page after it.
     */
    private int currentPageNo;
    /**
     * Current heavy batch and the batch count, both set by heavySuccess. The starting values of 1
     * and 1 keep the change-batch modulo valid before any answer arrives.
     */
    private int heavyPageNo = 1;
    private int heavyPages = 1;

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_recom;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRecomComponent.builder()
                .appComponent(appComponent)
                .recomModule(new RecomModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        viewMessageDot = mRootView.findViewById(R.id.view_message_dot);
        // Inflated without a parent because BaseQuickAdapter adds it to the list as a header view.
        View header = LayoutInflater.from(mContext).inflate(R.layout.recom_header, null);
        vpBanner = header.findViewById(R.id.vp_banner);
        txtNewMale = header.findViewById(R.id.txt_new_male);
        txtNewFemale = header.findViewById(R.id.txt_new_female);
        layoutNewBooks = header.findViewById(R.id.layout_new_books);
        txtHeavyChange = header.findViewById(R.id.txt_heavy_change);
        layoutHeavyBooks = header.findViewById(R.id.layout_heavy_books);
        stackSpecial = header.findViewById(R.id.stack_special);
        header.findViewById(R.id.txt_special_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(SpecialActivity.class);
            }
        });

        RecyclerView recycler = mRootView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HeavyRecomBookAdapter();
        // The whole header, free list and special stack included, scrolls as the list's first row
        // above the recommended pages.
        adapter.addHeaderView(header);
        recycler.setAdapter(adapter);

        RecyclerView recyclerFree = header.findViewById(R.id.recycler_free);
        recyclerFree.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        freeAdapter = new NewRecomBookAdapter();
        recyclerFree.setAdapter(freeAdapter);
        recyclerFree.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The click position is used as an index into freeAdapter's data to find the book
                // to open.
                goToDetailPage(freeAdapter.getData().get(position).getContentId());
            }
        });

        specialAdapter = new StackCardAdapter();
        stackSpecial.setAdapter(specialAdapter);
        // Dismissed cards are sent back to the end of the stack in onCardDismiss.
        stackSpecial.addOnCardSwipedListener(this);

        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.txt_new_male:
                        mPresenter.recomNewBook(NEW_MALE);
                        break;
                    case R.id.txt_new_female:
                        mPresenter.recomNewBook(NEW_FEMALE);
                        break;
                    case R.id.txt_heavy_change:
                        // Asks for the batch after the current one and wraps to the first. With 3
                        // batches, page 2 gives 2 % 3 + 1 = 3 and page 3 gives 3 % 3 + 1 = 1.
                        mPresenter.heavy(heavyPageNo % heavyPages + 1, HEAVY_SIZE);
                        break;
                    // btn_do belongs to the no-network tips view in the root layout, and a tap on
                    // it retries the whole load.
                    case R.id.btn_do:
                        getData();
                        break;
                    default:
                        break;
                }
            }
        };
        txtNewMale.setOnClickListener(clicks);
        txtNewFemale.setOnClickListener(clicks);
        txtHeavyChange.setOnClickListener(clicks);
        mRootView.findViewById(R.id.btn_do).setOnClickListener(clicks);
        getData();
    }

    /**
     * Without a network no request is made; the tips view is shown and its button retries.
     */
    private void getData() {
        if (NetworkUtil.isNetworkConnected(mContext)) {
            setTips(false);
            // The cast requires the host activity to be MainActivity, which supplies the device
            // parameters for the banner request.
            mPresenter.banner(BANNER_HOME, ((MainActivity) mActivity).deviceParam());
            // The new-book row always starts on the male tab; the female list is fetched only when
            // that tab is tapped.
            mPresenter.recomNewBook(NEW_MALE);
            mPresenter.fetchFreeBooks();
            mPresenter.heavy(1, HEAVY_SIZE);
            // Page 1 makes fetchRecomContentSuccess replace the list, so a retry resets the
            // paging.
            mPresenter.fetchRecomContent(1, PAGE_SIZE);
            mPresenter.fetchSpecial();
        } else {
            setTips(true);
            initTips(R.mipmap.tips_no_net, getString(R.string.no_net_tips), getString(R.string.reload_net_tips));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread dot each time the fragment resumes, using the cached session id.
        mPresenter.messagePrompt(ACacheUtil.getSessoinid());
    }

    /** The tabs are shown and hidden, not resumed: the dot is asked for again when this tab shows. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.messagePrompt(ACacheUtil.getSessoinid());
        }
    }

    private void goToDetailPage(int contentId) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("content_id", contentId);
        startActivity(intent);
    }

    @Override
    public void bannerSuccess(final List<Banner> banners) {
        // A new adapter is set for each answer, so the pager shows exactly the latest banner list.
        vpBanner.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final Banner banner = banners.get(position);
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(banner.getPhoto()).into(image);
                // Each banner image opens the detail page for the banner's content id.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToDetailPage(banner.getContentId());
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void newBookSuccess(List<Book> books, int bookType) {
        // The selected tab follows the type in the answer, not the tab last tapped.
        txtNewMale.setSelected(bookType == NEW_MALE);
        txtNewFemale.setSelected(bookType == NEW_FEMALE);
        showBooks(layoutNewBooks, books);
    }

    @Override
    public void heavySuccess(List<Book> books, int pageNo, int pages) {
        heavyPageNo = pageNo;
        // Clamped to at least 1 so the change-batch modulo never divides by zero when the server
        // reports 0 pages.
        heavyPages = Math.max(1, pages);
        // The change-batch link shows only when there is more than one batch to cycle through.
        txtHeavyChange.setVisibility(heavyPages > 1 ? View.VISIBLE : View.GONE);
        showBooks(layoutHeavyBooks, books);
    }

    /** One cell per book (at most four) in the row; a tap opens the book. */
    private void showBooks(LinearLayout row, List<Book> books) {
        // Clears the old cells so a new answer replaces the row instead of adding to it.
        row.removeAllViews();
        // Stops at four cells even if more books arrive; fewer books leave the row shorter.
        for (int i = 0; i < books.size() && i < 4; i++) {
            final Book book = books.get(i);
            View cell = LayoutInflater.from(mContext).inflate(R.layout.recom_new_slot, row, false);
            ((TextView) cell.findViewById(R.id.book_name)).setText(book.getBookName());
            ((TextView) cell.findViewById(R.id.txt_author)).setText(book.getBookAuthor());
            cell.findViewById(R.id.iv_isvideo).setVisibility(View.GONE);
            Glide.with(mContext).load(book.getBookLogo()).into((ImageView) cell.findViewById(R.id.image));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToDetailPage(book.getContentId());
                }
            });
            row.addView(cell);
        }
    }

    /**
     * Page 1 replaces the list, later pages append; more pages are asked for while pageNo is
     * below pages.
     */
    @Override
    public void fetchRecomContentSuccess(RecomIndexBean bean, int pageNo, int pages) {
        // Each answer is one RecomIndexBean wrapped as a single adapter row, so a page adds one
        // row, not PAGE_SIZE rows.
        List<RecomIndexBean> page = new ArrayList<>();
        page.add(bean);
        if (pageNo == 1) {
            adapter.setNewData(page);
        } else {
            adapter.addData(page);
        }
        adapter.loadMoreComplete();
        currentPageNo = pageNo;
        // At page 3 of 3 loading more stops; at page 2 of 3 the listener stays set and reaching
        // the end asks for page 3.
        if (pageNo >= pages) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setOnLoadMoreListener(this);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after the one the last fetchRecomContentSuccess recorded.
        mPresenter.fetchRecomContent(currentPageNo + 1, PAGE_SIZE);
    }

    @Override
    public void fetchFreeBooksSuccess(List<FreeBookBean> freeBookBeans) {
        freeAdapter.setNewData(freeBookBeans);
    }

    @Override
    public void fetchSpecialSuccess(List<SpecialBean> specialBeans) {
        List<SimpleImageCardItem> items = new ArrayList<>();
        for (int i = 0; i < specialBeans.size(); i++) {
            // Each card gets its bean, the activity, the total card count and its own index.
            items.add(new SimpleImageCardItem(mActivity, specialBeans.get(i), specialBeans.size(), i));
        }
        specialAdapter.setItems(items);
    }

    @Override
    public void messagePromptSuccess(Integer result) {
        // A null or zero count hides the dot; any positive count shows it.
        viewMessageDot.setVisibility(result != null && result > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCardScrolled(View view, float progress, int direction) {
    }

    /** A special swiped away goes to the back of the stack. */
    @Override
    public void onCardDismiss(int direction) {
        // The top card is read before it is removed and then appended to the end, so the stack
        // cycles and never runs out. With cards A, B, C, one dismissal leaves B, C, A.
        SimpleImageCardItem top = specialAdapter.getItem(0);
        specialAdapter.remove(0);
        specialAdapter.appendItems(Collections.singletonList(top));
    }
}
