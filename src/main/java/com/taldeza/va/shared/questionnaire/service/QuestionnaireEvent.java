package com.taldeza.va.shared.questionnaire.service;

/**
 * Posted when a questionnaire load ends; how it ended is kept by the service (getRequestResult).
 */
public class QuestionnaireEvent {
}
