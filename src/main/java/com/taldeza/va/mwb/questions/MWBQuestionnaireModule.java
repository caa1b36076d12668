/*
 * Adds no behaviour to QuestionnaireSelectionImpl; its constructor only hands the repository to
 * the superclass unchanged.
 */
package com.taldeza.va.mwb.questions;

import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelectionImpl;

public class MWBQuestionnaireModule extends QuestionnaireSelectionImpl {

    public MWBQuestionnaireModule(QuestionnaireRepository repository) {
        super(repository);
    }

}
