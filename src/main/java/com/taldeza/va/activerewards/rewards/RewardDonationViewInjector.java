/*
 * Static setters that let outside code fill a BaseVoucherActivity's package-private dependencies:
 * setRouter stores the CmsImageLoader, setErrorHandler the EventBus and setModel the
 * RewardRedemptionPresenter.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardRedemptionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.support.CmsImageLoader;

public final class RewardDonationViewInjector {

    /**
     * A plain assignment, so a later call overwrites the earlier value and null is stored as
     * given.
     */
    public static void setRouter(BaseVoucherActivity instance, CmsImageLoader cmsImageLoader)
    {
        instance.cmsImageLoader = cmsImageLoader;
    }


    public static void setErrorHandler(BaseVoucherActivity presentedActivity, EventBus eventBus) {
        presentedActivity.eventBus = eventBus;
    }

    public static void setModel(BaseVoucherActivity instance, RewardRedemptionPresenter model)
    {
        instance.redemptionPresenter = model;
    }

}
