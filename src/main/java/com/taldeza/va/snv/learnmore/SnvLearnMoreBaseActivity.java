/*
 * Adapts LearnMoreBaseActivity to screenings and vaccinations. The item groups come from the
 * subclass's getLearnMoreSections, and the subtitle and description are fixed
 * screenings-and-vaccinations strings. The screen's button is always visible, labelled as
 * partners, and opens the participating partners.
 */
package com.taldeza.va.snv.learnmore;

import com.taldeza.tawVitality.R;
import com.taldeza.va.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.launch.ActivityLauncher;

import java.util.List;

/**
 * Learn more about screenings and vaccinations: the subclass gives the sections; the button opens
 * the participating partners.
 */
public abstract class SnvLearnMoreBaseActivity extends LearnMoreBaseActivity {

    protected abstract List<List<LearnMoreItem>> getLearnMoreSections();

    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // Delegates unchanged, so section and item order is whatever the subclass returns.
        return getLearnMoreSections();
    }

    @Override
    protected int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }

    @Override
    protected String getSubtitle() {
        return getString(R.string.snv_onboarding_title);
    }

    @Override
    protected String getDescription() {
        return getString(R.string.SV_landing_health_action_message_1009);
    }

    @Override
    protected ButtonHolder createButtonHolder() {
        ButtonHolder holder = new ButtonHolder();
        holder.config = new ButtonConfig();
        holder.config.visible = true;
        holder.config.textResId = R.string.SV_partner_title_1029;
        // Each tap builds a new launcher with this activity as the starting context.
        holder.config.onClickListener = view -> new ActivityLauncher().openSnvPartners(this);
        return holder;
    }
}
