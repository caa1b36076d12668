package com.taldeza.va.shared.questionnaire.service;

/**
 * Posted when a submission of the member's answers ends; how it ended is kept by the service
 * (getRequestResult).
 */
public class QuestionnaireSubmittedEvent {
}
