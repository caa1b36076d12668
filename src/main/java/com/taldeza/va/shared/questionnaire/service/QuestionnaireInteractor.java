package com.taldeza.va.shared.questionnaire.service;

/**
 * The questionnaire service as the onboarding screens know it.
 */
public interface QuestionnaireInteractor extends QuestionnaireAnswerService {
}
