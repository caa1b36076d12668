/*
 * Screen for swapping an awarded reward. It shows the current reward and the available
 * alternatives as two titled sections in a RecyclerView, lets the user pick one alternative and
 * passes that pick to SwapRewardPresenter. initViews reads the intent extras, gives the reward id
 * to the presenter and builds the section adapters. The presenter then calls back through the
 * RewardSelectionView methods to show loading, the lists, errors or navigation. selectedReward
 * holds the chosen option and also decides what a retry reloads.
 */
package com.taldeza.va.activerewards.rewards;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presentation.SwapRewardPresenter;
import com.taldeza.va.activerewards.rewards.sections.SwapVoucherSection;
import com.taldeza.va.activerewards.rewards.sections.SwapVoucherSelectionSection;
import com.taldeza.va.activerewards.rewards.view.AwardedRewardViewHolder;
import com.taldeza.va.activerewards.rewards.view.PartnerSelectionViewHolder;
import com.taldeza.va.activerewards.rewards.view.SwapVoucherViewHolder;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

public class SwapRewardActivity2 extends PresentedActivity<SwapRewardPresenter.RewardSelectionView, SwapRewardPresenter> implements SwapRewardPresenter.RewardSelectionView, PartnerSelectionViewHolder.PartnerSelectionListener, AwardedRewardViewHolder.OnRewardClickListener, SwapVoucherViewHolder.SwapVoucherListener, EmptyStateViewHolder.ButtonListener {
    /**
     * createPresenter only returns this field, so it stays null until SwapRewardActivityInjector
     * sets it.
     */
    SwapRewardPresenter swapRewardPresenter;
    /**
     * Supplies the insurer colour strings that initViews parses; Color.parseColor throws
     * IllegalArgumentException for a string it cannot read.
     */
    AppConfigRepository appConfigRepository;
    private RecyclerView recyclerView;
    private CardAdapter sectionAdapter;
    /**
     * swapsSection wraps availableSwapsSectionAdapter and currentSection wraps
     * currentRewardsSectionAdapter. showRewardsList reuses these wrappers, so setupAdapter must
     * have created them before the first list arrives.
     */
    private ItemAdapter<TitledListViewHolder.TitledList, TitledListViewHolder<TitledListViewHolder.TitledList>> swapsSection;
    /**
     * Holds the NavigationButtonBar from getButtonBar. Its forward button stays disabled until
     * onPartnerSelectionChanged enables it.
     */
    private NavigationButtonBar progressDialog;
    /**
     * Null until the first error is shown. Once set, showRewardsList uses it to toggle against
     * contentView.
     */
    private EmptyStateViewHolder alertBar;
    /**
     * The option picked from the available swaps. While it is null, a retry calls releaseReward
     * instead of onRewardSelected.
     */
    private RewardSelectionOption selectedReward;
    private ItemAdapter<TitledListViewHolder.TitledList, TitledListViewHolder<TitledListViewHolder.TitledList>> currentSection;
    private SwapVoucherSelectionSection availableSwapsSectionAdapter;
    private SwapVoucherSection currentRewardsSectionAdapter;
    private View retryView;
    /**
     * Null when the intent has no effective-from extra, empty when the extra is an empty string,
     * and otherwise the formatted date; it is passed on in showRewardChoice.
     */
    private String effectiveFromDate;
    private View contentView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_swap_reward);
        getActionBarWithTitleRes(R.string.AR_rewards_swap_title_669).setDisplayHomeAsUpEnabled(true);
        contentView = findViewById(R.id.voucher_selection_content);
        retryView = findViewById(R.id.voucher_selection_retry);
        // The date is formatted only when the extra is present and not empty. For example, an
        // extra of "" gives an empty string without calling the formatter.
        if(getIntent().hasExtra("REWARD_EFFECTIVE_FROM_DATE")) {
            effectiveFromDate = !getIntent().getStringExtra("REWARD_EFFECTIVE_FROM_DATE").equals("") ? DateFormatHelper.formatMonthWholeWordDayYear(getIntent().getStringExtra("REWARD_EFFECTIVE_FROM_DATE")) : "";
        }

        progressDialog = getButtonBar();
        // Forward starts disabled, so the user must first pick a swap option.
        progressDialog.setForwardEnabled(false);
        // A missing unique-id extra defaults to 0, and that value is passed to the presenter
        // unchanged.
        createPresenter().setRewardId(getIntent().getLongExtra("SWAP_REWARD_UNCLAIMED_REWARD_UNIQUE_ID", 0));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        setToolbarColor(Color.parseColor(appConfigRepository.getInsurerColour()));
        setStatusBarColor(Color.parseColor(appConfigRepository.getInsurerColourHex()));
        // This runs after recyclerView has been found, and it builds both section wrappers that
        // showRewardsList later reuses.
        setupAdapter();
    }

    @Override
    protected SwapRewardPresenter.RewardSelectionView getView() {
        createPresenterView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        // Injection goes through the navigator's activity injector; the applicationComponent
        // argument is not used.
        navigator.getActivityInjector().inject(this);
    }

    @Override
    protected SwapRewardPresenter createPresenter() {
        // Returns the injected instance rather than building one, so every call gives the same
        // presenter.
        return swapRewardPresenter;
    }

    @Override
    public void showSelectionCleared(long rewardId) {
        navigator.navigateAfterSelectionCleared(this, rewardId);
    }

    @Override
    public void showLoading() {
        // The retry view is hidden each time loading starts, so an earlier error panel does not
        // stay shown next to the spinner.
        retryView.setVisibility(View.GONE);
        setLoadingVisibility(View.VISIBLE, View.GONE);
    }

    @Override
    public void showConnectionError() {
        // A new error holder replaces any earlier one. createErrorAlert hides the content, and
        // hideLoading then hides the spinner and sets contentView and the button bar to VISIBLE.
        alertBar = createErrorAlert(R.string.connectivity_error_alert_title_44, R.string.connectivity_error_alert_message_45);
        hideLoading();

    }

    @Override
    public void showGenericError() {
        // Follows the same steps as showConnectionError, using the generic load-failure strings.
        alertBar = createErrorAlert(R.string.error_unable_to_load_title_503, R.string.error_unable_to_load_message_504);
        hideLoading();
    }

    @Override
    public void hideLoading() {
        setLoadingVisibility(View.GONE, View.VISIBLE);
    }

    @Override
    public void showRewardsList(List<RewardSelectionOption> rewards, RewardSelectionGroup reward) {
        // The sections are rebuilt on every call. The current-reward section is added only when
        // reward is non-null, and the available swaps only when rewards is non-empty. For example,
        // a null reward with two options gives an adapter with one section, and a null reward with
        // an empty list gives an adapter with none.
        ArrayList<ItemAdapter> sections = new ArrayList<>();
        List<RewardSelectionGroup> partners = new ArrayList<>();
        hideLoading();
        if (reward != null) {
            partners.add(reward);
            currentRewardsSectionAdapter.setSwapVouchers(partners);
            sections.add(currentSection);
        }
        if (!rewards.isEmpty()) {
            availableSwapsSectionAdapter.setItems(rewards);
            sections.add(swapsSection);
        }
        // A new CardAdapter replaces the one set by setupAdapter.
        sectionAdapter = new CardAdapter(sections);
        recyclerView.setAdapter(sectionAdapter);
        ViewUtils.setupRecyclerView(this, recyclerView);
        // This runs only after an error has been shown; it passes whether any options arrived, so
        // the error holder can toggle between its panel and contentView.
        if (alertBar != null) {
            alertBar.toggleVisibility(!rewards.isEmpty(), contentView);
        }
    }

    @Override
    public void showRewardChoice(long rewardId, String rewardName) {
        // effectiveFromDate is still null here if the intent had no date extra.
        navigator.navigateToRewardChoice(this, rewardId, rewardName, effectiveFromDate);
    }

    private void setLoadingVisibility(int visibility, int contentViewVisibility) {
        // The first argument sets the spinner and the second sets both the content and the button
        // bar. The two callers always pass opposite values: VISIBLE/GONE for loading and
        // GONE/VISIBLE when done.
        findViewById(R.id.loading_indicator).setVisibility(visibility);
        contentView.setVisibility(contentViewVisibility);
        findViewById(R.id.button_bar).setVisibility(contentViewVisibility);
    }

    private EmptyStateViewHolder createErrorAlert(int titleTextResourceId, int contentTextResourceId) {
        // The holder is bound to retryView, which onAction compares against to recognise its own
        // retry taps. The try-again label and this activity as listener are set before the content
        // is hidden.
        EmptyStateViewHolder result = new EmptyStateViewHolder(retryView);
        result.setText(titleTextResourceId, contentTextResourceId, R.string.try_again_button_title_43);
        result.withAction(this);
        result.hide(contentView);
        return result;
    }

    @Override
    public void onAction(EmptyStateViewHolder emptyStateViewHolder) {
        // Only a holder built on retryView triggers a reload; taps from any other holder are
        // ignored.
        if (retryView == emptyStateViewHolder.view) {
            reloadSwaps();
        }
    }

    private void reloadSwaps() {
        // Resends the pick if one was made, and otherwise asks the presenter to release the
        // reward.
        if(selectedReward != null) {
            createPresenter().onRewardSelected(selectedReward);
        } else {
            createPresenter().releaseReward();
        }
    }

    private RecyclerView.Adapter createSectionAdapter() {
        sectionAdapter = new CardAdapter(createSections());
        return sectionAdapter;
    }

    /**
     * The current reward comes first and the available swaps second, the same order
     * showRewardsList uses.
     */
    private ArrayList<ItemAdapter> createSections() {
        ArrayList<ItemAdapter> result = new ArrayList<>();
        result.add(createCurrentRewardsSection());
        result.add(createAvailableSwapsSection());
        return result;
    }

    private ItemAdapter createAvailableSwapsSection() {
        ProgressToggle availableSwapsToggle = new ProgressToggle();
        // Both flags are cleared, so the section starts out neither pending nor completed.
        availableSwapsToggle.pending = false;
        availableSwapsToggle.completed = false;
        availableSwapsSectionAdapter = new SwapVoucherSelectionSection(this, getString(R.string.AR_rewards_available_swaps_title_667).toUpperCase(), availableSwapsToggle, this);
        swapsSection = new ItemAdapter<>(this, availableSwapsSectionAdapter,
                R.layout.active_rewards_titled_recycler_list_container,
                new TitledListViewHolder.ViewHolderFactory());
        return swapsSection;
    }

    private ItemAdapter createCurrentRewardsSection() {
        ProgressToggle currentRewardsToggle = new ProgressToggle();
        currentRewardsToggle.pending = false;
        currentRewardsToggle.completed = false;
        currentRewardsSectionAdapter = new SwapVoucherSection(this, getString(R.string.AR_rewards_current_title_687).toUpperCase(), currentRewardsToggle, this);
        currentSection = new ItemAdapter<>(this, currentRewardsSectionAdapter,
                R.layout.active_rewards_titled_recycler_list_container,
                new TitledListViewHolder.ViewHolderFactory());
        return currentSection;
    }

    protected SwapRewardPresenter.RewardSelectionView createPresenterView() {
        return this;
    }

    private void setupAdapter() {
        recyclerView.setAdapter(createSectionAdapter());
    }

    @Override
    public void onPartnerSelectionChanged(RewardSelectionOption reward, boolean isSelected) {
        // Only a select event for an option not already selected does anything. clearSelections
        // runs before the new flag is set, then the pick is stored and forward is enabled.
        // Deselect events are ignored, so selectedReward keeps its last value.
        if (isSelected) {
            if (!reward.selected) {
                availableSwapsSectionAdapter.clearSelections();
                reward.selected = true;
                selectedReward = reward;
                progressDialog.setForwardEnabled(true);
            }
        }
    }

    @Override
    public void onSwapSelectionChanged(RewardSelectionGroup reward, boolean isSelected) {
    }

    @Override
    public void onRewardClicked(RewardSelectionGroup reward) {
    }

    public void handleChooseButtonTapped(View view) {
        // selectedReward is passed unchanged and is null if no option has been picked yet.
        createPresenter().onRewardSelected(selectedReward);
    }

    @Override
    public void showRewardDetail(long rewardId, long voucherId, long unclaimedRewardId) {
        navigator.navigateToRewardDetail(this, rewardId, voucherId, unclaimedRewardId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every exit path below calls the EXIT hook once, including the rethrow, to pair with this
        // ENTER hook call.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            // Items other than home go to the superclass and return its result. Home acts as back
            // and reports the item as handled.
            if (item.getItemId() != android.R.id.home) {
                boolean handled = super.onOptionsItemSelected(item);
                com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                return handled;
            }
            onBackPressed();
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            return true;
        } catch (Throwable throwable) {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            throw throwable;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override below reports to the Dynatrace callback first and then calls the
        // superclass method.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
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
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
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
