/*
 * Base screen that shows a vitality age header card, followed by sections a subclass supplies, in
 * a vertical RecyclerView. initViews inflates the layout, builds the list, colors the toolbar and
 * status bar from subclass values and sets the title. When the presenter calls showProfile, the
 * card's keys and texts are kept in fields, and a rebuild of the whole adapter is posted to the
 * list view. A click then hands those stored values to the navigator, which screen it opens being
 * chosen by getViewType.
 */
package com.taldeza.va.vitalityage;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentStatus;
import com.taldeza.va.myhealth.content.MWBPsychologicalContent;
import com.taldeza.va.myhealth.content.MWBSocialContent;
import com.taldeza.va.myhealth.content.MWBStressorContent;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeCardViewHolder;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply the title, the two color types, the extra sections and the navigation kind; UI
 * must extend VitalityAgeView.
 */
public abstract class VitalityAgeBaseActivity<UI extends VitalityAgeView, P extends Presenter<UI>> extends PresentedActivity<UI, P> implements android.view.View.OnClickListener {
    protected CardAdapter adapter;
    /**
     * Data behind the header card; null until the first build, then replaced on every
     * createHeaderAdapter call.
     */
    protected List<ContentStatus> contents;
    /**
     * parentTypeKey, selectedTypeKey, secondaryText and primaryText are filled from the last
     * non-null card given to showProfile and read by onClick; before that they hold 0 or null.
     */
    protected int parentTypeKey;
    protected int selectedTypeKey;
    protected String secondaryText;
    protected String primaryText;
    protected RecyclerView recyclerView;

    abstract protected String getTitleText();

    abstract protected int getStateType();

    abstract protected int getPresenterType();

    /**
     * Called on every build and every reload; returning null adds nothing after the header.
     */
    abstract protected ArrayList<ItemAdapter> createExtraSections();

