/*
 * Concrete partner item holder with no behaviour beyond PartnerViewHolder;
 * PartnerViewHolderFactory creates it for the nested partner lists.
 */
package com.taldeza.va.partnerjourney.viewholder;

import android.view.View;

import com.taldeza.va.partnerjourney.HealthServicesPresenter;

public class PartnerSimpleViewHolder extends PartnerViewHolder {
    public PartnerSimpleViewHolder(View itemView, HealthServicesPresenter presenter) {
        super(itemView, presenter);
    }
}
