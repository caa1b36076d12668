/*
 * Sends each fetch on to PartnerRepository.fetchPartners. That call sends the request and later
 * posts the outcome as an event, so fetch returns nothing.
 */
package com.taldeza.va.snv.partners.fetch;

import com.taldeza.va.snv.partners.network.PartnerRepository;

public class PartnerFetcherImpl implements PartnerFetcher {

    private PartnerRepository repository;

    public PartnerFetcherImpl(PartnerRepository partnerRepository) {
        repository = partnerRepository;
    }

    @Override
    public void fetch() {
        repository.fetchPartners();
    }
}
