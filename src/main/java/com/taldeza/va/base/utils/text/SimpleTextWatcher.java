package com.taldeza.va.base.utils.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose callbacks do nothing unless overridden. Built with true, it also hands
 * every finished change to onAfterTextChanged, which by default passes it to onTextChanged.
 */
public class SimpleTextWatcher implements TextWatcher {
    private final boolean notifyAfterChange;

    public SimpleTextWatcher() {
        this(false);
    }

    public SimpleTextWatcher(boolean notifyAfterChange) {
        this.notifyAfterChange = notifyAfterChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (notifyAfterChange) {
            onAfterTextChanged(s);
        }
    }

    public void onAfterTextChanged(Editable editable) {
        onTextChanged(editable);
    }

    public void onTextChanged(Editable editable) {
    }
}
