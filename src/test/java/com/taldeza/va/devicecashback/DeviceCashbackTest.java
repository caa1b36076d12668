package com.taldeza.va.devicecashback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.benefit.network.BenefitGoalsApi;
import com.taldeza.va.benefit.network.BenefitGoalsListener;
import com.taldeza.va.benefit.network.BenefitGoalsPresenter;
import com.taldeza.va.benefit.network.BenefitGoalsResponse;
import com.taldeza.va.benefit.network.CashbackPurchasePresenter;
import com.taldeza.va.benefit.network.DeviceBenefitApi;
import com.taldeza.va.benefit.network.DeviceBenefitListener;
import com.taldeza.va.benefit.network.DeviceBenefitPresenter;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;
import com.taldeza.va.benefit.network.PurchaseRegistrationListener;
import com.taldeza.va.benefit.network.PurchaseRegistrationService;
import com.taldeza.va.benefit.store.RealmBenefitRepository;
import com.taldeza.va.devicecashback.summary.CashbackSummary;
import com.taldeza.va.requests.RequestExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.realm.Realm;

import static com.taldeza.va.wellnessdevices.WellnessDevicesTest.api;
import static com.taldeza.va.wellnessdevices.WellnessDevicesTest.bearer;
import static com.taldeza.va.wellnessdevices.WellnessDevicesTest.member;

/** Device cashback on the backend stand-in: a purchase registered, the benefit it starts, the month's cashback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCashbackTest implements PurchaseRegistrationListener, DeviceBenefitListener, BenefitGoalsListener {
    private final BackendServer server = BackendServer.start();
    private final List<Object> seen = new ArrayList<>();

    public void onPurchaseRegistered() { seen.add("registered"); }
    public void onRequestFailed(RequestFailedEvent.Type type) { seen.add(type); }
    public void onDeviceBenefitReceived(DeviceBenefitResponse r) { seen.add(r.productBenefit.state.typeCode + " " + r.purchase.purchaseItem.description); }
    public void onBenefitGoalsReceived(BenefitGoalsResponse r) { seen.add(r.benefits[0].goalTrackers[0].rewardValues[0].totalRewardValueAmount); }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void purchaseStartsTheBenefitAndStepsEarnCashback() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmDataStore store = new RealmDataStore(Realm.getDefaultInstance());
        RequestExecutor requests = new RequestExecutor(Runnable::run, new EventBus());
        SessionManager session = member();
        BearerAuthorization bearer = bearer(server, store);
        CashbackPurchasePresenter purchases = new CashbackPurchasePresenter(requests, api(server, PurchaseRegistrationService.class), session, bearer, new RealmBenefitRepository(store));
        CashbackSummary summary = new CashbackSummary();
        summary.deviceId = "Fitbit Charge";
        summary.amount = "Tue, 01 December 2026";
        summary.serialNumber = "960";
        purchases.registerCashbackPurchase(summary, this);
        summary.invoiceRef = "INV-1";
        purchases.registerCashbackPurchase(summary, this);
        for (int day = 0; day < 4; day++) server.store.record(100001, "DEVICE_UPLOAD Samsung readings=1 steps=12000");
        new DeviceBenefitPresenter(requests, api(server, DeviceBenefitApi.class), session, bearer).loadDeviceBenefit(34, this);
        new BenefitGoalsPresenter(requests, api(server, BenefitGoalsApi.class), session, bearer).loadBenefitGoals(500000L + 100001, this);
        assertEquals("[GENERIC_ERROR, registered, ACTIVE Fitbit Charge, 40.00]", seen.toString());
    }
}
