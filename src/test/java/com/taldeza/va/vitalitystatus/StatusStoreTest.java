/*
 * Checks that storing a second status answer replaces the first rather than adding to it. silver
 * builds each answer from JSON with Gson. The test feeds two such answers through isEligible on a
 * store backed by the default Realm, then counts the FeaturePointsRecord rows left.
 */
package com.taldeza.va.vitalitystatus;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStoreImpl;
import com.taldeza.va.vitalitystatus.summary.FeaturePointsRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import io.realm.Realm;

/** The stored status: each home answer replaces the status with its levels, so the rows do not pile up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusStoreTest {
    private Realm realm;

    @After
    public void tearDown() {
        // The Realm is opened inside the test, so tearDown closes it and deletes its file, leaving
        // nothing behind for other tests.
        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
    }

    /** A home answer for sara at Silver with the points. */
    private static VitalityStatusResponse silver(int points) {
        // statusId takes the points argument, progressPoints is points minus 1000, and each next
        // level's pointsNeeded is its threshold minus points. For example, silver(2350) gives
        // 1350, 650 for Gold and 2650 for Platinum, and silver(2850) gives 1850, 150 and 2150.
        return new Gson().fromJson("{\"currentStatus\":{\"statusId\":" + points + ",\"title\":\"Silver\",\"levelNumber\":2,"
                + "\"progressPoints\":" + (points - 1000) + "},\"daysLeftInMembershipPeriod\":{\"value\":16},\"pointsToNextStatuses\":["
                + "{\"statusKey\":3,\"statusName\":\"Gold\",\"statusPoints\":3000,\"pointsNeeded\":" + (3000 - points) + ",\"sortOrder\":2},"
                + "{\"statusKey\":4,\"statusName\":\"Platinum\",\"statusPoints\":5000,\"pointsNeeded\":" + (5000 - points) + ",\"sortOrder\":3}]}",
                VitalityStatusResponse.class);
    }

    @Test
    public void eachAnswerReplacesTheStatusAndItsLevels() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        RealmDataStore dataStore = new RealmDataStore(realm);
        VitalityStatusStoreImpl store = new VitalityStatusStoreImpl(dataStore, null);
        store.isEligible(silver(2350));
        store.isEligible(silver(2850)); // each level's points needed have changed
        // Each answer lists two next levels. Two rows means the second answer replaced the first
        // answer's levels rather than adding to them for four.
        assertEquals(2, (int) dataStore.queryAll(FeaturePointsRecord.class, List::size));
        assertEquals("Gold", store.getVitalityStatus().getNextLevelName());
    }
}
