/*
 * Drives an eased vertical scroll of a SlotMachineView by posting itself to a Handler once per
 * step. Each step passes the change in the Scroller's position to scrollBy, and the view is
 * notified once the Scroller finishes. animateScroll starts a run. stop ends it without that
 * notification, because run returns at once on a finished Scroller.
 */
package com.taldeza.va.base.uicomponents.slotmachine;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

public class SlotScroller implements Runnable {

	private final Handler handler;
	private final Scroller scroller;
	private final SlotMachineView slotMachineView;
	
	private int lastY;
	private int finalY;
	private int settledY;

	public SlotScroller(final SlotMachineView view) {
		slotMachineView = view;
		// A no-argument Handler binds to the Looper of the constructing thread, so run executes
		// there, and construction needs a thread that has a Looper.
		handler = new Handler();
		final AccelerateDecelerateInterpolator sInterpolator = new AccelerateDecelerateInterpolator();
		scroller = new Scroller(slotMachineView.getContext(), sInterpolator);
	}
	
	public void stop() {
		if (!scroller.isFinished()) {
			scroller.forceFinished(true);
		}
	}

	protected void onScrollFinished() {
		slotMachineView.notifyScrollFinished();
	}

	public void animateScroll(int diff, int duration) {
		finalY = diff;
		lastY = 0;
		// Cancels any scroll in progress so the new one starts from offset 0, matching the reset
		// of lastY.
		scroller.forceFinished(true);
		scroller.startScroll(0, 0, 0, diff, duration);
		handler.post(this);
	}
	
	@Override
	public void run() {

		if (scroller.isFinished()) {
			return;
		}

		scroller.computeScrollOffset();
		final int currY = scroller.getCurrY();
		// The Scroller gives an absolute offset from 0, and subtracting lastY turns it into a
		// per-step change, e.g. offsets 10 then 25 give steps of 10 and 15.
		int diff = currY - lastY;

		lastY = currY;

        // Skips zero steps.
        boolean propertyReadyToChange = (diff != 0);
		if (propertyReadyToChange) {
			slotMachineView.scrollBy(diff);
		}

		// Checked again after computeScrollOffset, which marks the Scroller finished on its last
		// step, so the final change is applied before the notification.
		if (scroller.isFinished()) {
			settledY = finalY;
			onScrollFinished();
		} else {
			handler.post(this);
		}
	}
}
