/*
 * Binds one FieldPresenter to an input row of the resend list and keeps the two in step. bind
 * pushes the presenter's icon, input type, hint, error text and validity state into the widgets,
 * then installs a text watcher and a focus listener that report edits back. The presenter can in
 * turn write text through showMessage and toggle the error display through showProgress and
 * hideProgress, which read from model.
 */
package com.taldeza.va.resend_insurer_code.view;

import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.register.view.RegisterViewHolder;
import com.taldeza.va.v2.field.FieldPresenter;

public class ResendInsurerCodeViewHolder extends RegisterViewHolder {
    private final TextInputLayout layout;
    private final TextInputEditText editText;
    private final ImageView iconView;
    private final TextView descriptionView;
    private TextWatcher textWatcher;
    /**
     * Set in bind. showProgress reads it, so it must not run before the first bind.
     */
    private FieldPresenter model;


    public ResendInsurerCodeViewHolder(View view) {
        super(view);
        layout = view.findViewById(R.id.field_layout);
        editText = view.findViewById(R.id.field);
        iconView = view.findViewById(R.id.register_item_icon);
        descriptionView = view.findViewById(R.id.field_description_text);
    }

    @Override
    public void bind(final FieldPresenter presenter) {
        // Holders are recycled, so the previous watcher is removed before the new presenter shows
        // its text. Otherwise the old presenter would receive that text and later changes.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        presenter.attachRegisterView(this);
        this.model = presenter;
        // The icon depends on the current text: empty text gives getInputType's drawable,
        // otherwise getMaxLength's, the same rule onFocusChanged applies.
        iconView.setImageResource(StringUtils.isEmpty((editText.getText())) ? presenter.getInputType() : presenter.getMaxLength());
        layout.setPasswordVisibilityToggleDrawable(R.drawable.password_visible_toggle_not_focused);
        editText.setInputType(presenter.getLabelId());
        layout.setHint(getString(presenter.getTitleId()));
        // An id of 0 means there is no error text. An empty resolved string also leaves the
        // description untouched.
        if (presenter.getErrorId() != 0) {
            String error = getString(presenter.getErrorId());
            if (!StringUtils.isEmpty((error))) {
                descriptionView.setText(error);
                descriptionView.setVisibility(View.VISIBLE);
                // The callback's onCreateActionMode returns false, which stops the text-selection
                // action mode from starting, so no copy or paste menu appears for this field.
                editText.setCustomSelectionActionModeCallback(createActionModeCallback());
            }
        }
        // A valid presenter calls showProgress, which sets the model's error message if it has
        // one. An invalid one calls hideProgress, which disables the error.
        if (presenter.isValid()) {
            showProgress();
        } else {
            hideProgress();
        }
        textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                presenter.onTextChanged(text);
                updateErrorState(presenter);
            }

        };
        editText.addTextChangedListener(textWatcher);
        // Replaces any earlier focus listener, so only the current presenter receives focus
        // changes.
        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(presenter, v, hasFocus));
    }

    private ActionMode.Callback createActionModeCallback() {
        return new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
    }

    private void onFocusChanged(FieldPresenter presenter, final View view, boolean hasFocus) {
        // Losing focus clears the presenter's error and refreshes the display; gaining focus
        // changes only the icons.
        if (!hasFocus) {
            presenter.clearError();
            updateErrorState(presenter);
        }
        int icon;
        int drawableToggle;
        // A focused field, or an unfocused one with text, gets the focused icon and toggle. Only
        // an unfocused empty field returns to the not-focused pair.
        if (hasFocus || !StringUtils.isEmpty(((TextView) view).getText())) {
            icon = presenter.getMaxLength();
            drawableToggle = R.drawable.password_visible_toggle_focused;
        } else {
            icon = presenter.getInputType();
            drawableToggle = R.drawable.password_visible_toggle_not_focused;
        }
        iconView.setImageResource(icon);
        layout.setPasswordVisibilityToggleDrawable(drawableToggle);
    }

    private void updateErrorState(FieldPresenter presenter) {
        // The description line is hidden in both branches once the user types or leaves the field.
        if (presenter.isValid()) {
            showProgress();
            descriptionView.setVisibility(View.GONE);
        } else {
            hideProgress();
            descriptionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        editText.setText(message);
    }

    @Override
    public void showProgress() {
        // A value of 0 means no message, and the layout's error is then left as it was.
        if (model.getErrorMessage() != 0)
            layout.setError(getString(model.getErrorMessage()));
    }

    @Override
    public void hideProgress() {
        // Disabling the error also removes any error text set by showProgress.
        layout.setErrorEnabled(false);
    }
}
