package com.taldeza.va.partnerjourney.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.EventsApi;
import com.taldeza.va.activationbarcode.repository.ActivationBarcodeApi;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.gympartner.otp.service.GymPartnerApi;
import com.taldeza.va.gympartner.otp.service.ProductFeatureKeys;
import com.taldeza.va.membershippass.service.MembershipPassApi;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** 12.1, 12.2, 12.4–12.7: partners by category, eligibility, the gym code, the pass and the barcode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnersTest {
    private BackendServer server;
    private Retrofit retrofit;
    private Realm realm;
    private String token;

    @Before
    public void setUp() {
        server = BackendServer.start();
        retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        token = "Bearer " + server.store.openSession(server.store.byParty(100001));
    }

    @After
    public void tearDown() {
        server.stop();
        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
    }

    @Test
    public void nonSmokersSeeOnlyStopSmokingPartnersAndTheirEligibility() throws Exception {
        PartnerApi api = retrofit.create(PartnerApi.class);
        PartnerManager manager = new PartnerManager(api, null, null, null, null, null, null, null);
        PartnerListRequest request = new PartnerListRequest();
        request.categoryTypeKey = PartnerType.NON_SMOKERS.typeKey;
        ProductFeatureGroupsResponse body = api.getPartnersByCategory(token, 40, 100001, request).execute().body();
        List<PartnerGroup> groups = new ArrayList<>();
        for (ProductFeatureGroupsResponse.ProductFeatureGroup group : body.productFeatureGroups) {
            if (!manager.isVisibleFor(group.name, PartnerType.NON_SMOKERS)) continue;
            PartnerGroup saved = new PartnerGroup(PartnerType.NON_SMOKERS.typeKey, "");
            for (ProductFeatureGroupsResponse.PartnerProductFeature f : group.partnerProductFeatures) {
                saved.ah().add(manager.toPartner(f, PartnerType.NON_SMOKERS));
            }
            groups.add(saved);
        }
        PartnerRepository repository = new PartnerRepository(new RealmDataStore(realm));
        assertTrue(repository.saveGroups(groups));
        assertEquals("Quit Now", repository.findGroupsByType(PartnerType.NON_SMOKERS.typeKey).get(0).title);
        assertEquals(1, repository.findGroupsByType(PartnerType.NON_SMOKERS.typeKey).size());

        String url = api.getEligibilityContent(token, 40, 100001, "200001", new EligibilityRequest(601)).execute().body().productFeatureEligibilityContent.partnerURL;
        assertTrue(url.endsWith("partners/601/site"));
        assertEquals(404, api.getEligibilityContent(token, 40, 100001, "200001", new EligibilityRequest(9)).execute().code());
        assertEquals(401, api.getPartnersByCategory("Bearer nope", 40, 100001, request).execute().code());
    }

    @Test
    public void gymCodeIsTheOneSentToTheMember() throws Exception {
        GymPartnerApi api = retrofit.create(GymPartnerApi.class);
        ProductFeatureKeys keys = new ProductFeatureKeys();
        keys.keys = new ProductFeatureKeys.ProductFeatureKey[]{new ProductFeatureKeys.ProductFeatureKey()};
        String code = api.getBenefitAndRewardInformation(keys, 40, 100001, "200001", token).execute().body()
                .benefitInfo.productFeatures[0].products[0].supplier.references[0].value;
        assertEquals(server.store.lastMessage(server.store.byParty(100001).mobile).text, code);
    }

    @Test
    public void passAndBarcodeBelongToTheSignedInMember() throws Exception {
        assertEquals("200001", retrofit.create(MembershipPassApi.class).getMemberProfile(40, 100001, token).execute().body().vitalityMemberships.get(0).id);
        ActivationBarcodeApi barcodes = retrofit.create(ActivationBarcodeApi.class);
        long key = barcodes.fetchActivationBarcode(token, 40, 100001).execute().body().mediaObject.key;
        assertTrue(barcodes.fetchMediaObject(token, 40, key).execute().body().string().startsWith("%PDF"));
        assertEquals(404, barcodes.fetchMediaObject(token, 40, key + 1).execute().code());
        // The events feed: the days are required, and only the member's own events are served.
        EventsApi events = retrofit.create(EventsApi.class);
        assertEquals(400, events.getEvents(40, 100001, "", "2026-12-31", token).execute().code());
        assertEquals(401, events.getEvents(40, 100002, "2026-01-01", "2026-12-31", token).execute().code());
    }
}
