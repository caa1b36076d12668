/*
 * Loads the VHR questionnaire through BaseQuestionnaireService. Each time one loads, it turns the
 * first feedback item of the first section into a MyHealthCard and saves it in the
 * VitalityAgeStore. onQuestionnaireLoaded lets the base class handle the response before
 * publishing. A response with no sections, or whose first section has no feedback, produces no
 * card, so nothing is saved for it.
 */
package com.taldeza.va.vhr.service;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;
import com.taldeza.va.shared.questionnaire.service.BaseQuestionnaireService;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.support.AppLog;

public class VHRQuestionnaireService extends BaseQuestionnaireService {

    private final VitalityAgeStore resultReporter;

    public VHRQuestionnaireService(QuestionnaireNavigator navigator,
                                   QuestionnaireRepository repository,
                                   EventBus eventBus,
                                   VitalityAgeStore store) {
        super(navigator, eventBus, repository);
        resultReporter = store;
    }

    private void publishResult(QuestionnaireResponse questionnaire) {
        // A null response and a null card both skip the save, so the store is written only when a
        // card was built.
        if(questionnaire != null) {
            MyHealthCard data = buildResult(questionnaire);
            if(data != null) {
                resultReporter.save(data);
            }
        }
    }

    @Override
    public void onQuestionnaireLoaded(QuestionnaireResponse questionnaire) {
        super.onQuestionnaireLoaded(questionnaire);
        publishResult(questionnaire);
    }

    /**
     * Returns null instead of throwing. Missing sections or feedback end the method early, and any
     * exception raised while reading fields or building the card is logged as a warning.
     */
    public MyHealthCard buildResult(QuestionnaireResponse response) {
        try
        {
            if((response == null) || (response.sections == null) || response.sections.isEmpty())
            {
                return null;
            }
            // Only the first section and its first feedback item are read; later entries are
            // ignored.
            QuestionnaireResponse.Section section = response.sections.get(0);
            if((section.feedbackItems == null) || section.feedbackItems.isEmpty())
            {
                return null;
            }
            MyHealthCard.Builder cardData = new MyHealthCard.Builder();

            cardData.withTitle(section.title);
            cardData.withStatus(section.feedbackItems.get(0).status);
            cardData.withDescription(section.feedbackItems.get(0).description);
            cardData.withIconName(section.feedbackItems.get(0).description);

            return cardData.build();
        }
        catch(Exception e) {
            AppLog.logWarnException("VAException", e);
        }
        return null;
    }

    @Override
    protected int getQuestionnaireType() {
        // Type 1, the same literal value the landing presenter and screen use.
        return 1;
    }
}
