/*
 * Feeds card factories to a RecyclerView, one card per row. Each row's holder wraps a home card
 * container. On binding, the row's factory builds a card, which goes into the container unless a
 * card of the same class is already there. The container's first child is then bound.
 */
package com.taldeza.va.home_v2.activities

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldeza.va.home_v2.CardViewContainerHome
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard

class HomeCardAdapter(private val context: Context?) : RecyclerView.Adapter<HomeCardAdapter.HomeCardViewHolder>() {

    private var items = mutableListOf<CardFactoryItem>()

    fun setItems(items: MutableList<CardFactoryItem>) {
        this.items = items
    }

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        holder.bind(items[position].cardFactory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): HomeCardViewHolder {
        return HomeCardViewHolder(CardViewContainerHome(context!!))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only recycled back into the row it
        // was made for.
        return position
    }

    inner class HomeCardViewHolder(itemView: CardViewContainerHome) : RecyclerView.ViewHolder(itemView) {
        fun bind(factoryCard: CommonHomeFeatureCard.CardFactory) {
            val homeCard = factoryCard.createCard(context!!)
            val container = itemView as CardViewContainerHome
            // A fresh card is built on every bind but added only when the container is empty or
            // holds another class. Otherwise it is dropped and the existing child is rebound.
            if (container.childCount == 0 ||
                    container.getChildAt(0).javaClass.name != homeCard.javaClass.name) {
                if (container.childCount > 1) {
                    container.removeAllViewsInLayout()
                }

                if (container.childCount > 0) {
                    container.removeViewAt(0)
                }
                container.addView(homeCard)
            }
            (container.getChildAt(0) as CommonHomeFeatureCard).bindCard()
        }
    }
}
