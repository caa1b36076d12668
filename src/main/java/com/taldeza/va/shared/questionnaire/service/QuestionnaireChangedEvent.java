package com.taldeza.va.shared.questionnaire.service;

/**
 * Posted when the stored questionnaires of a landing screen were replaced by fresh ones.
 */
public class QuestionnaireChangedEvent {
}
