/*
 * Base view for home feature cards, which the adapter rebinds through bindCard. Construction
 * injects dependencies from the hosting HomeActivity and then loads card data. Each bind refreshes
 * data, makes sure the right template is inflated, and registers setupClickListener as the click
 * handler. It then looks up the title, subtitle and logo views, fills them and sets an
 * accessibility description. Nested CardFactory subclasses build a new card for a given context.
 */
package com.taldeza.va.home_v2.featurecards

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.taldeza.tawVitality.R
import com.taldeza.va.ActivityNavigator
import com.taldeza.va.AppPreferences
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.utils.ViewUtils
import com.taldeza.va.datetime.LocalDate
import com.taldeza.va.view.inflateToRoot
import com.taldeza.va.di.ApplicationComponent
import com.taldeza.va.home.HomeActivity
import com.taldeza.va.home.HomeCardItemType
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.section.HomeCard
import com.taldeza.va.utilities.date.formatting.DateFormatHelper
import org.threeten.bp.temporal.ChronoUnit

abstract class CommonHomeFeatureCard(context: Context) : FrameLayout(context) {
    protected lateinit var deviceSpecificPreferences: AppPreferences
    protected lateinit var navigationCoordinator: ActivityNavigator
    protected lateinit var dependencyInjector: ApplicationComponent
    protected lateinit var homeActivity: HomeActivity
    protected var logo: ImageView? = null
    protected var title: TextView? = null
    protected var subtitle: TextView? = null

    init {
        // Injection has to come first because loadCardData may use the injected fields. Both run
        // from this base constructor, before any subclass property initializers.
        injectDependencies()
        loadCardData()
    }

    private fun daysUntilExpiry(dateString: String): Long {
        val endDate = LocalDate(dateString)
        // Counts whole days between the start of today and the start of the end date, e.g. today
        // the 10th and an end date of the 13th give 3. Past dates give negative values.
        return ChronoUnit.DAYS.between(LocalDate.today().localDate.atStartOfDay(), endDate.localDate.atStartOfDay())
    }

    private val accessibilityText: String
        get() {
            val accessibility = StringBuilder()
            accessibility.append(title?.text.toString())
                    .append("\n")
                    .append(context.getString(
                            R.string.accessibility_common_see_more_details_aoda_2467))
            return accessibility.toString()
        }

    private fun setupCard() {
        // Order matters: the template is inflated before views are looked up, views are bound
        // before content fills them, and the description reads the filled title.
        ensureTemplate()
        setOnClickListener(::setupClickListener)
        bindViews()
        updateContent()
        updateContentDescription()
    }

    private fun updateContentDescription() {
        if(title != null){
            contentDescription = accessibilityText
        }
    }

    private fun injectDependencies() {
        // A cast failure is thrown if the card is built with any context other than a
        // HomeActivity.
        homeActivity = context as HomeActivity
        dependencyInjector = homeActivity.injector
        dependencyInjector.injectCommonHomeFeatureCard(this)
    }

    protected open fun bindViews() {
        logo = findViewById(R.id.logo)
        val constraintLayout = findViewById<ConstraintLayout>(R.id.card_common_constraint)

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
    }

    protected fun loadDrawable(drawableId: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources, drawableId, context.theme)
    }
    
    /**
     * Returns (available, expiring) for available items of the given type, reading each item's
     * description as its end date. A null item list gives (0, 0). Items already past their date
     * also count as expiring.
     */
    protected fun countCardItems(homeCardItemType: HomeCardItemType, card : HomeCardModel): Pair<Int, Int> {
        var available: Int = 0
        var expiring: Int = 0
        card.items?.forEach {
          if(it.isAvailable && it.cardItemType == homeCardItemType){
                available++
                // Items valid for three more days or less count as expiring
                if(daysUntilExpiry(it.description) <= 3) {
                    expiring++
                }
            }
        }
        return Pair(available, expiring)
    }

    protected fun loadTintedDrawable(drawableId: Int, colorId: Int): Drawable {
        val drawable = loadDrawable(drawableId)
        return tintDrawable(drawable, colorId)
    }

    protected fun tintDrawable(drawable: Drawable?, colorId: Int): Drawable {
        return ViewUtils.tintDrawable(drawable, ResourcesCompat.getColor(resources, colorId, context.theme))
    }

    protected fun formatLongDate(date: LocalDate): String {
        return DateFormatHelper.formatDayOfWeekLongMonthDay(date)
    }

    protected fun formatShortDate(date: LocalDate): String {
        return DateFormatHelper.formatDayOfWeekLongMonthSingleDay(date)
    }

    abstract fun setupClickListener(view: View)

    abstract fun updateData()

    fun bindCard() {
        // updateData runs first so that setupCard binds the current data.
        updateData()
        setupCard()
    }

    abstract fun updateContent()

    abstract fun loadCardData()

    open fun inflateTemplate() {
        // Clears every child first, so only the new layout's views remain under this card.
        removeAllViews()
        inflateToRoot(layoutResourceId)
    }

    open fun ensureTemplate() {
        // Keeps the inflated layout when the constraint layout's tag matches the one expected for
        // layoutResourceId. Any other combination, or no constraint layout at all, leads to a
        // fresh inflation. A new template needs its own tag pair here, or it is re-inflated on
        // every bind.
        val constraintLayout = findViewById<ConstraintLayout>(R.id.card_common_constraint)

        if (constraintLayout != null) {
            if (constraintLayout.tag == "not_implemented_template" && layoutResourceId == R.layout.home_v2_not_implemented_card)
                return
            if (constraintLayout.tag == "common_template" && layoutResourceId == R.layout.home_v2_card_template)
                return
            if (constraintLayout.tag == "assessment_template" && layoutResourceId == R.layout.home_v2_card_assessment_template)
                return
            if (constraintLayout.tag == "active_reward_template" && layoutResourceId == R.layout.home_v2_card_activereward_template)
                return
        }
        inflateTemplate()
    }

    protected open val layoutResourceId: Int
        get() {
            return R.layout.home_v2_card_template
        }

    abstract class CardFactory(val itemId: Int,
                               val cardType: HomeCardType,
                               cardMetadataValue: String,
                               val isEnabled: Boolean) : HomeCard {

        /**
         * Defaults to an empty metadata value and a disabled card.
         */
        constructor(itemId: Int, cardType: HomeCardType) : this(itemId, cardType, "", false)

        /**
         * Called by HomeCardAdapter on every bind; the result is kept only when the row holds no
         * card or a card of another class.
         */
        abstract fun createCard(context: Context): CommonHomeFeatureCard
    }
}
