/*
 * Hosts one health attribute's detail. initViews reads the section and attribute keys from the
 * intent and hands them to the injected presenter, which then calls showDetails with the attribute
 * content and its tips. showDetails stores the tips, asks the subclass to build the tips adapter,
 * and stacks the result card, plus that adapter when tips exist, in a CardAdapter. Subclass
 * adapters read the stored tips through getAttributeItems and the insurer colour through
 * getAttributeContent. onClick opens the section's range screen, and a tapped tip opens its own
 * detail.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.ContentGroup;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen of one health attribute: its result card (value, recommended range, source, why it
 * matters) followed by its feedback tips. The section and attribute keys come as extras. A tip tap
 * opens the tip's article, "more tips" the section's results list. Subclasses choose the tips
 * adapter.
 */
public abstract class HealthAttributesView extends PresentedActivity<HealthAttributeDetailsContract.View2, HealthAttributeDetailsContract>
        implements HealthAttributeDetailsContract.View2, View.OnClickListener, ItemAdapter.ItemClickListener<ContentDetail> {
    public static final String SECTION_TYPE_KEY = "SECTION_TYPE_KEY";
    public static final String ATTRIBUTE_TYPE_KEY = "ATTRIBUTE_TYPE_KEY";

    /**
     * Set by injectHealthAttributesItem; createPresenter returns this field as it is, so it is
     * null if read before injection.
     */
    HealthAttributeDetailsContract presenter;
    AppConfigRepository appConfigRepository;
    protected ItemAdapter adapter;
    private RecyclerView recyclerView;
    private List<ContentDetail> tips;
    /**
     * Kept so that onClick can still reach the section after initViews.
     */
    private int sectionKey;

    protected abstract void createAdapter();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_vitality_age);
        // A missing extra gives 0, for this key and for the attribute key below.
        sectionKey = getIntent().getIntExtra(SECTION_TYPE_KEY, 0);
        enableHomeAsUp(getString(R.string.menu_myhealth_button_7));
        recyclerView = findViewById(R.id.main_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        findViewById(R.id.swiperefresh).setEnabled(false);
        // The presenter receives the section key first and then the attribute key.
        presenter.setFirstId(sectionKey);
        presenter.setSecondId(getIntent().getIntExtra(ATTRIBUTE_TYPE_KEY, 0));
    }

    @Override
    public void showDetails(MyHealthCategoryContent content, List<ContentDetail> extractTips) {
        this.tips = extractTips;
        // createAdapter runs after tips is assigned, so the subclass can read them through
        // getAttributeItems while building its adapter.
        createAdapter();
        List<ItemAdapter> sections = new ArrayList<>();
        sections.add(new ItemAdapter<>(this, content, R.layout.myhealth_feedback_attribute_recommendation, new HealthAttributeDetailViewHolder.Factory()));
        // With null or empty tips only the result card is shown; the subclass adapter is still
        // built but not added.
        if (tips != null && !tips.isEmpty()) {
            sections.add(adapter);
        }
        // Each call installs a new CardAdapter in place of the previous one.
        recyclerView.setAdapter(new CardAdapter(sections));
    }

    /**
     * The attribute's name, shown as the screen title.
     */
    @Override
    public void showError(String errorMessage) {
        setTitle(errorMessage);
    }

    /** The tips of the attribute as one group under the tips title. */
    protected List<ContentGroup> getAttributeItems() {
        ContentGroup.Builder builder = new ContentGroup.Builder();
        builder.setName(getString(R.string.my_health_metric_detail_tips_to_improve_1121));
        builder.setItems(tips);
        // singletonList gives an immutable one-group list; tips is null if showDetails has not run
        // yet.
        return Collections.singletonList(builder.build());
    }

    /** The insurer colour, for the more-tips link. */
    protected int getAttributeContent() {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        return Color.parseColor(appConfigRepository.getInsurerColour());
    }

    @Override
    public void onClick(View view) {
        // Every click this listener receives opens the same range screen for the stored section,
        // whichever view was clicked.
        navigator.openRangeScreen(this, sectionKey, 1);
    }

    @Override
    public void onItemClick(int position, ContentDetail tip) {
        navigator.navigateToHealthAttributeDetail(this, tip.getRank(), tip.getLabel());
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectHealthAttributesItem(this);
    }

    @Override
    protected HealthAttributeDetailsContract createPresenter() {
        return presenter;
    }

    @Override
    protected HealthAttributeDetailsContract.View2 getView() {
        return this;
    }
}
