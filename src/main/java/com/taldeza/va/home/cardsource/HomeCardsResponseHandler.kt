/*
 * Replaces the cached home cards with those in a status response. It clears both cached record
 * types, then parses each section's cards through a mapper that knows the section. Voucher and
 * reward-selection cards become HomeItem records, and every other card becomes a HomeCardCache
 * record tagged with its section's type key.
 */
package com.taldeza.va.home.cardsource

import com.taldeza.va.base.database.DataModel
import com.taldeza.va.base.database.DataStore
import com.taldeza.va.devicedata.HomeCardCache
import com.taldeza.va.devicedata.HomeItem
import com.taldeza.va.home.HomeCardType
import com.taldeza.va.home.featurepoints.VitalityStatusResponse
import com.taldeza.va.networking.parsing.ResponseParser

internal class HomeCardsResponseHandler(dataStore: DataStore) : RealmCardRepository(dataStore) {
    override fun hasStatusCard(response: VitalityStatusResponse): Boolean {
        // Clearing before parsing means cards absent from the new response do not remain cached.
        realm.removeAll(HomeCardCache::class.java)
        realm.removeAll(HomeItem::class.java)
        for (section in response.sections) {
            parser.parse(section.cards,
                HomeCardMapper(section)
            )
        }
        // Returns true for every response, including one with no sections.
        return true
    }

    private class HomeCardMapper(private val section: VitalityStatusResponse.Section) : ResponseParser.ItemConverter<DataModel, VitalityStatusResponse.Card> {
        override fun convert(item: VitalityStatusResponse.Card): DataModel? {
            return if (HomeCardType.VOUCHERS.key == item.typeKey || HomeCardType.REWARD_SELECTION.key == item.typeKey
            ) HomeItem.create(item) else HomeCardCache.fromCardData(item, section.typeKey)
        }
    }
}
