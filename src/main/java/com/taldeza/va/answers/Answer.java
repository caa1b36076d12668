package com.taldeza.va.answers;

/** One answer as the validation rules read it: the typed text, its number and its unit's feedback key. */
public class Answer {
    private String value;
    private String inputValue;
    private String unitFeedbackKey;

    public Answer(String value, String inputValue, String unitFeedbackKey) {
        this.value = value;
        this.inputValue = inputValue;
        this.unitFeedbackKey = unitFeedbackKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getInputValue() {
        return inputValue;
    }

    /** The stored value as a number; throws NumberFormatException when it is not one. */
    public float getNumericValue() {
        return Float.parseFloat(value);
    }

    public String getUnitFeedbackKey() {
        return unitFeedbackKey;
    }
}
