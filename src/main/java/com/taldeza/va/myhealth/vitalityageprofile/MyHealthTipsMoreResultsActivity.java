/*
 * Tips "more results" screen. It shows up to two sections, a tip list on top and a summary list
 * below, which the presenter delivers through showComparison. initViews binds the layout, injects
 * dependencies, tints the toolbar and builds an empty list before passing the section type to the
 * presenter. Each new pair of sections is turned into adapters and swapped into the RecyclerView
 * on the UI thread. Tapping an item opens a screen from its target id, its section type and the
 * parent type extra.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.myhealth.content.ContentAction;
import com.taldeza.va.myhealth.content.LastItemSpacingDecoration;
import com.taldeza.va.myhealth.content.MyHealthSection;

import java.util.ArrayList;

public class MyHealthTipsMoreResultsActivity extends PresentedActivity implements
        VitalityAgeProfileView.ProfilesListener, ItemAdapter.ItemClickListener<ContentAction> {

    VitalityAgeProfileView presenter;
    AppConfigRepository appConfigRepository;
    RecyclerView recyclerView;
    CardAdapter adapter;
    Integer parentType;
    MyHealthSection topSection;
    MyHealthSection bottomSection;

    private ArrayList<ItemAdapter> createSections() {

        ArrayList<ItemAdapter> sections = new ArrayList<>();
        // A section is added only when it has at least one item, so the result holds zero, one or
        // two adapters, in top-then-bottom order.
        if (topSection != null && topSection.getItems() != null && topSection.getItems().size() > 0) {
            sections.add(new ItemAdapter(this, topSection, R.layout.myhealth_vitalityage_tip_more_results_top_section, new VitalityAgeTipsViewHolder.Factory(this)));
        }
        if (bottomSection != null && bottomSection.getItems() != null && bottomSection.getItems().size() > 0)
            sections.add(new ItemAdapter(this, bottomSection, R.layout.myhealth_vitalityage_tip_more_results_bottom_section, new VitalityAgeSummaryViewHolder.Factory(this)));

        return sections;
    }

    private void showSections(ArrayList sections) {
        if (sections != null) {
            // Each call installs a fresh CardAdapter; the adapter field keeps the first one,
            // created in setupRecycler.
            recyclerView.setAdapter(new CardAdapter(sections));
            recyclerView.invalidate();
        }
    }

    @Override
    public void showComparison(MyHealthSection topSection, MyHealthSection bottomSection) {
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        refreshSections();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myhealth_tips_more_results);
        // Injection has to come before the colour calls below, which read appConfigRepository, and
        // before the presenter is used.
        injectComponent(getComponent());
        enableHomeAsUp(getString(R.string.my_health_more_results_menu_item_title_792));
        setToolbarColor(getToolbarTint());
        setStatusBarColor(getToolbarTintDark());
        // Built while both sections are still null, so the list starts empty until showComparison
        // supplies data.
        setupRecycler();
        // Set to -1 when the extra is missing; the value is passed on unchanged in onItemClick.
        parentType = getIntent().getIntExtra("PARENT_TYPE_KEY", -1);
        // The recycler is set up before this call, so any showComparison call that follows has a
        // recyclerView to fill.
        presenter.setProfileIndex(getIntent().getIntExtra("SECTION_TYPE_KEY", -1));
    }

    @Override
    protected Object getView() {
        return getViewContract();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectMyHealthTipsMoreResultsActivity(this);
    }

    @Override
    protected VitalityAgeProfileView createPresenter() {
        return presenter;
    }

    protected int getToolbarTint() {
        return Color.parseColor(appConfigRepository.getInsurerColour());
    }

    protected int getToolbarTintDark() {
        return Color.parseColor(appConfigRepository.getInsurerColourHex());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation behaves like the back button here.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onItemClick(int position, ContentAction item) {
        navigator.openScreenWithIds(this, item.getTargetId(), item.getSectionType(), parentType);
    }

    protected void refreshSections() {
        final ArrayList sections = createSections();
        // Sections are built on the calling thread, and only the adapter swap runs on the UI
        // thread, so showComparison may arrive from a background thread.
        runOnUiThread(() -> showSections(sections));
    }

    protected void setupRecycler() {
        recyclerView = findViewById(R.id.main_recyclerview);
        adapter = new CardAdapter(createSections());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        LastItemSpacingDecoration.Builder decorationBuilder = new LastItemSpacingDecoration.Builder();
        decorationBuilder.setContext(this);
        decorationBuilder.setSpacing(1);
        recyclerView.addItemDecoration(decorationBuilder.build());
        ViewUtils.configureRecyclerView(recyclerView);
    }

    protected VitalityAgeProfileView.ProfilesListener getViewContract() {
        return this;
    }

}
