/*
 * Shows the detail page for one measurement chosen from the learn-more menu. onCreate binds the
 * layout, injects content and profile, and titles the action bar with the LEARN_MORE_ITEM intent
 * extra. It then builds and shows the item list; buildItems compares that same extra against the
 * content labels to pick which cards to add. Each addXItems method appends three cards: the
 * measurement's description, an important-notes card with the tips icon and an earn-points card.
 * Every lifecycle override reports to Dynatrace before calling the parent.
 */
package com.taldeza.va.vhc.learnmore;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.SessionManager;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.activerewards.viewholders.ColoredIconViewHolder;
import com.taldeza.va.attachments.ItemSummary;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

import java.util.ArrayList;
import java.util.List;

public class LearnMoreDetailActivity extends BaseActivity {

    /**
     * Set through LearnMoreDetailInjector; onCreate reads the settings start date and the party
     * details from it.
     */
    protected SessionManager profile;
    /**
     * Holds the party details read in onCreate; its title is checked for a leading four-digit
     * number.
     */
    protected ItemSummary periodInfo;
    /**
     * Supplies the texts for every card and the labels matched in buildItems; set through
     * LearnMoreDetailInjector.
     */
    VhcSummaryTexts content;

    public void showItems(List<GoalBase> items) {
        // Each GoalBase becomes a row in the vhc_learn_more_list_container layout, drawn by the
        // tinted icon and title view holder factory.
        ItemAdapter itemAdapter = new ItemAdapter<>(this, items, R.layout.vhc_learn_more_list_container,
                new ColoredIconViewHolder.TintedIconTitleFactory());
        // The list can only be found after setContentView in onCreate has run, so this method must
        // be called after the layout is bound.
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setAdapter(itemAdapter);
    }

    public List<GoalBase> buildItems() {
        ArrayList<GoalBase> items = new ArrayList<>();
        // The extra must be present: a null value makes the equals call below throw.
        String learnMoreItem = getIntent().getStringExtra("LEARN_MORE_ITEM");

        // The first matching branch wins; an extra that matches no label leaves the list empty, so
        // the page shows no rows.
        if (learnMoreItem.equals(content.getBmiLabel())) {
            addBmiItems(items);
        } else if (learnMoreItem.equals(content.getWaistLabel())) {
            addWaistItems(items);
        } else if (learnMoreItem.equals(content.getGlucoseTitle())) {
            addGlucoseItems(items);
        } else if (learnMoreItem.equals((content.getBloodPressureLabel()))) {
            addBloodPressureItems(items);
        } else if (learnMoreItem.equals(content.getCholesterolMeasurementTitle())) {
            addCholesterolItems(items);
        } else if (learnMoreItem.equals(content.getHba1cLabel())) {
            addHbA1cItems(items);
        } else if (learnMoreItem.equals(content.getUrineProteinLabel())) {
            addKidneyItems(items);
        } else if (learnMoreItem.equals(content.getOtherBloodLipidsTitle())) {
            addUrineItems(items);
        }

        return items;
    }

    protected void addGlucoseItems(List<GoalBase> items) {
        items.add(new GoalBase(content.getGlucoseDetailSection1Title(), content.getGlucoseSection1Message(), R.drawable.health_measure_bloodglucose));
        items.add(new GoalBase(content.getImportantSectionNote(), content.getGlucoseSection2Message(), R.drawable.health_tips));
        items.add(new GoalBase(content.getGlucoseSection3Title(), content.getGlucoseSection3DynamicMessage(), R.drawable.onboarding_earn_points));
    }

    protected void addBloodPressureItems(List<GoalBase> items) {
        items.add(new GoalBase(content.getBloodPressureDetailSection1Title(), content.getBloodPressureSection1Message(), R.drawable.health_measure_bloodpressure));
        items.add(new GoalBase(content.getImportantSectionSubtitle(), content.getBloodPressureSection2Message(), R.drawable.health_tips));
        items.add(new GoalBase(content.getBloodPressureSection3Title(), content.getBloodPressureSection3DynamicMessage(), R.drawable.onboarding_earn_points));
    }

    protected void addBmiItems(List<GoalBase> items) {
        items.add(new GoalBase(content.getBmiDetailSection1Title(), content.getBmiSection1Message(), R.drawable.health_measure_bmi));
        items.add(new GoalBase(content.getImportantSectionTitle(), content.getBmiSection2Message(), R.drawable.health_tips));
        items.add(new GoalBase(content.getBmiSection3Title(), content.getBmiSection3DynamicMessage(), R.drawable.onboarding_earn_points));
    }

