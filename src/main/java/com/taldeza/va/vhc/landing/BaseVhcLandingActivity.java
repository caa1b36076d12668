package com.taldeza.va.vhc.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.myhealth.vitalityage.VitalityAgePresenter;
import com.taldeza.va.vhc.card.PointsCardViewHolder;
import com.taldeza.va.vhc.card.SimpleCardViewHolder;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.FeedbackState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The health-check landing: a header from the subclass, the measured groups as cards with their
 * points and feedback, the groups not measured yet greyed, the capture, form and partner buttons
 * and the menu (learn more, history, help, healthcare PDF). Tapping a measured group opens it.
 */
public abstract class BaseVhcLandingActivity extends PresentedActivity implements VhcLandingContract.VhcLandingView {
    /** Filled by VhcLandingInjector. */
    EventBus eventBus;
    DisabledFeatureFlags contentProvider;
    VhcLandingContract presenter;
    VhcSummaryTexts landingData;
    VitalityAgePresenter vitalityAgePresenter;
    /** The layouts of the sections on screen, in order; the subclass adds its header's. */
    protected final List<Integer> layoutIds = new ArrayList<>();
    private RecyclerView recyclerView;

    protected abstract void navigateHome();

    /** The header section. */
    protected abstract ItemAdapter createAdapter();

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectVhcLandingItem(this);
    }

    @Override
    protected VhcLandingContract createPresenter() {
        return presenter;
    }

    @Override
    protected VhcLandingContract.VhcLandingView getView() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_health_measurements);
        getActionBarWithTitleRes(R.string.home_card_card_title_125).setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showHeader() {
        showItems(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void showItems(List<FeedbackState> regularItems, List<FeedbackState> highlightedItems) {
        layoutIds.clear();
        List<ItemAdapter> sections = new ArrayList<>();
        sections.add(createAdapter());
        Date from = contentProvider.getPeriodStartDate();
        Date to = contentProvider.getPeriodEndDate();
        sections.add(new ItemAdapter<>(this, highlightedItems, R.layout.vhc_attribute_card,
                new PointsCardViewHolder.PointsCardFactory(from, to), (position, item) -> presenter.onItemSelected(item)));
        sections.add(new ItemAdapter<>(this, regularItems, R.layout.vhc_attribute_card, new SimpleCardViewHolder.SimpleCardFactory()));
        sections.add(new ItemAdapter<>(this, landingData, R.layout.vhc_landing_footer, new ItemAdapter.ViewHolderFactory<VhcSummaryTexts, ItemAdapter.ItemViewHolder<VhcSummaryTexts>>() {
            @Override
            public ItemAdapter.ItemViewHolder<VhcSummaryTexts> createViewHolder(View view) {
                return new ItemAdapter.ItemViewHolder<>(view);
            }
        }));
        sections.add(new MenuBuilder(this)
                .withListener(this::openMenuItem)
                .addItems(Arrays.asList(MenuItemModel.MenuItemFactory.createLearnMore(), MenuItemModel.MenuItemFactory.createHistory(),
                        MenuItemModel.MenuItemFactory.createHelp(), MenuItemModel.MenuItemFactory.createHealthcarePdf()))
                .build());
        layoutIds.addAll(Arrays.asList(R.layout.vhc_attribute_card, R.layout.vhc_attribute_card, R.layout.vhc_landing_footer));
        recyclerView.setAdapter(new CardAdapter(sections));
    }

    /**
     * Opens the measurement group whose key the tapped card carries.
     */
    @Override
    public void openItem(int groupKey) {
        navigator.navigateToVhcMeasurementGroup(this, groupKey);
    }

    public void onVHCCaptureResultsTapped(View view) {
        navigator.navigateToVhcCaptureResults(this);
    }

    public void onVHCParticipatingPartnersTapped(View view) {
        navigator.navigateToVhcPartners(this);
    }

    /** The health check has a help screen of its own; the other items open the navigator's. */
    private void openMenuItem(MenuItemType type) {
        if (type.equals(MenuItemType.HELP)) {
            navigator.navigateToVhcHelp(this);
        } else {
            navigator.openMenuTypeScreenTwo(this, type);
        }
    }

    @Override
    public void showConnectionError() {
        showConnectivityError("VHC_LANDING_ERROR");
    }

    @Override
    public void showGenericError() {
        showErrorDialog("VHC_LANDING_ERROR");
    }

    /**
     * The vitality age was worked out again from the new results (heard on the request's thread).
     */
    @Override
    public void showSuccess() {
        runOnUiThread(presenter::load);
    }

    /**
     * Back from a submission (ActivityLauncher.returnToVitalityHealthCheck), after onStart: with
     * its refresh flag the presenter fetches the vitality age and then the points again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("REFRESH", false)) {
            presenter.setPendingRefresh(true);
            presenter.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        navigateHome();
    }
}
