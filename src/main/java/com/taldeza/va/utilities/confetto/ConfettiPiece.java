package com.taldeza.va.utilities.confetto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.Interpolator;

/**
 * A single confetto piece.
 */
public class ConfettiPiece {
    private final Bitmap bitmap;

    private final float pivotY;
    private final float pivotX;
    private final Matrix matrix = new Matrix();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float startY;
    private float startX;

    private float velocityX;
    private float velocityY;
    /**
     * Optional velocity caps. Null means the axis keeps accelerating. The matching limit times are
     * derived in prepare().
     */
    private Float limitX;
    private Float limitY;
    private Long limitTimeX;
    private Long limitTimeY;
    private float accelerationX;
    private float accelerationY;

    private long startTime;

    private float startRotation;
    private float angularVelocity;
    private Float limitRotation;
    private Long limitTimeRotation;
    private float angularAcceleration;

    private float currentX;
    private float currentY;
    private float currentRotation;

    private long maxDuration;
    /**
     * Effective lifetime set by prepare(): the smaller of the cap and the time needed to leave the
     * bounds on either axis.
     */
    private float duration;

    private Interpolator interpolator;
    private int alpha;

    private Rect clipRect;

    private boolean started;
    private boolean finished;

    public ConfettiPiece(Bitmap bitmap) {
        this.bitmap = bitmap;

        // The rotation pivot is the bitmap centre, so a 20x10 bitmap turns about (10, 5) in its
        // own coordinates.
        this.pivotX = bitmap.getWidth() / 2.0f;
        this.pivotY = bitmap.getHeight() / 2.0f;
    }

    /**
     * Updates the piece for the current time.
     *
     * @param time the absolute time. This will be used as {@link #startTime} if no start time has been set yet.
     * @return {@code true} if the piece should still be drawn, {@code false} if the piece is expired and should no 
     * longer be drawn.
     */
    public boolean update(long time) {
        // -1 marks an unset start time, so the first update fixes it.
        if (startTime == -1) {
            startTime = time;
        }
        time -= startTime;
        // Before the start time the piece is kept (update returns true) but not drawn.
        started = time >= 0;
        if (started && !finished) {
            float timeFactor = time;

            currentX = positionAt(time, startX, velocityX, accelerationX, limitTimeX, limitX);
            currentY = positionAt(time, startY, velocityY, accelerationY, limitTimeY, limitY);
            currentRotation = positionAt(time, startRotation, angularVelocity, angularAcceleration, limitTimeRotation, limitRotation);

            if (interpolator != null) {
                // The fade follows the interpolator over the lifetime. E.g. time 500 of duration
                // 1000 passes 0.5, and an output of 0.5 gives alpha 127.
                alpha = (int) (interpolator.getInterpolation(timeFactor / (float) duration) * 255);
            } else {
                alpha = 255;
            }

            // Checked after the values are computed. Once set, later updates change nothing until
            // reset().
            finished = time >= duration;
        }

        return !finished;
    }

    public void draw(Canvas canvas) {
        // Nothing is drawn before the start time or after the lifetime ends.
        if (!started || finished) {
            return;
        }

        drawPiece(canvas, currentX, currentY, currentRotation);
    }

    /**
     * Prepares the Confetti Pieces to fly into the given bounds. Initializes the internal values to calculate the 
     *      start and end values for the affected values x, y, rotation and alpha.
     *
     * @param bounds the rectangle that bounds the area the pieces will fly into
     */
    public void prepare(Rect bounds) {
        // Must run after all setters, since the limit times and duration are derived from them
        // here.
        clipRect = bounds;
        this.limitTimeX = limitTime(limitX, velocityX, accelerationX);
        this.limitTimeY = limitTime(limitY, velocityY, accelerationY);
        this.limitTimeRotation = limitTime(limitRotation, angularVelocity, angularAcceleration);

        // A negative maxDuration means no cap.
        duration = maxDuration >= 0 ? maxDuration : Long.MAX_VALUE;

        // stop once the piece has left the bounds horizontally or vertically
        duration = Math.min(timeToBound(startX, velocityX, accelerationX, limitTimeX, limitX, bounds.left - bitmapWidth(), bounds.right), duration);
        // Position is the bitmap's top-left corner, so the lower bound is moved back by the bitmap
        // size. The piece counts as gone only once it is fully past the edge.
        duration = Math.min(timeToBound(startY, velocityY, accelerationY, limitTimeY, limitY, bounds.top - bitmapHeight(), bounds.bottom), duration);

        // Sets only the starting alpha. drawPiece reapplies the current alpha every frame.
        applyAlpha(paint);
    }

    /**
     * Resets so the piece can be reused.
     */
    public void reset() {
        startTime = 0L;
        startX = startY = 0;
        velocityX = velocityY = 0;
        accelerationX = accelerationY = 0;
        limitX = limitY = null;
        limitTimeX = limitTimeY = null;

        startRotation = angularVelocity = angularAcceleration = 0;
        limitRotation = null;
        limitTimeRotation = null;

        maxDuration = 0;
        duration = 0;
        interpolator = null;

        currentX = currentY = currentRotation = 0;

        alpha = 255;

        started = false;
        finished = false;
    }

    /**
     * Calculates the position a piece will have at the given time.
     *
     * @param t            the current time
     * @param startPos     the initial position (absolute)
     * @param velocity     the velocity
     * @param acceleration the acceleration
     * @param limitTime    the plateau time (no acceleration after that), or {@code null} if there is no limit
     * @param limitVal     the plateau velocity (no acceleration after that)
     * @return the position at time {@code t}
     */
    private float positionAt(long t, float startPos, float velocity, float acceleration, Long limitTime, Float limitVal) {
        // After the limit time the velocity stays at limitVal, continuing from the position
        // reached then. E.g. start 0, velocity 0, acceleration 0.002, limit time 500, limitVal 1:
        // at t=700 the position is 250 + 200 = 450.
        if (limitTime != null && t >= limitTime) {
            return startPos + velocity * limitTime + 0.5f * acceleration * limitTime * limitTime +
                    (t - limitTime) * limitVal;
        } else {
            return startPos + velocity * t + 0.5f * acceleration * t * t;
        }
    }

