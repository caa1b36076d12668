/*
 * Questionnaire service of type 3 that, for each loaded questionnaire response, runs the base
 * handling and then converts the response into a health attribute and saves it to the attribute
 * store. Conversion reads only the first questionnaire and its first result; if either is missing
 * or the response is null, nothing is saved.
 */
package com.taldeza.va.mwb.questionnaire;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.healthinfo.data.HealthAttributeStore;
import com.taldeza.va.healthinfo.model.HealthAttribute;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.BaseQuestionnaireService;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;
import com.taldeza.va.support.AppLog;

import java.util.List;

public class MwbQuestionnaireService extends BaseQuestionnaireService {
    private final HealthAttributeStore healthAttributeStore;

    public MwbQuestionnaireService(QuestionnaireNavigator navigator,
                                   QuestionnaireRepository repository,
                                   EventBus eventBus,
                                   HealthAttributeStore healthAttributeStore) {
        super(navigator, eventBus, repository);
        this.healthAttributeStore = healthAttributeStore;
    }

    private void saveHealthAttribute(QuestionnaireResponse response) {
        if (response != null) {
            HealthAttribute attribute = toHealthAttribute(response);
            if (attribute != null) {
                healthAttributeStore.save(attribute);
            }
        }
    }

    @Override
    public void onQuestionnaireLoaded(QuestionnaireResponse response) {
        // The base handling runs before the save, so the attribute is stored only after the base
        // service has processed the response.
        super.onQuestionnaireLoaded(response);
        saveHealthAttribute(response);
    }

    // Builds the attribute from the first result of the first questionnaire, or returns null
    public HealthAttribute toHealthAttribute(QuestionnaireResponse response) {
        if (response != null) {
            try {
                List<QuestionnaireResponse.Questionnaire> questionnaires = response.questionnaires;
                if (questionnaires != null && !questionnaires.isEmpty()) {
                    QuestionnaireResponse.Questionnaire questionnaire = response.questionnaires.get(0);
                    List<QuestionnaireResponse.Result> results = questionnaire.results;
                    if (results != null && !results.isEmpty()) {
                        HealthAttribute.Builder builder = new HealthAttribute.Builder();
                        builder.setTypeKey(questionnaire.typeKey);
                        // The first result's text fills both the text and display text fields; for
                        // example text "Low" also gives display text "Low".
                        builder.setValue(questionnaire.results.get(0).value);
                        builder.setText(questionnaire.results.get(0).text);
                        builder.setDisplayText(questionnaire.results.get(0).text);
                        return builder.build();
                    }
                }
            } catch (Exception e) {
                // Any exception while reading or building is logged and the method falls through
                // to return null, so saveHealthAttribute skips the save.
                AppLog.logWarnException("VAException", e);
            }
        }
        return null;
    }

    @Override
    protected int getQuestionnaireType() {
        return 3;
    }
}
