/*
 * Checks, against a local backend, that GoalProgressRepositoryImpl refuses a goal answer whose
 * tracker list is null and keeps the goal it stored before. setUp points Retrofit at the server,
 * opens the default Realm and a session for party 100001. tearDown stops the server and deletes
 * the Realm file, so each test starts with no stored goals.
 */
package com.taldeza.va.activerewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.activerewards.landing.repository.GoalProgressRepositoryImpl;
import com.taldeza.va.activerewards.landing.service.EffectivePeriod;
import com.taldeza.va.activerewards.landing.service.EffectivePeriodRequest;
import com.taldeza.va.activerewards.landing.service.GoalProgressApi;
import com.taldeza.va.activerewards.landing.service.GoalProgressRequest;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import backend.BackendServer;
import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** A goal answer without trackers keeps the stored goals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoalProgressTest {
    /**
     * Both ends of every requested period are this day.
     */
    private static final String TODAY = LocalDate.now().toString();
    private BackendServer server;
    private Realm realm;
    private GoalProgressApi goals;
    private ActiveRewardsService activation;
    private GoalProgressRepositoryImpl repository;
    private String token;

    @Before
    public void setUp() {
        server = BackendServer.start();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        goals = retrofit.create(GoalProgressApi.class);
        activation = retrofit.create(ActiveRewardsService.class);
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        repository = new GoalProgressRepositoryImpl(new RealmDataStore(realm));
        // The token is sent as the Authorization value and is for the same party the requests
        // name.
        token = "Bearer " + server.store.openSession(server.store.byParty(100001));
    }

    @After
    public void tearDown() {
        server.stop();
        realm.close();
        // Realm files can only be deleted once their instances are closed, so close comes first.
        Realm.deleteRealm(realm.getConfiguration());
    }

    private GetGoalProgressAndDetailsResponse thisWeek() throws Exception {
        // execute() runs the call synchronously, and body() is the parsed answer.
        return goals.getGoalProgressAndDetails(40, token, new GoalProgressRequest(1, 100001, new EffectivePeriod(TODAY, TODAY))).execute().body();
    }

    @Test
    public void missingTrackersKeepTheCache() throws Exception {
        // Activation first gives the party a goal for the current period on the server.
        activation.activate(token, 40, 100001, new EffectivePeriodRequest(TODAY, TODAY)).execute();
        // The first save stores one goal, which the final size check counts.
        assertTrue(repository.saveGoalProgress(thisWeek()));
        // A second fetch is altered so that the tracker list alone is missing.
        GetGoalProgressAndDetailsResponse empty = thisWeek();
        empty.getGoalProgressAndDetailsResponse.goalTrackerOuts = null;
        // The save reports false, and the count of 1 afterwards shows the earlier goal was neither
        // cleared nor replaced.
        assertFalse(repository.saveGoalProgress(empty));
        assertEquals(1, repository.getGoals().size());
    }
}
