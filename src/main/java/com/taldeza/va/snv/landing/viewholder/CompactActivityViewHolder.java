/*
 * Compact variant that hides both points texts and both pending-points icons, leaving the
 * containers, labels and the other icons visible. bind still updates the hidden views.
 */
package com.taldeza.va.snv.landing.viewholder;

import android.view.View;

public class CompactActivityViewHolder extends ActivityViewHolder {
    public CompactActivityViewHolder(View inflated) {
        super(inflated);
    }

    @Override
    protected void configureViews() {
        screeningsPointsText.setVisibility(View.GONE);
        vaccinationsPointsText.setVisibility(View.GONE);

        screeningsIcon.setVisibility(View.GONE);
        vaccinationsIcon.setVisibility(View.GONE);
    }
}
