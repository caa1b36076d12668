/*
 * Binds one Partner into a row or tile: title, subtitle, HTML description and logo, then adjusts
 * visibility and styling for the presenter's partner type. The steps in bind run in a fixed order,
 * and later type checks override earlier settings. The HEALTH and corporate branches must
 * therefore stay after the generic logo handling.
 */
package com.taldeza.va.partnerjourney.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pushwoosh.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.partnerjourney.HealthServicesPresenter;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.partnerjourney.model.Partner;

public class PartnerViewHolder extends ItemAdapter.ItemViewHolder<Partner> {
    protected final TextView title;
    protected final TextView subtitle;
    protected final TextView longDescription;
    protected final ImageView partnerLogo;
    protected final LinearLayout itemLayout;

    protected final HealthServicesPresenter presenter;
    /**
     * Drawable taken from the presenter's partner type when the holder is built; it shows while a
     * logo loads and serves as the fallback image.
     */
    private int placeholderRes;

    /**
     * Never set true in this class, so a partner without a logo URL leaves the logo INVISIBLE,
     * keeping its space, rather than showing the placeholder.
     */
    private boolean showPlaceholder = false;

    public PartnerViewHolder(View itemView, HealthServicesPresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        this.placeholderRes = presenter.getPartnerType().logoResId;

        title = itemView.findViewById(R.id.title);

        subtitle = itemView.findViewById(com.taldeza.tawVitality.R.id.subtitle);

        longDescription = itemView.findViewById(com.taldeza.tawVitality.R.id.long_description);

        partnerLogo = itemView.findViewById(com.taldeza.tawVitality.R.id.partner_logo);

        itemLayout = itemView.findViewById(com.taldeza.tawVitality.R.id.partner_item_layout);
    }

    @Override
    public void bind(Partner partner) {
        title.setText(partner.realmGet$name());
        boolean hasImage = !StringUtils.isNullOrEmpty(partner.realmGet$logoUrl());
        // The logo loads through the presenter's session cache, with the placeholder shown until
        // the image arrives.
        if (hasImage) {
            presenter.getSessionCache().loadImage(partnerLogo, partner.realmGet$logoUrl(), placeholderRes);
        } else if (showPlaceholder) {
            partnerLogo.setImageResource(placeholderRes);
        }

        // INVISIBLE rather than GONE, so the logo's space is kept when no image is shown.
        partnerLogo.setVisibility(hasImage || showPlaceholder ? View.VISIBLE : View.INVISIBLE);
        // HEALTH overrides the steps above: the logo view shows a fixed drawable, and title and
        // description are hidden but keep their space.
        if (presenter.getPartnerType() == PartnerType.HEALTH) {
            partnerLogo.setImageResource(com.taldeza.tawVitality.R.drawable.softbank_200x200);
            partnerLogo.setVisibility(View.VISIBLE);
            title.setVisibility(View.INVISIBLE);
            longDescription.setVisibility(View.INVISIBLE);
        }
        if (presenter.getPartnerType() == PartnerType.WELLNESS) {
            longDescription.setVisibility(View.GONE);
        }

        subtitle.setText(partner.realmGet$subtitle());
        // A blank description clears the view's text. Non-blank text is parsed
        // as HTML markup.
        if (!StringUtils.isBlank(partner.realmGet$description())) {
            longDescription.setText(Html.fromHtml(partner.realmGet$description()));
        } else {
            longDescription.setText("");
        }

        // Corporate and employer-rewards items drop the logo and description, restyle title and
        // subtitle and get an 8dp bottom margin. This branch runs last, so its GONE wins over any
        // earlier visibility.
        if (presenter.getPartnerType() == PartnerType.CORPORATE || presenter.getPartnerType() == PartnerType.EMPLOYER_REWARDS) {
            partnerLogo.setVisibility(View.GONE);
            longDescription.setVisibility(View.GONE);
            TextViewCompat.setTextAppearance(title, com.taldeza.tawVitality.R.style.BlackHugeText);
            TextViewCompat.setTextAppearance(subtitle, com.taldeza.tawVitality.R.style.MaterialLightBody2Secondary);
            // The cast requires itemLayout to carry RecyclerView.LayoutParams, that is, to be the
            // item's view attached directly to the RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(8));
        }
    }

    public static class PartnerViewHolderFactory implements ItemAdapter.ViewHolderFactory<Partner, PartnerSimpleViewHolder> {
        private final HealthServicesPresenter presenter;

        public PartnerViewHolderFactory(HealthServicesPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public PartnerSimpleViewHolder createViewHolder(View itemView) {
            return new PartnerSimpleViewHolder(itemView, presenter);
        }
    }
}
