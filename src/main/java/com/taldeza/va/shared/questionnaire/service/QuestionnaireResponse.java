package com.taldeza.va.shared.questionnaire.service;

import java.util.List;

/**
 * Answer of the questionnaire call: the questionnaires of the requested type with their results,
 * and the feedback sections on the member's last answers.
 */
public class QuestionnaireResponse {
    public List<Questionnaire> questionnaires;
    public List<Section> sections;

    public static class Questionnaire extends QuestionnaireDto {
        public int typeKey;
        public List<Result> results;
    }

    public static class Result {
        public String value;
        public String text;
    }

    public static class Section {
        public String title;
        public List<FeedbackItem> feedbackItems;
    }

    public static class FeedbackItem {
        public int status;
        public String description;
    }
}
