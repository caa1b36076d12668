/*
 * Renders a LanguagePresenter as a title above a radio group that is rebuilt on each bind, with
 * one button per UserPreferenceLanguageItem. The listener is detached during the rebuild, so
 * clearing, removing and pre-checking buttons does not report selections. After the rebuild, each
 * user choice is converted to a child index and view id and passed to setSelectedIndex.
 * RadioPreferenceFactory constructs holders with the color it was given.
 */
package com.taldeza.va.userpreferences.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.userpreferences.entities.UserPreferenceLanguageItem;
import com.taldeza.va.userpreferences.ui.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RadioPreferenceViewHolder extends ItemAdapter.ItemViewHolder<LanguagePresenter> {
    private static final String TAG = "f";
    private final List<RadioButton> buttons = new ArrayList<>();
    private LanguagePresenter preference;
    private TextView titleView;
    private RadioGroup radioGroup;


    public RadioPreferenceViewHolder(View itemView, int accentColor) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.preference_item_title);
        radioGroup = (RadioGroup) itemView.findViewById(R.id.preference_item_radiogroup);
        buttons.clear();
    }

    private void onRadioChecked(RadioGroup radioGroup, int checkedId) {
        // The index is the checked button's position among the group's children; for example, the
        // third button gives index 2. If no child has checkedId, indexOfChild receives null and
        // returns -1.
        int selectedRadioButtonIndex = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        AppLog.logDebug(TAG, String.format("Index %d, CheckedId %d", selectedRadioButtonIndex, checkedId, Locale.ENGLISH));
        preference.setSelectedIndex(selectedRadioButtonIndex, checkedId);

    }

    @Override
    public void bind(LanguagePresenter preference) {
        AppLog.logDebug(TAG, "bindWith() called!");
        this.preference = preference;
        // getMode supplies a string resource id for the title.
        titleView.setText(itemView.getResources().getText(preference.getMode()));
        // Detaching first keeps clearCheck, removeAllViews and the check calls below from reaching
        // onRadioChecked.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        for (int i = 0; i < preference.getItems().size(); i++) {
            // This cast assumes every item in the presenter is a UserPreferenceLanguageItem.
            final UserPreferenceLanguageItem userPreferenceLanguageItem = (UserPreferenceLanguageItem) preference.getItems().get(i);
            final RadioButton radioButton = new RadioButton(itemView.getContext());
            // Each button gets a generated unique id, so check() and findViewById in
            // onRadioChecked can locate it. Ids are new on every bind.
            radioButton.setId(View.generateViewId());
            radioButton.setText(userPreferenceLanguageItem.getContent());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are 15 raw pixels on every side.
            layoutParams.setMargins(15, 15, 15, 15);
            radioButton.setLayoutParams(layoutParams);
            radioGroup.addView(radioButton);
            // If several items report selected, RadioGroup keeps only the last one checked.
            if (userPreferenceLanguageItem.isSelected()) {
                radioGroup.check(radioButton.getId());
            }
        }
        radioGroup.setOnCheckedChangeListener(null);
        // The listener is attached only after every button exists, so only later user changes are
        // reported.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> onRadioChecked(radioGroup1, i));
    }

    public static class RadioPreferenceFactory implements ItemAdapter.ViewHolderFactory<LanguagePresenter, RadioPreferenceViewHolder> {

        private final int color;

        public RadioPreferenceFactory(int accentColor) {
            color = accentColor;
        }

        @Override
        public RadioPreferenceViewHolder createViewHolder(View itemView) {
            return new RadioPreferenceViewHolder(itemView, color);
        }

    }
}
