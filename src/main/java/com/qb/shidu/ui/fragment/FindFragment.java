/*
 * Shows a swipeable stack of book cards with today's date and weekday above it, and keeps the
 * stack filled from the presenter. init() wires the adapter and starts the first load through
 * find(), which either asks the presenter for cards or shows a no-network tip; findSuccess appends
 * the results as ImageCardItems. Swiping or the hate icon takes the top card off, the like icon
 * opens the top card's detail, and a dismissal that leaves three cards requests another batch. The
 * isNetOn flag links find() and onResume so that a load skipped for lack of network is retried
 * when the screen comes back.
 */
package com.qb.shidu.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.util.DateUtil;
import com.qb.shidu.common.util.NetworkUtil;
import com.qb.shidu.data.bean.response.FindBean;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerFindComponent;
import com.qb.shidu.di.module.FindModule;
import com.qb.shidu.presenter.FindPresenter;
import com.qb.shidu.presenter.contract.FindContract;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.activity.MessageActivity;
import com.qb.shidu.ui.adapter.StackCardAdapter;
import com.qb.shidu.ui.item.ImageCardItem;
import com.qb.shidu.ui.widget.cardsview.StackCardsView;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.IFindView,
        StackCardsView.OnCardSwipedListener {
    @BindView(R.id.book_cards)
    StackCardsView bookCards;
    @BindView(R.id.find_date)
    TextView findDate;
    @BindView(R.id.find_week)
    TextView findWeek;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.img_find_hate)
    ImageView imgFindHate;
    @BindView(R.id.img_find_like)
    ImageView imgFindLike;
    @BindView(R.id.btn_do)
    Button btnDo;

    /**
     * Created in init(); findSuccess appends every new batch to its end and onCardDismiss removes
     * from its front, so index 0 is always the card on top.
     */
    StackCardAdapter stackCardAdapter;
    /**
     * Starts true, so onResume reloads only after find() has found no network. Example: the check
     * fails, the tip is shown and the flag becomes false; when the user returns with a connection,
     * onResume sees false and calls find() again.
     */
    boolean isNetOn=true;

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder().appComponent(appComponent)
                .findModule(new FindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Date and weekday are set on every resume rather than once, so they follow the clock if
        // the fragment stays alive across midnight.
        findDate.setText(DateUtil.getMmDd());
        findWeek.setText(DateUtil.getWeekdays());
        if (!isNetOn)find();
    }

    @Override
    protected void init() {
        // Listener and adapter must be in place before find(), because findSuccess appends
        // straight into stackCardAdapter.
        bookCards.addOnCardSwipedListener(this);
        stackCardAdapter = new StackCardAdapter();
        bookCards.setAdapter(stackCardAdapter);
        find();
    }

    private void find(){
        // Connectivity is checked before every request; offline, no request is made and the tip
        // with the reload text is shown instead, which btn_do can retry.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            isNetOn = true;
            setTips(false);
            mPresenter.find();
        } else {
            isNetOn = false;
            setTips(true);
            initTips(R.mipmap.tips_no_net, getString(R.string.no_net_tips), getString(R.string.reload_net_tips));
        }
    }
    /**
     * Received cards are converted and added behind the ones already in the stack.
     */
    @Override
    public void findSuccess(List<FindBean> data) {
        stackCardAdapter.appendItems(convertItems(data));
    }

    @OnClick({R.id.message, R.id.img_find_hate, R.id.img_find_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message: //消息
                gotoActivity(MessageActivity.class);
                break;
            case R.id.img_find_hate://不喜欢
                // Hate sends the top card off to the left and opens nothing.
                bookCards.removeCover(StackCardsView.SWIPE_LEFT);
                break;
            case R.id.img_find_like://喜欢
                if (stackCardAdapter.getCount() == 0) {
                    break;
                }
                Intent intent = new Intent(mContext, DetailActivity.class);
                // Like opens the detail of the top card, item 0, an ImageCardItem; with no card
                // yet it does nothing.
                intent.putExtra("content_id", ((ImageCardItem) stackCardAdapter.getItem(0)).getData().getContentId());
                startActivity(intent);
                break;
        }
    }

    private List<ImageCardItem> convertItems(List<FindBean> items) {
        List<ImageCardItem> imageItems = new ArrayList<>();
        // One card item per bean, in the same order; an empty response gives an empty list.
        for (FindBean item : items) {
            imageItems.add(new ImageCardItem(getActivity(), item));
        }
        return imageItems;
    }

    @Override
    public void onCardScrolled(View view, float progress, int direction) {

    }

    @Override
    public void onCardDismiss(int direction) {
        // The dismissed card is always the top one, so index 0 is removed whatever direction is
        // passed.
        stackCardAdapter.remove(0);
        // Refill threshold: with 4 cards, one dismissal leaves 3, a new batch is requested and
        // later appended behind them, so the user keeps having cards to swipe. Only a count of
        // exactly 3 triggers it.
        if (stackCardAdapter.getCount() == 3) {
            mPresenter.find();
        }
    }

    @OnClick(R.id.btn_do)
    public void onClick() {
        // btn_do repeats find(), so it checks the network again and either loads or keeps the tip
        // on screen.
        find();
    }
}
