/*
 * Shows an assessment-style home card whose layout follows the card's status. While the status is
 * in progress or not started, the card uses the assessment template with a circular progress
 * drawable; otherwise it uses the common template with a tinted completed icon. Subclasses assign
 * the card model and supply the three title string ids. Assigning the model records whether its
 * status changed, and ensureTemplate re-inflates only then; bindViews looks up views by the same
 * status test that picked the layout.
 */
package com.taldeza.va.home_v2.featurecards

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.taldeza.tawVitality.R
import com.taldeza.va.attachments.HomeCardModel
import com.taldeza.va.base.uicomponents.progress.CircularProgressBarDrawable
import com.taldeza.va.base.utils.StringUtils
import com.taldeza.va.view.setFormattedString
import com.taldeza.va.home.HomeCardType
import kotlin.properties.Delegates

abstract class CommonHomeAssessmentCard(context: Context) : CommonHomeFeatureCard(context) {
    private var progressBar: ProgressBar? = null
    private var progressBarText: TextView? = null
    private var logoLayout: RelativeLayout? = null
    // The template is only re-inflated when the card status has changed
    private var statusChanged = true

    /**
     * The callback runs on every assignment but not for the initial value, so statusChanged stays
     * true until the first model is set. A later model with the same status clears it.
     */
    protected var card: HomeCardModel by Delegates.observable(HomeCardModel()) { _, old, new ->
        statusChanged = old.status != new.status
    }

    private fun setupCompletedIconLogo(color: Int) {
        logo?.setImageDrawable(loadTintedDrawable(R.drawable.completed_main, color))
        logo?.visibility = View.VISIBLE
    }

    private fun createProgressDrawable(colorProgress: Int, colorBackground: Int): Drawable {
        // Sized from the logo container's layout params, so it needs logoLayout, which bindViews
        // sets only for in-progress or not-started cards. The timestamp is the progress and count
        // the maximum, e.g. 30 of 100.
        val layoutParams = logoLayout?.layoutParams
        val builder = CircularProgressBarDrawable.CircularProgressBarDrawableBuilder()
        builder.setSize(layoutParams!!.width, layoutParams.height)
        builder.setLineThickness(resources.getDimensionPixelSize(R.dimen.v2_circle_progress_bar_homecard_line_thick))
        builder.setLineGap(resources.getDimensionPixelSize(R.dimen.v2_circle_progress_bar_homecard_line_gap_thick))
        builder.setProgress(card.timestamp.toInt())
        builder.setMax(card.count)
        builder.setProgressColor(ContextCompat.getColor(rootView.context, colorProgress))
        builder.setTrackColor(ContextCompat.getColor(rootView.context, colorBackground))
        builder.setTextColor(ContextCompat.getColor(rootView.context, R.color.progress_bar_text))
        builder.setTextView(progressBarText)
        return builder.build()
    }

    /**
     * Not started counts as in progress here, so both statuses share the assessment template.
     */
    private val isInProgress: Boolean
        get() = card.status == HomeCardType.StatusType.IN_PROGRESS || card.status == HomeCardType.StatusType.NOT_STARTED

    private fun updateProgressBar(colorProgress: Int, colorBackground: Int) {
        val progressDrawable = createProgressDrawable(colorProgress, colorBackground)
        progressBar?.progressDrawable = progressDrawable
        progressBar?.visibility = View.VISIBLE
    }

    private fun updateStatusIcon() {
        when {
            card.status === HomeCardType.StatusType.IN_PROGRESS || card.status === HomeCardType.StatusType.NOT_STARTED -> {
                val hCompletedColor = R.color.progress_bar_completed
                updateProgressBar(hCompletedColor, R.color.light_divider_12)
            }
            else -> setupCompletedIconLogo(R.color.progress_bar_completed)
        }
    }

    protected open fun bindTitle() {
        when {
            card.isNotStarted -> title?.text = context.resources.getString(defaultTitleId)
            card.isInProgress -> {
                // E.g. a count of 100 and a timestamp of 30 leave 70 points, and 70 also picks the
                // plural form.
                val pointsRemaining = card.count - card.timestamp.toInt()
                title?.text = String.format(context.resources.getQuantityString(progressTitleId, pointsRemaining), pointsRemaining)
            }
            card.isDone -> title?.text = context.resources.getString(completedTitleId)
            else -> title?.text = context.resources.getString(defaultTitleId)
        }
    }


    override fun bindViews() {
        val constraintLayout = findViewById<ConstraintLayout>(R.id.card_common_constraint)

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        progressBar = findViewById(R.id.circular_progress_bar)
        progressBarText = findViewById(R.id.circular_progress_bar_text)
        // R.id.logo is read as a RelativeLayout in the assessment template and as an ImageView
        // otherwise, so this test must stay in step with layoutResourceId.
        if (isInProgress) {
            logoLayout = findViewById(R.id.logo)
        } else {
            logo = findViewById(R.id.logo)
        }
    }

    abstract val completedTitleId: Int

    abstract val progressTitleId: Int

    abstract val defaultTitleId: Int

    override val layoutResourceId: Int
        get() {
            return if (isInProgress)
                R.layout.home_v2_card_assessment_template
            else
                R.layout.home_v2_card_template
        }

    override fun updateContent() {
        updateStatusIcon()
        bindTitle()
        bindSubtitle()
    }

    override fun ensureTemplate() {
        // Skips the base class's tag check, so the template is rebuilt only when the status
        // changed. That includes a move between not started and in progress, even though both keep
        // the same layout.
        if (statusChanged) {
            inflateTemplate()
        }
    }

    protected open fun bindSubtitle() {
        // Completed cards show the total; all others show the order value as the points to earn.
        if (card.isDone) {
            subtitle?.setFormattedString(R.string.home_v2_mwb_completed_subtitle_2633, StringUtils.formatNumberWithSeparator(card.total))
        } else {
            subtitle?.setFormattedString(R.string.home_v2_card_common_earn_points_subtitle_2535, StringUtils.formatNumberWithSeparator(card.order))
        }
    }
}
