package com.taldeza.va.di;

import com.taldeza.va.myhealth.mwbdetails.MwbDataSource;
import com.taldeza.va.myhealth.mwbdetails.MwbSummaryContract;

import dagger.internal.Preconditions;

/**
 * Static-only: it calls AppModule's static provideMwbSummaryContract, so no module instance is
 * needed. A null result throws NullPointerException.
 */
public final class MwbSummaryFactory {
    public static MwbSummaryContract provideMwbSummary(MwbDataSource interactor) {
        return (MwbSummaryContract) Preconditions.checkNotNull(AppModule.provideMwbSummaryContract(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }

}
