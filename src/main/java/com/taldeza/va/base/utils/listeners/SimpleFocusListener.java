package com.taldeza.va.base.utils.listeners;

import android.view.View;

/**
 * Reports the view on every focus change, gained or lost.
 */
public abstract class SimpleFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        onFocusChanged(view);
    }

    protected abstract void onFocusChanged(View view);
}
