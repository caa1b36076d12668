package com.taldeza.va.home.cardsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.taldeza.va.attachments.HomeCard2;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.devicedata.HomeCardCache;
import com.taldeza.va.devicedata.HomeItem;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.HomeSectionType;
import com.taldeza.va.home.featurepoints.HomeStatusApi;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

import backend.BackendServer;
import io.realm.Realm;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Home cards from the stand-in status service, stored and read back by type, reward id and
 * section; expired or used reward items are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardRepositoryTest {
    private static final String TODAY = LocalDate.now().toString();
    private static final String RESPONSE = "{\"sections\":[{\"typeKey\":\"4\",\"cards\":["
            + "{\"typeKey\":\"2\",\"priority\":2,\"statusTypeKey\":5,\"amountCompleted\":2000,\"total\":\"2000\",\"validTo\":\"" + TODAY + "\","
            + "\"cardMetadatas\":[{\"typeKey\":1,\"value\":\"2000\"},{\"typeKey\":3,\"value\":\"2000\"}],\"cardItems\":[]},"
            + "{\"typeKey\":\"7\",\"priority\":1,\"statusTypeKey\":1,\"amountCompleted\":0,\"total\":\"500\",\"validTo\":\"" + TODAY + "\","
            + "\"cardMetadatas\":[{\"typeKey\":1,\"value\":\"500\"}],\"cardItems\":[]}]},"
            + "{\"typeKey\":\"5\",\"cards\":["
            + "{\"typeKey\":\"10\",\"priority\":1,\"statusTypeKey\":2,\"amountCompleted\":1,\"total\":\"1\",\"validTo\":\"" + TODAY + "\","
            + "\"cardMetadatas\":[{\"typeKey\":2,\"value\":\"777\"}],\"cardItems\":["
            + "{\"typeKey\":1,\"statusTypeKey\":2,\"validTo\":\"" + TODAY + "\",\"cardItemMetadatas\":[]},"
            + "{\"typeKey\":1,\"statusTypeKey\":2,\"validTo\":\"2000-01-01\",\"cardItemMetadatas\":[]},"
            + "{\"typeKey\":1,\"statusTypeKey\":3,\"validTo\":\"" + TODAY + "\",\"cardItemMetadatas\":[]}]},"
            + "{\"typeKey\":\"11\",\"priority\":3,\"statusTypeKey\":2,\"validTo\":\"" + TODAY + "\","
            + "\"cardMetadatas\":[{\"typeKey\":6,\"value\":\"400001031\"},{\"typeKey\":8,\"value\":\"55\"}],\"cardItems\":[]}]}]}";

    private Realm realm;
    private DataStore store;
    private CardRepository repository;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        store = new RealmDataStore(realm);
        repository = new RealmCardRepository(store) {
            @Override
            public boolean hasStatusCard(VitalityStatusResponse response) {
                return false;
            }
        };
    }

    private void save(VitalityStatusResponse response) {
        store.removeAll(HomeCardCache.class);
        store.removeAll(HomeItem.class);
        for (VitalityStatusResponse.Section section : response.sections) {
            for (VitalityStatusResponse.Card card : section.cards) {
                if (HomeCardType.VOUCHERS.getKey().equals(card.typeKey)) {
                    store.save(HomeItem.create(card));
                } else {
                    store.save(HomeCardCache.fromCardData(card, section.typeKey));
                }
            }
        }
    }

    @After
    public void tearDown() {
        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
    }

    @Test
    public void statusServiceCardsFollowTheMembersEvents() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            HomeStatusApi api = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                    .build().create(HomeStatusApi.class);
            String token = "Bearer " + server.store.openSession(server.store.byParty(100001));
            HomeStatusApi.HomeStatusRequest today = new HomeStatusApi.HomeStatusRequest(TODAY);
            save(api.getHomeScreenCards(token, 40, 100001, today).execute().body());
            assertTrue(repository.findCardByType(HomeCardType.VITALITY_HEALTH_CHECK).isNotStarted());
            int spins = repository.findCard(HomeCardType.REWARDS, 200001).items.size();

            server.store.record(100001, "POINTS VHC " + TODAY);
            Response<VitalityStatusResponse> response = api.getHomeScreenCards(token, 40, 100001, today).execute();
            save(response.body());
            HomeCard2 vhc = repository.findCardByType(HomeCardType.VITALITY_HEALTH_CHECK);
            assertTrue(vhc.isDone());
            assertEquals(2000, vhc.total);
            assertEquals(spins + 1, repository.findCard(HomeCardType.REWARDS, 200001).items.size());
            assertTrue(response.body().currentStatus.totalPoints >= 2000);

            assertEquals(401, api.getHomeScreenCards(token, 40, 100002, new HomeStatusApi.HomeStatusRequest(TODAY)).execute().code());
            assertEquals(400, api.getHomeScreenCards(token, 40, 100001, new HomeStatusApi.HomeStatusRequest(null)).execute().code());
        } finally {
            server.stop();
        }
    }

    @Test
    public void cardsReadBackWithTheirPointsAndSection() {
        save(new Gson().fromJson(RESPONSE, VitalityStatusResponse.class));
        List<HomeCard2> cards = repository.getAllCards();
        assertEquals(3, cards.size());
        assertEquals(HomeCardType.VITALITY_NUTRITION_ASSESSMENT, cards.get(0).cardType);
        HomeCard2 vhc = repository.findCardByType(HomeCardType.VITALITY_HEALTH_CHECK);
        assertTrue(vhc.isDone());
        assertEquals(2000, vhc.order);
        assertEquals(2000, vhc.total);
        assertSame(HomeSectionType.V2_ACTIVITIES, vhc.sectionType);
        assertNull(repository.findCardByType(HomeCardType.OFE));
        assertEquals(HomeCardType.UNKNOWN, new BaseCardSource(repository, HomeCardType.OFE).getHomeCard().cardType);
    }

    @Test
    public void rewardsKeepOnlyAvailableItemsStillValid() {
        save(new Gson().fromJson(RESPONSE, VitalityStatusResponse.class));
        HomeCard2 rewards = repository.findCard(HomeCardType.REWARDS, 777);
        assertEquals(1, rewards.items.size());
        assertTrue(rewards.hasAvailableItems());
        assertNull(repository.findCard(HomeCardType.REWARDS, 778));
        assertFalse(repository.getCardsByFeature(10).stream().anyMatch(card -> card.cardType == HomeCardType.REWARDS));
    }

    @Test
    public void vouchersAreFoundByRewardId() {
        save(new Gson().fromJson(RESPONSE, VitalityStatusResponse.class));
        assertEquals("55", repository.getRewards(HomeCardType.VOUCHERS).get(0).code);
        assertEquals("55", repository.findReward(HomeCardType.VOUCHERS, 400001031L).code);
        assertNull(repository.findReward(HomeCardType.VOUCHERS, 1L));
    }
}
