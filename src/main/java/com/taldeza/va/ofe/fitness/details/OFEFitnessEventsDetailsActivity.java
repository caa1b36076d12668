/*
 * Detail screen for one fitness event. It reads the event type and display title from the launch
 * extras, builds the layout and an empty list adapter, and lets the injected presenter fill rows
 * through showDetails. The presenter reads the type back through getDetailsType. The claim-points
 * handler forwards that same type onward.
 */
package com.taldeza.va.ofe.fitness.details;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.binding.PointsBinding;
import com.taldeza.va.di.ApplicationComponent;

import java.util.ArrayList;
import java.util.List;

public class OFEFitnessEventsDetailsActivity extends PresentedActivity implements FitnessEventsDetailsPresenter.FitnessEventsDetailsView {
    FitnessEventsDetailsPresenter presenter;
    PointsBinding binding;
    private int detailsType;
    private String fitnessEventDisplay;
    FitnessEventsDetailsAdapter adapter;

    @Override
    protected Object getView() {
        return getViewInterface();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Injection fills the presenter field that createPresenter returns unchanged.
        navigator.getOfeInjector().injectFitnessEventsDetails(this);
    }

    @Override
    protected FitnessEventsDetailsPresenter<FitnessEventsDetailsPresenter.FitnessEventsDetailsView> createPresenter() {
        return presenter;
    }

    protected FitnessEventsDetailsPresenter.FitnessEventsDetailsView getViewInterface() {
        return this;
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing keys fall back to 0 and an empty title; with no extras at all, the fields
            // keep their defaults of 0 and null.
            detailsType = extras.getInt("detailsTypeKey", 0);
            fitnessEventDisplay = extras.getString("fitnessEventDisplay","");
        }
    }

    private void setUpAdapter() {
        adapter = new FitnessEventsDetailsAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getDetailsType() {
        return detailsType;
    }

    @Override
    public void showDetails(List<FitnessEventDetail> details) {
        // The adapter must already exist, so this relies on initViews having run first.
        adapter.setDetails(details);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Extras are read first so the title bar set below gets fitnessEventDisplay.
        readIntentExtras();
        super.initViews(savedInstanceState);
        binding = binding = DataBindingUtil.setContentView(this, com.taldeza.tawVitality.R.layout.activity_ofe_fitness_details);
        // If no extras arrived, fitnessEventDisplay is still null at this point.
        getActionBarWithTitle(fitnessEventDisplay).setDisplayHomeAsUpEnabled(true);
        setUpAdapter();
    }

    /**
     * Public with a View parameter, which is the shape of a click handler named from a layout or
     * binding; it sends the current details type to the claim screen.
     */
    public void onClaimsPointsNowClicked(View view) {
        navigator.navigateToClaimPoints(this, detailsType);
    }
}
