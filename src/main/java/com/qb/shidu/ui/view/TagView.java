/*
 * A rounded text label whose text, text color and background are set by one of several styling
 * methods, each returning the view so calls can chain. Name-based tags look up colors in ValueMaps
 * and fall back to gray, while purchase tags use a fixed color and drawable resource for each
 * status code. The color-based styles share one GradientDrawable that is recolored in place and
 * reattached, so the last call decides the look.
 */
package com.qb.shidu.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.qb.shidu.R;
import com.qb.shidu.data.bean.ValueMaps;

/**
 * 用于埋标签
 */

public class TagView extends AppCompatTextView {

    /**
     * Created once in init and reused by every setColorTag and setGrayTag call, so no new drawable
     * is allocated per call.
     */
    private GradientDrawable backgroundDrawable;
    private int mBgColor;

    public TagView(Context context) {

        super(context);

        init();
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);

        init();
    }

    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Each constructor calls this directly instead of chaining, so the drawable exists whichever
     * constructor layout inflation uses. GradientDrawable takes the radius in pixels, not dp.
     */
    private void init() {

        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(Color.parseColor("#FF4272E5"));

        float radius = 5;
        backgroundDrawable.setCornerRadius(radius);
    }

    /**
     * Text color and background are looked up separately. A name found in only one ValueMaps map
     * gets that color, plus the gray default for the other.
     */
    public TagView setColorTag(String tagName){
        setText(tagName);

        //设置字体颜色
        if (ValueMaps.getTxtColors().containsKey(tagName)){
            setTextColor(Color.parseColor(ValueMaps.getTxtColors().get(tagName)));
        }else {
            setTextColor(Color.parseColor("#888888"));
        }
        //设置背景颜色
        if (ValueMaps.getBgColors().containsKey(tagName)){
            mBgColor = Color.parseColor(ValueMaps.getBgColors().get(tagName));
        }else {
            mBgColor = Color.parseColor("#F2F3F4");
        }
        //重设背景颜色
        backgroundDrawable.setColor(mBgColor);
        setBackground(backgroundDrawable);
        return this;
    }

    public TagView setGrayTag(String s) {
        setText(s);

        //设置字体颜色
        setTextColor(Color.parseColor("#888888"));
        //设置背景颜色
            mBgColor = Color.parseColor("#F2F3F4");
        //重设背景颜色
        backgroundDrawable.setColor(mBgColor);
        setBackground(backgroundDrawable);

        return this;
    }

    /**
     * Only the text and a white text color are set, so the background stays as an earlier call
     * left it.
     */
    public TagView setWriteTag(String writerTagName) {
        setText(writerTagName);
        setTextColor(Color.WHITE);
        return this;
    }

    @SuppressLint("ResourceAsColor")
    public TagView setBuyTag(int flag) {
        switch (flag) {
            case 0://未买
                setText("未买");
                setTextColor(getResources().getColor(R.color.colorBoomRed));
                setBackground(getResources().getDrawable(R.drawable.bg_score));
                break;
            case 1://已购
                setText("已买");
                setTextColor(getResources().getColor(R.color.colorGreen));
                setBackground(getResources().getDrawable(R.drawable.bg_bugbook_green
                ));
                break;
            case 2://部分购买
                setText("部分购买");
                setTextColor(getResources().getColor(R.color.colorBoomOrange));
                setBackground(getResources().getDrawable(R.drawable.bg_bugbook_orange
                ));
                break;
            case 3://免费
                setText("免费");
                setTextColor(getResources().getColor(R.color.gray));
                setBackground(getResources().getDrawable(R.drawable.bg_bugbook_grey
                ));
                break;
            default:
                break;
        }
        return this;
    }
}
