/*
 * Shows the points detail screen for one wellness-device event. initViews reads the event code
 * from the intent, resolves the WdEventType, fetches summary items through the presenter and
 * builds a RecyclerView of stacked sections. Those are a header, a range list backed by
 * PointsMonitorSection, and a description added only for events with non-zero points; the same
 * check picks the range layout and list background. The activity serves as its own presenter view,
 * and the presenter field is filled by injection or by PointsActivityBinder.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.wellnessdevices.WdEventType;
import com.taldeza.va.wellnessdevices.pointsmonitor.model.PointsSummaryItem;
import com.taldeza.va.wellnessdevices.pointsmonitor.ui.PointsConditionViewHolder;
import com.taldeza.va.wellnessdevices.pointsmonitor.ui.PointsEventViewHolder;
import com.taldeza.va.wellnessdevices.pointsmonitor.ui.PointsMonitorSection;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class WellnessDevicesPointsActivity extends PresentedActivity<PointsMonitorPresenter.PointsMonitorView, PointsMonitorPresenter>
        implements PointsMonitorPresenter.PointsMonitorView, ItemAdapter.ItemClickListener<PointsSummaryItem> {

    private CardAdapter sectionAdapter;

    /**
     * Package-private so PointsActivityBinder can assign it; createPresenter and initViews read
     * it, so it must be set before they run.
     */
    @Inject
    PointsMonitorPresenter presenter;
    protected WdEventType eventType;
    private PointsMonitorSection listPresenter;

    @Override
    protected PointsMonitorPresenter createPresenter() {
        return presenter;
    }

    protected PointsMonitorPresenter.PointsMonitorView getPresenterView() {
        return this;
    }

    protected void setupViews() {

    }

    protected ItemAdapter createHeaderSection() {
        return new ItemAdapter<>(
                this,
                Collections.singletonList(eventType),
                R.layout.view_wd_points_header, new PointsEventViewHolder.Factory());
    }

    private ItemAdapter createDescriptionSection() {
        return new ItemAdapter<>(
                this,
                Collections.singletonList(eventType),
                R.layout.view_wd_points_measurement_description, new PointsConditionViewHolder.Factory());
    }

    /**
     * Reads listPresenter, so initViews must create it before sections are built; zero-point
     * events get the flat layout.
     */
    private ItemAdapter createRangeSection() {
        return new ItemAdapter<>(
                this,
                listPresenter,
                hasPoints() ? R.layout.view_wd_points_range_container : R.layout.view_wd_points_range_container_flat,
                new TitledListViewHolder.ViewHolderFactory());
    }

    @Override
    public void onItemClick(int position, PointsSummaryItem item) {
    }

    private boolean hasPoints() {
        return eventType.getPoints() != 0;
    }

    /**
     * Called with !hasPoints(): white when the event has no points, the divider colour otherwise.
     */
    private void setRecyclerBackground(boolean condition) {
        int backgroundColor = condition ? android.R.color.white : R.color.active_rewards_divider_background;
        findViewById(R.id.main_recyclerview).setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        setRecyclerBackground(!hasPoints());
        final ArrayList<ItemAdapter> sections = buildSections();
        sectionAdapter = new CardAdapter(sections);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(sectionAdapter);
        ViewUtils.configureRecyclerView(recyclerView);
    }

    /**
     * List order is screen order: header, range list, then the description only for events with
     * points.
     */
    private ArrayList<ItemAdapter> buildSections() {
        ArrayList<ItemAdapter> sections = new ArrayList<>();
        sections.add(createHeaderSection());
        sections.add(createRangeSection());
        if (hasPoints()) {
            sections.add(createDescriptionSection());
        }
        return sections;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wd_points);
        // A missing bundle makes getInt throw on null, while a missing EventType key reads as 0.
        final Bundle extras = getIntent().getBundleExtra("KeyBundle");
        int eventCode = extras.getInt("EventType");
        eventType = WdEventType.fromTypeKey(eventCode);
        getActionBarWithTitleRes(eventType.getTitleResId()).setDisplayHomeAsUpEnabled(true);
        // The formatter's context switches to this activity only when preferences exist and the
        // spinner flag is set.
        if (userPreferences != null && userPreferences.isSpinnerShown()) {
            presenter.getFormatter().setContext(this);
        }
        listPresenter = new PointsMonitorSection(this, this, presenter.getFormatter());
        // Items are fetched synchronously here, before the RecyclerView is set up.
        listPresenter.setItems(presenter.getPointsItems(eventCode));

        setupRecyclerView(findViewById(R.id.main_recyclerview));
        setupViews();
    }

    @Override
    protected PointsMonitorPresenter.PointsMonitorView getView() {
        // The result of getPresenterView is discarded; both return this.
        getPresenterView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectWellnessDevicesPointsActivity(this);
    }
}
