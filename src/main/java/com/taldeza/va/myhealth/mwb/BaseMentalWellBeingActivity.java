/*
 * Hosts the mental well-being result screen for one of three feedback types and shows it as card
 * sections in the inherited recycler view. initViews reads FEEDBACK_TYPE from the launching intent
 * and hands it to the injected presenter before super.initViews runs. When postReload delivers
 * result text, showContent is queued on the recycler view. It builds a header adapter whose layout
 * depends on feedbackType, adds a summary card section and sets a new CardAdapter. Each lifecycle
 * override reports the event to a monitoring callback before it delegates to the superclass.
 */
package com.taldeza.va.myhealth.mwb;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.myhealth.content.ContentStatus;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeCardViewHolder;
import com.taldeza.va.vitalityage.VitalityAgeBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseMentalWellBeingActivity extends VitalityAgeBaseActivity implements MentalWellBeingContract.MentalWellBeingContractView {

    // 7: stressor, 8: psychological, 9: social well-being
    int feedbackType;

    /**
     * These four fields are filled from outside through MentalWellBeingInjector. createPresenter
     * returns this injected presenter rather than building one.
     */
    MentalWellBeingContract presenter;
    AppConfigRepository appConfigRepository;
    EventBus eventBus;
    protected ActivityNavigator navigator;

    @Override
    protected MentalWellBeingContract createPresenter() {
        return presenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = this.getIntent().getExtras();


        // The title lookup below depends on feedbackType, so the type is read and passed to the
        // presenter first.
        if (bundle != null) {
            feedbackType = bundle.getInt("FEEDBACK_TYPE");
            presenter.setFeedbackType(feedbackType);
        }

        super.initViews(savedInstanceState);

        getActionBarWithTitle(getTitleText()).setDisplayHomeAsUpEnabled(true);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        // The click is reported to the monitoring callback around the handler, which ends up
        // calling finish().
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        // A close icon replaces the up arrow, since the navigation click finishes the activity
        // rather than going up a level.
        setHomeIcon(R.drawable.ic_close_white_24dp);
    }

    protected MentalWellBeingContract.MentalWellBeingContractView getContentView() {
        return this;
    }

    @Override
    protected Object getView() {
        getContentView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectMyHealthMwbScreen(this);
    }

    @Override
    protected ItemAdapter createHeaderAdapter(List contents) {
        // The list is stored in the inherited contents field before any layout is chosen, so it is
        // kept even on the superclass fallback path.
        this.contents = contents;
        // All three layouts share the same view holder factory. Any other value, including the
        // default 0, uses the superclass header adapter.
        if (feedbackType == 7) {
            return new ItemAdapter<>(this,
                    contents,
                    R.layout.mwb_stressor_details,
                    new VitalityAgeCardViewHolder.Factory(this));
        } else if (feedbackType == 8) {
            return new ItemAdapter<>(this,
                    contents,
                    R.layout.mwb_psychological_details,
                    new VitalityAgeCardViewHolder.Factory(this));
        } else if (feedbackType == 9) {
            return new ItemAdapter<>(this,
                    contents,
                    R.layout.mwb_social_details,
                    new VitalityAgeCardViewHolder.Factory(this));
        }

        return super.createHeaderAdapter(contents);
    }

    private void onNavigateUp(View v) {
        finish();
    }

    // Reports the navigation click to Dynatrace around the actual handler
    private static void onNavigationClick(BaseMentalWellBeingActivity activity, View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        // onClick_EXIT() runs on both the normal and the throwing path. The same Throwable is then
        // rethrown, so a failure in the handler still propagates.
        try {
            activity.onNavigateUp(view);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }

    @Override
    protected ArrayList<ItemAdapter> createExtraSections() {
        // The list always holds exactly one section, the summary card.
        ArrayList<ItemAdapter> sections = new ArrayList<>();
        sections.add(createSummaryCard());
        return sections;
    }

    private ItemAdapter createSummaryCard() {

        // A single empty marker item makes the adapter render exactly one summary card, and
        // UpdateMessageViewHolder fills in its fixed text.
        List<SummaryCardItem> items = new ArrayList<>();
        items.add(new SummaryCardItem());

        return new ItemAdapter<>(this,
                items,
                R.layout.vitalityage_myhealth_card,
                new UpdateMessageViewHolder.UpdateMessageViewHolderFactory(this));
    }

    @Override
    protected String getTitleText() {
        // The string is chosen by feedbackType, and the fallback reuses the type 7 string. For
        // example, 8 gives the 1260 title, while 0 or any unknown value gives the 1228 title.
        if (feedbackType == 7) {
            return getString(R.string.mwb_result_card_title_1228);
        } else if (feedbackType == 8) {
            return getString(R.string.mwb_result_card_title_1260);
        } else if (feedbackType == 9) {
            return getString(R.string.mwb_result_card_title_1277);
        } else {
            return getString(R.string.mwb_result_card_title_1228);
        }
    }

    @Override
    protected int getStateType() {
        // Returns a colour int resolved from resources, not a type code. getPresenterType returns
        // the dark variant of the same tint.
        return ContextCompat.getColor(this, R.color.vitality_age_tint);
    }

    @Override
    protected int getPresenterType() {
        return ContextCompat.getColor(this, R.color.vitality_age_tint_dark);
    }


    @Override
    protected int getViewType() {
        // Returns the fixed value 3 for every feedback type.
        return 3;
    }

    /**
     * Rebuilds the whole list on each call, with the header first and then the extra sections. For
     * types 7 to 9 the detail text comes from the inherited getStressorText, getPsychologicalText
     * or getSocialText, built from shortDescription, type and tips. Other types go through
     * createVitalityAgeDetail with shortDescription only, so tips is dropped.
     */
    private void showContent(String title, String description, int type, String shortDescription, String tips) {
        List sections = new ArrayList<>();

        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> headerAdapter;

        if(feedbackType==7) {

            headerAdapter = createHeaderAdapter(Collections.singletonList(MyHealthContent.createTipStatus(title, description, type, getStressorText(shortDescription, type, tips))));
        }else if (feedbackType==8) {
            headerAdapter = createHeaderAdapter(Collections.singletonList(MyHealthContent.createHealthStatus(title, description, type, getPsychologicalText(shortDescription, type, tips))));
        }else if(feedbackType==9){
            headerAdapter = createHeaderAdapter(Collections.singletonList(MyHealthContent.createVitalityAgeStatus(title, description, type, getSocialText(shortDescription, type, tips))));
        }else {
            headerAdapter = createHeaderAdapter(Collections.singletonList(MyHealthContent.createVitalityAgeDetail(this, title, description, type, shortDescription)));
        }
        // Extra sections are added only when a header exists, so a null header leaves the list
        // empty rather than showing the summary card on its own.
        if (headerAdapter != null) {
            sections.add(headerAdapter);
        }

        ArrayList<ItemAdapter> extraSections = createExtraSections();

        if (headerAdapter != null && extraSections != null) {
            sections.addAll(extraSections);
        }

        // Both branches end with a fresh CardAdapter over the new sections, which is then set on
        // the recycler view and replaces what was shown.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(sections);
        } else {
            adapter = new CardAdapter(sections);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
    }

    @Override
    protected void postReload(String title, String description, String shortDescription, int type, String tips) {
        // View.post runs the rebuild on the main thread after the view's pending work, so
        // postReload may be called from another thread.
        recyclerView.post(() -> showContent(title, description, type, shortDescription, tips));
    }

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        // Each lifecycle override reports the event to the monitoring callback first and then
        // calls the superclass.
        com.dynatrace.android.callback.Callback.onCreate(this);

        super.onCreate(savedInstanceBundle);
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
    protected void onPostCreate(Bundle savedInstanceBundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);

        super.onPostCreate(savedInstanceBundle);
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

    /**
     * An empty marker type whose only role is to be bound by UpdateMessageViewHolder as the
     * summary card.
     */
    public class SummaryCardItem {
    }

}
