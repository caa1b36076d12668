/*
 * Binds an active goal's partner logo, name and HTML description into a row. The logo comes from
 * the image loader when one is given and the goal is active, else from the goal's local resource;
 * PartnerHolderFactory passes the same loader to every holder it creates.
 */
package com.taldeza.va.activerewards.viewholders;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ActiveGoal;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.support.CmsImageLoader;

public class PartnerViewHolder extends ItemAdapter.ItemViewHolder<ActiveGoal> {
    private ImageView logoView;
    /**
     * Protected, so subclasses can reach the name view.
     */
    protected TextView nameView;
    private TextView descriptionView;
    private CmsImageLoader imageLoader;

    public PartnerViewHolder(View itemView, CmsImageLoader imageLoader) {
        super(itemView);
        logoView = (ImageView) itemView.findViewById(R.id.partner_logo);
        nameView = (TextView) itemView.findViewById(R.id.partner_name);
        descriptionView = (TextView) itemView.findViewById(R.id.partner_description);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(ActiveGoal model) {
        // A null model changes nothing, so a recycled row keeps the previous partner's content.
        if (model != null) {
            if (imageLoader != null && model.isActive()) {
                imageLoader.loadImage(logoView, model.getLogoUrl(), model.getLogoResId());
            } else {
                // With no loader, every logo comes from the resource id, as it does for an
                // inactive goal or a factory built with null.
                logoView.setImageResource(model.getLogoResId());
            }
            nameView.setText(model.getName());
            // The description comes as HTML markup (the partner's long description).
            descriptionView.setText(Html.fromHtml(StringUtils.nullToEmpty(model.getDescription())));
        }
    }

    public static class PartnerHolderFactory implements ItemAdapter.ViewHolderFactory<ActiveGoal, PartnerDetailViewHolder> {

        private CmsImageLoader imageLoader;

        public PartnerHolderFactory(CmsImageLoader imageLoader) {
            this.imageLoader = imageLoader;
        }

        @Override
        public PartnerDetailViewHolder create(View itemView) {
            return new PartnerDetailViewHolder(itemView, imageLoader);
        }
    }
}
