package com.taldeza.va.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.help.datasource.RealmHelpDataSource;
import com.taldeza.va.help.remote.HelpService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** 13.13 FAQs kept and searched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsHelpTest {
    private BackendServer server;
    private Retrofit retrofit;
    private Realm realm;
    private String token;

    @Before
    public void setUp() {
        server = BackendServer.start();
        retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        token = "Bearer " + server.store.openSession(server.store.byParty(100001));
    }

    @After
    public void tearDown() {
        server.stop();
        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
    }

    @Test
    public void faqsAreKeptAndSearched() throws Exception {
        HelpService api = retrofit.create(HelpService.class);
        RealmHelpDataSource source = new RealmHelpDataSource(new RealmDataStore(realm));
        source.saveFaqs(api.getFaqByTag("help", "1", token).execute().body());
        assertEquals(2, source.getFaqsWithLimit(2).size());
        assertEquals(3, source.getAllFaqs().size());
        source.saveSearchResults(api.getFaqByKey(token, "1", "password", "help").execute().body());
        assertNotNull(source.getSearchResultsWithLimit(0).get(0).getAnswer());
    }
}
