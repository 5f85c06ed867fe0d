/*
 * Inflates view_score_percent into itself and keeps its bar and label; setPercent writes one value
 * to both.
 */
package com.qb.shidu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qb.shidu.R;

/**
 * 评分分布的一行：该星级所占比例的进度条和百分数（布局 view_score_percent）。
 */
public class ScorePercentView extends LinearLayout {
    private ProgressBar bar;
    private TextView percent;

    public ScorePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_score_percent, this);
        bar = findViewById(R.id.bar_percent);
        percent = findViewById(R.id.txt_percent);
    }

    /**
     * @param value 0-100
     */
    public void setPercent(int value) {
        // The same int drives the bar and the text, so 37 sets the bar's progress to 37 and the
        // label to "37%".
        bar.setProgress(value);
        percent.setText(value + "%");
    }
}
