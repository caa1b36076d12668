/*
 * Starts a local backend and a fresh default Realm for each test, fetches a member's points
 * history through a Retrofit client, stores it with PointsRecordRepository, and reads it back by
 * month and category code. The repository, and any RealmDataStore made later in a test, work on
 * the one realm opened in setUp, so data saved through either is visible to the other. tearDown
 * closes and deletes that realm, so each test starts with empty storage.
 */
package com.taldeza.va.pointsmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.taldeza.va.attachments.ActivityDetails;
import com.taldeza.va.attachments.ResponseCode;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.devicedata.ProductFeature;
import com.taldeza.va.networking.model.LoginServiceResponse;
import com.taldeza.va.networking.model.PointsHistoryServiceRequest;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;
import backend.StatusArea;
import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The points history from the backend, by month and category, and one entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointsHistoryTest {
    private BackendServer server;
    private Realm realm;
    private PointsRecordRepository repository;
    private PointsHistoryApi api;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Points the client at the test server's base URL; Gson turns the JSON bodies into the
        // service request and response models.
        api = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                .build().create(PointsHistoryApi.class);
        // Realm.init has to run before getDefaultInstance, which would otherwise have no default
        // configuration to open.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        repository = new PointsRecordRepository(new RealmDataStore(realm), new PointsTitleResolver(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        server.stop();
        realm.close();
        // The realm is closed before its files are deleted, so no instance is still open on the
        // file being removed.
        Realm.deleteRealm(realm.getConfiguration());
    }

    /**
     * Takes noon UTC of the given day as one instant and queries from that month's start to its
     * end. Any day of a month therefore returns that whole month's entries for the category code,
     * which is wrapped in a ResponseCode with an empty message.
     */
    private List<ActivityDetails> month(LocalDate day, int category) {
        DateTime month = new DateTime(day.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli());
        return repository.queryPoints(month.startOfMonth(), month.endOfMonth(), new ResponseCode(category, ""));
    }

    @Test
    public void monthsCategoriesAndOneEntry() throws Exception {
        // The session token for party 100001 is sent as a bearer token, and the body of the answer
        // is handed to processResponse.
        String token = server.store.openSession(server.store.byParty(100001));
        PointsHistoryServiceResponse history = api.getAllPointsHistory(40, "Sara", new PointsHistoryServiceRequest(new long[]{-1, 0}),
                "Bearer " + token).execute().body();
        assertTrue(repository.processResponse(history));

        LocalDate deviceDay = LocalDate.now().minusDays(3);
        // Code 999 returns every category, as the next checks show: its size equals the sum of
        // categories 3, 5 and 6.
        List<ActivityDetails> all = month(deviceDay, 999);
        ActivityDetails device = null;
        for (ActivityDetails entry : all) {
            // The last entry titled Steps wins; if there is none, device stays null and the next
            // line throws.
            if (entry.getTitle().equals("Steps")) device = entry;
        }
        assertEquals(600, device.getCount());
        assertEquals("Wellness device", device.getFooter());
        assertEquals(all.size(), month(deviceDay, 3).size() + month(deviceDay, 5).size() + month(deviceDay, 6).size());
        // The two days are 37 days apart, more than any month's length, so this query covers an
        // earlier month that holds one category-5 entry.
        assertEquals(1, month(LocalDate.now().minusDays(40), 5).size()); // the health review, 40 days ago

        // The listed entry's link fetches the full entry, whose first detail holds the activity
        // name and its value.
        ActivityDetails detail = repository.findEntry(device.getLink());
        assertEquals("Steps", detail.getDetails().get(0).getName());
        assertEquals("10000", detail.getDetails().get(0).getDescription());
        // The member's categories (from the login) come filtered in a fixed order; Other is the rest.
        LoginServiceResponse.ProductFeature categories = new Gson().fromJson(StatusArea.pointsCategoryFeatures().get(0), LoginServiceResponse.ProductFeature.class);
        // Once the login's category feature is stored, getEntries returns codes 5, 4, 6, 3 in that
        // order.
        new RealmDataStore(realm).save(ProductFeature.create(categories));
        List<Integer> codes = new ArrayList<>();
        for (ResponseCode code : repository.getEntries()) codes.add(code.getCode());
        assertEquals(List.of(5, 4, 6, 3), codes);
        assertEquals(0, month(deviceDay, -1).size());
        // A second answer replaces the stored one instead of adding to it.
        repository.processResponse(history);
        // Processing the same history again leaves the month's count unchanged.
        assertEquals(all.size(), month(deviceDay, 999).size());
    }

    /** A member on a Japanese device before any category is stored gets an empty filter list. */
    @Test
    public void japaneseDeviceWithoutCategories() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.JAPAN);
        try {
            assertTrue(repository.getEntries().isEmpty());
        } finally {
            // Restored in finally so later tests keep the default locale even when the assertion
            // fails.
            Locale.setDefault(before);
        }
    }
}
