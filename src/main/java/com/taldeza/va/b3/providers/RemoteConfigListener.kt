/*
 * Callback pair that RemoteConfigManager invokes after a home screen version fetch succeeds or
 * fails.
 */
package com.taldeza.va.b3.providers

interface RemoteConfigListener {
    fun onFetchSucceeded()
    fun onFetchFailed()
}
