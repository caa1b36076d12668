package com.taldeza.va.wellnessdevices.linking.upload;

import j.a0.a;
import j.a0.i_2;
import j.a0.k;
import j.a0.o;
import j.a0.s;
import j.a0.t;

/**
 * The repository always fills tenant values from the user's policy id, and Authorization from the
 * bearer header source.
 */
public interface WellnessDeviceApi {

    @k("Content-Type: application/json")
    @o("vdp-api/1.0/devices/tenant/{tenant}")
    j.d_2<String> createLink(
            @s("tenant") long tenant,
            @i_2("Authorization") String bearerToken,
            @a PartnerLinkRequest body);


    /**
     * Shares its path with updateTokens: tenant, party id, then partner system.
     */
    @j.a0.b("vdp-api/1.0/devices/tenant/{tenant}/identifier/{partyId}/partnerSystem/{partnerSystem}")
    @k("Content-Type: application/json")
    j.d_2<String> deleteDeviceLink(
            @s("tenant") long tenant,
            @s("partyId") long partyId,
            @s("partnerSystem") String partnerSystem,
            @i_2("Authorization") String bearerToken,
            @t(value = "delinkUrl", encoded = true) String delinkUrl,
            @t(value = "delinkMethod", encoded = true) String delinkMethod);

    /**
     * The Authorization argument comes before the tenant here, unlike the other methods, so
     * callers must keep this order.
     */
    @k("Content-Type: application/json")
    @o("/api/vdp-api/1.0/upload/tenant/{tenantId}")
    j.d_2<String> uploadReadings(
            @i_2("Authorization") String authorization,
            @s("tenantId") long tenantId,
            @a UploadRequest uploadRequest);

    @k("Content-Type: application/json")
    @o("vdp-api/1.0/devices/tenant/{tenantId}/identifier/{partyId}/partnerSystem/{partnerSystem}")
    j.d_2<String> updateTokens(
            @s("tenantId") long tenantId,
            @s("partyId") long partyId,
            @s("partnerSystem") String partnerSystem,
            @i_2("Authorization") String bearerToken,
            @a AuthTokens requestBody);

}
