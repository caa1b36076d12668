/*
 * Mutable bean of six questionnaire fields with no validation or logic. Fields left unset stay
 * null for strings and 0 for ints.
 */
package com.taldeza.va.z2.model;

public class QuestionnaireEntry {
    private String code;
    /**
     * The plain int and String setters take any value, including negative numbers and null.
     */
    private int index;
    private String description;
    private String hint;
    private int count;
    private String title;

    public String getCode() {
        return code;
    }

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }

    public String getHint() {
        return hint;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
