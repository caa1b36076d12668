/*
 * Feeds one fixed status response, parsed with Gson, into the repository through hasStatusCard,
 * then reads cards back by type, reward id, feature and section. Each test gets a fresh default
 * Realm: setUp initialises Realm, wraps the default instance in a RealmDataStore and builds the
 * repository on that store. tearDown closes the instance and deletes the realm, so stored cards
 * never carry over between tests. The plain Application in Config keeps the app's own startup out
 * of these tests.
 */
package com.taldeza.va.home.cardsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.taldeza.va.attachments.HomeCardModel;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.HomeSectionType;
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

import io.realm.Realm;

/**
 * Home cards from a status answer, stored and read back by type, reward id and section; expired or
 * used reward items are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardRepositoryTest {
    /**
     * ISO yyyy-MM-dd, the same shape as the fixed 2000-01-01 in the response, so items dated today
     * count as still valid whenever the test runs, while that one is already past.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * Two sections with two cards each, four cards in all. The card with metadata value 777 has
     * three items: one with status 2 valid today, one with status 2 that expired in 2000, and one
     * valid today with status 3. Only one is expected to survive. The card with metadata values
     * 400001031 and 55 is the one the voucher lookups use.
     */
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
        // Realm has to be initialised with a context before getDefaultInstance can be called.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        store = new RealmDataStore(realm);
        repository = new HomeCardsResponseHandler(store);
    }

    @After
    public void tearDown() {
        realm.close();
        // Deleting a realm needs every instance on its configuration closed, so close must come
        // first.
        Realm.deleteRealm(realm.getConfiguration());
    }

    @Test
    public void cardsReadBackWithTheirPointsAndSection() {
        // Called for its effect of storing the parsed cards; the returned value is not checked.
        repository.hasStatusCard(new Gson().fromJson(RESPONSE, VitalityStatusResponse.class));
        List<HomeCardModel> cards = repository.getAllCards();
        // The response holds four cards, yet getAllCards is expected to return three.
        assertEquals(3, cards.size());
        assertEquals(HomeCardType.VITALITY_NUTRITION_ASSESSMENT, cards.get(0).cardType);
        HomeCardModel vhc = repository.findCardByType(HomeCardType.VITALITY_HEALTH_CHECK);
        assertTrue(vhc.isDone());
        // Only the first card in the response has a total of 2000, and its order is also 2000
        // rather than its priority of 2, so order comes from one of that card's 2000 values.
        assertEquals(2000, vhc.order);
        assertEquals(2000, vhc.total);
        assertSame(HomeSectionType.V2_ACTIVITIES, vhc.sectionType);
        // A type with no stored card gives null here, while BaseCardSource on the next line gives
        // a card of type UNKNOWN instead.
        assertNull(repository.findCardByType(HomeCardType.OFE));
        assertEquals(HomeCardType.UNKNOWN, new BaseCardSource(repository, HomeCardType.OFE).getHomeCard().cardType);
    }

    @Test
    public void rewardsKeepOnlyAvailableItemsStillValid() {
        repository.hasStatusCard(new Gson().fromJson(RESPONSE, VitalityStatusResponse.class));
        HomeCardModel rewards = repository.findCard(HomeCardType.REWARDS, 777);
        assertEquals(1, rewards.items.size());
        assertTrue(rewards.hasAvailableItems());
        // 778 is no reward id in the response, so no rewards card is found.
        assertNull(repository.findCard(HomeCardType.REWARDS, 778));
        assertFalse(repository.getCardsByFeature(10).stream().anyMatch(card -> card.cardType == HomeCardType.REWARDS));
    }

    @Test
    public void vouchersAreFoundByRewardId() {
        repository.hasStatusCard(new Gson().fromJson(RESPONSE, VitalityStatusResponse.class));
        assertEquals("55", repository.getRewards(HomeCardType.VOUCHERS).get(0).code);
        // The voucher code 55 is reached both through the list of rewards and by the reward id
        // 400001031. An id that matches nothing gives null.
        assertEquals("55", repository.findReward(HomeCardType.VOUCHERS, 400001031L).code);
        assertNull(repository.findReward(HomeCardType.VOUCHERS, 1L));
    }
}
