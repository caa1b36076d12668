/*
 * Checks how feature points fetched from the test backend are stored in Realm and read back by
 * category, feature and subfeature. It also checks how the earning points presenter turns them
 * into a title and a list. Each test gets a fresh server and the default Realm. setUp builds a
 * Retrofit client for the points API against the server's address and wraps the Realm in the store
 * under test. tearDown deletes that Realm, so stored rows never carry from one test into the next.
 */
package com.taldeza.va.vitalitystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsApi;
import com.taldeza.va.home.service.status.ProductFeaturePointsRequestBody;
import com.taldeza.va.vitalitystatus.earningpoints.EarningMethodEntry;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsItem;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsPresenterContract;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsPresenterImpl;
import com.taldeza.va.vitalitystatus.model.CappedPointsCalculator;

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

/** The points categories and how to earn points, loaded from the backend and stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EarningPointsTest {
    private BackendServer server;
    private Realm realm;
    private CappedPointsCalculator repository;
    private ProductFeaturePointsApi api;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Gson converts the JSON answer into the ProductFeaturePointsResponse that load hands to
        // the store.
        api = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                .build().create(ProductFeaturePointsApi.class);
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        repository = new CappedPointsCalculator(new RealmDataStore(realm));
    }

    @After
    public void tearDown() {
        server.stop();
        realm.close();
        // Deleting needs the configuration taken from the instance, and it comes after close
        // because Realm refuses to delete a file that still has open instances.
        Realm.deleteRealm(realm.getConfiguration());
    }

    private ProductFeaturePointsResponse load(String token) throws Exception {
        // Runs the call synchronously on the test thread. Retrofit gives a null body when the
        // answer is not successful, and the second test shows loadResponse refusing such a null
        // with false.
        return api.fetchFeaturePoints("Bearer " + token, 40, 100001, new ProductFeaturePointsRequestBody(7)).execute().body();
    }

    @Test
    public void categoriesFeaturesAndSubfeaturesOfTheMember() throws Exception {
        assertTrue(repository.loadResponse(load(server.store.openSession(server.store.byParty(100001)))));
        List<EarningMethodEntry> categories = repository.getAllFeatures();
        // Four categories are stored in order, so index 2 is the third one, Screenings.
        assertEquals(4, categories.size());
        EarningMethodEntry screenings = categories.get(2);
        assertEquals("Screenings", screenings.getTitle());
        assertEquals(3000, screenings.getMaxPoints()); // limit 4000 is capped for category 21
        assertTrue(screenings.isManual());

        List<String> titles = new ArrayList<>();
        List<EarningMethodEntry> shown = new ArrayList<>();
        EarningPointsPresenterImpl presenter = new EarningPointsPresenterImpl(repository, new AndroidStatusTextProvider(RuntimeEnvironment.getApplication()));
        // Only setTitle and showEarningMethods record anything. The detail text callbacks return
        // empty strings because no assertion reads them.
        presenter.attachView(new EarningPointsPresenterContract.EarningPointsView() {
            public void setTitle(String title) { titles.add(title); }
            public String getDetailTitle(int type) { return ""; }
            public String getDetailMessage(int type, String name, Integer points) { return ""; }
            public void showEarningMethods(List<EarningMethodEntry> items, HealthActionTitleModel model) { shown.addAll(items); }
        });
        // The key has to be set before start, because the title and earning methods recorded after
        // start are those of category 22.
        presenter.setFeatureKey(22);
        presenter.start();
        assertEquals("Get active", titles.get(0));
        assertEquals(2, shown.size());
        assertTrue(shown.get(1).isManual()); // the device feature has its step subfeature
        // These lookups read the store directly by subfeature key 108, without going through the
        // presenter.
        EarningMethodEntry steps = repository.getFeaturesFor(108).get(0);
        assertEquals("Steps", steps.getTitle());
        assertEquals(201, steps.getRewardPoints());
        EarningPointsItem device = repository.getPointsEntriesFor(108).get(0);
        assertEquals(10, (int) device.getTypeKey());
        assertEquals(2, device.getReadingGroups().size()); // one group per step range
        assertEquals(300, device.getReadingGroups().get(0).getTotal());
    }

    @Test
    public void missingOrInvalidAnswersAreNotStored() throws Exception {
        // A null answer, which is what load returns for an unsuccessful call, is refused with
        // false.
        assertFalse(repository.loadResponse(null));
        ProductFeaturePointsResponse response = load(server.store.openSession(server.store.byParty(100001)));
        // With the first category's key cleared, the answer is still accepted, but only the other
        // three categories are stored.
        response.categories.get(0).key = null;
        assertTrue(repository.loadResponse(response));
        assertEquals(3, repository.getAllFeatures().size());
        // After that answer, the name lookup for 19 returns an empty string rather than a stored
        // title.
        assertEquals("", repository.getCategoryName(19));
    }
}
