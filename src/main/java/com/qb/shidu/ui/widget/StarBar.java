/*
 * Shows a rating as a horizontal row of filled, half and empty star images, set up from StarBar
 * XML attributes. The constructor builds starCount stars, gives each a click handler and paints
 * the starting starStep. Clicks compute a new value from the clicked index and the current
 * starStep and pass it to setStar. setStar scales the value, notifies any listener, stores it as
 * starStep for getStar and repaints every star.
 */
package com.qb.shidu.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qb.shidu.R;

import java.math.BigDecimal;

/**
 * 星级评分控件
 */
public class StarBar extends LinearLayout implements View.OnTouchListener{

    /**
     * Half corresponds to attribute value 0 and Full to 1; fromStep throws
     * IllegalArgumentException for anything else, which fails construction when starStepSize holds
     * another value.
     */
    public enum StepSize {
        Half(0),
        Full(1);

        int step;

        StepSize(int step) {
            this.step = step;
        }

        public static StepSize fromStep(int step) {
            for (StepSize value : StepSize.values()) {
                if (value.step == step) {
                    return value;
                }
            }

            throw new IllegalArgumentException();
        }
    }

    private float mPosX;

    /**
     * Read by later setStar calls and by the click handler; stars already drawn keep their current
     * image until then.
     */
    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float newRating);
    }

    private Drawable starHalfDrawable;
    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;
    private int maxNum;
    private float starImageSize;
    private boolean mClickable;
    private float starPadding;
    private int starCount;
    private float starStep;
    private StepSize stepSize;
    private OnRatingChangeListener onRatingChangeListener;

    /**
     * Only sets the flag the star click handlers read; the View implementation is not called.
     */
    @Override public void setClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        //获得自定义的属性集
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarBar);
        maxNum = typedArray.getInteger(R.styleable.StarBar_starMaxNum, 5);
        starImageSize = typedArray.getDimension(R.styleable.StarBar_starImageSize, 20);
        starPadding = typedArray.getDimension(R.styleable.StarBar_starPadding, 10);
        starStep = typedArray.getFloat(R.styleable.StarBar_starStep, 1.0f);
        stepSize = StepSize.fromStep(typedArray.getInt(R.styleable.StarBar_starStepSize, 1));
        starCount = typedArray.getInteger(R.styleable.StarBar_starCount, 5);
        starEmptyDrawable = typedArray.getDrawable(R.styleable.StarBar_starEmpty);
        starFillDrawable = typedArray.getDrawable(R.styleable.StarBar_starFill);
        starHalfDrawable = typedArray.getDrawable(R.styleable.StarBar_starHalf);
        mClickable = typedArray.getBoolean(R.styleable.StarBar_starClickable, false);
        typedArray.recycle();

        for (int i = 0; i < starCount; ++i) {
            final ImageView imageView = getStarImageView();
            imageView.setImageDrawable(starEmptyDrawable);
            imageView.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View view) {
                    if (mClickable) {
                        // steps becomes the index of the last lit star: for starStep 3.0 the whole
                        // value drops it to 2, and for 2.5 it stays 2.
                        int steps = (int) starStep;
                        float hasten = new BigDecimal(Float.toString(starStep)).subtract(new BigDecimal(Integer.toString(steps))).floatValue();
                        if (hasten == 0.0f) {
                            steps--;
                        }

                        // Clicks beyond the last lit star, and in the final else branch before it,
                        // rate up to and including the clicked star.
                        if (indexOfChild(view) > steps)
                            setStar(indexOfChild(view) + 1);
                        else if (indexOfChild(view) == steps) {
                            // In Half mode a click on the last lit star toggles it: a half star
                            // becomes full (2.5 to 3), otherwise it becomes half (3 to 2.5); in
                            // Full mode the click changes nothing.
                            if (stepSize != StepSize.Full) {
                                // getCurrent resolves state or level drawables, and comparing
                                // constant states matches drawables created from the same
                                // resource.
                                if (imageView.getDrawable().getCurrent().getConstantState()
                                        .equals(starHalfDrawable.getConstantState())) {
                                    setStar(indexOfChild(view)+1);
                                } else {
                                    setStar(indexOfChild(view)+0.5f);
                                }
                            }
                        } else {
                            setStar(indexOfChild(view)+1f);
                        }
                    }
                }
            });
            addView(imageView);
        }

        // Runs before any listener can be registered, so this initial rating is not reported.
        setStar(starStep);

        setOnTouchListener(this);
    }

    /**
     * Each star is a square starImageSize wide, separated from the next by a right margin of
     * starPadding.
     */
    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(getContext());
        LayoutParams params = new LayoutParams(
                Math.round(starImageSize), Math.round(starImageSize));
        params.setMargins(0, 0, Math.round(starPadding), 0);
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true); // 保持长宽比
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    public void setStar(float starNum) {
        // Scales by starCount/maxNum before anything else; with the defaults 5 and 5 the value is
        // unchanged, while starCount 5 and maxNum 10 turn 4 into 2.0.
        float newRating = starNum * starCount/maxNum;

        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(newRating);
        }

        starStep = newRating;
        int steps = (int) starStep;

        // The fraction is taken from the decimal string forms, so 2.3 gives 0.3 rather than float
        // noise.
        float hasten = new BigDecimal(Float.toString(newRating)).subtract(new BigDecimal(Integer.toString(steps))).floatValue();

        for (int i = 0; i < steps; ++i) {
            ImageView child = (ImageView) getChildAt(i);
            child.setImageDrawable(starFillDrawable);
        }

        for (int i = steps; i < starCount; ++i) {
            ImageView child = (ImageView) getChildAt(i);
            child.setImageDrawable(starEmptyDrawable);
        }

        // Any nonzero fraction shows a half star at index steps: 2.3 fills stars 0 and 1, halves
        // star 2 and empties the rest.
        if (hasten > 0.0f) {
            ImageView child = (ImageView) getChildAt(steps);
            child.setImageDrawable(starHalfDrawable);
        }
    }

    public float getStar() {
        return starStep;
    }

    /**
     * Stores the x position in mPosX and returns true, consuming touches that reach the bar
     * itself.
     */
    @Override public boolean onTouch(View v, MotionEvent event) {
        mPosX = event.getX();
        return true;
    }
}
