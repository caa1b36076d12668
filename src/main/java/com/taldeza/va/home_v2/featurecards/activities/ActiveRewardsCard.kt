/*
 * Renders the home-screen rewards card in one of four states taken from the repository's home
 * card. updateData fetches the card and the rewards card and sets the state. layoutResourceId and
 * bindViews read that state to choose between the plain template and the progress-ring template,
 * and updateContent fills the logo, title and subtitle for it. The subtitle text also depends on
 * two flags from the injected DisabledFeatureFlags. A click goes to one of two navigation targets,
 * depending on whether the card has been activated.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.taldeza.tawVitality.R
import com.taldeza.va.DisabledFeatureFlags
import com.taldeza.va.activerewards.CircleGoalProgressView
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.home.HomeCardItemType
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.cardsource.CardSource
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.datetime.LocalDate
import com.taldeza.va.view.setFormattedString
import com.taldeza.va.b3.providers.HomeScreenVersionPreference
import javax.inject.Inject

class ActiveRewardsCard constructor(context: Context) : CommonHomeFeatureCard(context) {
    /**
     * Ordered from first to last stage; the state selects the layout, the content and the click
     * target.
     */
    enum class State {
        NOT_ACTIVATED,
        ACTIVATED,
        IN_PROGRESS,
        ACHIEVED
    }

    lateinit var card: HomeCardModel
    private lateinit var rewardsCard: HomeCardModel
    /**
     * Starts as NOT_ACTIVATED, so the plain template and the get-started content apply until
     * updateData computes the real state.
     */
    private var state = State.NOT_ACTIVATED

    @Inject
    lateinit var remoteConfigRepository: HomeScreenVersionPreference
    @Inject
    lateinit var repository: CardSource
    @Inject
    lateinit var insurerConfigurationRepository: DisabledFeatureFlags

    private var progressBar: CircleGoalProgressView? = null
    private var achievedIcon: ImageView? = null

    override fun loadCardData() {
        dependencyInjector.injectActiveRewardsCard(this)
    }

    /**
     * layoutResourceId, bindViews, updateContent and setupClickListener all read the state set
     * here, so they reflect the card only after this has run.
     */
    override fun updateData() {
        card = repository.homeCard
        rewardsCard = repository.getHomeCardByType(HomeCardType.REWARDS)
        state = getCardState()

        val healthiestDay = countCardItems(HomeCardItemType.WHEEL_SPIN, rewardsCard)
        val (done, total) = healthiestDay

        card.actionUrl?.let { date ->
            val dueDate = LocalDate(date)
        }
    }

    /**
     * The checks run in this order and the first true one wins, so a card reporting both activated
     * and in progress becomes ACTIVATED. A card matching none of them falls back to NOT_ACTIVATED.
     */
    private fun getCardState(): State {
        return when {
            card.isNotStarted() -> State.NOT_ACTIVATED
            card.isActivated() -> State.ACTIVATED
            card.isInProgress() -> State.IN_PROGRESS
            card.isAchieved() -> State.ACHIEVED
            else -> State.NOT_ACTIVATED
        }
    }

    override fun bindViews() {
        val constraintLayout = findViewById<ConstraintLayout>(R.id.card_common_constraint)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)

        // Only IN_PROGRESS and ACHIEVED use the ring layout, so only they bind the ring and the
        // achieved icon; the other states bind a logo image instead.
        if (hasProgressRing()) {
            // In the progress layout the logo id belongs to a container, so no logo image is bound
            val logoLayout = findViewById<RelativeLayout>(R.id.logo)
            progressBar = findViewById(R.id.circular_progress_bar)
            achievedIcon = findViewById(R.id.circular_progress_achieved)
        } else {
            logo = findViewById(R.id.logo)
        }
    }

    /**
     * Matches hasProgressRing: the activereward template is chosen for exactly the states in which
     * bindViews looks up the ring views.
     */
    override val layoutResourceId: Int get() {
        return when (state) {
            State.ACTIVATED -> R.layout.home_v2_card_template
            State.IN_PROGRESS, State.ACHIEVED -> R.layout.home_v2_card_activereward_template
            State.NOT_ACTIVATED -> R.layout.home_v2_card_template
        }
    }

    override fun updateContent() {
        when (state) {
            State.ACTIVATED -> showActivateRewards()
            State.IN_PROGRESS -> showInProgress()
            State.ACHIEVED -> showAchieved()
            State.NOT_ACTIVATED -> showGetStarted()
        }

        subtitle?.visibility = View.VISIBLE
    }

    /**
     * The due date comes from actionLabel and is shown as a short date in the title.
     */
    private fun showActivateRewards() {
        val dueDateString = card.actionLabel
        val dueDate = LocalDate(dueDateString)

        logo?.setImageDrawable(loadDrawable(R.drawable.activerewards_activated))

        title?.let {
            it.setFormattedString(R.string.home_v2_ar_card_title_2852,
                    formatShortDate(dueDate))
        }

        // The action-title flag takes priority over the subtitle flag. With neither flag set, the
        // subtitle keeps whatever text the layout gives it.
        if (insurerConfigurationRepository.showsRewardsActionTitle()) {
            subtitle?.text = context.resources.getString(R.string.home_v2_ar_action_title_3034)
        } else if (insurerConfigurationRepository.showsRewardsSubtitle()) {
            subtitle?.text = context.resources.getString(R.string.home_v2_ar_action_title_3033)
        }
    }

    private fun showInProgress() {
        // timestamp serves as the completed count and count as the total. For example, timestamp 3
        // and count 5 set the ring maximum to 5, animate it from 0 to 3 and fill the title with 3
        // and 5.
        val currentActivity = card.timestamp.toFloat()
        val totalActivities = card.count.toFloat()

        setProgress(currentActivity, totalActivities)

        achievedIcon?.visibility = View.GONE
        title?.let {
            it.setFormattedString(R.string.home_v2_ar_card_title_2853, currentActivity.toInt(), totalActivities.toInt())
        }

        if (insurerConfigurationRepository.showsRewardsActionTitle()) {
            subtitle?.text = context.resources.getString(R.string.home_v2_ar_action_title_3035)
        } else {
            subtitle?.text = context.resources.getString(R.string.home_v2_ar_activate_rewards_program_subtitle_2533)
        }
    }

    private fun showAchieved() {
        val currentActivity = card.timestamp.toFloat()
        val totalActivities = card.count.toFloat()

        setProgress(currentActivity, totalActivities)

        // Uses the same ring as the in-progress state, but also shows the achieved icon.
        achievedIcon?.visibility = View.VISIBLE
        title?.text = context.resources.getString(R.string.home_v2_ar_card_title_2854)

        if (insurerConfigurationRepository.showsRewardsSubtitle()) {
            subtitle?.text = context.resources.getString(R.string.home_v2_ar_activate_rewards_program_subtitle_2586)
        }
    }

    private fun showGetStarted() {
        logo?.setImageDrawable(loadDrawable(R.drawable.activerewards_getstarted))
        title?.text = context.resources.getString(R.string.home_v2_ar_activate_rewards_program_title_2532)

        if (insurerConfigurationRepository.showsRewardsActionTitle()) {
            subtitle?.text = context.resources.getString(R.string.home_v2_ar_action_title_3034)
        } else if (insurerConfigurationRepository.showsRewardsSubtitle()) {
            subtitle?.text = context.resources.getString(R.string.home_v2_ar_action_title_3033)
        }
    }

    private fun hasProgressRing(): Boolean {
        return state == State.IN_PROGRESS || state == State.ACHIEVED
    }

    /**
     * The floats are truncated back to Int, so any fraction is dropped, and the ring always
     * animates up from 0.
     */
    private fun setProgress(value: Float, max: Float) {
        progressBar?.setMaxValue(max.toInt())
        progressBar?.animateProgress(0, value.toInt(), 900)
    }

    /**
     * Once activated (activated, in progress or achieved) the card opens the landing; before that, the onboarding.
     */
    override fun setupClickListener(view: View) {
        when (state) {
            State.ACTIVATED, State.IN_PROGRESS, State.ACHIEVED -> navigationCoordinator.openActivateRewards(homeActivity)
            State.NOT_ACTIVATED -> navigationCoordinator.openRewards(homeActivity)
        }
    }

    class ActiveRewardsCardFactory constructor(id: Int, cardType: HomeCardType) : CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return ActiveRewardsCard(context)
        }
    }
}
