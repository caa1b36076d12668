/*
 * A custom view that draws a faint full ring with a coloured arc over it. setMaxValue sets the
 * scale, and animateProgress moves the current value. Both end in invalidate, so onDraw repaints.
 * The arc starts at the top, and its sweep is the value's share of the maximum.
 */
package com.taldeza.va.activerewards;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise with the points reached out of the goal's maximum.
 */
public class CircleGoalProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxValue;
    private int value;

    public CircleGoalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 12dp stroke converted to pixels and shared by both paints, so the arc lies exactly on
        // the track.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x22000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3F51B5);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** Animates the filled part from start to end points over duration milliseconds. */
    public void animateProgress(int start, int end, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // Each animation frame stores the animated value and asks for a redraw; the last value
            // stays once the animation ends.
            value = (Integer) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke so that the stroke's outer edge stays inside the view instead
        // of being clipped.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // Draws no arc until a positive maximum is set, which also keeps the division below from
        // dividing by zero.
        if (maxValue > 0) {
            // Starts at -90 degrees, the top, and caps the value at the maximum. With a maximum of
            // 100, a value of 25 sweeps 90 degrees and a value of 150 sweeps the full 360.
            canvas.drawArc(bounds, -90, 360f * Math.min(value, maxValue) / maxValue, false, progressPaint);
        }
    }
}
