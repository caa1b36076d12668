/*
 * Partner row that keeps PartnerViewHolder's binding unchanged; PartnerHolderFactory creates it
 * with the shared image loader.
 */
package com.taldeza.va.activerewards.viewholders;

import android.view.View;

import com.taldeza.va.support.CmsImageLoader;

public class PartnerDetailViewHolder extends PartnerViewHolder {

    public PartnerDetailViewHolder(View itemView, CmsImageLoader imageLoader) {
        super(itemView, imageLoader);
    }

}
