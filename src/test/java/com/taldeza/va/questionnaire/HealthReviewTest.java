package com.taldeza.va.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.base.database.RealmDataStore;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigatorImpl;
import com.taldeza.va.questionnaire.state.QuestionnaireRepositoryImpl;
import com.taldeza.va.questionnaire.types.InputValueQuestion;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.questionnaire.types.YesNoQuestion;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;
import com.taldeza.va.vhr.content.VHRInfoTextBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import backend.BackendServer;
import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The health review (7.1): its sections and questions from the backend, built by type, checked by the answer rules and answered page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthReviewTest {
    private BackendServer server;
    private QuestionnaireApi api;
    private String token;

    @Before
    public void setUp() {
        server = BackendServer.start();
        api = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(QuestionnaireApi.class);
        token = "Bearer " + server.store.openSession(server.store.byParty(100001));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private retrofit2.Response<QuestionnaireResponse> fetch(String auth, int type) throws Exception {
        return api.getQuestionnaires(auth, 40, 100001, Collections.singletonMap("questionnaireTypeKey", type)).execute();
    }

    @Test
    public void answersAreCheckedGoingBackKeepsThemAndAnotherSectionAsksYesOrNo() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        QuestionMapper mapper = new QuestionMapper(new VHRInfoTextBase(RuntimeEnvironment.getApplication()));
        QuestionnaireRepositoryImpl repository = new QuestionnaireRepositoryImpl(new RealmDataStore(Realm.getDefaultInstance()), mapper, new QuestionnaireResponse(), 30);
        assertTrue(repository.evaluateResponse(fetch(token, 1).body().questionnaires.get(0)));
        assertEquals(2, repository.getAllDefinitions().size());

        QuestionnaireNavigatorImpl navigator = new QuestionnaireNavigatorImpl(repository, mapper, true);
        navigator.setQuestionnaireId(101);
        InputValueQuestion systolic = (InputValueQuestion) navigator.getCurrentQuestions().get(0);
        systolic.updateValue("20");
        assertFalse(navigator.submitAnswer(systolic).isValid());
        systolic.updateValue("120");
        assertTrue(navigator.submitAnswer(systolic).isValid());
        assertTrue(navigator.moveNext());
        assertTrue(navigator.movePrevious());
        assertEquals("120", ((InputValueQuestion) navigator.getCurrentQuestions().get(0)).getValue());

        navigator.setQuestionnaireId(102);
        assertTrue(navigator.moveNext());
        assertTrue(navigator.getCurrentQuestions().get(0) instanceof YesNoQuestion);
    }
}
