/*
 * Shows the home screen as a tabbed ViewPager fed by HomePagerAdapter and serves as the
 * presenter's view. Incoming sections are split into an activity card list from the first section
 * and a reward card list from the second. Both lists are reordered and passed to the adapter,
 * which also receives status updates. After each section update, Samsung Health and Google Fit
 * auto-sync start if their listeners are set.
 */
package com.taldeza.va.home_v2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.taldeza.tawVitality.R
import com.taldeza.va.EmptyStateViewHolder
import com.taldeza.va.base.uicomponents.AlertDialogFragment
import androidx.viewpager.widget.ViewPager
import com.taldeza.va.di.ApplicationComponent
import com.taldeza.va.di2.AutoSyncGoogleFitHandler
import com.taldeza.va.googlefit.dataaccess.GoogleFitContentProvider
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthPresenter
import com.taldeza.va.home.BaseHomeFragment
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.events.HomeEventResult
import com.taldeza.va.home.cards.presenter.HomeView
import com.taldeza.va.home_v2.HomeView as HomeTabCards
import com.taldeza.va.home.section.HomeSection
import com.taldeza.va.home_v2.activities.CardFactoryItem
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.home_v2.rewards.HomeCardItem
import com.taldeza.va.home_v2.rewards.RewardsHomeAdapter
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent
import com.taldeza.va.vitalitystatus.StatusLevelViewModel

open class HomeV2Fragment : BaseHomeFragment(), RewardsHomeAdapter.StatusCardEvent, TabLayout.OnTabSelectedListener {
    /**
     * Created on first use because it needs a context; requireContext throws if the fragment is
     * not attached at that moment.
     */
    private val pagerAdapter by lazy { HomePagerAdapter(requireContext(), this) }
    private val selectedDropdownText by lazy {
        getString(R.string.accessibility_assessment_dropdown_selected_2466)
    }

    override fun getPresenter(): HomeView {
        return homePresenter
    }

    /**
     * The adapter is updated on the calling thread, and only the name assignments and sync starts
     * go through the activity's UI thread, which runs them at once if already on it. Each name is
     * set before its listener starts, and a null listener skips that sync.
     */
    override fun showSections(sections: List<HomeSection>) {
        pagerAdapter.updateHomeView(buildSections(sections))
        activity!!.runOnUiThread({
            SamsungHealthContent.appName = getString(R.string.wda_samsung_health_app_2425)
            samsungHealthListener?.startAutoSync()
            GoogleFitContentProvider.accountName = getString(R.string.WDA_device_title_googlefit_2523)
            googleFitListener?.startAutoSync()
        })
    }

    override fun getCardContainer(): EmptyStateViewHolder {
        val emptyStateViewHolder = EmptyStateViewHolder(contentView.findViewById(R.id.home_fragment_retry))
        emptyStateViewHolder.setText(
            R.string.home_v2_generic_error_header_2925,
            R.string.home_v2_generic_error_body_2927,
            R.string.home_v2_refresh_title_2928
        )
        return emptyStateViewHolder
    }

    /**
     * The status text is built from the maximum value, current level name, next tier and next
     * level name, and is sent along with the model.
     */
    override fun showVitalityStatus(vitalityStatusDTO: StatusLevelViewModel) {
        val statusText =
            analyticsTracker.landingPointsMessage(vitalityStatusDTO.maxValue, vitalityStatusDTO.currentLevelName,
                vitalityStatusDTO.nextLevelTier, vitalityStatusDTO.nextLevelName)
        pagerAdapter.updateVitalityStatus(vitalityStatusDTO, statusText)
    }

    override fun showLoadFailure(result: HomeEventResult?) {
        // With no sections yet, the base class shows its full failure state; once cards are on
        // screen they stay, and only an error dialog appears.
        if (homePresenter.sections.isNullOrEmpty()) {
            super.showLoadFailure(result)
        } else {
            showGenericError()
        }
    }

    private fun buildSections(sections: List<HomeSection>): HomeTabCards {
        val activityCardList = buildActivityCards(sections)
        val rewardCardList = buildRewardCards(sections)
        return HomeTabCards(activityCardList, rewardCardList)
    }

    /**
     * Only section 0 is used, and it must be a HomeScreenCardSectionsV2; with no sections the list
     * is empty. Sorting is done in place on the section's own list, e.g. itemIds 5, 2, 9 become 2,
     * 5, 9.
     */
    private fun buildActivityCards(sections: List<HomeSection>): List<CardFactoryItem> {
        val activityCardList = mutableListOf<CardFactoryItem>()
        if (sections.size > 0) {
            val activityCards = (sections[0] as HomeScreenCardSectionsV2).cards

            if (activityCards.size > 1) {
                activityCards.sortWith(SectionOneCardComparator())
            }

            for (card in activityCards) {
                activityCardList.add(CardFactoryItem(card as CommonHomeFeatureCard.CardFactory))
            }
        }
        return activityCardList
    }

