/*
 * Builds learn-more content for the non-smokers declaration from the injected texts: getItemGroups
 * makes one group of two or three titled items with icons, createPage wraps that group in an
 * ItemAdapter, and createAdapter puts the built pages into a CardAdapter. Subclasses change the
 * page through buildItems, createPage and includesSmokerSection. The texts and navigator fields
 * are filled in through injectDependencies, and every builder here reads texts, so injection must
 * come first.
 */
package com.taldeza.va.nonsmokersdeclaration.onboarding;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.learnmore.LearnMoreListHolder;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NonSmokersDeclarationOnboardingBaseActivity extends LearnMoreBaseActivity implements ItemAdapter.ItemClickListener<MenuItemModel>
{
    NonSmokersDeclarationTexts texts;

    ActivityNavigator dataSource;

    @Override
    protected CardAdapter createAdapter() {
        return new CardAdapter(buildItems());
    }

    protected ArrayList<ItemAdapter> buildItems() {
        ArrayList<ItemAdapter> items = new ArrayList<>();
        items.add(createPage());
        return items;
    }

    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // When texts is the resource-backed kind and the user preferences report the spinner as
        // shown, it is pointed at this activity so later strings come from this context; a null
        // userPreferences skips this step.
        if(userPreferences != null && userPreferences.isSpinnerShown() && texts instanceof NonSmokersDeclarationResourceTexts) {
            ((NonSmokersDeclarationResourceTexts) texts).setContext(this);
        }

        List<LearnMoreItem> items = new ArrayList<>();
        items.add(new LearnMoreItem(texts.getLearnMoreSection1Title(), texts.getLearnMoreSection1Message(), R.drawable.doc_icon_40));
        items.add(new LearnMoreItem(texts.getLearnMoreSection2Title(), texts.getLearnMoreSection2Message(), R.drawable.exsmoker_icon_40));
        if (includesSmokerSection()) {
            items.add(new LearnMoreItem(texts.getLearnMoreSection3Title(), texts.getLearnMoreSection3Message(), R.drawable.smoker_icon_40));
        }
        // The outer list is an immutable single-group list; the inner list of items stays a plain
        // ArrayList.
        return Collections.singletonList(items);
    }

    /**
     * The base page includes section 3 with the smoker icon unless a subclass returns false.
     */
    protected boolean includesSmokerSection() {
        return true;
    }

    @Override
    protected String getDescription() {
        return texts.getLearnMoreGroupMessage();
    }

    @Override
    protected String getSubtitle() {
        return texts.getLearnMoreTitle();
    }

    @Override
    protected void injectDependencies() {
        getComponent().injectNonSmokersOnboardingItem(this);
    }

    protected ItemAdapter createPage() {
        return new ItemAdapter<>(
                this,
                getItemGroups(),
                R.layout.active_rewards_learn_more_container_item,
                new LearnMoreListHolder.LearnMoreListHolderFactory()
        );
    }

    @Override
    protected int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }

}
