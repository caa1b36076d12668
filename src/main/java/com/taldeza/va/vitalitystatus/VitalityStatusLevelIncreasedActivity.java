/*
 * Status screen that shows either a raised-level view or a level-information view as cards in one
 * RecyclerView. Each of the two view-contract methods sets a toolbar title, builds a list of
 * ItemAdapters and hands it to a new CardAdapter. The list is a header card and a rewards card,
 * plus a footer card when the level check in the builder fails. Header and footer content are
 * GoalBase objects holding a title, a message and an image reference, with text formatted from
 * string resources and the StatusLevelViewModel. initViews must run before either show method,
 * because showItems uses the RecyclerView it finds.
 */
package com.taldeza.va.vitalitystatus;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.vitalitystatus.detail.RewardsSectionViewHolder.RewardsSectionFactory;
import com.taldeza.va.vitalitystatus.viewholder.LevelStatusViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VitalityStatusLevelIncreasedActivity extends PresentedActivity implements VitalityStatusContract.VitalityStatusView {
    /**
     * Package-private and non-final so it can be assigned from outside; createPresenter returns it
     * as is, or null if nothing set it.
     */
    VitalityStatusContract presenter;

    /**
     * Handed to every RewardsSectionFactory, so it must be set before a rewards card is built.
     */
    CmsImageLoader imageLoader;

    /**
     * Assigned in initViews and used by showItems for every list shown.
     */
    private RecyclerView recyclerView;

    /**
     * Header and rewards cards are always added. The footer, which quotes the points needed for
     * the next tier, is added only when the current level's index differs from the model's level
     * index. Example: current level index 2 and level index 3 give three cards; both 3 give two.
     */
    private List<ItemAdapter> buildLevelIncreasedItems(StatusLevelViewModel statusLevelViewModel, List<GoalBase> rewards) {
        List<ItemAdapter> items = new ArrayList<>();

        items.add(createHeaderItem(createIncreasedStatusInfo(statusLevelViewModel), statusLevelViewModel.getCurrentLevelValue()));
        items.add(createRewardsListItem(statusLevelViewModel, rewards));
        if (statusLevelViewModel.getCurrentLevel().getLevelIndex() == statusLevelViewModel.getLevelIndex()) {
            return items;
        }
        items.add(createFooterItem(createPointsNeededInfo(statusLevelViewModel), getString(R.string.Status_increased_status_group_heading_812)));

        return items;
    }

    /**
     * Same three-card shape as the raised-level list, but the header is built around the previous
     * level and the footer names the next level. Here the footer test compares
     * getCurrentLevelValue with getLevelIndex. Example: both 4 give two cards, 3 and 4 give three.
     */
    private List<ItemAdapter> buildInformationItems(StatusLevelViewModel statusLevelViewModel, List<GoalBase> rewards) {
        List<ItemAdapter> items = new ArrayList<>();

        items.add(createHeaderItem(createInformationInfo(statusLevelViewModel), statusLevelViewModel.getCurrentLevelValue()));
        items.add(createRewardsListItem(statusLevelViewModel, rewards));
        if (statusLevelViewModel.getCurrentLevelValue() == statusLevelViewModel.getLevelIndex()) {
            return items;
        }
        items.add(createFooterItem(createInformationStartingInfo(statusLevelViewModel), getString(R.string.Status_information_group_header_817)));

        return items;
    }

    /**
     * Footer card: the GoalBase is bound by a StatusRewardViewHolder whose factory carries the
     * given heading text.
     */
    private ItemAdapter createFooterItem(GoalBase goalInfo, String text) {
        return new ItemAdapter<>(
                this, goalInfo,
                R.layout.vitality_status_level_footer,
                new StatusRewardViewHolder.StatusRewardViewHolderFactory(text));
    }

    /**
     * Header card: LevelStatusFactory receives levelValue, and the header holder is bound with the
     * GoalBase.
     */
    private ItemAdapter<Object, LevelStatusViewHolder> createHeaderItem(GoalBase goalInfo, int levelValue) {
        return new ItemAdapter<>(
                this, goalInfo,
                R.layout.vitality_status_level_increased_header,
                new LevelStatusViewHolder.LevelStatusFactory(levelValue));
    }

    /**
     * Cases are checked in order. First, if the current value equals the previous level's index
     * but differs from the required points, the "again" message names the previous level. Next, if
     * the value equals the level index, the final message is used; otherwise the standard message.
     * Both of these name the current level. Example: value 3, previous index 3, required 5 gives
     * the first case; value 3, previous index 2, level index 3 gives the final message.
     */
    private String buildStatusMessage(StatusLevelViewModel statusLevelViewModel) {
        int currentLevelValue = statusLevelViewModel.getCurrentLevelValue();
        String currentLevelName = statusLevelViewModel.getCurrentLevelName();

        if (currentLevelValue == statusLevelViewModel.getPreviousLevel().getLevelIndex() &&
                currentLevelValue != statusLevelViewModel.getRequiredPoints()) {
            return String.format(getString(R.string.Status_increase_status_again_message_832), statusLevelViewModel.getPreviousLevel().getName());
        }else if (currentLevelValue == statusLevelViewModel.getLevelIndex()) {
            return String.format(getString(R.string.Status_increased_status_final_message_823), currentLevelName);
        } else {
            return String.format(getString(R.string.Status_increased_status_message_811), currentLevelName);
        }
    }

    private ItemAdapter createRewardsListItem(StatusLevelViewModel statusLevelViewModel, List<GoalBase> rewards) {
        // The rewards card title is formatted with the current level's name, and the rewards list
        // is passed in as given.
        String goalsTitle = String.format(getString(R.string.Status_my_rewards_status_title_804),
                statusLevelViewModel.getCurrentLevel().getName());
        return new ItemAdapter<>(
                this, rewards,
                R.layout.vitality_status_rewards_list_container,
                new RewardsSectionFactory(goalsTitle, imageLoader)
        );
    }

    /**
     * Raised-view footer content: the title is the next level's name, the message is formatted
     * with getNextLevelTier, and the image is the next level's image URL.
     */
    private GoalBase createPointsNeededInfo(StatusLevelViewModel statusLevelViewModel) {
        String message = String.format(getString(R.string.Status_increased_status_points_needed_813),
                statusLevelViewModel.getNextLevelTier());
        return new GoalBase(statusLevelViewModel.getNextLevelName(), message,
                statusLevelViewModel.getNextLevel().getImageUrl());
    }

    /**
     * Raised-view header content: the title is formatted with the current level name, the message
     * comes from buildStatusMessage, and the image is the current level's icon name, not its URL.
     */
    private GoalBase createIncreasedStatusInfo(StatusLevelViewModel statusLevelViewModel) {
        String title = String.format(getString(R.string.Status_increased_status_title_810),
                statusLevelViewModel.getCurrentLevelName());
        return new GoalBase(title, buildStatusMessage(statusLevelViewModel), statusLevelViewModel.getCurrentLevel().getIconName());
    }

    /**
     * Information-view footer content: the title is the current level name, the message names the
     * next level, and the image is the current level's image URL.
     */
    private GoalBase createInformationStartingInfo(StatusLevelViewModel statusLevelViewModel) {
        String message = String.format(getString(R.string.Status_information_starting_message_818),
                statusLevelViewModel.getNextLevelName());
        return new GoalBase(statusLevelViewModel.getCurrentLevelName(), message,
                statusLevelViewModel.getCurrentLevel().getImageUrl());
    }

    private GoalBase createInformationInfo(StatusLevelViewModel statusLevelViewModel) {
        // The previous level's name fills the title and both placeholders of the message, and its
        // icon name is the image.
        String lostLevelName = statusLevelViewModel.getPreviousLevel().getName();
        String title = String.format(getString(R.string.Status_information_title_815), lostLevelName);
        String message = String.format(getString(R.string.Status_information_message_816),
                lostLevelName, lostLevelName);
        return new GoalBase(title, message, statusLevelViewModel.getPreviousLevel().getIconName());
    }

    private void showItems(List<ItemAdapter> itemAdapters) {
        // Each call builds a new CardAdapter that replaces the one already on the RecyclerView,
        // and sets up the layout manager again.
        CardAdapter cardAdapter = new CardAdapter(itemAdapters);
        recyclerView.setAdapter(cardAdapter);
        ViewUtils.setupLayoutManager(recyclerView);
    }

    @Override
    public void showStatusDetails(List<GoalBase> rewards, StatusLevelViewModel statusLevelViewModel) {
        // Uses the raised-status main title together with the raised-level card list.
        enableHomeAsUp(getString(R.string.Status_increased_status_main_title_809));
        List<ItemAdapter> items = buildLevelIncreasedItems(statusLevelViewModel, rewards);
        showItems(items);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // super.initViews runs first. The layout is then inflated, and only after setContentView
        // can main_recyclerview be found.
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_vitality_status_level_increased);
        showCloseIcon();
        recyclerView = findViewById(R.id.main_recyclerview);
    }

    @Override
    protected Object getView() {
        getPresenterCallback();
        return this;
    }

    protected VitalityStatusContract.VitalityStatusView getPresenterCallback() {
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        // Injects through the ApplicationComponent passed in, while the questionnaire screens
        // above go through the navigator's on-boarding injector.
        applicationComponent.injectVitalityStatusLevelIncreasedActivity(this);
    }

    @Override
    public void showLevelIncreasedDetails(List<GoalBase> rewards, StatusLevelViewModel statusLevelViewModel) {
        // Uses the information main title together with the card list built around the previous
        // level.
        enableHomeAsUp(getString(R.string.Status_information_main_title_814));
        List<ItemAdapter> items = buildInformationItems(statusLevelViewModel, rewards);
        showItems(items);
    }

    @Override
    protected VitalityStatusContract createPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Callback is notified before super in each lifecycle override of this class.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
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
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
