/*
 * Shows a status level's details as a card list with two sections: a header naming the current
 * level, then the rewards. The application component injects the presenter and image loader, and
 * createPresenter hands back the injected presenter. initViews sets the layout and then calls the
 * configureTitle hook, which is empty here and overridden by subclasses. showLevelDetails rebuilds
 * both sections and replaces the RecyclerView adapter each time it is called.
 */
package com.taldeza.va.vitalitystatus.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.register.view.LinkTextViewHolder;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;

import java.util.ArrayList;
import java.util.List;

public class VitalityStatusLevelDetailActivity extends PresentedActivity implements VitalityStatusLevelDetailContract.VitalityStatusLevelDetailView {

    /**
     * Package-private so that VitalityStatusLevelDetailInjector can assign both fields. They stay
     * null until injection runs.
     */
    VitalityStatusLevelDetailContract presenter;
    CmsImageLoader imageLoader;

    /**
     * Returns the activity itself as the view. The getViewCallback call also returns this, and its
     * result is not used.
     */
    @Override
    protected Object getView() {
        getViewCallback();
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_vitality_status_level_detail);
        // Runs after setContentView. Subclasses override configureTitle to set their title, as
        // StatusMyRewardsDetailActivity does.
        configureTitle();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectVitalityStatusLevelDetailActivity(this);
    }

    @Override
    protected VitalityStatusLevelDetailContract createPresenter() {
        // Returns whatever injection stored, so it is null if injectComponent has not run yet.
        return presenter;
    }

    protected void configureTitle() {

    }

    protected VitalityStatusLevelDetailContract.VitalityStatusLevelDetailView getViewCallback() {
        return this;
    }

    @Override
    public void showLevelDetails(StatusLevelViewModel viewModel, List<GoalBase> rewards) {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Each call builds new sections and replaces the whole adapter.
        recyclerView.setAdapter(new CardAdapter(buildSections(viewModel, rewards)));
    }

    private List<ItemAdapter> buildSections(StatusLevelViewModel viewModel, List<GoalBase> rewards) {
        List<ItemAdapter> sections = new ArrayList<>();
        // The header is added before the rewards, so it is always shown first.
        sections.add(buildHeaderSection(viewModel));
        sections.add(buildRewardsSection(rewards, viewModel));
        return sections;
    }

    private ItemAdapter buildHeaderSection(StatusLevelViewModel status) {
        // The current level's name fills the header format string. A null current level throws
        // NullPointerException in getCurrentLevelName.
        String title = String.format(getString(R.string.Status_my_rewards_status_1_message_805), status.getCurrentLevelName());
        return new ItemAdapter<>(this, title, R.layout.vitality_status_rewards_detail_header, new LinkTextViewHolder.LinkTextViewHolderBuilder());
    }

    protected ItemAdapter buildRewardsSection(List<GoalBase> rewards, StatusLevelViewModel model) {
        // An empty title makes RewardsSectionViewHolder leave its container title view unchanged.
        String title = "";
        // The factory's item type makes the whole list one item, which RewardsSectionViewHolder
        // binds as a List<GoalBase>.
        return new ItemAdapter<>(this, rewards, R.layout.vitality_status_rewards_list_container, new RewardsSectionViewHolder.RewardsSectionFactory(title, imageLoader));
    }
}