    /**
     * Calculates the time at which the velocity will reach the given limit, based on the given starting velocity
     * and acceleration. If no valid limit time exists, this will return {@code null}.
     *
     * @param limit        the horizontal or vertical velocity limit (if any)
     * @param velocity     the starting velocity (horizontal or vertical, like for {@code limit})
     * @param acceleration the acceleration (horizontal or vertical, like for {@code limit})
     * @return the limit time, or {@code null} if there is none
     */
    static Long limitTime(Float limit, float velocity, float acceleration) {
        if (limit != null) {
            if (acceleration != 0) {
                // Truncated toward zero. E.g. limit 1, velocity 0, acceleration 0.002 gives 500. A
                // negative result is clamped to 0, so the limit applies from the start.
                long limitTime = (long) ((limit - velocity) / acceleration);
                return limitTime > 0 ? limitTime : 0L;
            } else if (limit < velocity) {
                // velocity already exceeds the limit
                return 0L;
            }
        }

        // No limit given, or zero acceleration with the velocity not above the limit: the axis has
        // no plateau.
        return null;
    }

    /**
     * Calculates how long it will take for a movement to reach a plane, given initial velocity and constant
     * acceleration.
     * <p>
     * Will return an upper limit of {@link Long#MAX_VALUE} if the plane does not exist in future times.
     *
     * @param startPos     the initial position of the piece (horizontal or vertical)
     * @param velocity     the initial velocity of the piece (horizontal or vertical, depending on {@code startPos})
     * @param acceleration the acceleration of the piece (horizontal or vertical, depending on {@code startPos})
     * @param bound1       the first bounding line
     * @param bound2       the second bounding line
     * @return the time when we will hit one bounding line
     */
    static long timeToBound(float startPos, float velocity, float acceleration, Long limitTime, Float limitVal,
            int bound1, int bound2) {
        if (acceleration != 0f) {
            // Only the bound in the direction of acceleration is tested.
            float relevantBound = acceleration > 0 ? bound2 : bound1;
            if (limitTime != null && limitTime >= 0) {
                // have limit
                double difference = relevantBound - startPos - velocity * limitTime
                        - acceleration * 0.5 * limitTime * limitTime + limitVal * limitTime;
                // This is the total time from the start. It is the time to cover the remaining
                // distance at limitVal plus the limit time, both folded into the difference.
                double result = difference / limitVal;
                // Zero or negative means the bound is never reached while moving at limitVal.
                return result > 0 ? (long) result : Long.MAX_VALUE;
            } else {
                // solve a * t^2 + b * t + c = 0, but use some structure to make math easier for us.
                double innerTerm = Math.sqrt(2 * acceleration * relevantBound - 2 * acceleration * startPos + velocity * velocity);
                double val = (-innerTerm - velocity) / acceleration;

                // Takes this root if it is positive, else the other one. If neither is positive,
                // the bound is never reached.
                if (val > 0) {
                    return (long) val;
                } else {
                    val = (innerTerm - velocity) / acceleration;
                    if (val > 0) {
                        return (long) val;
                    } else {
                        return Long.MAX_VALUE;
                    }
                }
            }
        }

        // Without acceleration the speed is constant: limitVal when a limit time exists, else the
        // initial velocity.
        float effectiveVelocity = limitTime != null ? limitVal : velocity;
        int relevantBound = effectiveVelocity > 0 ? bound2 : bound1;

        if (effectiveVelocity != 0f) {
            // E.g. start 100, velocity 0.5, bound 1080 gives (1080 - 100) / 0.5 = 1960.
            double result = (relevantBound - startPos) / effectiveVelocity;
            return result > 0 ? (long) result : Long.MAX_VALUE;
        } else {
            // Zero speed never reaches a bound.
            return Long.MAX_VALUE;
        }
    }

    private void applyAlpha(Paint paint) {
        paint.setAlpha(alpha);
    }


    private void drawPiece(Canvas canvas, float x, float y, float rotation) {
        canvas.save();
        // restore() undoes the clip, so it affects only this piece.
        canvas.clipRect(clipRect);

        // The matrix is reused across frames. Without the reset, transforms would pile up.
        matrix.reset();
        // Alpha changes on every update, so it is set on every draw.
        paint.setAlpha(alpha);
        drawWithTransform(canvas, matrix, paint, x, y, rotation);

        canvas.restore();
    }

    private void drawWithTransform(Canvas canvas, Matrix baseMatrix, Paint paint, float x, float y, float rotation) {
        // apply the transforms in reverse order (last one first)
        baseMatrix.preTranslate(x, y);
        // Rotating about the pivot in bitmap space makes the piece spin in place around (x +
        // pivotX, y + pivotY).
        baseMatrix.preRotate(rotation, pivotX, pivotY);
        canvas.drawBitmap(bitmap, baseMatrix, paint);
    }

    private int bitmapHeight() {
        return bitmap.getHeight();
    }

    private int bitmapWidth() {
        return bitmap.getWidth();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartRotation(float rotation) {
        this.startRotation = rotation;
    }


    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setAngularAcceleration(float angularAcceleration) {
        this.angularAcceleration = angularAcceleration;
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setLimitRotation(Float limitRotation) {
        this.limitRotation = limitRotation;
    }
}
