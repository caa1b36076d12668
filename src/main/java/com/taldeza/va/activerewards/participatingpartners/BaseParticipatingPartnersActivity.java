/*
 * Shows the partner list screen and forwards its lifecycle to the ParticipatingPartnersPresenter
 * held in the field named contentProvider. The field named presenter is a CmsImageLoader that is
 * passed on to the list section. The presenter reports results through the view methods:
 * showPartners builds a single card section, while the error methods reveal an empty-state view
 * whose tap asks for a retry. The view is attached before onViewCreated and cleared in onDestroy.
 */
package com.taldeza.va.activerewards.participatingpartners;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnersPresenter;
import com.taldeza.va.activerewards.rewards.sections.ParticipatingPartnerSection;
import com.taldeza.va.activerewards.rewards.view.RewardVoucherViewHolder;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.CmsImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * The Active Rewards partners, listed from the stored partner groups or fetched when none are
 * stored. Tapping a partner opens its detail page.
 */
public abstract class BaseParticipatingPartnersActivity extends BaseActivity
        implements ParticipatingPartnersPresenter.ParticipatingPartnersView, RewardVoucherViewHolder.RewardVoucherClickListener {
    private static final String ERROR_TAG = "PARTNERS_ERROR";

    CmsImageLoader presenter;
    ParticipatingPartnersPresenter contentProvider;

    private RecyclerView recyclerView;
    private View emptyState;
    private View loadingPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any field is used; contentProvider is called a few lines below.
        navigator.getActivityInjector().inject(this);
        setContentView(R.layout.activity_active_rewards_participating_partners);
        getActionBarWithTitleRes(R.string.AR_learn_more_participating_partners_title_696).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.main_recyclerview);
        emptyState = findViewById(R.id.empty_state);
        loadingPanel = findViewById(R.id.loadingPanel);
        // Tapping the empty state, which the error methods make visible, asks the presenter to
        // load the partners again.
        emptyState.setOnClickListener(v -> contentProvider.retryLoadPartners());
        ViewUtils.setUpRecyclerView(recyclerView);
        contentProvider.setView(this);
        // The flag is true only on a first creation, and false when the activity is rebuilt from
        // saved state.
        contentProvider.onViewCreated(savedInstanceState == null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        contentProvider.onViewStarted();
    }

    @Override
    protected void onPause() {
        super.onPause();
        contentProvider.onViewPaused(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contentProvider.onViewDestroyed();
        // Clearing the view after onViewDestroyed means later presenter results have no activity
        // to reach.
        contentProvider.setView(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPartners(List<PartnerJourneyStage> partners) {
        // Hides any earlier error state now that data has arrived.
        emptyState.setVisibility(View.GONE);
        ParticipatingPartnerSection section = new ParticipatingPartnerSection(this,
                getString(R.string.AR_learn_more_participating_partners_title_696), presenter, this, new ProgressToggle());
        section.setPartners(partners);
        // singletonList is fixed size, so the adapter always holds exactly this one titled partner
        // section.
        List<ItemAdapter> sections = Collections.singletonList(
                new ItemAdapter<>(this, section, R.layout.active_rewards_titled_recycler_list_container, new TitledListViewHolder.ViewHolderFactory()));
        recyclerView.setAdapter(new CardAdapter(sections));
    }

    /** Called when a result arrives: the request is over. */
    @Override
    public void showLoading() {
        loadingPanel.setVisibility(View.GONE);
    }

    /** Nothing stored yet: shown while the partners are fetched. */
    @Override
    public void showEmptyState() {
        loadingPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectionError() {
        emptyState.setVisibility(View.VISIBLE);
        // The empty state is shown under the dialog so the user has something to tap to retry once
        // it is dismissed.
        showConnectivityError(ERROR_TAG);
    }

    @Override
    public void showGenericError() {
        emptyState.setVisibility(View.VISIBLE);
        showErrorDialog(ERROR_TAG);
    }

    @Override
    public void onVoucherClicked(PartnerJourneyStage item) {
        // Opens the detail page keyed by the tapped item's timestamp.
        navigator.openParticipatingPartnerDetail(this, item.timestamp);
    }
}
