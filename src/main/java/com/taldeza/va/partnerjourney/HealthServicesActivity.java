/*
 * Shows a card list of partner groups for one partner type, with an optional header and a shared
 * empty or error area, all driven by HealthServicesPresenter. initViews inflates the layout and
 * gives the presenter the partner type. The presenter then calls back showLoading, showPartners or
 * one of the error methods. Partner selections come back through openPartnerDetails, which
 * delegates to the navigator, or openOfflineDetails, which starts PartnerDetailsOfflineActivity
 * with the partner's fields as extras. The error area's try-again action calls
 * presenter.loadServices again.
 */
package com.taldeza.va.partnerjourney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.HeaderItem;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.viewholder.PartnerGroupViewHolder.PartnerGroupViewHolderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HealthServicesActivity
        extends PartnerTypeActivity
        implements HealthServicesPresenter.HealthServicesView {
    /**
     * Package-private so it can be assigned from outside the class, as
     * HealthServicesActivityInjector does; createPresenter returns it as is, so it stays null
     * until injected.
     */
    HealthServicesPresenter presenter;
    private RecyclerView recyclerView;
    private View emptyView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_health_services);
        recyclerView = findViewById(R.id.health_service_items);
        emptyView = findViewById(R.id.empty_state);
        // loadServices passes the presenter's stored type to the manager, so this must run before
        // any load is requested.
        presenter.setPartnerType(getPartnerType());
        getActionBarWithTitleRes(getPartnerTitleResId()).setDisplayHomeAsUpEnabled(true);
        // HEALTH gets a fixed page title string; every other type keeps the title from
        // getPartnerTitleResId.
        int titleRes = getPartnerTitleResId();
        if (getPartnerType() == PartnerType.HEALTH) {
            titleRes = R.string.softbank_partners_page_title_2399;
        }

        getActionBarWithTitleRes(titleRes).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void injectComponent(ApplicationComponent coreComponent) {
        navigator.getPartnerJourneyInjector().injectPartnerActivity(this);
    }

    @Override
    protected HealthServicesPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected HealthServicesPresenter.HealthServicesView getView() {
        return this;
    }

    @Override
    public void showPartners(List<PartnerGroup> partners) {
        // Each call builds a new CardAdapter from scratch, replacing whatever list was shown
        // before rather than merging into it.
        ArrayList<ItemAdapter> items = buildItems(partners);
        recyclerView.setAdapter(new CardAdapter(items));
        ViewUtils.configureRecyclerView(recyclerView);
        // Links the empty-state view to the list, the same view that createErrorBar fills with
        // error text.
        ViewUtils.setEmptyView(recyclerView, emptyView);
    }

    @Override
    public void openPartnerDetails(Partner partner) {
        navigator.openPartnerLongScreen(this, getPartnerType(), partner.realmGet$id());
    }

    protected void addHeader(ArrayList<ItemAdapter> items) {
        // Layout choice: WELLNESS uses the participating-partner header, CORPORATE and
        // EMPLOYER_REWARDS the health services header, and any other type, such as HEALTH, the
        // wellness partner header.
        int layoutResId = getPartnerType() == PartnerType.WELLNESS ?
                R.layout.wellness_participating_partner_header_layout :
                getPartnerType() == PartnerType.CORPORATE || getPartnerType() == PartnerType.EMPLOYER_REWARDS ?
                        R.layout.health_services_header_layout :
                        R.layout.wellness_partner_header_layout;
        // CORPORATE and EMPLOYER_REWARDS get no header, so their list starts directly with partner
        // cards.
        if (getPartnerType() != PartnerType.CORPORATE && getPartnerType() != PartnerType.EMPLOYER_REWARDS) {
            items.add(HeaderItem.createHeader(this, layoutResId));
        }
    }

    /**
     * The header, when added, is first, followed by one card per group in input order; an empty
     * group list gives a header-only list, or an empty one for CORPORATE and EMPLOYER_REWARDS.
     */
    private ArrayList<ItemAdapter> buildItems(List<PartnerGroup> partners) {
        ArrayList<ItemAdapter> items = new ArrayList<>();
        Locale locale = getResources().getConfiguration().locale;
        addHeader(items);

        for (PartnerGroup partner : partners) {
            items.add(createItem(partner));
        }
        return items;
    }

    /**
     * Protected so a subclass can change the card; each group is wrapped with the container layout
     * and a view holder factory that holds the presenter.
     */
    protected ItemAdapter createItem(PartnerGroup service) {
        return new ItemAdapter<>(this,
                service,
                R.layout.partnerjourney_health_service_item_container,
                new PartnerGroupViewHolderFactory(presenter));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this screen, and returning true marks the event as handled.
        finish();
        return true;
    }

    @Override
    public void showGenericError() {
        createErrorBar(R.string.error_unable_to_load_title_503, R.string.error_unable_to_load_message_504);
    }

    @Override
    public void showConnectionError() {
        createErrorBar(R.string.connectivity_error_alert_title_44, R.string.connectivity_error_alert_message_45);
    }

    /**
     * The view holder argument is ignored; retry goes through the presenter, which shows loading
     * again before requesting partners.
     */
    private void onRetryClicked(EmptyStateViewHolder viewHolder) {
        presenter.loadServices();
    }

    /**
     * Each error builds a new EmptyStateViewHolder on the same empty view and sets its title,
     * message and try-again label. It wires the retry action and passes the list to hide.
     */
    private EmptyStateViewHolder createErrorBar(int errorTitleResId, int errorDescriptionResId) {
        EmptyStateViewHolder viewHolder = new EmptyStateViewHolder(emptyView);
        viewHolder.setText(errorTitleResId, errorDescriptionResId, R.string.try_again_button_title_43);
        viewHolder.withAction(this::onRetryClicked);
        viewHolder.hide(recyclerView);
        return viewHolder;
    }

    @Override
    public void openOfflineDetails(Partner partner) {
        Intent intent = new Intent(HealthServicesActivity.this, PartnerDetailsOfflineActivity.class);
        intent.putExtra(PartnerDetailsOfflineActivity.TITLE_EXTRA, partner.realmGet$name());
        intent.putExtra(PartnerDetailsOfflineActivity.DESCRIPTION_EXTRA, partner.realmGet$subtitle());
        // The partner id travels under PARTNER_TYPE_EXTRA, and the partner type under
        // CATEGORY_TYPE_EXTRA.
        intent.putExtra(PartnerDetailsOfflineActivity.PARTNER_TYPE_EXTRA, partner.realmGet$id());
        intent.putExtra(PartnerDetailsOfflineActivity.LONG_DESCRIPTION_EXTRA, partner.realmGet$description());
        intent.putExtra(PartnerDetailsOfflineActivity.CATEGORY_TYPE_EXTRA, partner.realmGet$type());
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // The loading panel is looked up on every call instead of being cached like the list and
        // the empty view.
        findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.loadingPanel).setVisibility(View.GONE);
    }

    // Dynatrace lifecycle callbacks
    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override reports to the monitoring callback first and only then delegates
        // to super.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
