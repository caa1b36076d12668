/*
 * Builds a card list with one card per measurement group the repository returns, and shows it in a
 * RecyclerView. onCreate sets the layout and action bar, then requests injection to fill
 * repository and formatter. After that it turns each group's key into the displays for one
 * ItemAdapter, and all of them go into a single CardAdapter. The rest of the class reports each
 * lifecycle step to Callback before delegating.
 */
package com.taldeza.va.vhc;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DateProvider;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.detail.MeasureDetailViewHolder;
import com.taldeza.va.vhc.measure.MeasureRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * History screen: the member's submitted readings, each measured group's as its detail screen
 * shows them, under a titled action bar. Lifecycle overrides make a static call before the super
 * call.
 */
public class VHCHistoryActivity extends BaseActivity {
    /** Filled by VHCHistoryInjector. */
    MeasureRepository repository;
    /**
     * Set by the same injection request, and handed unchanged to every group's
     * MeasureDetailFactory.
     */
    VhcSummaryTexts formatter;

    /**
     * Injection has to come before the loop, because the loop reads repository and formatter and
     * neither field has an initializer here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vhc_history);

        getActionBarWithTitleRes(R.string.AR_rewards_history_segment_title_670).setDisplayHomeAsUpEnabled(true);

        getComponent().injectVHCHistoryActivity(this);
        // One DateProvider serves all groups; its from and to dates go to every factory along with
        // an empty final string.
        DateProvider dates = new DateProvider();
        List<ItemAdapter> groups = new ArrayList<>();
        // With no records the loop adds nothing, and the RecyclerView gets a CardAdapter over an
        // empty list. For example, three groups give three ItemAdapters, each bound to the
        // health_attribute_group_detail layout.
        for (MeasurementGroup group : repository.getRecords()) {
            groups.add(new ItemAdapter<>(this, repository.getDisplays(group.getGroupKey()), R.layout.health_attribute_group_detail,
                    new MeasureDetailViewHolder.MeasureDetailFactory(formatter, dates.getFromDate(), dates.getToDate(), "")));
        }
        ((RecyclerView) findViewById(R.id.main_recyclerview)).setAdapter(new CardAdapter(groups));
    }


    // onDestroy Method
    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    // onPause Method
    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    // onPostCreate Method
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    // onPostResume Method
    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    // onRestart Method
    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    // onResume Method
    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    // onStart Method
    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    // onStop Method
    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
