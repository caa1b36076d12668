/*
 * Contract the partner presenter calls to start loading the partner list.
 */
package com.taldeza.va.snv.partners.fetch;

public interface PartnerFetcher {

    void fetch();

}
