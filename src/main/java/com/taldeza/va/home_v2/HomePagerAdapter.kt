/*
 * Backs a two-page ViewPager: position 0 shows activity cards and every other position shows
 * reward cards. instantiateItem creates each page's list view, attaches the current adapter and
 * keeps the view in a field. updateHomeView then builds fresh adapters and reattaches them to any
 * pages already created. Pages created later pick up whichever adapter is current. The page view
 * itself is returned as the page key.
 */
package com.taldeza.va.home_v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.taldeza.tawVitality.R
import com.taldeza.va.home_v2.activities.ActivitiesHomeList
import com.taldeza.va.home_v2.activities.HomeCardAdapter
import com.taldeza.va.home_v2.rewards.RewardsHomeAdapter
import com.taldeza.va.home_v2.rewards.RewardsHomeList
import com.taldeza.va.home_v2.rewards.status.StatusView
import com.taldeza.va.vitalitystatus.StatusLevelViewModel
import kotlin.collections.toMutableList

class HomePagerAdapter(private val context: Context, private val statusCardEvent: RewardsHomeAdapter.StatusCardEvent)
    : PagerAdapter() {

    /**
     * Replaced with a new instance on each updateHomeView rather than refilled, so items are set
     * before the adapter is attached.
     */
    private var activitiesAdapter: HomeCardAdapter = HomeCardAdapter(context)
    private var rewardsAdapter: RewardsHomeAdapter = RewardsHomeAdapter(context, statusCardEvent)
    /**
     * Stays null until that page is instantiated, so the safe calls in updateHomeView skip pages
     * not yet created.
     */
    private var rewardsList: RewardsHomeList? = null
    private var activitiesList: ActivitiesHomeList? = null

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * Returns the added view as the page key, which isViewFromObject matches by equality.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
            0 -> {
                activitiesList = ActivitiesHomeList(context)
                activitiesList?.setAdapter(activitiesAdapter)
                container.addView(activitiesList)
                activitiesList!!
            }
            else -> {
                rewardsList = RewardsHomeList(context)
                rewardsList?.setAdapter(rewardsAdapter)
                container.addView(rewardsList)
                rewardsList!!
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context?.getString(R.string.home_v2_tab_activities_2482)
            else -> context?.getString(R.string.home_v2_tab_rewards_2483)
        }
    }

    /**
     * The key object is the page view itself, so it is removed from the container directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container as ViewPager
        val view = view as View
        container.removeView(view)
    }

    /**
     * Example: before either page exists, both fields are null and only the new adapters are
     * stored for later pages.
     */
    fun updateHomeView(homeView: HomeView) {
        activitiesAdapter = HomeCardAdapter(context)
        activitiesAdapter.setItems(homeView.activitiesList.toMutableList())
        activitiesList?.setAdapter(activitiesAdapter)
        rewardsAdapter = RewardsHomeAdapter(context, statusCardEvent)
        rewardsAdapter.setItems(homeView.rewardsList)
        rewardsList?.setAdapter(rewardsAdapter)
    }

    /**
     * Goes to whichever rewards adapter is current, so calling updateHomeView afterwards replaces
     * it and the status must be sent again.
     */
    fun updateVitalityStatus(statusLevel: StatusLevelViewModel?, statusImage: String?) {
        rewardsAdapter.updateStatus(StatusView(statusLevel?.currentLevel?.medalIcon,
                statusLevel?.progressPercent!!, statusLevel?.currentLevel?.name, statusImage))
    }
}
