/*
 * Renders the device cashback home card, whose logo, title and subtitle depend on the card's
 * status and metadata. updateData pulls the card from repository and derives a State from its
 * status flags and goal tier, and updateContent then applies that state's logo before rebuilding
 * title and subtitle. The text chooses its wording from card.status rather than from the derived
 * State. Metadata lookups scan card.metadata for the first entry of a given type and return an
 * empty string when none matches. repository must be assigned before updateData, and updateData
 * must run before updateContent, because card is lateinit.
 */
package com.taldeza.va.home_v2.featurecards.activities

import android.content.Context
import android.view.View
import com.taldeza.tawVitality.R
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.utils.NumberUtils
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.HomeCardType.MetadataType.CURRENT_REWARD_VALUE
import com.taldeza.va.home.HomeCardType.MetadataType.DELVERY_DATE
import com.taldeza.va.home.HomeCardType.MetadataType.GOAL_OBJECTIVE_KEY
import com.taldeza.va.home.HomeCardType.MetadataType.GOAL_START_DATE
import com.taldeza.va.home.HomeCardType.MetadataType.NEXT_REWARD_VALUE
import com.taldeza.va.home.devicecashback.DeviceCashbackCardModel
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.support.AppLog
import com.taldeza.va.support.DateUtils
import com.taldeza.va.datetime.LocalDate
import com.taldeza.va.view.setFormattedString
import com.taldeza.va.utilities.date.formatting.SdfStringFormat
import java.text.ParseException

abstract class BaseDeviceCashbackCard(context: Context) : CommonHomeFeatureCard(context) {
    /**
     * Visual states chosen by computeCardState; each maps to one show method in updateContent.
     */
    protected enum class State {
        NOT_STARTED, ACTIVATED, IN_PROGRESS_NO_GOAL, IN_PROGRESS_TIER_1, IN_PROGRESS_TIER_2, ACHIEVED
    }

