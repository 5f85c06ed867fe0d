/*
 * Paints a full background ring and a progress arc over its child views, with the arc's sweep
 * taken from progress. Callers set the position and length with setPlayDuration and start or stop
 * the timer with setPlayerState. While playing, tick moves current forward one second per run and
 * turns it into degrees, so the arc grows on its own until current reaches duration.
 */
package com.qb.shidu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 音频播放按钮：圆形封面，外圈画播放进度（0-360 度），中间显示播放/暂停；
 * 播放时自己每秒走一次进度（布局 view_audio_bar）。
 */
public class AudioBarView extends FrameLayout {
    private static final int TICK_MS = 1000;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private ImageView cover;
    private TextView state;
    private int progress;
    private int current;
    private int duration;
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A paused bar or an unknown duration ends the chain without rescheduling.
            if (!playing || duration <= 0) {
                return;
            }
            // Clamped so the last step lands exactly on duration and the arc on 360.
            current = Math.min(duration, current + TICK_MS);
            // Multiplying as long keeps current * 360 from overflowing int on long tracks; 30000
            // ms of 120000 gives 90 degrees.
            setPlayProgress((int) (current * 360L / duration));
            // Rescheduling stops once the end is reached, so a finished track leaves the arc full.
            if (current < duration) {
                postDelayed(this, TICK_MS);
            }
        }
    };

    public AudioBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        inflate(context, R.layout.view_audio_bar, this);
        cover = findViewById(R.id.img_audio_cover);
        state = findViewById(R.id.txt_audio_state);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.parseColor("#FFE0E0E0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(Color.parseColor("#FFFF3131"));
    }

    /** Degrees of the ring drawn, 0-360. */
    public void setPlayProgress(int degrees) {
        progress = degrees;
        invalidate();
    }

    public void setPlayDuration(int currentMs, int durationMs) {
        current = currentMs;
        duration = durationMs;
        setPlayProgress(durationMs <= 0 ? 0 : (int) (currentMs * 360L / durationMs));
    }

    public void setPlayerState(boolean play) {
        playing = play;
        state.setText(play ? "暂停" : "播放");
        // Removing first keeps at most one tick chain pending, however often the state is set.
        removeCallbacks(tick);
        if (play) {
            // The first step comes one second after play starts, not at once.
            postDelayed(tick, TICK_MS);
        }
    }

    public void setPlayImage(String url) {
        Glide.with(getContext()).load(url).bitmapTransform(new CropCircleTransformation(getContext())).into(cover);
    }

    /** No track: the button shows that there is nothing to play. */
    public void setNonePlayer() {
        stopTimer();
        playing = false;
        state.setText("无音频");
        setPlayProgress(0);
    }

    public void stopTimer() {
        removeCallbacks(tick);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Inset by the stroke width so the whole stroke stays inside the view's bounds.
        float inset = ringPaint.getStrokeWidth();
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ring, 0, 360, false, ringPaint);
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise by progress.
        canvas.drawArc(ring, -90, progress, false, progressPaint);
    }
}