    protected void addCholesterolItems(List<GoalBase> items) {
        items.add(new GoalBase(content.getCholesterolDetailSection1Title(), content.getCholesterolSection1Message(), R.drawable.health_measure_cholesterol));
        items.add(new GoalBase(content.getImportantSection2Title(), content.getCholesterolSection2Message(), R.drawable.health_tips));
        items.add(new GoalBase(content.getCholesterolSection3Title(), content.getCholesterolSection3DynamicMessage(), R.drawable.onboarding_earn_points));
    }

    protected void addHbA1cItems(List<GoalBase> items) {
        items.add(new GoalBase(content.getHba1cDetailSection1Title(), content.getHba1cSection1Message(), R.drawable.health_measure_hba_1_c));
        items.add(new GoalBase(content.getImportantSectionHelp(), content.getHba1cSection2Message(), R.drawable.health_tips));
        items.add(new GoalBase(content.getHba1cSection3Title(), content.getHba1cSection3Message(), R.drawable.onboarding_earn_points));
    }

    /**
     * Uses the lipid profile texts with the urine icon, and shares the important-section label
     * with addKidneyItems.
     */
    protected void addUrineItems(List<GoalBase> items) {
        items.add(new GoalBase(content.getLipidProfileSection1Title(), content.getLipidProfileSection1Content(), R.drawable.health_measure_urine));
        items.add(new GoalBase(content.getImportantSectionLabel(), content.getLipidProfileSection2Content(), R.drawable.health_tips));
        items.add(new GoalBase(content.getLipidProfileSection3Title(), content.getLipidProfileSection3Content(), R.drawable.onboarding_earn_points));
    }

    protected void addKidneyItems(List<GoalBase> items) {
        items.add(new GoalBase(content.getUrineProteinSection1Title(), content.getUrineProteinSection1Message(), R.drawable.health_measure_urine));
        items.add(new GoalBase(content.getImportantSectionLabel(), content.getUrineProteinSection2Message(), R.drawable.health_tips));
        items.add(new GoalBase(content.getUrineProteinSection3Title(), content.getUrineProteinSection3Message(), R.drawable.onboarding_earn_points));
    }

    protected void addWaistItems(List<GoalBase> items) {
        items.add(new GoalBase(content.getWaistCircumferenceDetailSection1Title(), content.getWaistCircumferenceSection1Message(), R.drawable.health_measure_waist_circumference));
        items.add(new GoalBase(content.getImportantSectionHeading(), content.getWaistCircumferenceSection2Message(), R.drawable.health_tips));
        items.add(new GoalBase(content.getWaistCircumferenceSection3Title(), content.getWaistCircumferenceSection3DynamicMessage(), R.drawable.onboarding_earn_points));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dynatrace is notified before the parent's onCreate, the same order used in every other
        // lifecycle override here.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // The layout must be bound before showItems looks up the recycler view; the result is kept
        // in the inherited binding field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_learn_more_item_detail);

        // Injection has to come before everything below, since the title, the profile reads and
        // buildItems all use injected fields.
        getComponent().injectVhcLearnMoreDetailItem(this);
        // The action bar title is the raw label passed in the intent, the same string buildItems
        // matches.
        getActionBarWithTitle(getIntent().getStringExtra("LEARN_MORE_ITEM")).setDisplayHomeAsUpEnabled(true);

        profile.getSettings();
        periodInfo = profile.getPartyDetails();
        // Takes the first four characters of the settings start date as a year, so the start date
        // must be at least four characters long and begin with digits, or parsing throws.
        int periodStartYear = Integer.parseInt(profile.getSettings().getStartDate().substring(0, 4));
        // The party-details title is parsed only when it starts with four digits.
        int periodEndYear = periodInfo.getTitle().matches("(?s)\\d{4}.*") ? Integer.parseInt(periodInfo.getTitle().substring(0, 4)) : 0;
        List<GoalBase> goalBases = buildItems();
        showItems(goalBases);

        View recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
    }

    @Override
    protected void onDestroy() {
        // This and the remaining overrides report the lifecycle event to Dynatrace and then defer
        // to the parent with no further work.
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
