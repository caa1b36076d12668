/*
 * Turns an MwbDataSource into an MwbVitalityAgeContract via the static
 * AppModule.provideMwbVitalityAgeContract, so no module instance is needed. A null result throws
 * NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.mwbdetails.MwbDataSource;
import com.taldeza.va.myhealth.mwbdetails.MwbVitalityAgeContract;

import dagger.internal.Preconditions;

public final class ProvideMwbVitalityAgeContractFactory {
    public static MwbVitalityAgeContract provideMwbDetails(MwbDataSource mwbDataSource) {
        return (MwbVitalityAgeContract) Preconditions.checkNotNull(AppModule.provideMwbVitalityAgeContract(mwbDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
