/*
 * Draws a circular progress ring: a full circle in the track colour and a round-capped arc in the
 * progress colour, both with the same stroke width. The builder collects size, stroke, inset,
 * progress, max and colours. build writes the label text, then the constructor clamps progress
 * into 0..max and turns it into a fixed sweep angle, so a drawable's progress never changes after
 * creation. draw fits the ring into the largest centred square within the bounds.
 */
package com.taldeza.va.base.uicomponents.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * A ring: the full track, and over it an arc from twelve o'clock clockwise for progress out of
 * max. The optional label shows "progress/max".
 */
public class CircularProgressBarDrawable extends Drawable {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;
    private final int inset;
    private final float sweepAngle;

    private CircularProgressBarDrawable(CircularProgressBarDrawableBuilder builder) {
        width = builder.width;
        height = builder.height;
        inset = builder.inset;
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(builder.strokeWidth);
        }
        trackPaint.setColor(builder.trackColor);
        progressPaint.setColor(builder.progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Clamps into 0..max: -5 becomes 0, and 150 with a max of 100 becomes 100.
        int progress = Math.max(0, Math.min(builder.progress, builder.max));
        // Example: progress 30 of max 120 gives 360 * 30 / 120 = 90 degrees; a max of 0 or less
        // gives no arc instead of dividing by zero.
        sweepAngle = builder.max <= 0 ? 0 : 360f * progress / builder.max;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Half the stroke is pulled in so that the stroke, which is centred on the oval's edge,
        // stays inside the bounds, and the inset is added on top. Example: stroke 8 and inset 2
        // give 6, so in bounds of 100 by 80 the 80-pixel square yields a ring 68 pixels across.
        float half = trackPaint.getStrokeWidth() / 2 + inset;
        float size = Math.min(bounds.width(), bounds.height());
        RectF ring = new RectF(bounds.centerX() - size / 2 + half, bounds.centerY() - size / 2 + half,
                bounds.centerX() + size / 2 - half, bounds.centerY() + size / 2 - half);
        canvas.drawOval(ring, trackPaint);
        // A start angle of -90 is twelve o'clock and a positive sweep runs clockwise; false leaves
        // out the centre so only the stroke is drawn.
        canvas.drawArc(ring, -90, sweepAngle, false, progressPaint);
    }

    /**
     * The size given to the builder, or none when it was a layout constant such as MATCH_PARENT.
     */
    @Override
    public int getIntrinsicWidth() {
        return width > 0 ? width : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return height > 0 ? height : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        trackPaint.setAlpha(alpha);
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        trackPaint.setColorFilter(colorFilter);
        progressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported translucent, since only the stroke is painted and the rest of the bounds
        // stays see-through.
        return PixelFormat.TRANSLUCENT;
    }

    public static class CircularProgressBarDrawableBuilder {
        private int width;
        private int height;
        /**
         * Defaults are a 1-pixel stroke and a max of 100; unset colours stay 0, which is fully
         * transparent.
         */
        private int strokeWidth = 1;
        private int inset;
        private int progress;
        private int max = 100;
        private int progressColor;
        private int trackColor;
        /**
         * Null means the label keeps its current colour.
         */
        private Integer textColor;
        private TextView labelView;

        public CircularProgressBarDrawableBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CircularProgressBarDrawableBuilder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public CircularProgressBarDrawableBuilder setLineThickness(int lineThickness) {
            return setStrokeWidth(lineThickness);
        }

        /**
         * Space between the drawable's edge and the ring.
         */
        public CircularProgressBarDrawableBuilder setInnerPadding(int inset) {
            this.inset = inset;
            return this;
        }

        public CircularProgressBarDrawableBuilder setLineGap(int gap) {
            return setInnerPadding(gap);
        }

        public CircularProgressBarDrawableBuilder setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        public CircularProgressBarDrawableBuilder setMax(int max) {
            this.max = max;
            return this;
        }

        public CircularProgressBarDrawableBuilder setProgressColor(int progressColor) {
            this.progressColor = progressColor;
            return this;
        }

        public CircularProgressBarDrawableBuilder setTrackColor(int trackColor) {
            this.trackColor = trackColor;
            return this;
        }

        public CircularProgressBarDrawableBuilder setBackgroundColor(int backgroundColor) {
            return setTrackColor(backgroundColor);
        }

        public CircularProgressBarDrawableBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public CircularProgressBarDrawableBuilder setLabelView(TextView labelView) {
            this.labelView = labelView;
            return this;
        }

        public CircularProgressBarDrawableBuilder setTextView(TextView textView) {
            return setLabelView(textView);
        }

        public CircularProgressBarDrawable build() {
            if (labelView != null) {
                // Uses the values as given, before clamping: progress 150 with max 100 shows
                // 150/100 while the arc is full.
                labelView.setText(progress + "/" + max);
                if (textColor != null) {
                    labelView.setTextColor(textColor);
                }
            }
            return new CircularProgressBarDrawable(this);
        }
    }
}
