/*
 * A card that shows a book's rating. Construction inflates a layout into the card and caches its
 * score text, comment-count text and star bar, and the setters then update those cached views. The
 * constructors chain down to the three-argument one, so init runs once per instance, before any
 * setter is called.
 */
package com.qb.shidu.ui.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.qb.shidu.R;
import com.qb.shidu.ui.widget.StarBar;

public class ScoreView extends CardView {
    private TextView score,comments;
    private Context context;
    private StarBar starBar;

    public ScoreView(Context context) {
        this(context,null);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_book_score,this);
        score = findViewById(R.id.txt_score);
        comments = findViewById(R.id.txt_comment_num);
        starBar =findViewById(R.id.ratingbar);
    }


    /**
     * The string is shown as is and also parsed for the star bar, so it must be a decimal such as
     * "4.5". A non-numeric value makes parseFloat throw after the text has already been set.
     */
    public void setScore(String mscore) {
        score.setText(mscore);
        starBar.setStar(Float.parseFloat(mscore));
    }

    public void setComments(int comments) {
        this.comments.setText(comments+"位评分");
    }

    public void setCommentsIsShow(boolean isShow){
        if (isShow){
            comments.setVisibility(VISIBLE);
        }else {
            comments.setVisibility(GONE);
        }
    }

}
