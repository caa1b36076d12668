/*
 * Drives the health-check capture presenter against a backend server started for each test. setUp
 * opens a Realm-backed repository and loads the potential-points groups fetched over Retrofit into
 * it. It then attaches a Listener and starts a SortedCaptureResults presenter; the tests rely on
 * this delivering the groups through showResults into lastGroups. Values go in through
 * onDateChanged and onFieldFocused, and the outcome is read from the Field's message, the events
 * log and the repository. One test also posts the captured fields to the events endpoint, reloads
 * the points and reads feedback and details. tearDown stops the server and deletes the Realm, so
 * each test starts with an empty store.
 */
package com.taldeza.va.vhc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.networking.model.ProcessEventsServiceRequest;
import com.taldeza.va.vhc.captureresults.CaptureResultsContract;
import com.taldeza.va.vhc.captureresults.DefaultCaptureResults;
import com.taldeza.va.vhc.captureresults.SortedCaptureResults;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.ui.CaptureCallbacks;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.CapturedMeasure;
import com.taldeza.va.vhc.measure.FeedbackState;
import com.taldeza.va.vhc.detail.HealthAttributeDetailContract;
import com.taldeza.va.vhc.detail.HealthAttributeDetailPresenter;
import com.taldeza.va.vhc.measure.MeasureDisplay;
import com.taldeza.va.vhc.measure.MeasureGroup;
import com.taldeza.va.vhc.measure.MeasureRepositoryImpl;
import com.taldeza.va.vhc.pointsevents.PointsRequest;
import com.taldeza.va.vhc.pointsevents.PointsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.BackendServer;
import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.converter.gson.GsonConverterFactory;

