/*
 * Contract for keeping the stored date pair and its flags in step with the current range.
 */
package com.taldeza.va.myhealth.vitalityage;

public interface CacheRefresher {

    void refreshCacheIfChanged();
}