    /**
     * A value of 1 leads to the detail screen and 2 to the section screen; any other value leads
     * to the typed detail screen, which also receives the value.
     */
    abstract protected int getViewType();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before any of the findViewById calls below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vitality_age);
        // The swipe-refresh view is optional in this layout; when present it is disabled.
        if (findViewById(R.id.swiperefresh) != null)
            findViewById(R.id.swiperefresh).setEnabled(false);

        // recyclerView is assigned here, so showProfile must not run before initViews, since
        // postReload posts through it.
        setupRecyclerView();
        initStateController();
        initPresenter();
        enableHomeAsUp(getTitleText());
    }

    protected void setupRecyclerView() {
        recyclerView = findViewById(R.id.main_recyclerview);
        ArrayList<ItemAdapter> sections = buildAdapterItems();
        // The default createHeaderAdapter never returns null, so the list normally holds at least
        // the header; with no sections, no adapter is set until a reload.
        if (sections != null && sections.size() > 0) {
            adapter = new CardAdapter(sections);
            recyclerView.setAdapter(adapter);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ViewUtils.applyRecyclerDefaults(recyclerView);
    }

    protected void initStateController() {
        // A failing color lookup is logged, and the screen carries on with the toolbar as it was.
        try {
            super.setToolbarColor(getStateType());
        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
        }
    }

    protected void initPresenter() {
        // Same handling as initStateController, for the status bar color.
        try {
            super.setStatusBarColor(getPresenterType());
        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
        }
    }


    protected ArrayList<ItemAdapter> buildAdapterItems() {
        ArrayList<ItemAdapter> result = new ArrayList<>();
        // First build: a placeholder header with null texts and summary 0.
        if (contents == null)
            contents = Collections.singletonList(MyHealthContent.createVitalityAgeDetail(this, null, null, 0, null));

        ItemAdapter<ContentStatus,VitalityAgeCardViewHolder> header = createHeaderAdapter(contents);
        if (header != null)
            result.add(header);
        ArrayList<ItemAdapter> sections = createExtraSections();
        // Extra sections are added only after a header.
        if (header != null && sections != null) {
            result.addAll(sections);
        }
        return result;
    }

    public void showProfile(MyHealthCard card) {
        // A null card reloads with placeholder values and leaves the stored navigation fields as
        // they were.
        if(card != null) {
            // Kept for onClick: status becomes the selected key, priority the parent key, and
            // title and link the primary and secondary texts.
            selectedTypeKey = card.getStatus();
            parentTypeKey = card.getPriority();
            secondaryText = card.getLink();
            primaryText = card.getTitle();
            card.getCount();
            postReload(card.getTitle(), card.getDescription(), card.getLink(), card.getStatus(), card.getFooter());

        }
        else
            postReload(null, null, null,0,null);
    }

    /**
     * Builds a new header from the given values, which through createHeaderAdapter also replaces
     * contents, adds fresh extra sections and attaches a new CardAdapter in place of the old one.
     */
    private void reloadAdapter(String title, String description, int summary, String footer) {
        List<ItemAdapter> sections = new ArrayList<>();
        ItemAdapter<ContentStatus,VitalityAgeCardViewHolder> details = createHeaderAdapter(Collections.singletonList(MyHealthContent.createVitalityAgeDetail(this, title, description, summary, footer)));
        if (details != null)
            sections.add(details);
        ArrayList<ItemAdapter> sessions = createExtraSections();
        if (details != null && sessions != null) {
            sections.addAll(sessions);
        }

        if (adapter != null) {
            // The old adapter is notified before it is dropped; from then on the list shows the
            // one attached below.
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(sections);
        } else
            adapter = new CardAdapter(sections);
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
    }

    protected void postReload(String title, String description, String footer, int summary, String link) {
        // posted to the view so the reload runs on the main thread
        recyclerView.post(() -> reloadAdapter(title, description, summary, footer));
    }


    protected ItemAdapter<ContentStatus,VitalityAgeCardViewHolder> createHeaderAdapter(List<ContentStatus> contents) {
        // Side effect: contents now holds this list, so the next buildAdapterItems reuses it
        // instead of the placeholder.
        this.contents = contents;
        return new ItemAdapter<>(this, contents, R.layout.vitality_age_header, new VitalityAgeCardViewHolder.Factory(this));
    }

    protected int getParentTypeKey() {
        return parentTypeKey;
    }

    protected int getSelectedTypeKey() {
        return selectedTypeKey;
    }

    /**
     * A type of 0 is replaced by 238 before the lookup, so getPsychologicalText(f, 0, l) reads
     * type 238; the social and stressor methods below use the same rule.
     */
    protected String getPsychologicalText(String footer, int type, String link) {
        if(type == 0)
            type = 238;
        return MWBPsychologicalContent.getDescription(getBaseContext(), type, footer);
    }

    protected String getSocialText(String footer, int type, String link) {
        if(type == 0)
            type = 238;
        return MWBSocialContent.getDescription(getBaseContext(), type, footer);
    }

    protected String getStressorText(String footer, int type, String link) {
        if(type == 0)
            type = 238;
        return MWBStressorContent.getDescription(getBaseContext(), type, footer);
    }

    @Override
    public void onClick(View view) {
        // getViewType is read afresh for each check. For example, a view type of 3 falls through
        // to navigateToTypedDetail, which receives 3 along with the stored keys and texts.
        if(getViewType() == 1)
            navigator.navigateToDetail(this, getSelectedTypeKey(), getParentTypeKey(), getPrimaryText(), getSecondaryText());
        else  if(getViewType() == 2)
            navigator.navigateToSection(this, getSelectedTypeKey(), getParentTypeKey(), getPrimaryText(), getSecondaryText(), getSelectedTypeKey());
        else
            navigator.navigateToTypedDetail(this, getSelectedTypeKey(), getParentTypeKey(), getPrimaryText(), getSecondaryText(), getViewType(), getSelectedTypeKey());
    }

    protected String getPrimaryText() {
        return primaryText;
    }

    protected String getSecondaryText() {
        return secondaryText;
    }
}
