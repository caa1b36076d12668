/*
 * Builds the vital-health learn-more screen: three fixed info cards from the injected texts, plus
 * a header menu of measurement entries. Each menu entry appears only when its detail title text is
 * non-empty and its feature flag allows it. The content and features fields must be filled before
 * any of these methods run, since each one dereferences them. Choosing a menu entry passes that
 * entry's label string to the presenter for navigation. The first card's link routes clicks to
 * onClick, which opens the health partner screen. Subclasses supply any extra menu entries and may
 * switch on the eighth entry.
 */
package com.taldeza.va.vhc.learnmore;

import android.os.Bundle;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemModel.MenuItemFactory;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.units.UnitsOfMeasureFormatter;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class LearnMoreBaseActivity extends com.taldeza.va.learnmore.LearnMoreBaseActivity
        implements View.OnClickListener, Comparator<MenuItemModel> {
    /**
     * Source of every card text, menu label and gating title; set through LearnMoreBaseInjector.
     */
    VhcSummaryTexts content;

    /**
     * Flags checked by each isXItemShown method; set through LearnMoreBaseInjector.
     */
    DisabledFeatureFlags features;

    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // The first card is built separately so it can carry a link with this activity as
        // listener, which is how onClick gets called; its icon stays untinted.
        LearnMoreItem.LearnMoreItemBuilder deviceItem = new LearnMoreItem.LearnMoreItemBuilder(content.getLearnMoreSection1Title(), content.getLearnMoreSection1Content());
        deviceItem.setIconResId(R.drawable.device_card_icon_copy);
        deviceItem.setLink(getString(R.string.vhc_learn_more_participating_partners_262), this);
        deviceItem.setTextColorRes(R.color.jungle_green);
        deviceItem.setIconTinted(false);
        // All three cards form one group, so the screen shows a single section in this order.
        return Collections.singletonList(Arrays.asList(
                deviceItem.build(),
                new LearnMoreItem(content.getLearnMoreSection2Title(), content.getLearnMoreSection2Content(), R.drawable.vhc_completed_big),
                new LearnMoreItem(content.getLearnMoreSection3Title(), content.getLearnMoreSection3Content(), R.drawable.vhc_earn_points_big)
        ));
    }

    @Override
    protected int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }

    @Override
    protected ItemAdapter getHeaderItem() {
        MenuBuilder builder = new MenuBuilder(this);
        builder.withListener(item -> openMenuItem(item));
        builder.addItems(buildMenuItems());
        return builder.build();
    }

    private List<MenuItemModel> buildMenuItems() {
        // Entries are appended in a fixed order: BMI, waist, glucose, blood pressure, cholesterol,
        // HbA1c, urine protein and other blood lipids, with subclass extras last; any addX call
        // may add nothing.
        List<MenuItemModel> items = new ArrayList<>();
        addFirstItem(items);
        addSecondItem(items);
        addThirdItem(items);
        addFourthItem(items);
        addFifthItem(items);
        addSixthItem(items);
        addSeventhItem(items);
        addEighthItem(items);
        addExtraMenuItems(items);
        return items;
    }

    protected abstract void addExtraMenuItems(List<MenuItemModel> items);

    /**
     * This is a second gate for the eighth entry; while it returns false, that entry is never
     * added.
     */
    protected boolean isExtraItemEnabled() {
        return false;
    }

    private void addSeventhItem(List<MenuItemModel> items) {
        if (isSeventhItemShown()) {
            items.add(MenuItemFactory.createUrine(content.getUrineProteinLabel(), new MenuItemType<>(content.getUrineProteinLabel())));
        }
    }

    private boolean isSeventhItemShown() {
        return !StringUtils.isNullOrEmpty(content.getUrineProteinSection1Title()) && features.supportsKidney();
    }

    private void addSixthItem(List<MenuItemModel> items) {
        if (isSixthItemShown()) {
            items.add(MenuItemFactory.createHbA1c(content.getHba1cLabel(), new MenuItemType<>(content.getHba1cLabel())));
        }
    }

    private boolean isSixthItemShown() {
        // The HbA1c entry depends on the offline-mode flag rather than a dedicated one.
        return !StringUtils.isNullOrEmpty(content.getHba1cDetailSection1Title()) && features.supportsOfflineMode();
    }

    private void addFifthItem(List<MenuItemModel> items) {
        if (isFifthItemShown()) {
            items.add(MenuItemFactory.createCholesterol(content.getCholesterolMeasurementTitle(), new MenuItemType<>(content.getCholesterolMeasurementTitle())));
        }
    }

    private boolean isFifthItemShown() {
        return !StringUtils.isNullOrEmpty(content.getCholesterolDetailSection1Title()) && features.supportsCholesterol();
    }

    private void addFourthItem(List<MenuItemModel> items) {
        if (isFourthItemShown()) {
            items.add(MenuItemFactory.createBloodPressure(content.getBloodPressureLabel(), new MenuItemType<>(content.getBloodPressureLabel())));
        }
    }

    private boolean isFourthItemShown() {
        return !StringUtils.isNullOrEmpty(content.getBloodPressureDetailSection1Title()) && features.supportsBloodPressure();
    }

    private void addFirstItem(List<MenuItemModel> items) {
        if (isFirstItemShown()) {
            items.add(MenuItemFactory.createBmi(content.getBmiLabel(), new MenuItemType<>(content.getBmiLabel())));
        }
    }

    private void addThirdItem(List<MenuItemModel> items) {
        if (isThirdItemShown()) {
            items.add(MenuItemFactory.createBloodGlucose(content.getGlucoseTitle(), new MenuItemType<>(content.getGlucoseTitle())));
        }
    }

    private boolean isFirstItemShown() {
        // For example, if getBmiDetailSection1Title() returns null or an empty string, the BMI
        // entry is left out even when supportsBmi() is true; both checks must pass, as in every
        // isXItemShown method.
        return !StringUtils.isNullOrEmpty(content.getBmiDetailSection1Title()) && features.supportsBmi();
    }

    private boolean isThirdItemShown() {
        return !StringUtils.isNullOrEmpty(content.getGlucoseDetailSection1Title()) && features.supportsGlucose();
    }

    private boolean isSecondItemShown() {
        return !StringUtils.isNullOrEmpty(content.getWaistCircumferenceDetailSection1Title()) && features.supportsWaist();
    }

    private void addEighthItem(List<MenuItemModel> items) {
        if (isEighthItemShown() && isExtraItemEnabled()) {
            items.add(MenuItemFactory.createCholesterolItem(content.getOtherBloodLipidsTitle(), new MenuItemType<>(content.getOtherBloodLipidsTitle())));
        }
    }

    private boolean isEighthItemShown() {
        return !StringUtils.isNullOrEmpty(content.getOtherBloodLipidsTitle()) && features.supportsUrine();
    }

    private void addSecondItem(List<MenuItemModel> items) {
        if (isSecondItemShown()) {
            items.add(MenuItemFactory.createWaistCircumference(content.getWaistLabel(), new MenuItemType<>(content.getWaistLabel())));
        }
    }

    @Override
    protected String getSubtitle() {
        return content.getLearnMoreTitle();
    }

    @Override
    protected String getDescription() {
        return content.getLearnMoreContent();
    }

    @Override
    protected void injectDependencies() {
        // Requests injection from the component; content and features must be non-null before any
        // card or menu method runs.
        getComponent().injectVhcLearnMoreItem(this);
    }

    private void openMenuItem(MenuItemType item) {
        // The value is the label string stored when the entry was created, so the cast holds for
        // the entries built here and navigation keys on that displayed label.
        presenter.navigateToItem(this, (String) item.getValue());
    }

    @Override
    public int compare(MenuItemModel a, MenuItemModel b) {
        // Orders entries by their text, lexicographically and case-sensitively; both texts must be
        // non-null.
        return a.getText().compareTo(b.getText());
    }

    @Override
    public void onClick(View v) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        // The finally block makes the Dynatrace exit call run even if logging or navigation
        // throws, keeping enter and exit paired.
        try {
            AppLog.logDebug("ONCLICK LEARNMORE ITEM ", "ID: " + v.getId());
            // Every click opens the same health partner screen; the view id is only logged.
            presenter.openPartnerTypeScreen(this, PartnerType.HEALTH);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (userPreferences != null && userPreferences.isSpinnerShown()) {
            // The context is set only when preferences exist, the spinner preference is on and the
            // texts object also implements UnitsOfMeasureFormatter; otherwise content gets no
            // context here.
            if (content instanceof UnitsOfMeasureFormatter) {
                ((UnitsOfMeasureFormatter) content).setContext(this);
            }
        }
    }
}
