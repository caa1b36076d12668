/*
 * Screen that lists fitness events. Injection supplies the presenter, which createPresenter hands
 * back unchanged, and initViews inflates the layout and installs an empty adapter. The presenter
 * later pushes rows through showFitnessEvents. A tapped row opens the detail screen with the
 * event's name and type key.
 */
package com.taldeza.va.ofe.fitness;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.binding.RecyclerViewBinding;
import com.taldeza.va.di.ApplicationComponent;

import java.util.ArrayList;
import java.util.List;

public class OFEFitnessEventsActivity extends PresentedActivity implements FitnessEventsPresenter.FitnessEventsView, FitnessEventsAdapter.OnEventClickListener {
    FitnessEventsPresenter presenter;
    RecyclerViewBinding binding;
    FitnessEventsAdapter adapter;

    @Override
    protected Object getView() {
        return getViewInterface();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Fills the presenter field; createPresenter only returns that field, so it stays null
        // unless this injection has run.
        navigator.getOfeInjector().injectFitnessEvents(this);
    }

    @Override
    protected FitnessEventsPresenter<FitnessEventsPresenter.FitnessEventsView> createPresenter() {
        return presenter;
    }

    protected FitnessEventsPresenter.FitnessEventsView getViewInterface() {
        return this;
    }

    private void setUpAdapter() {
        // Starts with an empty mutable list that updateEvents refills in place.
        adapter = new FitnessEventsAdapter(new ArrayList<>(), this);
        binding.recyclerView.setAdapter(adapter);
        ViewUtils.configureRecyclerView(binding.recyclerView);
    }

    @Override
    public void showFitnessEvents(List<FitnessEvent> events) {
        // Relies on initViews having created the adapter before the presenter pushes data.
        adapter.updateEvents(events);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = binding = DataBindingUtil.setContentView(this, com.taldeza.tawVitality.R.layout.activity_ofe_fitness);
        getActionBarWithTitleRes(com.taldeza.tawVitality.R.string.ofe_landing_action_title_1344).setDisplayHomeAsUpEnabled(true);
        setUpAdapter();
    }

    @Override
    public void onEventClick(FitnessEvent event, int position) {
        // Only the name and the type key leave this screen; the description is not forwarded.
        navigator.navigateToFitnessEventDetails(this, event.name, event.eventType);
    }
}
