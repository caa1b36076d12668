/*
 * Declares the Samsung Health sync entry point, which takes a start timestamp in milliseconds.
 */
package com.taldeza.va.y2.samsunghealthsync

import com.taldeza.va.wellnessdevices.linking.LinkingView

interface AutoSyncSHealthInteractor : LinkingView{
    fun startSync( timeinMilliSecond: Long )
}
