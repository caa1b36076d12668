package com.taldeza.va.questionnaire.dependencies;

/** Comparison written in a dependency ("questionId;operator;value;type") or a validation. */
public enum Operator {
    EQUALS("="), NOT_EQUAL_TO("!="), GREATER_THAN(">"), GREATER_THAN_OR_EQUALS(">="), LESS_THAN("<"),
    LESS_THAN_OR_EQUALS("<=");

    private final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }

    /** Reads the symbol ("==" too) or the name; anything else compares for equality. */
    public static Operator fromString(String raw) {
        String value = raw == null ? "" : raw.trim();
        for (Operator operator : values()) {
            if (operator.symbol.equals(value) || operator.name().equalsIgnoreCase(value)) {
                return operator;
            }
        }
        return "<>".equals(value) ? NOT_EQUAL_TO : EQUALS;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
