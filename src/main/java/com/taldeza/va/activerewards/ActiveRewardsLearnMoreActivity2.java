/*
 * Shows a learn-more screen as a card list of two sections: three illustrated explanation cards
 * followed by a two-entry menu. onCreate inflates the layout, sets the action bar title with an up
 * arrow and runs component injection. It then attaches a CardAdapter built from both sections.
 * Menu taps come back through onItemClick, which uses the injected navigator to open another
 * screen.
 */
package com.taldeza.va.activerewards;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.activerewards.menuitems.NestedListViewHolder;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.activerewards.viewholders.LearnMoreListViewHolder;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.support.AppLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ActiveRewardsLearnMoreActivity2 extends BaseActivity implements ItemAdapter.ItemClickListener<MenuItemModel> {
    /**
     * Package-private so ActiveRewardsLearnMoreInjector can assign it. It must be set before any
     * menu tap reaches onItemClick, which dereferences it.
     */
    ActivityNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_rewards_learn_more);
        getActionBarWithTitleRes(R.string.learn_more_button_title_104).setDisplayHomeAsUpEnabled(true);
        getComponent().injectActiveRewardsItem(this);

        RecyclerView recyclerView = findViewById(R.id.main_recyclerview);
        recyclerView.setAdapter(createAdapter());
        ViewUtils.setUpRecyclerView(recyclerView);
    }

    private CardAdapter createAdapter() {
        return new CardAdapter(buildSections());
    }

    /**
     * List order sets on-screen order, so the explanation cards sit above the menu.
     */
    private ArrayList<ItemAdapter> buildSections() {
        ArrayList<ItemAdapter> adapters = new ArrayList<>();
        adapters.add(buildLearnMoreSection());
        adapters.add(buildMenuSection());
        return adapters;
    }

    private ItemAdapter buildLearnMoreSection() {
        return new ItemAdapter<>(this,
                buildLearnMoreItems(),
                R.layout.active_rewards_learn_more_container_item,
                new LearnMoreListViewHolder.LearnMoreFactory());
    }

    /**
     * One group holds three GoalBase cards, each with a title, body text and drawable. The third
     * card's body comes from getClaimRewardContent, so a subclass can change only that text.
     */
    private List<List<GoalBase>> buildLearnMoreItems() {
        return Collections.singletonList(Arrays.asList(new GoalBase(getString(R.string.AR_learn_more_active_weekly_points_target_title_661), getString(R.string.AR_learn_more_active_weekly_points_target_content_712), R.drawable.learnmore_activate),
                new GoalBase(getString(R.string.AR_learn_more_work_out_reach_your_target_title_729), getString(R.string.AR_learn_more_work_out_reach_your_target_content_680), R.drawable.learnmore_workout),
                new GoalBase(getString(R.string.AR_learn_more_claim_reward_title_662), getClaimRewardContent(), R.drawable.learnmore_claim)
        ));
    }

    private ItemAdapter buildMenuSection() {
        return new ItemAdapter<>(this,
                buildMenuItems(),
                R.layout.menu_container,
                new NestedListViewHolder.NestedListViewHolderFactory(this));
    }

    /**
     * Protected so a subclass can replace the menu. The single inner list holds the two entries
     * whose types onItemClick branches on.
     */
    protected List<List<MenuItemModel>> buildMenuItems() {
        return Collections.singletonList(Arrays.asList(
                new MenuItemModel(MenuItemType.SECTION_100101, R.drawable.participating_partners, R.string.AR_learn_more_participating_partners_title_696),
                new MenuItemModel(MenuItemType.ACTIVITY, R.drawable.benefit_guides, R.string.AR_learn_more_benefit_guide_title_728)
        ));
    }

    protected String getClaimRewardContent() {
        return getString(R.string.AR_learn_more_claim_reward_content_713);
    }

    @Override
    public void onItemClick(int position, MenuItemModel item) {
        // Logs the tapped type at error level on every click, whatever the type.
        AppLog.logError("MenuItemType:", item.getType().toString());
        // SECTION_100101 opens the progress screen and ACTIVITY opens the learn-more screen; any
        // other type is ignored.
        if (item.getType() == MenuItemType.SECTION_100101) {
            navigator.openProgressScreen(this);
        } else if (item.getType() == MenuItemType.ACTIVITY) {
            navigator.openLearnMoreScreen(this);
        }
    }
}
