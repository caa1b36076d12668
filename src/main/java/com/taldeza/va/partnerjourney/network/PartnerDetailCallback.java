/*
 * Takes the eligibility response for one partner and turns it into a PartnerReference keyed by the
 * requested id. It saves the reference through the manager's repository, then posts a
 * PartnerSaveResult that carries it. If the save fails, a generic-error result is posted instead.
 */
package com.taldeza.va.partnerjourney.network;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.partnerjourney.model.PartnerReference;
import com.taldeza.va.partnerjourney.content.ProductFeatureEligibilityResponse;

class PartnerDetailCallback extends PartnerManager.ResultCallback<ProductFeatureEligibilityResponse, PartnerReference, PartnerSaveResult> {
    final long partnerId;
    final PartnerManager partnerManager;

    PartnerDetailCallback(PartnerManager partnerManager, long partnerId) {
        // Qualified super call: ResultCallback is an inner class and needs this manager as its
        // enclosing instance, for its event bus and dispatcher.
        partnerManager.super();
        this.partnerManager = partnerManager;
        this.partnerId = partnerId;
    }

    @Override
    PartnerSaveResult createErrorEvent(RequestResult result) {
        return new PartnerSaveResult(result);
    }

    @Override
    PartnerSaveResult createSuccessEvent(PartnerReference value) {
        return new PartnerSaveResult(value);
    }


    private PartnerReference toCategory(ProductFeatureEligibilityResponse body) {
        return new PartnerReference(partnerId, body.productFeatureEligibilityContent.content, body.productFeatureEligibilityContent.partnerURL);
    }

    @Override
    public void onSuccess(ProductFeatureEligibilityResponse body) {
        PartnerReference category = toCategory(body);
        boolean success = partnerManager.repository.saveCategory(category);
        if (success) {
            postSuccess(category);
        } else {
            postPersistFailure();
        }
    }
}
