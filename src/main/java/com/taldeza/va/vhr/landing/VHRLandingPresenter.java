/*
 * Questionnaire presenter for the VHR landing screen. All loading lives in
 * BaseQuestionnairePresenter; this subclass only reorders its constructor arguments into the base
 * order and fixes the category.
 */
package com.taldeza.va.vhr.landing;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.z2.questionnaire.BaseQuestionnairePresenter;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.vhr.content.VHRInfoTextContract;

public class VHRLandingPresenter extends BaseQuestionnairePresenter {

    public VHRLandingPresenter(VHRInfoTextContract content,
                               QuestionnaireService service,
                               EventBus bus,
                               Cancellable cancellable,
                               QuestionnaireRepository repository) {
        super(content, cancellable, bus, service, repository);
    }

    @Override
    protected int getCategory() {
        // Category 1; the same literal value is used as the questionnaire type in
        // VHRQuestionnaireService.
        return 1;
    }
}
