/*
 * Questionnaire presenter for the nutrition landing screen: BaseQuestionnairePresenter does the
 * loading and event handling, and this subclass only fixes the category and leaves showContent
 * empty.
 */
package com.taldeza.va.vna.landing;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.z2.questionnaire.BaseQuestionnairePresenter;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.vna.nutrition.NutritionBase;

public class LandingPresenter
        extends BaseQuestionnairePresenter
{
    public LandingPresenter(NutritionBase view, QuestionnaireService questionnaireService, EventBus eventBus, MainThreadExecutor mainThreadExecutor, QuestionnaireRepository questionnaireRepository) {
        // Arguments are reordered to match the base constructor.
        super(view, mainThreadExecutor, eventBus, questionnaireService, questionnaireRepository);
    }

    @Override
    public void showContent() {
    }

    @Override
    protected int getCategory() {
        // The fixed category number that the base presenter uses for this questionnaire.
        return 2;
    }
}
