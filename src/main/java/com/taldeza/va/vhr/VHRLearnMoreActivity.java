/*
 * Learn-more screen for VHR that builds its item groups, adds a header menu with a benefit guides
 * entry, and takes its text content from an injected presenter. Dependencies are filled in through
 * the navigator's onboarding injector.
 */
package com.taldeza.va.vhr;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.learnmore.ItemsLearnMoreActivity;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuContainerViewHolder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.vhr.content.VHRInfoTextContract;

import java.util.List;

public class VHRLearnMoreActivity extends ItemsLearnMoreActivity implements MenuContainerViewHolder.OnMenuItemClickListener {

    VHRInfoTextContract presenter;
    AppConfigRepository  appConfigRepository;

    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // One accent colour and three icons are passed in, and the base class turns them into
        // grouped learn-more items.
        return buildLearnMoreGroups(R.color.jungle_green, R.drawable.learn_more_earn_points, R.drawable.learn_more_vitality_age, R.drawable.learn_more_time_to_complete);
    }

    @Override
    protected ItemAdapter getHeaderItem() {
        MenuBuilder menu = new MenuBuilder(this);
        // The header holds a single benefit guides entry, and this activity receives its clicks.
        menu.addItem(MenuItemModel.MenuItemFactory.createBenefitGuides());
        menu.withListener(this);
        return menu.build();
    }

    @Override
    protected void injectDependencies() {
        // This fills presenter and appConfigRepository, so it must run before getLearnMoreData is
        // called.
        navigator.getOnBoardingInjector().injectLearnMore(this);
    }

    @Override
    protected LearnContent getLearnMoreData() {
        // The injected presenter serves directly as the learn-more content.
        return presenter;
    }

    @Override
    public void onMenuItemClick(MenuItemType menuItemType) {
        // Only the benefit guides item opens the learn-more screen, and other menu types are
        // ignored.
        if (menuItemType == MenuItemType.BENEFIT_GUIDES) {
            navigator.openLearnMoreScreen(this);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }
}
