/*
 * A full-size overlay view that draws the emitter's active pieces on every invalidate. finish
 * marks the view done and requests a layout from its parent. The parent's next layout change then
 * removes this view and its listener. resume clears the flag, so a reattached view draws again.
 */
package com.taldeza.va.utilities.confetto;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class ConfettiView extends View implements View.OnLayoutChangeListener {

    private List<ConfettiPiece> particles;

    private boolean finished;

    public ConfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ConfettiView create(Context context) {
        ConfettiView cv = new ConfettiView(context, null);
        cv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return cv;
    }

    public void setParticles(List<ConfettiPiece> particles) {
        this.particles = particles;
    }

    public void resume() {
        finished = false;
    }

    public void finish() {
        // Only the first call after resume requests a layout. Repeated calls do nothing.
        if (!finished) {
            finished = true;
            ViewParent parent = getParent();
            parent.requestLayout();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup parent = (ViewGroup)getParent();
        // Removing before adding keeps the listener from being registered twice when the view is
        // attached again.
        parent.removeOnLayoutChangeListener(this);
        parent.addOnLayoutChangeListener(this);
        // Without a particle list there is nothing to draw, so the view finishes at once.
        if (particles == null) {
            finish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!finished) {
            // The canvas state is saved and restored around the pieces, so their transforms do not
            // affect later drawing.
            canvas.save();
            for (ConfettiPiece particle : particles) {
                particle.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (finished) {
            ViewParent parent = getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup)parent;
                // removeViewInLayout is used because this runs during the parent's layout pass.
                vg.removeViewInLayout(this);
                vg.removeOnLayoutChangeListener(this);
                vg.invalidate();
            }
        }
    }
}
