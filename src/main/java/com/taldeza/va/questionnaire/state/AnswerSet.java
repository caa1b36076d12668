/*
 * Holds one stored answer to a question as an ordered list of string values, with separate lists
 * of integer values and labels, plus a key, a required flag, a timestamp, a position and an
 * optional secondary string. The typed readers for boolean, float and date all parse the first
 * string value. For that reason, the date and boolean constructors store the text form of their
 * argument as that first value. Most fields are set through setters after construction; the
 * constructors only seed the value list and, in one case, the secondary string.
 */
package com.taldeza.va.questionnaire.state;

import com.taldeza.va.datetime.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class AnswerSet {
    private String key;
    private List<String> values = new ArrayList<>();
    private List<Integer> intValues = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    private boolean required;
    private long timestamp;
    private int position;
    private String secondary;

    public AnswerSet() {
    }

    public AnswerSet(LocalDate date) {
        this.values.add(date.toString());
    }

    public AnswerSet(String value) {
        this.values.add(value);
    }

    /**
     * Stores the boolean as text with its first letter upper-cased, so true becomes "True".
     * Boolean.parseBoolean in getBooleanValue ignores case, so the value still reads back as true.
     */
    public AnswerSet(boolean value) {
        values.add(formatBoolean(value));
    }

    private String formatBoolean(boolean value) {
        String s = String.valueOf(value);
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public AnswerSet(String value, String secondary) {
        this(value);
        this.secondary = secondary;
    }

    public void addValue(String value) {
        values.add(value);
    }

    public void addIntValue(int intValue) {
        intValues.add(intValue);
    }

    public void addLabel(String label) {
        labels.add(label);
    }

    public void addAnswer(String answer) {
        values.add(answer);
    }

    public String getKey() {
        return key;
    }

    public List<Integer> getIntValues() {
        return intValues;
    }

    public List<String> getLabels() {
        return labels;
    }

    public boolean getBooleanValue() {
        return Boolean.parseBoolean(getFirstValue());
    }

    /**
     * Returns null when there are no values, instead of building a date from null.
     */
    public LocalDate getValueAsObject() {
        return getFirstValue() == null ? null : new LocalDate(getFirstValue());
    }

    /**
     * Float.parseFloat throws NullPointerException when there are no values and
     * NumberFormatException for non-numeric text, such as a stored "True".
     */
    public float getFloatValue() {
        return Float.parseFloat(getFirstValue());
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getPosition() {
        return position;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getFirstValue() {
        if (values.size() > 0) {
            return values.get(0);
        } else {
            return null;
        }
    }

    public List<String> getValues() {
        return values;
    }

    public boolean hasValues() {
        return values.size() > 0;
    }

    /**
     * Looks for an exact, case-sensitive match against each stored value. A null argument never
     * matches a non-null item.
     */
    public boolean containsValue(String value) {
        for (String item : values) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRequired() {
        return required;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Replaces the list reference, so later addIntValue calls append to the list the caller passed
     * in.
     */
    public void setIntValues(List<Integer> intValues) {
        this.intValues = intValues;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static AnswerSet create() {
        return new AnswerSet();
    }
}
