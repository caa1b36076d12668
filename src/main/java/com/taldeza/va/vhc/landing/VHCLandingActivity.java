/*
 * Concrete landing screen that supplies the header adapter and the home navigation target for the
 * base landing activity, and handles two button taps.
 */
package com.taldeza.va.vhc.landing;

import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.activerewards.viewholders.TitledViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class VHCLandingActivity extends BaseVhcLandingActivity
{
    @Override
    protected void navigateHome() {
        navigator.openTabScreen(this, 2);
    }

    @Override
    protected ItemAdapter createAdapter() {
        // The header model takes its title and message from landingData. The header layout id is
        // also recorded in layoutIds alongside the adapter that uses it.
        HealthActionTitleModel healthActionTitleModel = new HealthActionTitleModel(this.landingData.getHealthMeasurementsTitle(), this.landingData.getHealthMeasurementMessage());
        this.layoutIds.add(R.layout.vhc_landing_header_layout);
        return new ItemAdapter(this, healthActionTitleModel, R.layout.vhc_landing_header_layout, new TitledViewHolder.TitleSubtitleFactory());
    }

    /**
     * Public with a single View parameter, the signature Android requires for handlers named in a
     * layout's onClick attribute.
     */
    public void onVHCDownloadPDFFormTapped(final View view) {
        this.navigator.openHealthcarePdfScreen(this);
    }

    public void onVHCVisitHelthPartnetTapped(final View view) {
        // Opens the partner link whose address comes from a string resource.
        this.navigator.openLink(this, this.getResources().getString(R.string.VHC_partners_link_5236));
    }
}
