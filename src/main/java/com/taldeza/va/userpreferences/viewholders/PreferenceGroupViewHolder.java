/*
 * Binds a preference group into one list item: a title, a description, a nested RecyclerView of
 * switch rows, and a text button that is shown only for expandable groups. The nested rows are
 * built by SwitchPreferenceFactory with the same accent color this holder was given.
 * PreferenceGroupFactory carries that color, so the outer ItemAdapter can build holders from
 * inflated views without knowing the color itself.
 */
package com.taldeza.va.userpreferences.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.userpreferences.entities.UserPreferenceGroup;

public class PreferenceGroupViewHolder extends ItemAdapter.ItemViewHolder<UserPreferenceGroup> {
    private TextView titleView;
    private TextView descriptionView;
    private final Button privacyButton;
    /**
     * Accent color passed on to every nested switch row and used for the button's text.
     */
    private final int color;

    private PreferenceGroupViewHolder(View itemView, int accentColor) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.preference_title);
        descriptionView = (TextView) itemView.findViewById(R.id.preference_description);
        privacyButton = (Button) itemView.findViewById(R.id.privacy_statement_button);
        this.color = accentColor;
    }

    @Override
    public void bind(UserPreferenceGroup preference) {
        titleView.setText(preference.getTitleRes());
        descriptionView.setText(preference.getMessageRes());
        // The nested list is looked up again on every bind rather than cached. It gets a fresh
        // layout manager and adapter each time, so a reused holder shows the new group's items.
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        ItemAdapter itemAdapter = new ItemAdapter<>(
                titleView.getContext(),
                preference.getItems(),
                R.layout.preference_item, new SwitchPreferenceViewHolder.SwitchPreferenceFactory(color));

        // The divider inset is 72 dp converted to pixels and passed to ViewUtils as the divider
        // margin.
        int margin = ViewUtils.dpToPx(72);
        ViewUtils.addDividerDecoration(itemView.getContext(), recyclerView, margin);
        recyclerView.setAdapter(itemAdapter);

        // Visibility is set in both branches because holders are reused. Without the GONE branch,
        // a holder that earlier showed an expandable group would keep its button.
        if (preference.isExpandable()) {
            privacyButton.setVisibility(View.VISIBLE);
            privacyButton.setTextColor(color);
            ViewUtils.styleTextButton(privacyButton);
            ViewUtils.adjustForButton(descriptionView);
        } else {
            privacyButton.setVisibility(View.GONE);
        }
    }

    public static class PreferenceGroupFactory implements ItemAdapter.ViewHolderFactory<UserPreferenceGroup, PreferenceGroupViewHolder> {
        private final int color;

        public PreferenceGroupFactory(int accentColor) {
            color = accentColor;
        }

        @Override
        public PreferenceGroupViewHolder createViewHolder(View itemView) {
            // Each holder gets the color stored when the factory was built.
            return new PreferenceGroupViewHolder(itemView, color);
        }
    }


}
