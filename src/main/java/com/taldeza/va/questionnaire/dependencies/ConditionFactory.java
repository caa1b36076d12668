/*
 * Turns dependency strings into conditions and groups. parse splits a whole expression on "&&" or
 * "||", parseCondition splits each part into four ";"-separated fields, and create picks the
 * condition class from the type field. A malformed part makes the whole result null rather than a
 * partial group.
 */
package com.taldeza.va.questionnaire.dependencies;

import com.taldeza.va.base.utils.StringUtils;

public class ConditionFactory {
    /**
     * Types other than "Date", "Number" and "Boolean" become text conditions, and a "Boolean"
     * condition always compares with EQUALS, whatever operator is given. "Number" values go
     * through Long.parseLong, so "2.5" throws NumberFormatException.
     */
    public static Condition create(long questionId, String operator, String value, String dependentType) {
        switch (dependentType) {
            case "Date":
                return new DateCondition(questionId, toOperator(operator), value);
            case "Number":
                return new NumericCondition(questionId, toOperator(operator), Long.parseLong(value));
            case "Boolean":
                return booleanCondition(questionId, Boolean.parseBoolean(value));
            default:
                return new TextCondition(questionId, toOperator(operator), value);
        }
    }

    //a condition is written as "questionId;operator;value;type"
    public static Condition parseCondition(String dependency) {
        if (StringUtils.isNullOrEmpty(dependency)) {
            return null;
        }
        String[] chunks = dependency.split(";");
        // Example: "12;EQUALS;yes;Text" splits into four chunks, but "12;EQUALS;yes;" gives only
        // three, because split drops trailing empty strings, so it returns null.
        if (chunks.length != 4) {
            return null;
        }

        try {
            return ConditionFactory.create(Long.parseLong(chunks[0]), chunks[1], chunks[2], chunks[3]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static ConditionGroup parseAll(String[] dependencies) {
        return addConditions(ConditionGroup.createAnd(), dependencies);
    }

    public static Condition booleanCondition(long questionId, boolean value) {
        return new BooleanCondition(questionId, value);
    }


    private static Operator toOperator(String rawOperator) {
        return Operator.fromString(rawOperator);
    }

    /**
     * The first invalid part discards the whole group.
     */
    private static ConditionGroup addConditions(ConditionGroup result, String[] chunks) {
        for (String dependency : chunks) {
            Condition condition = parseCondition(dependency);
            if (condition == null) {
                return null; //invalid condition detected
            }
            result.conditions.add(condition);
        }
        return result;
    }

    public static ConditionGroup parseAny(String[] rules) {
        return addConditions(ConditionGroup.createOr(), rules);
    }

    public static ConditionGroup parse(String dependencies) {
        if (dependencies == null) {
            return null;
        }
        // When "&&" is present, the string is not split on "||", so a part that still holds "||"
        // between conditions has more than four fields and makes the result null.
        if (dependencies.indexOf("&&") > 0) {
            return parseAll(dependencies.split("&&"));
        }
        if (dependencies.indexOf("||") > 0) {
            return parseAny(dependencies.split("\\|\\|"));
        }
        return wrap(parseCondition(dependencies));
    }

    public static ConditionGroup wrap(Condition condition) {
        return condition == null ? null : new ConditionGroup(condition);
    }
}
