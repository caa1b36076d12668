package com.taldeza.va.partnerjourney;

import com.taldeza.tawVitality.R;

/**
 * Partner categories. typeKey is the product-feature category key sent to getPartnersByCategory
 * and stored on Partner/PartnerGroup rows; the resources theme, title and default logo the
 * partner screens of that category.
 */
public enum PartnerType {
    HEALTH(1, R.style.AppTheme_KnowYourHealth, R.string.card_title_health_rewards_839, R.drawable.health),
    WELLNESS(2, R.style.AppTheme_ImproveYourHealth, R.string.card_title_wellness_rewards_840, R.drawable.wellness),
    REWARDS(3, R.style.AppTheme, R.string.participating_partners_title_262, R.drawable.rewards_partner),
    CORPORATE(4, R.style.AppTheme, R.string.card_title_your_health_services_1332, R.drawable.your_employer_services_home_icon),
    EMPLOYER_REWARDS(5, R.style.AppTheme, R.string.card_title_your_health_services_1332, R.drawable.your_employer_services_home_icon),
    NON_SMOKERS(6, R.style.AppTheme_KnowYourHealth, R.string.Status_PointsEntry_NonsmokersDeclarationn881, R.drawable.health),
    NUFFIELD_HEALTH_SERVICES(7, R.style.AppTheme_KnowYourHealth, R.string.my_health_card_nuffield_title_2077, R.drawable.ic_nuffield_updated_80_x_80);

    public final int typeKey;
    public final int themeResId;
    public final int titleResId;
    public final int logoResId;

    PartnerType(int typeKey, int themeResId, int titleResId, int logoResId) {
        this.typeKey = typeKey;
        this.themeResId = themeResId;
        this.titleResId = titleResId;
        this.logoResId = logoResId;
    }
}
