/*
 * Questionnaire service for VNA that reuses the base service's loading and event handling and adds
 * only the questionnaire type number.
 */
package com.taldeza.va.vna;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.BaseQuestionnaireService;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;

public class VNAQuestionnaireService extends BaseQuestionnaireService {
    // Questionnaire type id used for VNA
    @Override
    protected int getQuestionnaireType() {
        return 2;
    }

    /**
     * The base constructor takes the event bus before the repository, so the arguments are passed
     * in a different order from this constructor's.
     */
    public VNAQuestionnaireService(QuestionnaireNavigator navigator, QuestionnaireRepository questionnaireRepository, EventBus eventBus) {
        super(navigator, eventBus, questionnaireRepository);
    }
}
