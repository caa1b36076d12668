/*
 * Plain data shape of one questionnaire as it arrives: questionnaire, then sections, then
 * questions, then answers. Each answer carries an answer detail, its values, population values,
 * question details with options, and numeric ranges. The fields are public and hold no logic.
 * QuestionnaireResponse.Questionnaire extends this shape with a type key and a list of results.
 */
package com.taldeza.va.shared.questionnaire.service;

import java.util.List;

/**
 * A questionnaire as the questionnaire service sends it: its sections, their questions, and for
 * each question the answers it offers with their values, details, options and ranges. Boxed fields
 * may be missing; the cache entities check them.
 */
public class QuestionnaireDto {
    /**
     * Boxed Integer and Boolean fields stay null when no value is set, so readers must check them
     * before unboxing.
     */
    public Integer id;
    public Integer position;
    public Integer sectionCount;
    public Boolean completed;
    public Integer minScore;
    public Integer maxScore;
    public String title;
    public String subtitle;
    public String header;
    public String footer;
    public String emptyMessage;
    public List<SectionDto> sections;

    public static class SectionDto {
        /**
         * Section ids are Long, matching the long section id that QuestionnaireRepository.submit
         * sends.
         */
        public Long sectionId;
        public String title;
        public String subtitle;
        public Boolean completed;
        public Float maxScore;
        public String footer;
        public String note;
        public List<QuestionDto> questions;
    }

    public static class QuestionDto {
        /**
         * Long, like the question keys of the answers map that QuestionnaireRepository.submit
         * sends.
         */
        public Long id;
        public Integer position;
        public Boolean enabled;
        public String code;
        public String title;
        public String description;
        public String reference;
        public String note;
        public String footer;
        public List<AnswerDto> answers;
    }

    public static class AnswerDto {
        public Long ordinal;
        public Long version;
        public Float position;
        public String id;
        public Integer sequence;
        public String code;
        public String category;
        public String text;
        public String title;
        public String subtitle;
        public String reference;
        public String note;
        public String footer;
        public AnswerDetailDto answer;
        public List<AnswerValueDto> answerValues;
        public List<PopulationValueDto> populationValues;
        public List<QuestionDetailDto> details;
        public List<RangeDto> ranges;
    }

    public static class AnswerDetailDto {
        public Long ordinal;
        public Long score;
        public String code;
        public String label;
        public String text;
        public String unit;
    }

    public static class AnswerValueDto {
        /**
         * A single value, held as text whatever its kind.
         */
        public String value;
    }

    public static class PopulationValueDto {
        /**
         * Unlike the boxed fields, position is a primitive int, so it holds 0 rather than null
         * when no value is set.
         */
        public int position;
        public String key;
        public String code;
        public String label;
        public String text;
        public String secondary;
        public String timestamp;
    }

    public static class QuestionDetailDto {
        public String text;
        public String description;
        public String hint;
        public String category;
        public AnswerValueDto value;
        public List<OptionDto> options;
    }

    public static class OptionDto {
        public Long id;
        public String text;
        public String value;
    }

    public static class RangeDto {
        /**
         * The bounds are primitive, so an unset bound reads as 0, and a range of 0 to 0 cannot be
         * told apart from a missing one.
         */
        public int lowerBound;
        public int upperBound;
    }
}
