/*
 * Declares the Google Fit calls the auto-sync handler makes, alongside LinkingView.
 */
package com.taldeza.va.di2

import com.taldeza.va.wellnessdevices.linking.LinkingView

interface AutoSyncGoogleFitInteractor: LinkingView {

    fun setLastSyncTime( timeinMilliSecond: Long )
    fun isGoogleFitLinked():Boolean
}
