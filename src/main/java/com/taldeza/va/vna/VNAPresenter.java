/*
 * Adds no behaviour to QuestionnaireSelectionImpl and only passes the repository through to its
 * constructor.
 */
package com.taldeza.va.vna;

import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelectionImpl;

public class VNAPresenter extends QuestionnaireSelectionImpl
{
    public VNAPresenter(QuestionnaireRepository questionnaireRepository)
    {
        super(questionnaireRepository);
    }
}
