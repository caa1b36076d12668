/*
 * Binds a FieldPresenter to an input row made of a TextInputLayout, an edit field, an icon and a
 * description line. bind first removes the watchers from an earlier bind, attaches this holder to
 * the new presenter, and sets the icon, input type, hint, description and error from the
 * presenter's values. It then installs a text watcher and a focus listener that forward edits to
 * the presenter and refresh the error display. Date presenters additionally get a reformatted
 * prefill, a second watcher and a focus listener that replaces the generic one. The fields item,
 * textWatcher and dateTextWatcher carry state from bind into these callbacks, so bind must run
 * before any of them or before showProgress, which reads item.
 */
package com.taldeza.va.register.view;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.v2.field.DateFieldPresenter;
import com.taldeza.va.v2.field.FieldPresenter;
import com.taldeza.va.v2.field.FieldValidity;

public class RegisterFieldViewHolder extends RegisterViewHolder {

    private final TextInputLayout inputLayout;
    private final TextInputEditText editText;
    private final ImageView iconView;
    private final TextView descriptionView;
    /**
     * Presenter of the latest bind, read by the date callbacks, showProgress and the focus
     * handlers.
     */
    private FieldPresenter item;
    private TextWatcher textWatcher;

    /**
     * Set only when a date presenter is bound. bind removes and nulls it so a later non-date
     * presenter does not keep it.
     */
    private TextWatcher dateTextWatcher;

    // Inserts slashes into an unseparated date such as yyyyMMdd
    private String formatDateInput(String dateToFormat) {
        // Hyphens become slashes first, so "2000-01-31" returns as "2000/01/31" without reaching
        // the insert branch.
        String toFormat = dateToFormat.replace('-', '/');

        // Only strings longer than 7 characters with no slash are changed. For "20000131",
        // inserting at 4 gives "2000/0131", and inserting at 7, counted after the first insert,
        // gives "2000/01/31".
        if (StringUtils.isNotEmpty(toFormat) && toFormat.length() > 7 && !toFormat.contains("/")) {
            StringBuilder builder = new StringBuilder(toFormat);
            builder.insert(4, '/');
            builder.insert(7, '/');

            return builder.toString();
        }

        return toFormat;
    }

    /**
     * Because onCreateActionMode returns false, the selection action mode never starts and no copy
     * or paste menu appears. bind installs this callback while an error description is shown.
     */
    private ActionMode.Callback createNoOpActionModeCallback() {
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

    /**
     * Generic focus handler set by bind for every field, and replaced for date fields. Losing
     * focus clears the presenter's error before the display is refreshed.
     */
    private void onPasswordFocusChanged(FieldPresenter item, View v, boolean hasFocus) {
        if (!hasFocus) {
            item.clearError();
            refreshErrorState(item);
        }

        // v is the edit field this listener is attached to.
        TextView textView = (TextView) v;

        int iconResId;
        int visToggleDrawable;

        // A focused or non-empty field uses the getMaxLength value as the icon resource with the
        // focused toggle drawable. An empty, unfocused field uses the getInputType value with the
        // unfocused drawable.
        if (hasFocus || !StringUtils.isEmpty(textView.getText())) {
            iconResId = item.getMaxLength();
            visToggleDrawable = R.drawable.password_visible_toggle_focused;
        } else {
            iconResId = item.getInputType();
            visToggleDrawable = R.drawable.password_visible_toggle_not_focused;
        }

        iconView.setImageResource(iconResId);
        inputLayout.setPasswordVisibilityToggleDrawable(visToggleDrawable);
    }

    private void onDateFocusChanged(String dateFormat, View v, boolean hasFocus) {
        // A null error and an empty error both count as no error.
        boolean isLayoutStateError = inputLayout.getError() != null && inputLayout.getError().length() > 0;

        // The error is cleared on blur only when the layout shows none; otherwise, and while
        // focused, the hint is the date format.
        if (!hasFocus && !isLayoutStateError) {
            item.clearError();
            refreshErrorState(item);
            editText.setHint(R.string.Settings_profile_landing_date_of_birth_916);
        } else {
            editText.setHint(dateFormat);
        }

        // Same icon pair as the generic handler, but chosen by focus alone, not by whether text is
        // present.
        iconView.setImageResource(hasFocus ? item.getMaxLength() : item.getInputType());
    }

    /**
     * Runs at the end of bind, after the generic watcher and focus listener are set. Its focus
     * listener replaces the generic one, and its setText fires the generic watcher, so the
     * reformatted prefill reaches the presenter.
     */
    private void bindDateField(DateFieldPresenter dateFieldPresenter) {
        String dateFormatYYYYMMDD = getString(R.string.common_date_format_yyyymmdd_2197);
        String prefilledDate = formatDateInput(editText.getText().toString());

        editText.setOnFocusChangeListener((v, hasFocus) -> onDateFocusChanged(dateFormatYYYYMMDD, v, hasFocus));

        if (!StringUtils.isNotEmpty(prefilledDate)) {
            prefilledDate = "";
        }

        editText.setText(prefilledDate);

        dateTextWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank text is skipped here, but the generic watcher still forwards it.
                if (!StringUtils.isBlank(s.toString())) {
                    item.onTextChanged(s);
                    refreshErrorState(item);
                }
            }
        };

