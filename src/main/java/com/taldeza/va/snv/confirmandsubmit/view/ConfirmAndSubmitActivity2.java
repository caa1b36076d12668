/*
 * Shows the screenings and vaccinations chosen during onboarding as two fixed-height lists so the
 * user can confirm them before going forward. The injected presenter pushes data in through
 * showSections, which creates or updates one adapter per list on the UI thread and hides any
 * section whose list is empty. Each adapter reports selection changes back through
 * onSelectionChanged, where both lists' selections are combined to decide whether the presenter
 * should enable actions. hideProgress reads both adapters' selections, gives them to the presenter
 * and navigates on, so showSections must have run first. The date picker allows only the last six
 * months, and nothing earlier than the presenter's last-updated time.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.snv.confirmandsubmit.viewholder.ConfirmAndSubmitAdapter;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.snv.c.b.OnboardingItem;
import com.taldeza.va.snv.c.c.OnboardingView;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConfirmAndSubmitActivity2 extends PresentedActivity
        implements NavigationButtonBar.BackClickListener, OnboardingView.OnboardingViewCallbacks, ConfirmAndSubmitAdapter.ConfirmAndSubmitAdapterHost {

    /**
     * Package-private so ConfirmAndSubmitActivityInjector can assign it; createPresenter returns
     * it unchanged, so it stays null until injected.
     */
    OnboardingView presenter;
    /**
     * Both recycler fields are first set in setupRecyclerViews, then looked up again by the same
     * ids in populateAdapters.
     */
    private RecyclerView screeningsRecycler;
    private RecyclerView vaccinationsRecycler;
    /**
     * Both adapters are null until the first showSections call; onSelectionChanged checks for
     * that, while hideProgress needs both to exist.
     */
    private ConfirmAndSubmitAdapter screeningsAdapter;
    private ConfirmAndSubmitAdapter vaccinationsAdapter;
    private LinearLayout screeningsLayout;
    private LinearLayout vaccinationsLayout;
    /**
     * Reused for both section icons, so after initViews it holds the vaccinations drawable.
     */
    Drawable calendarIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override here reports the event to the Callback hook first and then
        // calls the superclass.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectSnvConfirmItem(this);
    }

    @Override
    protected OnboardingView createPresenter() {
        return presenter;
    }

    @Override
    public void showSections(List<ConfirmItem> screenings, List<ConfirmItem> vaccinations, List<OnboardingSection> screeningItems, List<OnboardingSection> vaccinationItems) {
        // populateAdapters touches views, so the work is posted to the UI thread; its argument
        // order differs from this method's, pairing each list of items with its sections.
        runOnUiThread(() -> populateAdapters(screenings, screeningItems, vaccinations, vaccinationItems));
    }

    @Override
    public void onBackClick() {
        // The button bar's back button goes to presenter.onRefresh; the activity does nothing else
        // on back.
        presenter.onRefresh();
    }

    @Override
    public void onSelectionChanged(ConfirmAndSubmitAdapter confirmAndSubmitAdapter, int count, int checkableCount) {
        // A change in one list is judged together with the other list's selections: a screenings
        // change with count 0 while the vaccinations adapter holds 2 selected items gives 0 + 2 >
        // 0, so actions stay available.
        if (confirmAndSubmitAdapter.getType() == ConfirmAndSubmitAdapter.TYPE.SCREENINGS && vaccinationsAdapter != null) {
            boolean actionsAvailable = hasPendingItems(count, checkableCount, vaccinationsAdapter);
            createPresenter().setActionsAvailable(actionsAvailable);
        } else if (confirmAndSubmitAdapter.getType() == ConfirmAndSubmitAdapter.TYPE.VACCINATIONS && screeningsAdapter != null) {
            boolean actionsAvailable = hasPendingItems(count, checkableCount, screeningsAdapter);
            createPresenter().setActionsAvailable(actionsAvailable);
        } else {
            // Reached when the other list's adapter hasn't been created yet, so only this
            // adapter's count goes to the presenter.
            createPresenter().updateActionCount(count);
        }
    }

    /**
     * Adds the caller's count to the number of items currently selected in the given adapter and
     * returns true when the sum is above zero, so a selection in either list is enough.
     */
    protected boolean hasPendingItems(int count, int checkableCount, ConfirmAndSubmitAdapter confirmAndSubmitAdapter) {
        int checkableItemCount = confirmAndSubmitAdapter.getSelectedItems().size();
        return (count + checkableItemCount) > 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before setupRecyclerViews and the findViewById calls below, which
        // would otherwise find no views.
        setContentView(R.layout.activity_snv_confirm_and_submit);
        setupRecyclerViews();

        getActionBarWithTitleRes(R.string.SV_onboarding_section_2_title_1004).setDisplayHomeAsUpEnabled(true);
        NavigationButtonBar navigationButtonBar = getButtonBar();
        navigationButtonBar.setNextTitle();
        // Forward starts disabled; setActionEnabled turns it on when the presenter allows it.
        navigationButtonBar.setForwardEnabled(false);
        navigationButtonBar.setBackClickListener(this);

        // Each icon is tinted jungle green with SRC_ATOP, which keeps the drawable's shape but
        // replaces its colour.
        calendarIcon = ContextCompat.getDrawable(this, R.drawable.screenings);
        calendarIcon.setColorFilter(ContextCompat.getColor(this, R.color.jungle_green),
                PorterDuff.Mode.SRC_ATOP);

        ((ImageView) findViewById(R.id.confirm_and_submit_sicon)).setImageDrawable(calendarIcon);

        // calendarIcon is overwritten here, so from now on it refers to the vaccinations drawable.
        calendarIcon = ContextCompat.getDrawable(this, R.drawable.vaccinations);
        calendarIcon.setColorFilter(ContextCompat.getColor(this, R.color.jungle_green),
                PorterDuff.Mode.SRC_ATOP);

        ((ImageView) findViewById(R.id.confirm_and_submit_vicon)).setImageDrawable(calendarIcon);

        // Kept so populateAdapters can hide a whole section when its list is empty.
        screeningsLayout = (LinearLayout) findViewById(R.id.screenings_layout);
        vaccinationsLayout = (LinearLayout) findViewById(R.id.vaccination_layout);
    }

    @Override
    protected Object getView() {
        // Returns this activity through getConfirmView, which is protected and so can be
        // overridden to supply another callbacks object.
        return getConfirmView();
    }

    protected OnboardingView.OnboardingViewCallbacks getConfirmView() {
        return this;
    }

    @Override
    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    @Override
    public String formatDate(LocalDate lastUpdated) {
        return DateFormatHelper.formatMonthWordDayYear(lastUpdated);
    }

    @Override
    public void hideProgress() {
        List<ConfirmItem> screeningItemsForIdentifiers = new ArrayList<>();
        List<ConfirmItem> vaccinataionItemsForIdentifiers = new ArrayList<>();

        // Both adapters must already exist here, which is only the case after showSections has run
        // once.
        List<OnboardingItem> selectedScreeningItems = screeningsAdapter.getSelectedItems();

        List<OnboardingItem> selectedVaccinationItems = vaccinationsAdapter.getSelectedItems();

        presenter.updateSelections(selectedScreeningItems, selectedVaccinationItems);
        // Navigation happens after updateSelections, so the presenter holds both selections before
        // the next screen opens.
        navigator.navigateFromConfirmAndSubmit(this);
    }

    @Override
    public void setActionEnabled(boolean enabled) {
        getButtonBar().setForwardEnabled(enabled);
    }

    /**
     * On the first call each adapter is created and attached to its recycler; later calls keep the
     * same adapter and only swap its items. refresh is called on both paths.
     */
    private void populateAdapters(List<ConfirmItem> screenings, List<OnboardingSection> screeningItems, List<ConfirmItem> vaccinations, List<OnboardingSection> vaccinationItems) {
        if (screeningsAdapter == null) {
            screeningsAdapter = new ConfirmAndSubmitAdapter(this, screenings, screeningItems, ConfirmAndSubmitAdapter.TYPE.SCREENINGS);
            screeningsRecycler = (RecyclerView) findViewById(R.id.confirm_submit_recycler_screening);
            screeningsRecycler.setAdapter(screeningsAdapter);
            screeningsAdapter.refresh();
        } else {
            screeningsAdapter.setItems(screenings, screeningItems, ConfirmAndSubmitAdapter.TYPE.SCREENINGS);
            // notifyDataSetChanged makes the recycler rebind every row after setItems replaces the
            // data.
            screeningsAdapter.notifyDataSetChanged();
            screeningsAdapter.refresh();
        }

        if (vaccinationsAdapter == null) {
            vaccinationsAdapter = new ConfirmAndSubmitAdapter(this, vaccinations, vaccinationItems, ConfirmAndSubmitAdapter.TYPE.VACCINATIONS);
            vaccinationsRecycler = (RecyclerView) findViewById(R.id.confirm_submit_recycler_vaccination);
            vaccinationsRecycler.setAdapter(vaccinationsAdapter);
            vaccinationsAdapter.refresh();
        } else {
            vaccinationsAdapter.setItems(vaccinations, vaccinationItems, ConfirmAndSubmitAdapter.TYPE.VACCINATIONS);
            vaccinationsAdapter.notifyDataSetChanged();
            vaccinationsAdapter.refresh();
        }

        // Both lists are asked to redraw after their data changed.
        screeningsRecycler.refreshDrawableState();
        screeningsRecycler.invalidate();

        vaccinationsRecycler.refreshDrawableState();
        vaccinationsRecycler.invalidate();

        // A section with no confirm items is set to GONE so it takes no space; an empty
        // vaccinations list, for example, leaves only the screenings section showing.
        if (screenings.size() > 0) {
            screeningsLayout.setVisibility(View.VISIBLE);
        } else {
            screeningsLayout.setVisibility(View.GONE);
        }

        if (vaccinations.size() > 0) {
            vaccinationsLayout.setVisibility(View.VISIBLE);
        } else {
            vaccinationsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Raises the minimum to the presenter's last-updated time when that is later: with min 1000 ms
     * and lastUpdated 1500 ms the result is 1500; with min 2000 ms it stays 2000.
     */
    private long clampMinDate(long min) {
        long lastUpdated = presenter.getLastUpdated().getTime();
        return (min < lastUpdated) ? lastUpdated : min;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showDatePicker(DatePickerDialog.OnDateSetListener onDateSetListener) {
        // The dialog opens on today's date from DateUtils.calendarNow.
        Calendar calendar = DateUtils.calendarNow();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, onDateSetListener, year, month, day);
        DatePicker datePicker = dialog.getDatePicker();
        // This calendar sets the upper bound first and is then moved back six months for the lower
        // bound, so the order of these calls matters.
        Calendar today = DateUtils.calendarNow();
        datePicker.setMaxDate(today.getTimeInMillis());
        today.add(Calendar.MONTH, -6);
        datePicker.setMinDate(clampMinDate(today.getTime().getTime()));
        dialog.show();
    }

    @Override
    public void adjustRecyclerHeight(ConfirmAndSubmitAdapter.TYPE type, int size) {
        // Height is item count times row height, plus size divider insets and one small margin;
        // with 3 items, a 48 px row, size 3, a 1 px inset and an 8 px margin that is 3*48 + 3*1 +
        // 8 = 155 px.
        int paddingSize = size * getResources().getDimensionPixelSize(R.dimen.item_divider_inset) + getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_small);
        // Only SCREENINGS and VACCINATIONS are handled; any other type leaves both heights
        // unchanged.
        if (type == ConfirmAndSubmitAdapter.TYPE.SCREENINGS) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) screeningsRecycler.getLayoutParams();
            layoutParams.height = screeningsAdapter.getItemCount() * getResources().getDimensionPixelSize(R.dimen.active_rewards_menu_item_height) + paddingSize;
            screeningsRecycler.setLayoutParams(layoutParams);
        } else if (type == ConfirmAndSubmitAdapter.TYPE.VACCINATIONS) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vaccinationsRecycler.getLayoutParams();
            layoutParams.height = vaccinationsAdapter.getItemCount() * getResources().getDimensionPixelSize(R.dimen.active_rewards_menu_item_height) + paddingSize;
            vaccinationsRecycler.setLayoutParams(layoutParams);
        }
    }

    private void setupRecyclerViews() {
        // Both layout managers refuse vertical scrolling and nested scrolling is off, so the lists
        // never scroll on their own and adjustRecyclerHeight must size them to show every row.
        screeningsRecycler = (RecyclerView) findViewById(R.id.confirm_submit_recycler_screening);
        screeningsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        screeningsRecycler.setNestedScrollingEnabled(false);

        vaccinationsRecycler = (RecyclerView) findViewById(R.id.confirm_submit_recycler_vaccination);
        vaccinationsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        vaccinationsRecycler.setNestedScrollingEnabled(false);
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
