/*
 * Screen for picking a distance option for an event type, returning the choice to the caller as an
 * activity result. It reads the event type, a preselected distance kind and a category from the
 * launching intent. It then has the DistancePresenter build a section map of option cards, mark
 * the preselected card and hand the map to a DistanceFieldAdapter. When the adapter reports a
 * chosen card, or the user presses Up, it finishes with RESULT_OK carrying the distance kind and
 * category.
 */
package com.taldeza.va.ofe.claimpoints.distance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.ofe.model.OFEPresentableCard;
import com.taldeza.va.ofe.model.OFEPresentableSectionMap;

public class DistanceActivity extends PresentedActivity implements
        DistancePresenter.DistanceView, DistanceFieldAdapter.DistanceFieldHost {

    /**
     * Intent extra keys the caller must use. The distance kind comes back under
     * FEATURE_KEY_SELECTED, while the category uses CATEGORY_KEY_SELECTED in both directions.
     */
    public static String EVENT_TYPE_KEY="eventTypeKeySelected";
    public static String DISTANCE_TYPE_KEY="DISTANCE_TYPE_KEY_SELECTED";

    /**
     * Assigned through DistanceActivityBinder and returned by createPresenter.
     */
    DistancePresenter distancePresenter;

    /**
     * All three stay 0 when the intent has no extras; a 0 kind or category leaves the choice to
     * the presenter in setupRecyclerView.
     */
    private int eventTypeSelected = 0;
    private int featureSelected = 0;
    private int categorySelected = 0;
    private DistanceFieldAdapter distanceAdapter;

    private void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("FEATURE_KEY_SELECTED", featureSelected);
        returnIntent.putExtra("CATEGORY_KEY_SELECTED", categorySelected);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            eventTypeSelected = extras.getInt(EVENT_TYPE_KEY, 0);
            featureSelected = extras.getInt(DISTANCE_TYPE_KEY,0);
            categorySelected = extras.getInt("CATEGORY_KEY_SELECTED", 0);

            // Must come before loadGroups, because the presenter fetches options with this stored
            // event type.
            distancePresenter.setEventType(eventTypeSelected);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // distancePresenter must already be set at this point, because readExtras passes the event type
        // to it.
        readExtras();

        super.initViews(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ofe_distance);

        getActionBarWithTitleRes(R.string.ofe_claim_points_distance_1371).setDisplayHomeAsUpEnabled(true);

        setupRecyclerView();
    }

    @Override
    protected Object getView() {
        return getViewCallback();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        navigator.getOfeInjector().injectDistance(this);
    }

    @Override
    protected DistancePresenter createPresenter() {
        return distancePresenter;
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        // The category has to reach the presenter before loadGroups, which uses it to pick the
        // section whose title becomes the selected one.
        if (categorySelected > 0) {
            distancePresenter.setFeature(categorySelected);
        }

        OFEPresentableSectionMap sectionMap = distancePresenter.loadGroups(eventTypeSelected);

        // With no preselected kind, the presenter's stored selection is passed; on a fresh
        // presenter that is 0, which selects the first card. Otherwise the given kind is selected
        // and read back. If no card has that kind, selectedDistance keeps its earlier value, for
        // example 0.
        if (featureSelected < 1) {
            featureSelected = distancePresenter.getSelectedDistance();
            distancePresenter.selectDistance(sectionMap, featureSelected);
        } else {
            distancePresenter.selectDistance(sectionMap, featureSelected);
            featureSelected = distancePresenter.getSelectedDistance();
        }
        // Later calls reuse the existing adapter and only hand it the new model.
        if (distanceAdapter == null) {
            distanceAdapter = new DistanceFieldAdapter(sectionMap, this);
            recyclerView.setAdapter(distanceAdapter);
        } else {
            distanceAdapter.setModel(sectionMap);
        }

        ViewUtils.configureRecyclerView(recyclerView);
    }

    @Override
    public void onDistanceChanged(OFEPresentableCard distance, int category) {
        featureSelected = distance.getKind();
        categorySelected = category;
        finishWithResult();
    }

    /**
     * viewType is a layout resource id. It is inflated without attaching, so the RecyclerView adds
     * the view itself.
     */
    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return getLayoutInflater().inflate(viewType, parent, false);
    }

    @Override
    public String resolveString(int id) {
        return getString(id);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Up also returns RESULT_OK with the current selection rather than cancelling.
            case android.R.id.home:
                finishWithResult();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Protected so a subclass can supply a different view callback to getView.
     */
    protected DistancePresenter.DistanceView getViewCallback() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