    protected lateinit var card: HomeCardModel
    protected var SA_CURRENCY: String = "SAR "
    /**
     * Starts as NOT_STARTED, so updateContent before any updateData shows the not-started visuals.
     */
    private var cardState: State = State.NOT_STARTED
    protected lateinit var repository: DeviceCashbackCardModel
    private val parseFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.pattern)
    private val displayFormat = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_DAYOFWEEKSHORT_MONTH_DAY_SPACED.pattern)

    /**
     * Branches are tested in order and the first match wins. An in-progress card with goal tier 6
     * gives IN_PROGRESS_TIER_1, but one with tier 9 matches no branch and falls back to
     * NOT_STARTED. An achieved card counts only with tier 8.
     */
    private fun computeCardState(): State = when {
        card.isNotStarted() -> State.NOT_STARTED
        card.isActivated() -> State.ACTIVATED
        card.isInProgress() && hasNoGoal() -> State.IN_PROGRESS_NO_GOAL
        card.isInProgress() && hasGoalTier(6) -> State.IN_PROGRESS_TIER_1
        card.isInProgress() && hasGoalTier(7) -> State.IN_PROGRESS_TIER_2
        card.isAchieved() && hasGoalTier(8) -> State.ACHIEVED
        else -> State.NOT_STARTED
    }

    /**
     * Unlike the other states, the title here is always the fixed achieved text, whatever
     * card.status says.
     */
    private fun showAchievedState() {
        logo?.setImageResource(R.drawable.green_coin_large)
        title?.setText(context.resources.getString(R.string.home_v2_dc_card_title_2857))
        updateSubtitle()
    }

    private fun showActivatedState() {
        LocalDate(card.actionLabel)
        logo?.setImageResource(R.drawable.activated)
        updateTitle()
        updateSubtitle()
    }

    private fun showInProgressNoGoalState() {
        logo?.setImageResource(R.drawable.pink_coin_large)
        updateTitle()
        updateSubtitle()
    }

    private fun showNotStartedState() {
        logo?.setImageResource(R.drawable.device_icon_med_small)
        updateTitle()
        updateSubtitle()
    }

    private fun showInProgressTier1State() {
        logo?.setImageResource(R.drawable.orange_coin_large)
        updateTitle()
        updateSubtitle()
    }

    private fun showInProgressTier2State() {
        logo?.setImageResource(R.drawable.blue_coin_large)
        updateTitle()
        updateSubtitle()
    }

    private fun hasNoGoal(): Boolean {
        // True when no metadata entry carries a goal objective, including when metadata is empty.
        return card.metadata.none { it.metadataType == GOAL_OBJECTIVE_KEY }
    }

    private fun hasGoalTier(tier: Int): Boolean {
        // The goal objective value is parsed with toInt, so a non-numeric value throws
        // NumberFormatException instead of returning false.
        return card.metadata.any { it.metadataType == GOAL_OBJECTIVE_KEY && it.value.toInt() == tier}
    }

    open fun updateTitle() {
        // Prepare vars
        val nextProgressNumber = card.count
        val total = card.total

        // For example, count 5 and total 3 give 2, which goes into the in-progress title.
        val remainingAwards = nextProgressNumber - total

        var nextAwardValue = getNextRewardValue()

        // make sure next value is in correct format
        if (nextAwardValue.isNotEmpty()) {
            try {
                // On ParseException the raw metadata value is kept and shown unformatted.
                nextAwardValue = NumberUtils.formatCurrency(nextAwardValue)
            } catch (e: ParseException) {
                AppLog.logWarnException("VAException", e)
            }
        }

        card.status?.let {
            when (it) {
                HomeCardType.StatusType.NOT_STARTED -> {
                    // The string comes out without format arguments, so any doubled percent sign
                    // in it is collapsed to one by hand.
                    title?.text = context.resources.getString(R.string.home_v2_dc_message_2634).replace("%%", "%")
                }
                HomeCardType.StatusType.NOT_STARTED_REWARD -> {
                    title?.text = context.resources.getString(R.string.home_v2_dc_card_title_2857)
                }
                HomeCardType.StatusType.ACTIVATED -> {
                    val actionDate = card.actionLabel
                    val activationDate = LocalDate(actionDate)
                    // actionLabel is read as the activation date and shown in long date form.
                    title?.setFormattedString(R.string.home_v2_dc_card_title_2855, formatLongDate(activationDate))
                }
                HomeCardType.StatusType.IN_PROGRESS -> {
                    title?.setFormattedString(
                            R.string.home_v2_dc_card_title_2856,
                            remainingAwards,
                            nextAwardValue
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Reformats the goal start date from parseFormat's pattern into displayFormat's. If an entry
     * fails to parse, it is logged and the loop moves on to the next matching entry. Returns an
     * empty string when none parse.
     */
    protected fun getActivatedStartDate(): String {
        var activatedStartDate: String = ""
        for (cardMetadata in card.metadata) {
            if (cardMetadata.metadataType == GOAL_START_DATE) {
                try {
                    activatedStartDate = displayFormat.format(parseFormat.parse(cardMetadata.value))
                    break
                } catch (e: ParseException) {
                    AppLog.logWarnException("VAException", e)
                }
            }
        }
        return activatedStartDate
    }

    protected fun getCurrentRewardValue(): String {
        var currentValue = ""

        for (cardMetadata in card.metadata) {
            if (cardMetadata.metadataType == CURRENT_REWARD_VALUE) {
                currentValue = cardMetadata.value
                break
            }
        }
        return currentValue
    }

    protected fun getNextRewardValue(): String {
        var nextValue = ""

        for (cardMetadata in card.metadata) {
            if (cardMetadata.metadataType == NEXT_REWARD_VALUE) {
                nextValue = cardMetadata.value
                break
            }
        }
        return nextValue
    }

    protected fun getRewardNextValue(): String {
        var rewardNextValue: String = ""
        for (cardMetadata in card.metadata) {
            if (cardMetadata.metadataType == NEXT_REWARD_VALUE) {
                rewardNextValue = cardMetadata.value
                break
            }
        }
        return rewardNextValue
    }

    /**
     * Same parse-and-reformat scan as getActivatedStartDate, but for the delivery date metadata.
     */
    protected fun getShipmentDate(): String {
        var shipmentDate: String = ""
        for (cardMetadata in card.metadata) {
            if (cardMetadata.metadataType == DELVERY_DATE) {
                try {
                    shipmentDate = displayFormat.format(parseFormat.parse(cardMetadata.value))
                    break
                } catch (e: ParseException) {
                    AppLog.logWarnException("VAException", e)
                }
            }
        }
        return shipmentDate
    }

    /**
     * Each show method sets the logo, then the title and subtitle, which subclasses may override.
     */
    override fun updateContent() {
        when (cardState) {
            State.NOT_STARTED -> showNotStartedState()
            State.ACTIVATED -> showActivatedState()
            State.IN_PROGRESS_NO_GOAL -> showInProgressNoGoalState()
            State.IN_PROGRESS_TIER_1 -> {
                showInProgressTier1State()
            }
            State.IN_PROGRESS_TIER_2 -> showInProgressTier2State()
            State.ACHIEVED -> {
                showAchievedState()
            }
        }
    }

    override fun updateData() {
        card = repository.homeCard
        // Recomputed on every data refresh, so the state always follows the latest card from
        // repository.
        cardState = computeCardState()
    }

    override fun setupClickListener(view: View) {
        navigationCoordinator.openDeviceCashback(homeActivity)
    }

    open fun updateSubtitle() {
        val currentReward = getCurrentRewardValue()
        // The subtitle text is set before the null-status return, so a card without a status still
        // shows the current reward but keeps its earlier visibility.
        subtitle?.setFormattedString(R.string.home_v2_dc_card_subtitle_2902, currentReward)
        if (card.status == null) return

        // Statuses not listed leave visibility as it was.
        when (card.status) {
            HomeCardType.StatusType.NOT_STARTED -> subtitle?.visibility = View.GONE
            HomeCardType.StatusType.NOT_STARTED_REWARD -> subtitle?.visibility = View.VISIBLE
            HomeCardType.StatusType.ACTIVATED -> subtitle?.visibility = View.GONE
            HomeCardType.StatusType.IN_PROGRESS -> subtitle?.visibility = View.VISIBLE
            else -> {}
        }
    }

    /**
     * Builds the card for the given id and cardType.
     */
    open class DeviceCashbackCardFactory(id: Int, cardType: HomeCardType) : CommonHomeFeatureCard.CardFactory(id, cardType) {
        override fun createCard(context: Context): CommonHomeFeatureCard {
            return DeviceCashbackCard(context)
        }
    }
}
