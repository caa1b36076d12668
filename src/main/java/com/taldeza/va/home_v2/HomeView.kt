/*
 * Holds the activity and reward card lists that the pager adapter splits across its two pages;
 * equality and hashing compare both lists by content.
 */
package com.taldeza.va.home_v2

import com.taldeza.va.home_v2.activities.CardFactoryItem
import com.taldeza.va.home_v2.rewards.HomeCardItem

class HomeView(val activitiesList: List<CardFactoryItem>, val rewardsList: List<HomeCardItem>) {
    override fun hashCode(): Int {
        var result = activitiesList.hashCode()
        // Combining with 31 makes swapped lists produce different hashes.
        result = 31 * result + rewardsList.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeView) return false

        if (activitiesList != other.activitiesList) return false
        if (rewardsList != other.rewardsList) return false

        return true
    }

    override fun toString(): String {
        return "HomeView(activitiesList=$activitiesList, rewardsList=$rewardsList)"
    }
}
