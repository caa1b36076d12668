/*
 * Checks the JSON mapping in both directions with a plain Gson. A login answer is parsed and
 * converted into the device-side membership and feature models. Two service requests are then
 * built to confirm the field names they serialize to and how event keys expand into events.
 */
package com.taldeza.va.networking.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.taldeza.va.devicedata.MembershipPeriod;
import com.taldeza.va.devicedata.ProductFeature;
import com.taldeza.va.devicedata.VitalityMembership;

import org.junit.Test;

/** Service answers map into the stored models; requests serialize to the shape the service reads. */
public class ServiceModelsTest {
    /**
     * A default Gson with no custom adapters, so only the plain field mapping is under test.
     */
    private final Gson gson = new Gson();

    @Test
    public void loginAnswerMapsIntoMembershipAndFeatures() {
        LoginServiceResponse response = gson.fromJson("{\"partyDetails\":{\"partyId\":100001,\"tenantId\":40,"
                + "\"person\":{\"givenName\":\"Sara\"}},\"vitalityMembership\":[{\"id\":200001,\"membershipProducts\":"
                + "[{\"effectiveFrom\":\"2020-01-01\",\"effectiveTo\":\"2020-12-31\",\"productFeatures\":["
                + "{\"type\":3,\"featureType\":19,\"effectiveFrom\":\"a\",\"effectiveTo\":\"b\",\"featureLinks\":[{\"typeKey\":3,\"linkedKey\":7},{\"typeKey\":3}]}]}]}]}",
                LoginServiceResponse.class);
        assertEquals(40, response.partyDetails.tenantId);
        assertEquals("Sara", response.partyDetails.person.givenName);

        // The single product has no period marked current, so getCurrentPeriod falls back to that
        // product's dates.
        VitalityMembership membership = new VitalityMembership(response.vitalityMembership.get(0));
        MembershipPeriod period = membership.getCurrentPeriod();
        assertEquals("without a current period the first product's dates are used", "2020-12-31", period.getEffectiveTo());
        ProductFeature feature = membership.getMembershipProducts().get(0).getFeatures().get(0);
        assertEquals(19, feature.getFeatureType());
        // The second link has no linkedKey, which is why only one of the two survives.
        assertEquals("a link without its linked key is dropped", 1, feature.getFeatureLinks().size());

        LoginServiceResponse.ProductFeature incomplete = new LoginServiceResponse.ProductFeature();
        incomplete.type = 3;
        // A feature with only its type set yields null from create rather than a partly filled
        // model.
        assertNull(ProductFeature.create(incomplete));
    }

    @Test
    public void requestsSerializeToTheServiceShape() {
        String party = gson.toJson(UpdatePartyServiceRequest.builder()
                .addGeneralPreference(UpdatePartyServiceRequest.GeneralPreferenceType.EMAIL, "true").build());
        // The EMAIL preference serializes with typeKey 1, and its value stays a string.
        assertEquals("{\"generalPreferences\":[{\"typeKey\":1,\"value\":\"true\"}]}", party);

        ProcessEventsV2ServiceRequest events = new ProcessEventsV2ServiceRequest(new long[]{11, 12}, "2024-05-01", 100001L,
                new ProcessEventsV2ServiceRequest.EventMetadata[]{new ProcessEventsV2ServiceRequest.EventMetadata(203, "10", "100104")}, "2024-04-30");
        // Each event type key becomes its own event, kept in array order.
        assertEquals(2, events.events.size());
        assertEquals(12, events.events.get(1).eventTypeKey);
        assertEquals("100104", events.events.get(1).eventMetaDatas.get(0).unitOfMeasure);
        // eventDateTime takes the last constructor argument, not the second one.
        assertEquals("2024-04-30", events.events.get(0).eventDateTime);
    }
}
