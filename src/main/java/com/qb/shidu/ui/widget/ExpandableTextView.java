/*
 * Keeps its state in onMeasure. setText and the toggle tap only change the collapsed flag and
 * request a layout, and each measure pass decides from the full line count whether the toggle
 * shows and how many lines the text may use.
 */
package com.qb.shidu.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qb.shidu.R;

/**
 * 可展开的简介：收起时显示三行，超出时显示“展开/收起”（布局 view_expandable_text）。
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 3;
    private TextView content;
    private TextView toggle;
    private boolean collapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_expandable_text, this);
        content = findViewById(R.id.txt_expandable_content);
        toggle = findViewById(R.id.txt_expand_collapse);
        toggle.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        content.setText(text);
        // New text always starts collapsed, whatever state the previous text was in.
        collapsed = true;
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured at full length first: only text longer than the collapsed lines gets the toggle.
        content.setMaxLines(Integer.MAX_VALUE);
        toggle.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text of at most COLLAPSED_LINES lines keeps the full-length measure and the hidden
        // toggle.
        if (content.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        toggle.setVisibility(VISIBLE);
        toggle.setText(collapsed ? "展开" : "收起");
        if (collapsed) {
            content.setMaxLines(COLLAPSED_LINES);
        }
        // Measured again because the toggle became visible and, when collapsed, the line limit
        // changed; for example, 5 lines shown collapsed become 3 lines plus the toggle.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
