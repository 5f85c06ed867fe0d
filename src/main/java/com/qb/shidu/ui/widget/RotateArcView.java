/*
 * Draws a red stroked 270-degree arc, inset by padding on every side, and turns it one degree per
 * frame while rotating. show makes the view visible, resets the arc to start at the top and
 * enables the redraw loop; hide makes it invisible and ends the loop.
 */
package com.qb.shidu.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateArcView extends View {
    Paint paint = new Paint();
    float startAngle = -90;
    boolean isRotate = false;
    int padding = 3;

    public RotateArcView(Context context) {
        this(context, null);
    }

    public RotateArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        paint.setColor(0xffff0000);
        paint.setStyle(Paint.Style.STROKE); //空心圆
    }

    public void show() {
        setVisibility(VISIBLE);
        startAngle = -90;
        isRotate = true;
    }

    public void hide() {
        setVisibility(INVISIBLE);
        isRotate = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF r = new RectF(0 + padding, 0 + padding, getWidth() - padding, getHeight() - padding);
        startAngle += 1;
        // 270 度的弧形，每帧转动 1 度
        canvas.drawArc(r, startAngle, 270, false, paint);
        // Redrawing from onDraw drives the animation; once hide clears isRotate, no further frame
        // is requested.
        if (isRotate) postInvalidate();
    }
}