        editText.addTextChangedListener(dateTextWatcher);
    }

    /**
     * Both branches hide the description. A valid item calls showProgress, which sets the layout
     * error from getErrorMessage when that is non-zero; an invalid one turns the error display
     * off.
     */
    private void refreshErrorState(FieldPresenter item) {
        if (item.isValid()) {
            showProgress();
            descriptionView.setVisibility(View.GONE);
        } else {
            hideProgress();
            descriptionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(FieldPresenter presenter) {
        // Without this removal, the text the new presenter shows and later edits would also reach
        // the presenter from an earlier bind of this recycled holder.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }

        if (dateTextWatcher != null) {
            editText.removeTextChangedListener(dateTextWatcher);
            dateTextWatcher = null;
        }

        // Attached before item is reassigned. The watchers below capture presenter directly rather
        // than reading item.
        presenter.attachRegisterView(this);
        item = presenter;

        // Reset on every bind because a recycled holder still shows the previous field's icon and
        // toggle.
        int iconResource = StringUtils.isEmpty(editText.getText()) ? item.getInputType() : item.getMaxLength();
        int visToggleDrawable = R.drawable.password_visible_toggle_not_focused;

        iconView.setImageResource(iconResource);
        inputLayout.setPasswordVisibilityToggleDrawable(visToggleDrawable);

        // The getLabelId value is applied as the input type flags.
        editText.setInputType(item.getLabelId());

        // Exact match only: the number class with the password variation and no other flags.
        if (item.getLabelId() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            ViewUtils.applyNumericPasswordStyle(editText);
        }

        inputLayout.setHint(getString(item.getTitleId()));

        // The description and selection callback are reset. The block below sets them again only
        // when the error id is non-zero and its string is non-empty.
        descriptionView.setVisibility(View.GONE);
        editText.setCustomSelectionActionModeCallback(null);

        if (item.getErrorId() != 0) {
            String errorMessage = getString(item.getErrorId());

            if (!StringUtils.isEmpty(errorMessage)) {
                descriptionView.setText(errorMessage);
                descriptionView.setVisibility(View.VISIBLE);
                editText.setCustomSelectionActionModeCallback(createNoOpActionModeCallback());
            }
        }

        if (item.isValid()) {
            showProgress();
        } else {
            hideProgress();
        }

        textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onTextChanged(s);
                refreshErrorState(presenter);
            }
        };

        editText.addTextChangedListener(textWatcher);
        editText.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(presenter, v, hasFocus));

        if (presenter instanceof DateFieldPresenter) {
            bindDateField((DateFieldPresenter) presenter);
        }

        // Required fields get the Done action on the keyboard.
        if (presenter instanceof FieldValidity) {
            FieldValidity fieldValidity = (FieldValidity) presenter;
            if (fieldValidity.isRequired()) {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }
    }

    @Override
    public void showMessage(CharSequence text) {
        // Replacing the text fires the attached watchers, which forward it to the presenter.
        editText.setText(text);
    }

    @Override
    public void showProgress() {
        // Zero means no message, so the layout error is set only for a non-zero id.
        if (item.getErrorMessage() != 0) {
            inputLayout.setError(getString(item.getErrorMessage()));
        }
    }

    @Override
    public void hideProgress() {
        inputLayout.setErrorEnabled(false);
    }

    RegisterFieldViewHolder(View itemView, FieldViewHolderFactory factory) {
        this(itemView);
    }

    RegisterFieldViewHolder(View itemView) {
        super(itemView);
        inputLayout = itemView.findViewById(R.id.field_layout);
        editText = itemView.findViewById(R.id.field);
        iconView = itemView.findViewById(R.id.register_item_icon);
        descriptionView = itemView.findViewById(R.id.field_description_text);
    }

    interface FieldViewHolderFactory {

    }
}
