/*
 * Checks two rules for an earned reward. RewardRepositoryImpl refuses a response whose first
 * reward lacks agreementPartyId and keeps no used rewards. RewardRecord.create returns null for a
 * reward without a value. setUp activates for the current day and records three events for party
 * 100001 so that the current-rewards call has a reward to return. Each test then clears one field
 * of that reward before handing it on.
 */
package com.taldeza.va.activerewards.rewards.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.activerewards.ActiveRewardsService;
import com.taldeza.va.activerewards.landing.service.EffectivePeriod;
import com.taldeza.va.activerewards.landing.service.EffectivePeriodRequest;
import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryImpl;
import com.taldeza.va.activerewards.rewards.selection.RewardRecord;
import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryFactory;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.networking.parsing.StringConverterFactory;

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

/** An earned reward missing its membership is not stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardClaimTest {
    private static final String TODAY = LocalDate.now().toString();
    private BackendServer server;
    private Realm realm;
    private RewardService api;
    private RewardRepositoryImpl repository;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(new StringConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build();
        api = retrofit.create(RewardService.class);
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        // The repository comes from the factory and works over this test's Realm.
        repository = RewardRepositoryFactory.newInstance(new RealmDataStore(realm));
        token = "Bearer " + server.store.openSession(server.store.byParty(100001));
        // The activation runs synchronously and its answer is not checked.
        retrofit.create(ActiveRewardsService.class).activate(token, 40, 100001, new EffectivePeriodRequest(TODAY, TODAY)).execute();
        // With i from 0 to 2 the events carry eventTypeKey 10, 11 and 12, so three different
        // events are recorded.
        for (int i = 0; i < 3; i++) server.store.record(100001, "{\"eventTypeKey\":" + (10 + i) + "}");
    }

    @After
    public void tearDown() {
        server.stop();
        realm.close();
        // The file can be deleted only after close.
        Realm.deleteRealm(realm.getConfiguration());
    }

    private AwardedRewardsResponse current() throws Exception {
        // The request names the same one-day period and party as the activation.
        return api.getCurrentAwardedRewards(40, token, new RewardsRequestBody(new EffectivePeriod(TODAY, TODAY), 100001)).execute().body();
    }

    @Test
    public void incompleteRewardSavesNothing() throws Exception {
        AwardedRewardsResponse rewards = current();
        // Only the first reward is altered, and that is enough for the whole save to report false.
        rewards.awardedRewards.get(0).agreementPartyId = null;
        assertFalse(repository.saveRewards(rewards));
        // No used rewards are found afterwards.
        assertTrue(repository.findUsedAwardedRewards().isEmpty());
    }

    @Test
    public void rewardWithoutAValueGivesNoRecord() throws Exception {
        // The reward is taken straight from the response and is never saved.
        AwardedRewardsResponse.AwardedReward reward = current().awardedRewards.get(0);
        reward.rewardValue = null;
        // With rewardValue null, create yields null instead of a record.
        assertNull(RewardRecord.create(reward, 1));
    }
}
