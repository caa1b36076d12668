/*
 * Shows a single active-rewards event, read from the launching Intent, as one card in a
 * RecyclerView. onCreate sets the layout and an action bar with up navigation, creates the points
 * formatter and reads the item. It then builds the adapter through createAdapter, createSections
 * and createSection, which wrap the item in a one-element ItemAdapter whose rows come from
 * EventDetailViewHolder. Each lifecycle override calls the matching Dynatrace callback before the
 * superclass method.
 */
package com.taldeza.va.activerewards.eventdetail;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class ActiveRewardsEventDetailActivity extends BaseActivity {
    @Inject
    PointsFormatter pointsMonitor;

    /**
     * Event shown by the card; it is set in onCreate before the adapter is built, because
     * createSection copies its current value into the list.
     */
    private ActiveRewardsEventItem activityItem;

    /**
     * Gives the formatter this activity as its context only when the userPreferences field is
     * non-null, its spinner flag is set and the formatter exists; the adapter is built either way.
     */
    private CardAdapter createAdapter() {
        if(userPreferences != null && userPreferences.isSpinnerShown() && pointsMonitor!= null){
            pointsMonitor.setContext(this);
        }
        return new CardAdapter(createSections());
    }

    private ArrayList<ItemAdapter> createSections() {
        ArrayList<ItemAdapter> sections = new ArrayList<>();
        sections.add(createSection());
        return sections;
    }

    /**
     * Wraps the one event in a singleton list, so the adapter has exactly one row, laid out with
     * activity_ar_event_detail.
     */
    private ItemAdapter<ActiveRewardsEventItem, EventDetailViewHolder> createSection() {
        return new ItemAdapter<>(this, Collections.singletonList(activityItem), R.layout.activity_ar_event_detail, new EventDetailViewHolder.EventDetailViewHolderFactory(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_rewards_event_detail);
        getActionBarWithTitleRes(R.string.AR_points_event_detail_view_title_685).setDisplayHomeAsUpEnabled(true);
        // Replaces any injected formatter with one bound to this activity, so it is non-null by
        // the time createAdapter checks it.
        pointsMonitor = new PointsFormatter(this);
        // Must run before createAdapter below, since the section reads activityItem.
        activityItem = getIntent().getParcelableExtra("EXTRA_ACTIVITY_ITEM");
        RecyclerView recyclerView = findViewById(R.id.main_recyclerview);
        recyclerView.setAdapter(createAdapter());
        ViewUtils.setUpRecyclerView(this, recyclerView);
        ViewUtils.applyRecyclerViewDefaults(recyclerView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        // The catch makes sure the EXIT hook runs whether the handling returns or throws, so each
        // ENTER hook call is matched.
        try {
            // The up arrow finishes the activity, but the item is still passed to the superclass
            // and its result is returned.
            if (item.getItemId() == android.R.id.home) {
                finish();
            }
            boolean handled = super.onOptionsItemSelected(item);
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            return handled;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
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
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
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
