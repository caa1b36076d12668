/*
 * Base for partner screens that need a partner id. After the parent's view setup applies the
 * theme, it reads the id from the "PARTNER_NAME" extra, 0 if absent, and hands it with the partner
 * type to onPartnerReady.
 */
package com.taldeza.va.partnerjourney;

import android.os.Bundle;

import com.taldeza.va.base.Presenter;

abstract class PartnerNamedActivity<TUI, TPresenter extends Presenter<TUI>> extends PartnerTypeActivity<TUI, TPresenter> {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        long partnerId = getIntent().getLongExtra("PARTNER_NAME", 0);
        onPartnerReady(savedInstanceState, getPartnerType(), partnerId);
    }

    protected abstract void onPartnerReady(Bundle savedInstanceState, PartnerType partnerType, long partnerId);

}
