/*
 * Binds one LearnMoreItem into a list row: the inherited title view, an icon that is hidden,
 * tinted or plain, and an optional link. A value of 0 on the item means "not set" for the icon and
 * the colours.
 */
package com.taldeza.va.learnmore;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.pushwoosh.R;
import com.taldeza.va.activerewards.viewholders.TitledViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

public class LearnMoreItemHolder extends TitledViewHolder<LearnMoreItem> {
    private final ImageView icon;

    private final TextView link;

    private final ColorStateList defaultLinkColors;

    public LearnMoreItemHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.icon);
        this.link = itemView.findViewById(com.taldeza.tawVitality.R.id.link);
        // Captured before any bind changes the text colour, so it keeps the layout's own link
        // colours for rows whose item sets no colour.
        this.defaultLinkColors = link.getTextColors();
    }

    @Override
    public void bind(LearnMoreItem item) {
        super.bind(item);
        @DrawableRes int iconResId = item.getIconResId();

        if (iconResId != 0) {
            // Tinting needs the flag plus at least one colour. The resolved text colour resource
            // wins; otherwise fallbackTint is used as the colour itself. For example, textColorRes
            // 0 with fallbackTint F tints the icon with F, while both 0 shows the untinted icon.
            if (item.isIconTinted() && (item.getTextColorRes() != 0 || item.getFallbackTint() != 0)) {
                Drawable wrapDrawable = ContextCompat.getDrawable(itemView.getContext(), iconResId);
                int colorRes = item.getTextColorRes() != 0 ? ContextCompat.getColor(itemView.getContext(), item.getTextColorRes()) : item.getFallbackTint();
                Drawable drawable = ViewUtils.tintDrawable(wrapDrawable, colorRes);

                icon.setImageDrawable(drawable);
            } else {
                icon.setImageResource(iconResId);
            }
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        String linkText = item.getLinkText();

        // Null or empty link text hides the link view.
        if (TextUtils.isEmpty(linkText)) {
            link.setVisibility(View.GONE);
        } else {
            link.setText(linkText);
            link.setVisibility(View.VISIBLE);
            // The colour falls back to the layout's default and the listener is always replaced,
            // so a recycled row does not keep earlier ones when this item has none.
            if (item.getTextColorRes() != 0) {
                link.setTextColor(ContextCompat.getColor(itemView.getContext(), item.getTextColorRes()));
            } else {
                link.setTextColor(defaultLinkColors);
            }
            link.setOnClickListener(item.getLinkClickListener());
        }
    }

    public static class LearnMoreItemHolderFactory implements ItemAdapter.ViewHolderFactory<LearnMoreItem, LearnMoreItemHolder> {
        @Override
        public LearnMoreItemHolder createViewHolder(View view) {
            return new LearnMoreItemHolder(view);
        }
    }
}
