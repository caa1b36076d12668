/*
 * Immutable row model for a learn-more list: title and subtitle from HealthActionTitleModel plus
 * icon, optional link text and click listener, text colour and icon tint settings. It can be built
 * through the constructors or through LearnMoreItemBuilder. A value of 0 for the icon, text colour
 * or fallback tint means "not set", and LearnMoreItemHolder checks for that.
 */
package com.taldeza.va.learnmore;

import android.view.View;

import com.taldeza.va.activerewards.model.HealthActionTitleModel;

public class LearnMoreItem extends HealthActionTitleModel {
    private final int iconResId;
    private final String linkText;
    /**
     * textColorRes is a colour resource id, while fallbackTint is used directly as a colour value
     * when no resource is set.
     */
    private final int textColorRes, fallbackTint;
    private final boolean iconTinted;
    private final View.OnClickListener linkClickListener;

    public LearnMoreItem(String title, String subtitle, int iconResId) {
        // Gives an item with no link, no colours and an untinted icon.
        this(title, subtitle, iconResId, null, 0, 0, false);
    }

    public int getFallbackTint() {
        return fallbackTint;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getLinkText() {
        return linkText;
    }

    public View.OnClickListener getLinkClickListener() {
        return linkClickListener;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public boolean isIconTinted() {
        return iconTinted;
    }

    public LearnMoreItem(String title, String subtitle, int iconResId,
                         String linkText, int textColorRes, int fallbackTint, boolean iconTinted) {
        super(title, subtitle);
        this.iconResId = iconResId;
        this.linkText = linkText;
        this.textColorRes = textColorRes;
        this.fallbackTint = fallbackTint;
        this.iconTinted = iconTinted;
        // This overload never sets a click listener, so any link text it carries has no click
        // action.
        this.linkClickListener = null;
    }

    public LearnMoreItem(String title,
                         String subtitle,
                         int iconResId,
                         String linkText,
                         int textColorRes,
                         int fallbackTint,
                         boolean iconTinted,
                         View.OnClickListener linkClickListener) {
        super(title, subtitle);
        this.iconResId = iconResId;
        this.linkText = linkText;
        this.textColorRes = textColorRes;
        this.fallbackTint = fallbackTint;
        this.iconTinted = iconTinted;
        this.linkClickListener = linkClickListener;
    }

    public LearnMoreItem(LearnMoreItemBuilder builder) {
        super(builder.title, builder.subtitle);
        this.iconResId = builder.iconResId;
        this.linkText = builder.linkText;
        this.textColorRes = builder.textColorRes;
        this.fallbackTint = builder.fallbackTint;
        this.iconTinted = builder.iconTinted;
        this.linkClickListener = builder.linkClickListener;
    }

    /**
     * Unset fields keep Java defaults: 0 ids and colours, false tinting, null link. There is no
     * setter for fallbackTint, so built items always have 0 there.
     */
    public static class LearnMoreItemBuilder {
        private int iconResId;
        private String linkText;
        private int textColorRes, fallbackTint;
        private boolean iconTinted;
        View.OnClickListener linkClickListener;
        private String title;
        private String subtitle;

        public LearnMoreItemBuilder(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public LearnMoreItem build() {
            return new LearnMoreItem(this);
        }

        public LearnMoreItemBuilder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public LearnMoreItemBuilder setIconTinted(boolean iconTinted) {
            this.iconTinted = iconTinted;
            return this;
        }

        /**
         * Link text and listener are set together; a null or empty text hides the link row even
         * when a listener is given.
         */
        public LearnMoreItemBuilder setLink(String linkText, View.OnClickListener linkClickListener) {
            this.linkText = linkText;
            this.linkClickListener = linkClickListener;
            return this;
        }

        public LearnMoreItemBuilder setTextColorRes(int textColorRes) {
            this.textColorRes = textColorRes;
            return this;
        }
    }
}
