/*
 * Lists a book's chapters and shows the text of a tapped one. init reads the Book from the intent
 * and asks the presenter for the directory by its content id. The presenter answers through
 * readTheDirectorySuccess, which fills the list. A tap asks for that chapter's content, which
 * arrives in findChapterContentByChapterIdSuccess and fills the text view.
 */
package com.qb.shidu.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseActivity;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerReadBookComponent;
import com.qb.shidu.di.module.ReadBookModule;
import com.qb.shidu.myreader.greendao.entity.Chapter;
import com.qb.shidu.presenter.ReadBookPresenter;
import com.qb.shidu.presenter.contract.ReadBookContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单阅读页：书（"book_info"）的目录，点一章显示正文。没有页面打开它，读书走
 * myreader 的 ReadActivity。
 */
public class ReadBookActivity extends BaseActivity<ReadBookPresenter> implements ReadBookContract.IReadBookView {

    /**
     * Kept in the same order as the adapter's rows, so a row position indexes the chapter that row
     * shows.
     */
    private final List<Chapter> chapters = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_readbook;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerReadBookComponent.builder()
                .appComponent(appComponent)
                .readBookModule(new ReadBookModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // The intent must carry a Book under book_info, because getBookName is called on it right
        // away.
        Book book = (Book) getIntent().getSerializableExtra("book_info");
        initToolbar(book.getBookName());
        ListView list = findViewById(R.id.lv_chapter_list);
        adapter = new ArrayAdapter<>(this, R.layout.item_read_chapter);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes chapters, which relies on readTheDirectorySuccess
                // having filled both lists together.
                mPresenter.findChapterContentByChapterId(chapters.get(position).getId());
            }
        });
        mPresenter.readTheDirectory(book.getContentId());
    }

    @Override
    public void readTheDirectorySuccess(List<Chapter> chapters) {
        // Both lists are cleared and refilled in one pass, so a repeated directory load replaces
        // the rows rather than appending; e.g. 3 chapters give rows 0 to 2, each matching the
        // Chapter at the same index.
        this.chapters.clear();
        this.chapters.addAll(chapters);
        adapter.clear();
        for (Chapter chapter : chapters) {
            adapter.add(chapter.getChapterName());
        }
    }

    @Override
    public void findChapterContentByChapterIdSuccess(Chapter chapter) {
        ((TextView) findViewById(R.id.tv_chapter_content)).setText(chapter.getChapterContent());
    }
}
