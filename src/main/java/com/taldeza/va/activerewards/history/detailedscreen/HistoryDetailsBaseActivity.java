/*
 * Shows one GoalProgress period, read from the launching intent, as a vertical list of three
 * stacked sections: a header, the period's activities and a footer. initViews sets weekDetails and
 * activitiesSection first, because the title, the header and the activity list all read them while
 * the RecyclerView is set up. Activities are mapped from the period, their energy values are
 * converted from kJ to kcal, and they are then filtered to items with nonzero points inside the
 * period. If the mapping is empty, a placeholder row appears instead. Subclasses can change the
 * title format.
 */
package com.taldeza.va.activerewards.history.detailedscreen;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.ActiveRewardsListMapper;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.activerewards.viewholders.PlaceholderViewHolder;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class HistoryDetailsBaseActivity extends PresentedActivity implements HistoryDetailsPresenter.DetailsView {

    protected ActivityListSection activitiesSection;
    private CardAdapter adapter;
    private RecyclerView recyclerView;
    protected GoalProgress weekDetails;
    /**
     * These fields are package-private so that HistoryDetailsInjector can assign them;
     * createPresenter returns the presenter field as it is.
     */
    HistoryDetailsPresenter presenter;
    PointsFormatter pointsMonitor;
    /**
     * A single empty-string item gives exactly one footer row, and the footer holder ignores its
     * value.
     */
    private ItemAdapter createFooterSection() {
        return new ItemAdapter<>(this,
                Collections.singletonList(""),
                R.layout.view_footer_string, new DetailsFooterViewHolder.DetailsFooterViewHolderFactory());
    }

    /**
     * Wraps weekDetails as the only item, so weekDetails must already have been read from the
     * intent.
     */
    private ItemAdapter<GoalProgress, ActivityDetailsHeaderViewHolder> createHeaderSection() {
        return new ItemAdapter<>(this,
                Collections.singletonList(weekDetails), R.layout.view_ar_history_details_header,
                new ActivityDetailsHeaderViewHolder.ActivityDetailsHeaderViewHolderFactory());
    }

    private void onActivityClicked(int position, ActiveRewardsEventItem activity) {
        navigator.openActiveRewardsItem(this, activity);
    }


    private void setUpRecyclerView(RecyclerView recyclerView) {
        ArrayList<ItemAdapter> sections = buildSections();
        adapter = new CardAdapter(sections);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The divider is set on the recyclerView field, which initViews assigns before calling
        // this method, so the field and the parameter are the same view.
        ViewUtils.setUpDivider(this, this.recyclerView);
        ViewUtils.disableOverScroll(recyclerView);
    }

    private ArrayList<ItemAdapter> buildSections() {
        // pointsMonitor gets this Activity as its context only when preferences exist, the spinner
        // flag is on and the formatter was injected. This runs before the activity section maps
        // points through it.
        if (userPreferences != null && userPreferences.isSpinnerShown() && pointsMonitor != null) {
            pointsMonitor.setContext(this);
        }

        // The order of these sections is the on-screen order: header, activities, footer.
        ArrayList<ItemAdapter> sections = new ArrayList<>();
        sections.add(createHeaderSection());
        sections.add(createActivityListSection());
        sections.add(createFooterSection());
        return sections;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_ar_history_week_detailed);
        // Must run before getScreenTitle and setUpRecyclerView, because both read weekDetails.
        weekDetails = getIntent().getParcelableExtra("EXTRA_DATA");
        // Created before the sections are built, because createActivityListSection pushes the
        // filtered items into it.
        activitiesSection = new ActivityListSection(this, getString(R.string.AR_landing_activity_cell_title_711),
                (position, activity) -> onActivityClicked(position, activity));
        getActionBarWithTitle(getScreenTitle()).setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.main_recyclerview);
        setUpRecyclerView(recyclerView);
    }

    protected HistoryDetailsPresenter.DetailsView getViewCallback() {
        return this;
    }

    @Override
    protected Object getView() {
        return getViewCallback();
    }

    @Override
    protected HistoryDetailsPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectDetailedScreenItem(this);
    }

    protected ItemAdapter createActivityListSection() {
        List<ActiveRewardsEventItem> activeRewardsEventItems = ActiveRewardsListMapper.mapActiveRewards(pointsMonitor, weekDetails);

        //This change is to Handle the kcal formatting
        for (int i = 0; i < activeRewardsEventItems.size(); i++) {
            // Only health actions with code EnergyExpenditure inside an Energy Expend category are
            // rewritten. Their values are replaced in place on the mapped models, before the empty
            // check and the period filter run.
            if (activeRewardsEventItems.get(i).getCategory().equalsIgnoreCase("Energy Expend")) {
                List<HealthActionTitleModel> category1 = activeRewardsEventItems.get(i).getHealthActions();
                if(category1.size()>0){
                    for (int k = 0; k < category1.size(); k++) {
                        if (category1.get(k).getCode().equalsIgnoreCase("EnergyExpenditure")) {
                            String kjToKcal = convertKjToKcal(category1.get(k).getValue());
                            category1.get(k).setValue(kjToKcal);
                        }
                    }
                }

            }
        }

        // When nothing is mapped, the section becomes a single placeholder row built from an
        // all-null item. If items exist but the filter removes all of them, the result is an empty
        // titled list, not the placeholder.
        if (activeRewardsEventItems.isEmpty()) {
            return new ItemAdapter<>(
                    this,
                    Collections.singletonList(new ActiveRewardsEventItem(null, null, null, null)),
                    R.layout.view_ar_no_activity_in_period,
                    new PlaceholderViewHolder.PlaceholderFactory()
            );
        }

        List<ActiveRewardsEventItem> activities = filterActivitiesByPeriod(activeRewardsEventItems);
        activitiesSection.setActivities(activities);

        return new ItemAdapter<>(
                this,
                activitiesSection,
                R.layout.view_ar_activity_list,
                new TitledListViewHolder.ViewHolderFactory()
        );
    }

    /**
     * Default title: a month-day-year range built from the period's start and end dates.
     */
    protected String getScreenTitle() {
        LocalDate startDate = new LocalDate(weekDetails.getEffectiveFrom());
        LocalDate endDate = new LocalDate(weekDetails.getEffectiveTo());
        return  DateFormatHelper.formatMonthDayYearRange(startDate, endDate);
    }

    /**
     * Keeps items with nonzero points whose date passes DateUtils.isInRange for the period's
     * bounds. A ParseException on a bound or on any item date ends the loop, and only the items
     * kept before that point are returned.
     */
    protected List<ActiveRewardsEventItem> filterActivitiesByPeriod(List<ActiveRewardsEventItem> activeRewardsEventItems) {
        List<ActiveRewardsEventItem> activities = new ArrayList<>();
        try {
            Date startDate = DateFormatter.parseDate(weekDetails.getEffectiveFrom());
            Date endDate = DateFormatter.parseDate(weekDetails.getEffectiveTo());

            for (ActiveRewardsEventItem item : activeRewardsEventItems) {
                Date itemDate = DateFormatter.parseDate(item.getDate());
                // items without points are left out
                if (item.getPoints().equalsIgnoreCase("0")) { continue; }

                if (DateUtils.isInRange(itemDate, startDate, endDate)) {
                    activities.add(item);
                }
            }
        } catch (ParseException ignored) {}

        return activities;

    }

    /**
     * Divides by 4.184 and formats the result to two decimals in the default locale. For example,
     * "4184" gives 1000.00 and "100" gives 23.90. A non-numeric value throws
     * NumberFormatException.
     */
    public String convertKjToKcal(String value) {
        return String.format("%.2f", Float.parseFloat(value) / 4.184f);
    }

}