    private fun buildRewardCards(sections: List<HomeSection>): List<HomeCardItem> {
        val rewardCardList = mutableListOf<HomeCardItem>()
        // Section 1 holds the reward cards; with fewer than two sections the list stays empty. The
        // result of sortRewardCards is ignored because that method reorders rewardCardList itself.
        if (sections.size > 1) {
            val rewardCards = (sections[1] as HomeScreenCardSectionsV2).cards
            if (rewardCards.size > 1) {
                rewardCards.sortWith(SectionTwoCardComparator())
            }

            for (card in rewardCards) {
                rewardCardList.add(HomeCardItem(card as CommonHomeFeatureCard.CardFactory))
            }
            sortRewardCards(rewardCardList)
        }
        return rewardCardList
    }

    /**
     * Final order is a HomeCardItem built without arguments, then enabled REWARDS cards by itemId,
     * then the rest with vouchers first; partition keeps relative order. With R7 an enabled reward
     * with itemId 7, V a voucher and B another card, [R7, V, B, R3] becomes [V, R7, B, R3], then
     * [empty, R3, R7, V, B]. Disabled REWARDS cards stay among the rest.
     */
    private fun sortRewardCards(rewardCards: MutableList<HomeCardItem>): List<HomeCardItem> {
        // Separate out the vouchers, these should always be below the status card
        val (vouchers, others) = rewardCards.partition { it.card!!.cardType == HomeCardType.VOUCHERS }
        rewardCards.clear()
        rewardCards.addAll(vouchers)
        rewardCards.addAll(others)

        // Separate out the rewards so we can put them above other cards and sort them using their order property.
        val (rewards, rest) = rewardCards.partition { it.card!!.cardType == HomeCardType.REWARDS && it.card!!.isEnabled }
        rewardCards.clear()
        // Added only after both partitions, so the card!! lookups above run solely on items built
        // from section cards.
        rewardCards.add(HomeCardItem())
        val sortedRewards = rewards.toMutableList()
        sortedRewards.sortWith(RewardCardComparator())
        rewardCards.addAll(sortedRewards)
        rewardCards.addAll(rest)
        return rewardCards
    }

    /**
     * setupWithViewPager runs before the adapter is set, so TabLayout picks up the adapter change
     * and creates one tab per page. Color.parseColor throws if tintColor is not a valid colour
     * string.
     */
    override fun setupSwipeRefresh() {
        super.setupSwipeRefresh()
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .setSelectedTabIndicatorColor(Color.parseColor(tintColor))
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.home_v2_view_pager))
        requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(this)
        requireView().findViewById<ViewPager>(R.id.home_v2_view_pager).adapter = pagerAdapter
        // Checked once the view is in the window: before that, isViewAlive is false.
        requireView().post {
            if (isViewAlive) {
                // ViewPager clamps the index taken from retryCount into the adapter's page range,
                // and the stored home tab is reset to 0 straight after.
                requireView().findViewById<ViewPager>(R.id.home_v2_view_pager).currentItem =
                    sessionManager.retryCount
                sessionManager.setHomeScreenSelectedTab(0)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Selecting the same tab again goes to onTabReselected, so the suffix is never appended
        // twice.
        tab?.text = "${tab?.text?.toString()} $selectedDropdownText"
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Removes every occurrence of the space-prefixed suffix, restoring the title from before
        // onTabSelected.
        tab?.text = tab?.text?.toString()?.replace(" $selectedDropdownText", "")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nothing!!!
    }

    override fun showDefault() {
        HomeNavigation.showDefaultScreen(activity)
    }

    override fun onStatusCardClick() {
        HomeNavigation.openStatusScreen(activity)
    }

    override fun getUi(): HomeView.HomeViewActions? {
        return asPresenterView()
    }

    /**
     * Subclasses may return another actions object or null; getUi passes on
     * whatever this returns.
     */
    protected open fun asPresenterView(): HomeView.HomeViewActions? {
        return this
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.injectHomeV2Item(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_v2, container, false)
    }

    var samsungHealthListener: AutoSyncSHealthPresenter? = null
    var googleFitListener: AutoSyncGoogleFitHandler? = null

    protected open fun showGenericError() {
        AlertDialogFragment.newInstance(
            "HomeFragment",
            getString(R.string.home_v2_generic_error_header_2925),
            getString(R.string.home_v2_generic_error_body_2926),
            null,
            null,
            getString(R.string.ok_button_title_40)
        )
            .show(parentFragmentManager, "HomeFragment")
    }

    override fun hasAccess(): Boolean {
        return true
    }
}
