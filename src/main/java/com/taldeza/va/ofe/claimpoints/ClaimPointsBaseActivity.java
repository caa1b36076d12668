/*
 * Hosts the claim-points form. It reads the chosen event type from the launching intent and has
 * the injected presenter load that event's data. On every resume it rebuilds the field groups into
 * a GroupAdapter and enables the forward button only once every field holds a value.
 * openEventTypeSelection and openFeatureSelection start other screens under request codes 1 and 2,
 * and their results go into the presenter before the next resume rebuilds the form. The back click
 * hands the groups to the presenter, which saves them and then calls navigateToNextScreen.
 */
package com.taldeza.va.ofe.claimpoints;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.uicomponents.timepicker.TimePickerDialogFragment;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.ofe.claimpoints.distance.DistancePresenter;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ClaimPointsBaseActivity extends PresentedActivity implements NavigationButtonBar.BackClickListener, ClaimPointsPresenter.View, ClaimPointsView {

    /**
     * Zero until an intent extra or a selection result sets it; the presenter reads it through
     * getEventTypeId when it loads event data.
     */
    private int eventTypeId = 0;
    public static String EVENT_TYPE_KEY = "eventTypeKeySelected";

    @Inject
    ClaimPointsPresenter presenter;
    /**
     * The last feature and category chosen on the feature screen. They are sent back when that
     * screen is reopened and reset to zero when a new event type is picked.
     */
    private int featureId = 0;
    private int categoryId = 0;

    @Inject
    DistancePresenter distanceController;
    @Inject
    DisabledFeatureFlags clock;
    /**
     * Null until setupRecyclerView runs in afterResume, so isFormComplete and onBackClick need a
     * resume first.
     */
    private GroupAdapter adapter;

    /**
     * Returns false at the first unfilled field. A finish time counts as unfilled while it still
     * holds the "00:00:00" placeholder the presenter gives it, and any other field counts as
     * unfilled when empty. For example, values "Run", "5", "00:00:00" give false, while "Run",
     * "5", "01:20:00" give true.
     */
    private boolean isFormComplete() {
        for (OFEPresentableCapturedGroup group : adapter.getGroups())
            for (OFEPresentableCapturedField field : group.fields)
                if (field.type == OFEPresentableCapturedField.Type.FINISH_TIME) {
                    if (field.value.equalsIgnoreCase("00:00:00")) {
                        return false;
                    }
                } else {
                    if (!StringUtils.isNotEmpty(field.value)) {
                        return false;
                    }
                }

        return true;
    }

    private void readEventTypeExtra() {
        final Bundle bundle = getIntent().getExtras();
        // Without extras the id stays 0.
        if (bundle != null) {
            this.eventTypeId = bundle.getInt(EVENT_TYPE_KEY, 0);
        }
    }

    @Override
    public View inflateView(ViewGroup parent, int viewType) {
        return getLayoutInflater().inflate(viewType, parent, false);
    }

    @Override
    public void onBackClick() {
        presenter.saveCapturedGroups(adapter.getGroups());
    }

    @Override
    public void openFeatureSelection() {
        // Passes the current feature and category so the feature screen can start from them; its
        // result comes back in onActivityResult under request code 2.
        VoucherNavigator.startFeatureSelection(this, 2, this.eventTypeId, featureId, categoryId);
    }

    @Override
    public void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener) {
        final Calendar calendar = DateUtils.calendarNow();
        // The dialog opens on today's date.
        DatePickerDialog dialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        Calendar calendarWithMaxDate = DateUtils.calendarNow();
        // Dates after now can't be picked.
        datePicker.setMaxDate(calendarWithMaxDate.getTimeInMillis());
        // The dialog has already read the calendar's fields, so moving the calendar back six
        // months here only affects the lower bound, which getMinimumDate may raise further.
        calendar.add(Calendar.MONTH, -6);
        Date soixanteMois = calendar.getTime();
        long soixanteMoisInMillis = soixanteMois.getTime();
        datePicker.setMinDate(getMinimumDate(soixanteMoisInMillis));
        dialog.show();
    }

    @Override
    public void showTimePicker(TimePickerDialogFragment.TimeSetListener listener) {
        TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment();
        timePickerDialogFragment.setOnTimeSetListener(listener);
        timePickerDialogFragment.show(getSupportFragmentManager(), "OFETimePickerDialog");
    }

    @Override
    public Locale getLocale() {
        return DateUtils.defaultLocale();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Must run before loadEventData below, which reads the event type id through
        // getEventTypeId.
        readEventTypeExtra();
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ofe_claim_points);

        getActionBarWithTitleRes(R.string.ofe_action_title_1337).setDisplayHomeAsUpEnabled(true);
        ((ClaimPointsPresenter) presenter).loadEventData();
        NavigationButtonBar buttonBar = getButtonBar();
        // The button stays disabled until afterResume checks the form through updateSubmitButton.
        buttonBar.setForwardEnabled(false);
        buttonBar.setNextTitle();
        buttonBar.setBackClickListener(this);
    }

    @Override
    public void openEventTypeSelection() {
        VoucherNavigator.startEventTypeSelection(this, 1);
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
    }

    @Override
    protected Object getView() {
        getPresenterView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        navigator.getOfeInjector().injectClaimPoints(this);
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // The groups are rebuilt on each resume, so choices made on the selection screens show up
        // when this screen returns. The button state is then checked against the new adapter.
        setupRecyclerView();
        updateSubmitButton();
    }

    @Override
    protected void beforeStart() {
        super.beforeStart();
    }

    /**
     * Returns the later of the two times. If the earliest date from clock is three months back,
     * the three-month time wins over six months back. If the earliest date is a year back, the
     * six-month time is kept.
     */
    protected long getMinimumDate(long soixanteMoisInMillis) {
        long clockTimeMillis = clock.getEarliestDate().getTime();
        return soixanteMoisInMillis < clockTimeMillis ? clockTimeMillis : soixanteMoisInMillis;
    }

    @Override
    protected ClaimPointsPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void navigateToNextScreen() {
        VoucherNavigator.navigateAfterClaimPoints(this);
    }

    protected void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // buildGroups returns a feature group and a details group, built from the loaded event
        // data and the captured values.
        List<OFEPresentableCapturedGroup> groups = presenter.buildGroups();
        adapter = new GroupAdapter(groups, this);
        recyclerView.setAdapter(adapter);
        ViewUtils.configureRecyclerView(recyclerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results change anything, so a cancelled selection keeps the current choices. In
        // both branches data is read as non-null.
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            String eventTypeKey = data.getStringExtra("EVENT_TYPE_KEY_SELECTED");
            eventTypeId = ((ClaimPointsPresenter) presenter).selectEventType(eventTypeKey);
            // A new event type drops the old feature and category, on the presenter as well, and
            // the distance controller's feature is reset along with them.
            featureId = 0;
            categoryId = 0;
            ((ClaimPointsPresenter) presenter).setFeatureAndCategory(featureId, categoryId);
            distanceController.resetFeature();
        } else if ((requestCode == 2) && (resultCode == RESULT_OK)) {
            // Missing extras fall back to 0.
            featureId = data.getIntExtra("FEATURE_KEY_SELECTED", 0);
            categoryId = data.getIntExtra("CATEGORY_KEY_SELECTED", 0);
            ((ClaimPointsPresenter) presenter).setFeatureAndCategory(featureId, categoryId);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            // Only the home button is handled here, as back. The EXIT hook runs on every exit path,
            // including a thrown error.
            if (item.getItemId() != android.R.id.home) {
                boolean handled = super.onOptionsItemSelected(item);
                com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                return handled;
            }
            onBackPressed();
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            return true;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
    }

    @Override
    public void updateSubmitButton() {
        // Needs the adapter set up by setupRecyclerView; if it runs earlier, isFormComplete has no
        // adapter to read.
        getButtonBar().setForwardEnabled(isFormComplete());
    }

    @Override
    public String formatDate(long eventDateTimeMillis) {
        // Produces the day of week, day, month word and year shown in the event date field.
        return DateFormatHelper.formatDayOfWeekDayMonthWordYear(eventDateTimeMillis);
    }

    @Override
    public void setCapturedValue(OFEPresentableCapturedField.Type eventDate, String text) {
        ((ClaimPointsPresenter) presenter).putCapturedValue(eventDate, text);
    }

    @Override
    public int getEventTypeId() {
        return this.eventTypeId;
    }

    protected ClaimPointsPresenter.View getPresenterView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override reports to the Callback hook before calling super.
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