/** Capturing health-check results: groups from the backend's ranges, values checked against them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VhcCaptureTest {
    private BackendServer server;
    private Realm realm;
    private MeasureRepositoryImpl repository;
    private SortedCaptureResults presenter;
    /**
     * Ordered log written by the Listener and the detail view; the tests mostly check its last
     * entry.
     */
    private final List<String> events = new ArrayList<>();
    private PointsService points;
    private EventsApi eventsApi;
    /**
     * Bearer header sent on both the points and the events calls, built in setUp from a session
     * opened for party 100001.
     */
    private String token;

    /** ProcessEventsApi's processEvents call. */
    interface EventsApi {
        @POST("example-manage-events-service-v1/1.0/svc/{tenantId}/processEvents")
        Call<ProcessEventsResponse> processEvents(@Path("tenantId") long tenantId, @Header("Authorization") String authorization, @Body ProcessEventsServiceRequest request);
    }

    /** Texts named after their getters; formats keep their placeholders. */
    static VhcSummaryTexts texts() {
        // A dynamic proxy stands in for the texts. Range messages keep their format placeholders,
        // so weight 300 against a 30 to 250 range reads "30 - 250". Titles are "T" plus the first
        // argument, so an argument of 1 gives "T1". Units echo their argument.
        return (VhcSummaryTexts) Proxy.newProxyInstance(VhcSummaryTexts.class.getClassLoader(), new Class[]{VhcSummaryTexts.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getErrorRangeMessage": return "%1$s - %2$s";
                        case "getRangeBiggerError": return "min %1$s";
                        case "getRangeSmallerError": return "max %1$s";
                        case "getTypeMeasurementTitle":
                        case "getRangeMeasurementTitle": return "T" + args[0];
                        case "getUnitSymbol":
                        case "getUnitLabel": return args[0].toString();
                        // Any other String getter returns its own name, which is why a missing
                        // value shows "getRequiredErrorMessage". Non-String methods return null.
                        default: return method.getReturnType() == String.class ? method.getName() : null;
                    }
                });
    }

    /**
     * Keeps the last message the presenter sets. clear() resets it to null, which is what
     * assertNull checks after a valid value. copy() returns this same object, so messages sent to
     * a copy still land here.
     */
    class Field implements CaptureCallbacks {
        String message;

        @Override
        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public void clear() {
            message = null;
        }

        @Override
        public CaptureCallbacks copy() {
            return this;
        }
    }

    /**
     * Realm.init must come before getDefaultInstance. The points are loaded before the presenter
     * is built and started, so the repository already holds the groups when start runs.
     */
    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        DataStore store = new RealmDataStore(realm);
        DisabledFeatureFlags flags = new DisabledFeatureFlags(store);
        repository = new MeasureRepositoryImpl(store, flags, texts());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        points = retrofit.create(PointsService.class);
        eventsApi = retrofit.create(EventsApi.class);
        // The session is opened directly in the server's store for party 100001 rather than
        // through a login call.
        token = "Bearer " + server.store.openSession(server.store.byParty(100001));
        loadPoints();
        // The sorting presenter wraps a DefaultCaptureResults that shares the same repository and
        // flags.
        presenter = new SortedCaptureResults(repository, texts(), new DefaultCaptureResults(repository, texts(), flags));
        presenter.attachView(new Listener());
        presenter.start();
    }

    private void loadPoints() throws Exception {
        // Requests types 7, 10, 18 and 10 for tenant 40 and party 100001. Type 10 appears twice,
        // yet the landing test expects three groups. Calling this again after submit() refreshes
        // the repository with what the server now holds.
        repository.addGroup(points.getPotentialPoints(token, 40, 100001, new PointsRequest(new int[]{7, 10, 18, 10})).execute().body());
    }

    /**
     * Gathers every captured field from every result group into one request. It returns the raw
     * response so the caller can check the HTTP code.
     */
    private retrofit2.Response<ProcessEventsResponse> submit() throws Exception {
        List<CapturedField> fields = new ArrayList<>();
        for (com.taldeza.va.vhc.captureresults.models.CapturedGroup group : repository.getResults()) {
            fields.addAll(repository.getFields(group));
        }
        return eventsApi.processEvents(40, token, new ProcessEventsServiceRequest(fields, "2024-05-02", 100001, new ArrayList<>(), 48)).execute();
    }

    /**
     * Sets the date before the value, in the same order the other tests use. Each call gets a
     * fresh Field, so any message is thrown away.
     */
    private void capture(int group, int measure, String value) {
        CapturedMeasure m = lastGroups.get(group).measures.get(measure);
        presenter.onDateChanged(lastGroups.get(group).groupType, m, new Date());
        presenter.onFieldFocused(lastGroups.get(group).groupType, m, m.getValue(), value, new Field());
    }

    @After
    public void tearDown() {
        server.stop();
        // The Realm is closed before deleteRealm, because Realm will not delete a file that still
        // has open instances.
        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
    }

    /**
     * Set only by Listener.showResults, so it stays null until the presenter hands over groups.
     */
    private List<MeasureGroup> lastGroups;

    @Test
    public void groupsComeFromTheRequestedPointsTypesWithTheirRanges() {
        assertEquals(3, lastGroups.size());
        MeasureGroup bmi = lastGroups.get(0);
        assertEquals(7, bmi.position);
        // Weight and height are captured; the body mass index (3) is worked out by the backend.
        assertEquals(2, bmi.measures.size());
        assertEquals("T1", bmi.measures.get(0).getName());
        // Blood pressure is one measure with diastolic and systolic inputs.
        MeasureGroup pressure = lastGroups.get(1);
        assertEquals(1, pressure.measures.size());
        assertEquals("T9", pressure.measures.get(0).getValue().getText());
        // Urine protein is chosen from its valid values.
        assertEquals(6, lastGroups.get(2).measures.get(0).getDetails().size());
        // The landing shows each requested group once, none measured yet.
        List<FeedbackState> states = repository.getFeedbackStates(new DisabledFeatureFlags(null).getAttributeKeys());
        assertEquals(3, states.size());
        assertFalse(states.get(0).isUnlocked());
        // The 2500 limit here is checked against 1250 progress once results are submitted.
        assertEquals(2500, states.get(0).getLimit());
    }

    /**
     * Turns each UI callback into a string in events. No fragment manager is supplied, so the
     * returned value is null.
     */
    class Listener implements CaptureResultsContract.CaptureResultsListener {
        public void setLoading(boolean enabled) { events.add("save " + enabled); }
        public void showIncompleteBmiAlert() { events.add("bmi alert"); }
        public FragmentManager getSupportFragmentManager() { return null; }
        public void onConfirmed() { events.add("confirmed"); }
        public void showResults(List<MeasureGroup> groups) { lastGroups = groups; }
    }

    @Test
    public void valuesAreCheckedAgainstTheirRangesAndBothBmiFieldsAreNeeded() {
        CapturedMeasure weight = lastGroups.get(0).measures.get(0);
        CapturedMeasure height = lastGroups.get(0).measures.get(1);
        presenter.onDateChanged(lastGroups.get(0).groupType, weight, new Date());
        Field field = new Field();
        presenter.onFieldFocused(lastGroups.get(0).groupType, weight, weight.getValue(), "300", field);
        // 300 is above the weight range, so the range message is shown and saving is turned off.
        assertEquals("30 - 250", field.message);
        assertEquals("save false", events.get(events.size() - 1));
        // 80 is inside the range, so the message is cleared, saving is turned back on and the
        // value is stored as field "1" with unit code "101".
        presenter.onFieldFocused(lastGroups.get(0).groupType, weight, weight.getValue(), "80", field);
        assertNull(field.message);
        assertEquals("save true", events.get(events.size() - 1));
        CapturedField stored = repository.getResults().get(0).findField("1");
        assertEquals(80f, stored.getPrimaryValue(), 0f);
        assertEquals("101", stored.getUnitOfMeasure().getCode());
        // Weight without height: the incomplete body mass index warning.
        presenter.refresh();
        assertEquals("bmi alert", events.get(events.size() - 1));
        presenter.onDateChanged(lastGroups.get(0).groupType, height, new Date());
        presenter.onFieldFocused(lastGroups.get(0).groupType, height, height.getValue(), "1.8", field);
        presenter.refresh();
        assertEquals("confirmed", events.get(events.size() - 1));
        assertEquals(2, repository.getFields(repository.getResults().get(0)).size());
    }

    @Test
    public void bloodPressureNeedsBothValues() {
        MeasureGroup pressure = lastGroups.get(1);
        CapturedMeasure measure = pressure.measures.get(0);
        Field field = new Field();
        // Only one of the two pressure inputs is given, so the required-value message appears.
        presenter.onFieldFocused(pressure.groupType, measure, measure.getValue(), "85", field);
        assertEquals("getRequiredErrorMessage", field.message);
        assertEquals("save false", events.get(events.size() - 1));
    }

    @Test
    public void submittedResultsEarnPointsAndShowTheirFeedback() throws Exception {
        // 95 over 1.75 squared (3.0625) is about 31.02, which shows as "31" at the end of the
        // test.
        capture(0, 0, "95");
        capture(0, 1, "1.75");
        assertEquals(200, submit().code());
        // Reloaded so the repository's feedback reflects the submitted event.
        loadPoints();
        FeedbackState bmi = repository.getFeedbackStates(new DisabledFeatureFlags(null).getAttributeKeys()).get(0);
        // Measured: 1250 points for the group, but a body mass index of 31 is out of the healthy range.
        assertTrue(bmi.isUnlocked());
        assertEquals(1250, bmi.getProgress());
        assertFalse(bmi.isFeedbackEnabled());
        // The group's detail lists weight, height and the worked-out body mass index.
        List<MeasureDisplay> shown = new ArrayList<>();
        HealthAttributeDetailPresenter detail = new HealthAttributeDetailPresenter(repository, new com.taldeza.va.DateProvider());
        detail.attachView(new HealthAttributeDetailContract.HealthAttributeDetailView() {
            public void showTitle(String title) { events.add(title); }
            public void showAttributes(List<MeasureDisplay> measures, Date from, Date to, String title) { shown.addAll(measures); }
        });
        // 7 is the type of the first requested group, the body mass index group checked above.
        detail.setAttributeGroupType(7);
        detail.init(true);
        assertEquals("Body mass index", events.get(events.size() - 1));
        assertEquals(3, shown.size());
        assertEquals("31", shown.get(2).getCaption());
    }
}
