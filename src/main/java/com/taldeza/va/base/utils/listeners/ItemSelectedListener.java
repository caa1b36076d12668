package com.taldeza.va.base.utils.listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener that only reports the selected position; clearing the selection is ignored.
 */
public abstract class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    protected abstract void onItemSelected(int position);
}
