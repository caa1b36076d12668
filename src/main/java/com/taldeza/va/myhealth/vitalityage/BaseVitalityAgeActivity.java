/*
 * Vitality age screen base: initViews reads the VITALITY_AGE_TYPE extra, hands it to the injected
 * presenter, then builds the list and the toolbar. The presenter reports back through the
 * VitalityAgeView callbacks, and every result, including empty or non-numeric data, ends in
 * postReload on the parent screen. The same extra decides whether createExtraSections adds the
 * single My Health card. The two tints come from colour resources and are applied in initPresenter
 * and initStateController.
 */
package com.taldeza.va.myhealth.vitalityage;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.vitalityage.VitalityAgeBaseActivity;
import com.taldeza.va.myhealth.card.MyHealthCard;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVitalityAgeActivity extends VitalityAgeBaseActivity
        implements VitalityAgePresenter.VitalityAgeView {

    /**
     * These package-private fields are assigned by VitalityAgeFieldInjector from the same package.
     * createPresenter returns whatever is stored here, so it is null until it is assigned.
     */
    VitalityAgePresenter presenter;
    AppConfigRepository appConfigRepository;
    protected ActivityNavigator screenPresenter;
    /**
     * Stays 0 when the intent has no extras; only the value 3 changes behaviour in this class, by
     * dropping the My Health card.
     */
    int vitalityAgeType;
    EventBus tracker;

    @Override
    protected VitalityAgePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras the presenter's state is never set here.
        if (extras != null) {
            vitalityAgeType = extras.getInt("VITALITY_AGE_TYPE");
            presenter.setState(vitalityAgeType);
        }
        setupRecyclerView();
        setupToolbar();
    }


    protected void setupToolbar() {

    }


    @Override
    public void showEmptyState() {
        // Uses the same fallback arguments that showVitalityAge passes for a non-numeric title.
        postReload(null, null, null, 39, null);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        ViewUtils.attachRecyclerView(this, recyclerView);

    }

    @Override
    protected Object getView() {
        return getViewContract();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectVitalityAgeItem(this);
    }

    @Override
    public ArrayList<ItemAdapter> createExtraSections() {
        ArrayList<ItemAdapter> sections = new ArrayList<>();
        // Type 3 gives an empty list; any other type, including the default 0, gives one card.
        if (vitalityAgeType != 3) {
            sections.add(createMyHealthCard());
        }
        return sections;
    }

    @Override
    protected void initPresenter() {
        try {
            // getPresenterType returns the dark tint, used here for the status bar; a failure only
            // logs a warning, so screen setup carries on.
            super.setStatusBarColor(getPresenterType());
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    @Override
    protected int getStateType() {
        return ContextCompat.getColor(this, R.color.vitality_age_tint);
    }

    @Override
    protected int getPresenterType() {
        return ContextCompat.getColor(this, R.color.vitality_age_tint_dark);
    }

    private ItemAdapter createMyHealthCard() {

        List<CardData> cards = new ArrayList<>();
        // One placeholder item makes the adapter produce exactly one card row; the view holder
        // binds nothing, so the layout shows as it is.
        cards.add(new CardData());

        return new ItemAdapter<>(this, cards, R.layout.vitalityage_myhealth_card, new VitalityAgeCardViewHolder.CardViewHolderFactory(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.my_health_vitality_age_screen_title_613);
    }

    @Override
    protected void initStateController() {
        try {
            super.setToolbarColor(getStateType());
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    @Override
    public void showVitalityAge(MyHealthCard card) {
        try {
            // The title is parsed only as a check. "42.5" passes and the card is shown, while
            // "n/a" throws and falls back to the empty-state arguments.
            Double.parseDouble(card.getTitle());
            postReload(card.getTitle(), card.getDescription(), card.getLink(), card.getStatus(), card.getFooter());

        } catch (NumberFormatException nfe) {
            postReload(null, null, null, 39, null);
        }
    }

    /**
     * Subclasses may return a different view contract; getView hands this object to the parent.
     */
    protected VitalityAgePresenter.VitalityAgeView getViewContract() {
        return this;
    }

    @Override
    protected int getViewType() {
        return 1;
    }

    public class CardData {
    }
}
