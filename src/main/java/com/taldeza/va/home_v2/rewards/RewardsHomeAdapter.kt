/*
 * Feeds the rewards home list, where position 0 is a status card and every other position hosts a
 * feature card built from its item's factory. onCreateViewHolder inflates the status layout for
 * view type 0 and wraps a new CardViewContainerHome otherwise. onBindViewHolder then fills the
 * status views, or swaps in and binds the feature card. setItems replaces the backing list without
 * notifying, and updateStatus overwrites the first entry in place.
 */
package com.taldeza.va.home_v2.rewards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldeza.tawVitality.R
import com.taldeza.va.HomeViewIds
import com.taldeza.va.view.inflateView
import com.taldeza.va.home_v2.CardViewContainerHome
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard
import com.taldeza.va.home_v2.rewards.status.StatusView

class RewardsHomeAdapter(private val context: Context?, private val statusCardEvent: StatusCardEvent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<HomeCardItem>()

    fun setItems(items: List<HomeCardItem>) {
        // The cast keeps the caller's list object, so it must be a MutableList at runtime or this
        // throws ClassCastException.
        this.items = items as MutableList<HomeCardItem>
    }

    fun updateStatus(statusView: StatusView) {
        // On an empty list nothing is replaced or notified.
        if (items.size > 0) {
            items[0] = statusView
            notifyItemChanged(0)
        }
    }

    override fun getItemCount() = this.items.size

    /**
     * The type depends only on position, so the item at index 0 always gets a StatusViewHolder.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An item at position 0 that is not a StatusView leaves the holder unbound. Every other
        // position needs a non-null card, or the !! throws.
        if (holder is StatusViewHolder && position == 0) {
            if (items[position] is StatusView) holder.bind(items[position] as StatusView)
        } else {
            (holder as FeatureCardViewHolder).bind(items[position].card!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> parent.inflateView(R.layout.home_v2_status_card).let { StatusViewHolder(it) }
            else -> CardViewContainerHome(context!!).let { FeatureCardViewHolder(it) }
        }
    }


    interface StatusCardEvent {
        fun onStatusCardClick()
    }

    inner class FeatureCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(cardFactory: CommonHomeFeatureCard.CardFactory) {
            val card = cardFactory.createCard(context!!)

            (itemView as CardViewContainerHome).let {
                // If the existing child has the same class as the new card, the new card is
                // dropped and the existing child is rebound. Otherwise the container is cleared
                // down to zero children and the new card is added.
                if (it.childCount == 0 || it.getChildAt(0).javaClass.name != card.javaClass.name) {
                    // With three children, all of them go and the next check is skipped. With one
                    // child of another class, removeViewAt(0) removes it.
                    if (it.childCount > 1) {
                        it.removeAllViewsInLayout()
                    }

                    if (it.childCount > 0) {
                        it.removeViewAt(0)
                    }

                    it.addView(card)
                }

                // Index 0 holds the only card after the swap above.
                val child = it.getChildAt(0) as CommonHomeFeatureCard
                child.bindCard()
            }
        }
    }

    inner class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(statusView: StatusView) {
            itemView.findViewById<TextView>(HomeViewIds.home_status_text).text = statusView.membershipStatus
            // statusImage and progressBarValue must be non-null, or the !! throws.
            itemView.findViewById<ImageView>(HomeViewIds.home_status_image).setImageResource(statusView.statusImage!!)
            itemView.findViewById<ProgressBar>(HomeViewIds.home_status_progress_bar).progress = statusView.progressBarValue!!
            itemView.findViewById<TextView>(HomeViewIds.home_status_points_text).text = statusView.statusDescription
            // Replaced on every bind, so a recycled holder does not keep an old listener.
            itemView.setOnClickListener {
                statusCardEvent.onStatusCardClick()
            }
        }
    }
}
