/*
 * Adds no behaviour to QuestionnaireSelectionImpl: it only forwards the QuestionnaireRepository to
 * the parent constructor, so the flow gets a type of its own.
 */
package com.taldeza.va.vhr.questions;

import com.taldeza.va.z2.questionnaire.QuestionnaireSelectionImpl;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;

public class VHRQuestionnaireItem extends QuestionnaireSelectionImpl {
    public VHRQuestionnaireItem(QuestionnaireRepository repository) {
        super(repository);
    }
}
