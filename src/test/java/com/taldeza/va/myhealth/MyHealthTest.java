/*
 * Checks the health results path from request to cards: a Retrofit client built on the local
 * BackendServer asks for five sections of a member's results, the answer is saved into a
 * Realm-backed RealmHealthAttributeRepository, and MyHealthCardSourceImpl turns the stored
 * sections into cards wrapped in MyHealthContentTextProvider. Each test gets its own server and
 * default Realm from setUp. tearDown stops the server, closes the Realm and deletes its file, so
 * stored results never carry over between tests. The detail presenter test reads from the same
 * repository, so it must call cards first to fill it.
 */
package com.taldeza.va.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.healthinfo.HealthInformationApi;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.ContentTextProvider;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.myhealth.content.MyHealthContentTextProvider;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDetailsContract;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDetailsPresenter;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeRepository;
import com.taldeza.va.myhealthcards.landing.MyHealthCardSourceImpl;
import com.taldeza.va.networking.model.HealthAttributeInformationRequest;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.RealmHealthAttributeRepository;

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
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * My health: the results the stand-in backend works out for a member are stored and shown as the
 * cards, the vitality age profile, one attribute's detail, and the nutrition and wellbeing results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyHealthTest {
    private BackendServer server;
    private Realm realm;
    private RealmHealthAttributeRepository repository;
    /**
     * Collects whatever the detail view is handed, so a test can assert that neither view callback
     * ran.
     */
    private final List<Object> shown = new ArrayList<>();

    @Before
    public void setUp() {
        // A new server per test; its store supplies the members and the sessions that cards looks
        // up by party id.
        server = BackendServer.start();
        // Realm has to be initialised with the Robolectric application before getDefaultInstance
        // can open a store.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        // The repository writes through the same Realm instance that tearDown later closes.
        repository = new RealmHealthAttributeRepository(new RealmDataStore(realm), RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        realm.close();
        // Deleting comes after close because Realm refuses to delete a file that still has open
        // instances.
        Realm.deleteRealm(realm.getConfiguration());
    }

    /**
     * Calls HealthInformationApi directly, with a bearer header built from the session token and
     * the fixed value 40 as the second argument; execute runs synchronously, so the response is
     * complete on return.
     */
    private Response<HealthAttributeInformationResponse> load(String token, long partyId) throws Exception {
        HealthAttributeInformationRequest request = new HealthAttributeInformationRequest();
        // The requested keys match the card types the first test expects, in the same order.
        request.sectionKeys = new Long[]{1L, 2L, 14L, 15L, 16L};
        return new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(HealthInformationApi.class).getHealthInformation("Bearer " + token, 40, partyId, request).execute();
    }

    private List<ContentTextProvider> cards(long partyId) throws Exception {
        // Opens a session for the member with this party id, fetches that member's results with
        // its token and saves the body.
        repository.saveResponse(load(server.store.openSession(server.store.byParty(partyId)), partyId).body());
        List<ContentTextProvider> cards = new ArrayList<>();
        // Cards come from what the repository now holds, not from the response, so the save step
        // is checked as well.
        for (AttributeSection section : new MyHealthCardSourceImpl(repository).getCards()) {
            cards.add(new MyHealthContentTextProvider(RuntimeEnvironment.getApplication(), section));
        }
        return cards;
    }

    @Test
    public void resultsGiveOneCardPerSectionWithTheirStatus() throws Exception {
        // Party 100001 is the member with stored results.
        List<ContentTextProvider> cards = cards(100001);
        int[] types = {1, 2, 14, 15, 16};
        // Vitality age above the member's age, a nutrition result, then a moderate, good and low score.
        int[] codes = {36, 305, 202, 198, 197};
        assertEquals(5, cards.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(types[i], cards.get(i).type);
            // Sections with results give section cards, not attribute cards.
            assertFalse(cards.get(i).isAttribute);
            assertEquals(codes[i], cards.get(i).statusCode);
        }
        assertEquals("Older than your age", cards.get(0).summary);
        // 2 of the 3 nutrition results are in range.
        assertEquals("66", cards.get(1).value);
        assertEquals(0, cards.get(4).getDisplayType());
    }

    @Test
    public void memberWithoutResultsGetsUnknownCards() throws Exception {
        // Party 100002 has no results, so every section falls back to its unknown state.
        List<ContentTextProvider> cards = cards(100002);
        int[] unknown = {0, 304, 238, 238, 238};
        for (int i = 0; i < 5; i++) {
            // Without results, each card is built from attributes and carries no value.
            assertTrue(cards.get(i).isAttribute);
            assertEquals(unknown[i], cards.get(i).statusCode);
            assertNull(cards.get(i).value);
        }
        // The drivers are still listed, all as not yet known.
        assertEquals(6, repository.getSection(6).getAttributes().size());
    }

    @Test
    public void unknownAttributeShowsNothing() throws Exception {
        // Only fills the repository; the returned cards are not used here.
        cards(100001);
        HealthAttributeDetailsPresenter presenter = new HealthAttributeDetailsPresenter(new HealthAttributeRepository(repository),
                new MyHealthContentMapper(RuntimeEnvironment.getApplication()));
        // Records both callbacks into shown, so any call at all would fail the assertion below.
        presenter.setView(new HealthAttributeDetailsContract.View2() {
            public void showDetails(MyHealthCategoryContent content, List<ContentDetail> tips) {
                shown.add(content);
                shown.add(tips);
            }

            public void showError(String name) {
                shown.add(name);
            }
        });
        // Both ids are set before init. The assertion message treats 99 as an attribute the stored
        // results do not contain, and the check expects init to call neither showDetails nor
        // showError.
        presenter.setFirstId(4);
        presenter.setSecondId(99);
        presenter.init(true);
        assertTrue("no such attribute: nothing is shown", shown.isEmpty());
    }

}
