/*
 * Holds a question's display and validation settings: rank, whether it is required, minimum and
 * maximum, title, description and sort order, all set once by the constructor.
 */
package com.taldeza.va.questionnaire.model;

public class QuestionSettings {
    private int rank;
    private final Boolean required;
    private int maximum;
    private int minimum;
    private final String description;
    private final String title;
    private final Integer sortOrder;

    /**
     * Rank, minimum and maximum are unboxed into int fields, so passing null for any of them
     * throws at construction; required is kept boxed and unboxed only in isRequired.
     */
    public QuestionSettings(Integer rank, Boolean required, Integer minimum, Integer maximum, String title, String description, String htmlDescription, Integer sortOrder) {
        this.rank = rank;
        this.required = required;
        this.maximum = maximum;
        this.minimum = minimum;
        this.title = title;
        this.description = description;
        this.sortOrder = sortOrder;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }

    public boolean isRequired() {
        return required;
    }

    public int getRank() {
        return rank;
    }
}
