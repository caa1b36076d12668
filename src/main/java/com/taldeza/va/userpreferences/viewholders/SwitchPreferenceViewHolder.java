/*
 * Concrete switch row that fills the description text and may lock the switch for language items.
 * Its factory builds the rows that PreferenceGroupViewHolder places in its nested list.
 */
package com.taldeza.va.userpreferences.viewholders;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.userpreferences.LanguagePreferenceItem;
import com.taldeza.va.userpreferences.PreferencePresenter;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;

public class SwitchPreferenceViewHolder extends PreferenceItemViewHolder {
    protected SwitchPreferenceViewHolder(View itemView, int accentColor) {
        super(itemView, accentColor);
    }

    @Override
    public void bindDetails() {
        bindDescription();
        // The switch is locked (checked and disabled) only when the item has a message, is a
        // LanguagePreferenceItem, and canChange returns true.
        if (preference.getMessageRes() != 0 && preference instanceof LanguagePreferenceItem && ((LanguagePreferenceItem) preference).canChange())
            setSwitchLocked(true);
    }


    /**
     * With no message resource, the description view is left as is. For PreferencePresenter items
     * with a non-empty description, a message containing %1$s has the description substituted into
     * it. For example, "Sent to %1$s" with description "Home" becomes "Sent to Home".
     */
    public void bindDescription() {
        if (preference.getMessageRes() != 0) {

            if (preference instanceof PreferencePresenter) {
                final Resources resources = descriptionView.getContext().getResources();
                String stringFromResource = resources.getString(preference.getMessageRes());

                if (!TextUtils.isEmpty(preference.getDescription())) {
                    if (stringFromResource.contains("%1$s"))
                        stringFromResource = String.format(stringFromResource, preference.getDescription());
                    else {
                        // If the message has no placeholder, it is replaced entirely by a fixed
                        // toggle message, a newline and the description.
                        stringFromResource = descriptionView.getContext().getResources().getString(R.string.user_prefs_email_toggle_message_66) + "\n";
                        stringFromResource += preference.getDescription();
                    }
                }

                descriptionView.setText(stringFromResource);
            } else
                descriptionView.setText(preference.getMessageRes());
        }
    }

    public static class SwitchPreferenceFactory implements ItemAdapter.ViewHolderFactory<UserPreferenceItem, SwitchPreferenceViewHolder> {
        private final int color;

        public SwitchPreferenceFactory(int accentColor) {
            color = accentColor;
        }

        @Override
        public SwitchPreferenceViewHolder createViewHolder(View itemView) {
            // Each holder gets the color stored when the factory was built.
            return new SwitchPreferenceViewHolder(itemView, color);
        }

    }
}
