/*
 * Loads the participating reward partners and reports the outcome on the event bus instead of
 * returning it. requestPartners starts a RewardsDataSource call whose callback maps the response
 * to partner groups, stores them in the PartnerRepository and posts a PartnerListResult.
 * getPartners reads back whatever the repository holds for the rewards partner type, so listeners
 * read the stored data after a successful result.
 */
package com.taldeza.va.activerewards.participatingpartners;

import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.partnerjourney.network.PartnerListResult;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;
import com.taldeza.va.requests.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class ParticipatingPartnersInteractor {
    private RewardsDataSource rewardsService;
    private PartnerRepository partnerRepository;
    private EventBus eventBus;

    ParticipatingPartnersInteractor(RewardsDataSource rewardsService, PartnerRepository partnerRepository, EventBus eventBus) {
        this.rewardsService = rewardsService;
        this.partnerRepository = partnerRepository;
        this.eventBus = eventBus;
    }

    /**
     * Inner (non-static) class so it can use the outer repository and event bus; requestPartners
     * creates a new one for each call.
     */
    class ParticipatingPartnersCallback implements ResponseCallback<ProductFeatureGroupsResponse> {

        private List<PartnerGroup> mapToPartners(ProductFeatureGroupsResponse response) {
            return RewardPartnerGroups.fromResponse(response);
        }

        @Override
        public void onSuccess(ProductFeatureGroupsResponse response) {
            List<PartnerGroup> partnerGroups = mapToPartners(response);

            // Success is posted only when the save reports true; a failed save is posted as a
            // generic error even though the response itself arrived.
            if (partnerRepository.saveGroups(partnerGroups)) {
                eventBus.post(new PartnerListResult(partnerGroups));
            } else {
                eventBus.post(new PartnerListResult(RequestResult.GENERIC_ERROR));
            }
        }

        @Override
        public void onAuthFailure() {
            // Authentication failures are posted as connection errors, the same value a presenter
            // maps to its connection-error view.
            eventBus.post(new PartnerListResult(RequestResult.CONNECTION_ERROR));
        }

        @Override
        public void onError(Exception exception) {
            eventBus.post(new PartnerListResult(RequestResult.GENERIC_ERROR));
        }

        @Override
        public void onServerError(String message, int statusCode) {
            // The message and status code are ignored, so every server error posts the same
            // generic error.
            eventBus.post(new PartnerListResult(RequestResult.GENERIC_ERROR));
        }
    }

    public void requestPartners() {
        rewardsService.loadPartnerRewards(new ParticipatingPartnersCallback());
    }

    public List<PartnerJourneyStage> getPartners() {
        // Reads only stored data, so before any successful save it may return nothing.
        return partnerRepository.findGroupsByType(PartnerType.REWARDS.typeKey);
    }
}
