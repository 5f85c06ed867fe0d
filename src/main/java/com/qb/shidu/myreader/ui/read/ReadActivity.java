/*
 * Full-screen reading screen that binds its views, hands itself to a ReadPresenter and then lets
 * that presenter drive the screen. The presenter is built after binding and reaches the views
 * through the public getters, which return null if called before onCreate binds them. Lifecycle
 * callbacks and EventBus messages are forwarded to the presenter: pause and resume stop and
 * restart scrolling, back saves the reading position first, and destroy unregisters from the bus
 * and stops auto reading.
 */
package com.qb.shidu.myreader.ui.read;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qb.shidu.R;
import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.eventbus.BaseEvent;
import com.qb.shidu.myreader.base.BaseActivity;
import com.qb.shidu.ui.view.TagView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadActivity extends BaseActivity {

    @BindView(R.id.srl_content)
    SmartRefreshLayout srlContent;
    @BindView(R.id.lv_chapter_list)
    ListView lvChapterList;
    @BindView(R.id.dl_read_activity)
    DrawerLayout dlReadActivity;
    @BindView(R.id.ll_chapter_list_view)
    LinearLayout llChapterListView;
    @BindView(R.id.tv_book_list)
    TextView tvBookList;
    @BindView(R.id.tv_chapter_sort)
    TextView tvChapterSort;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_chapter_title)
    TextView tvChapterTitle;
    @BindView(R.id.book_rect_pic)
    ImageView bookRectPic;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.book_auth_type_size)
    TextView bookAuthTypeSize;
    @BindView(R.id.book_tagview)
    TagView bookTagview;
    @BindView(R.id.book_stateinfo)
    TextView bookStateinfo;
    @BindView(R.id.rl_bookinfo)
    RelativeLayout rlBookinfo;
    @BindView(R.id.tv_book_progress)
    TextView tvBookProgress;

    /**
     * Created in onCreate and used by every later lifecycle callback and event handler.
     */
    private ReadPresenter mReadPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window calls must come before setContentView, because requesting a window feature
        // after content is set throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_read);

        // Binding must follow setContentView so the views exist, and must precede the presenter,
        // which reads them through the getters.
        ButterKnife.bind(this);
        // Registered before the presenter starts so events posted while it loads are delivered;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mReadPresenter = new ReadPresenter(this);
        mReadPresenter.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the presenter, whatever the request code.
        mReadPresenter.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Accessors for the presenter, which holds this activity; each returns the field Butter Knife
     * set in onCreate.
     */
    public RecyclerView getRvContent() {
        return rvContent;
    }

    public TextView getTvChapterSort() {
        return tvChapterSort;
    }

    public TextView getTvBookList() {
        return tvBookList;
    }

    public TextView getTvBookProgress() {
        return tvBookProgress;
    }
    public ReadPresenter getmReadPresenter() {
        return mReadPresenter;
    }

    public SmartRefreshLayout getSrlContent() {
        return srlContent;
    }

    public ListView getLvChapterList() {
        return lvChapterList;
    }

    public TextView getTvChapterTitle() {
        return tvChapterTitle;
    }

    public DrawerLayout getDlReadActivity() {
        return dlReadActivity;
    }

    public LinearLayout getLlChapterListView() {
        return llChapterListView;
    }

    public RelativeLayout getRlBookinfo() {
        return rlBookinfo;
    }

    public ImageView getBookRectPic() {
        return bookRectPic;
    }

    public TextView getBookName() {
        return bookName;
    }

    public TextView getBookAuthTypeSize() {
        return bookAuthTypeSize;
    }

    public TagView getBookTagview() {
        return bookTagview;
    }

    public TextView getBookStateinfo() {
        return bookStateinfo;
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps bus events from reaching the presenter while the screen is
        // torn down.
        EventBus.getDefault().unregister(this);
        // The application's pool: its queued work still runs, and the next user gets a new pool.
        ShiduApplication.getInstance().shutdownThreadPool();
        mReadPresenter.stopAutoRead();
        super.onDestroy();
    }

    /**
     * Runs on the main thread because the handlers update views; any message not matched below is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {//eventbus获取事件
        // Matching is exact and case-sensitive, so for example "Login_success" falls through every
        // branch and nothing happens.
        if (event.getMessgae().equals("login_success")) {//登录成功
            mReadPresenter.getData();
        } else if (event.getMessgae().equals("buychapter_success")) {//购买某章成功
            mReadPresenter.reflashTitle();
        }else if (event.getMessgae().equals("stopautoread_success")) {//停止自动阅读
            mReadPresenter.stopAutoRead();
        }
    }

    @Override
    public void onBackPressed() {
        // The position is saved before goBack runs; the default back handling is not invoked, so
        // leaving the screen depends on goBack alone.
        mReadPresenter.saveLastChapterReadPosition();
        mReadPresenter.goBack();
    }

    @Override
    protected void onPause() {
        // Scrolling stops while the screen is in the background and restarts in onResume.
        mReadPresenter.stopScroll();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mReadPresenter.gotoScroll();
        super.onResume();
    }
}
