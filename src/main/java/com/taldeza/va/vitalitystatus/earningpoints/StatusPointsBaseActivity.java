/*
 * Shows the points for one feature as a list of cards. initViews reads the feature name and key
 * from the intent's bundle, passes the key to the injected presenter and sets up the toolbar and
 * recycler view. When the presenter calls showPoints, buildItems puts together a header card for
 * the presenter's event type, one card per reading group or per ungrouped item, and possibly a
 * description card, then installs them with a CardAdapter. Subclasses can change the description
 * step by overriding addDescriptionItem, hasPoints or createDescriptionItem.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.wellnessdevices.WdEventType;
import com.taldeza.va.wellnessdevices.model.DeviceReadingGroup;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;
import com.taldeza.va.wellnessdevices.pointsmonitor.ui.PointsConditionViewHolder;
import com.taldeza.va.wellnessdevices.pointsmonitor.ui.PointsEventViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class StatusPointsBaseActivity extends PresentedActivity implements PointsPresenter.PointsPresenterView {
    /**
     * Set in initViews from the bundle, and 0 when the bundle has no key; subclasses read it.
     */
    protected int featureKey;
    private RecyclerView recyclerView;
    @Inject
    PointsFormatter pointsMonitor;

    @Inject
    PointsPresenter presenter;

    @Override
    protected Object getView() {
        getPresenterView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectEarningPointsItem(this);
    }

    @Override
    protected PointsPresenter createPresenter() {
        // Returns the injected instance, so it is null until injectComponent has filled the field.
        return presenter;
    }

    protected PointsPresenter.PointsPresenterView getPresenterView() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_status_points);
        // getBundleExtra returns null when the extra is missing, and the next line would then
        // throw, so callers must supply this bundle.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE_KEY");
        String featureName = bundle.getString("NAME", "");
        // Defaults to 0 when the bundle has no feature key, and the presenter receives that 0
        // as-is.
        featureKey = bundle.getInt("PRODUCT_FEATURE_KEY", 0);
        presenter.setFeatureKey(featureKey);
        enableHomeAsUp(featureName);
        recyclerView = (RecyclerView) findViewById(R.id.main_recyclerview);

        // The formatter gets this activity as its context only when preferences exist, the spinner
        // is shown and the formatter was injected.
        if (userPreferences != null) {
            if (userPreferences.isSpinnerShown()) {
                if (pointsMonitor != null)
                    pointsMonitor.setContext(this);
            }
        }
    }

    @NonNull
    private ItemAdapter createHeaderItem(WdEventType wdEventType) {
        return new ItemAdapter<>(this, wdEventType, R.layout.status_points_header, new PointsEventViewHolder.Factory());
    }

    @Override
    public void showPoints(List<EarningPointsItem> points) {
        // Every call rebuilds all cards and replaces the recycler's adapter instead of updating
        // the old one.
        ArrayList<ItemAdapter> items = buildItems(points);
        CardAdapter cardsAdapter = new CardAdapter(items);
        recyclerView.setAdapter(cardsAdapter);
        ViewUtils.setUpRecyclerView(recyclerView);
    }

    /**
     * Items with reading groups expand into one card per group that has readings, and groups with
     * no readings are skipped. Items whose group list is null or empty become one card of the item
     * itself. Example: item A has groups of 3 and 0 readings and item B has none, giving 2 cards.
     */
    private List<ItemAdapter> buildListItems(List<EarningPointsItem> items) {
        ArrayList<ItemAdapter> adapters = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            List<DeviceReadingGroup> groups = items.get(i).getReadingGroups();
            if (groups != null && groups.size() > 0) {
                for (DeviceReadingGroup group : groups) {
                    // getReadings must not return null, since its size is read at once.
                    List orderedDeviceReadings = group.getReadings();
                    if (orderedDeviceReadings.size() > 0) {
                        adapters.add(new ItemAdapter<>(
                                this,
                                new PointsReadingsItem(group.getTotal(), orderedDeviceReadings),
                                R.layout.status_points_list_item,
                                new PointsReadingsViewHolder.Factory(pointsMonitor)
                        ));
                    }
                }
            } else {
                adapters.add(new ItemAdapter<>(
                        this,
                        items.get(i),
                        R.layout.status_points_list_item,
                        new PointsItemViewHolder.Factory()
                ));
            }
        }
        return adapters;
    }

    @NonNull
    private ArrayList<ItemAdapter> buildItems(List<EarningPointsItem> points) {
        ArrayList<ItemAdapter> items = new ArrayList<>();
        WdEventType wdEventType = ((PointsPresenter) presenter).getEventType();
        // The header always comes first, then the list cards, then the optional description card
        // last.
        items.add(createHeaderItem(wdEventType));
        items.addAll(buildListItems(points));
        addDescriptionItem(wdEventType, items);
        return items;
    }


    protected void addDescriptionItem(WdEventType wdEventType, ArrayList<ItemAdapter> items) {
        if (hasPoints(wdEventType))
            items.add(createDescriptionItem(wdEventType));
    }

    protected boolean hasPoints(WdEventType wdEventType) {
        // Any non-zero value counts, so negative points also add the description.
        return wdEventType.getPoints() != 0;
    }

    protected ItemAdapter createDescriptionItem(WdEventType wdEventType) {
        // The event type is wrapped in a one-element list because this holder factory binds a
        // list.
        return new ItemAdapter<>(this, Collections.singletonList(wdEventType), R.layout.view_wd_points_measurement_description, new PointsConditionViewHolder.Factory());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
