/*
 * Shows a titled section whose list holds one fixed entry: the caller's title paired with a
 * description string resource, shown with the no-rewards-available layout.
 */
package com.taldeza.va.activerewards.rewards.sections;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.viewholders.TitledViewHolder;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class NoRewardsSection extends TitledListViewHolder.TitledList {
    private final String title;

    public NoRewardsSection(String subComponentTitle, String title, ProgressToggle progress) {
        super(subComponentTitle, progress);
        this.title = title;
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        // A new adapter is built on each call, and the description is read through the given
        // context. The section header uses subComponentTitle, while title appears in the single
        // row.
        return new ItemAdapter<>(context, new HealthActionTitleModel(title, context.getString(R.string.AR_rewards_earned_cell_description_717)), R.layout.active_rewards_none_available, new TitledViewHolder.TitleSubtitleFactory());
    }
}
