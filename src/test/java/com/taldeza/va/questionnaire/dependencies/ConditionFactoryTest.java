/*
 * Checks ConditionFactory.parse both ways: well-formed text yields a ConditionGroup whose
 * conditions judge an answer string, and malformed text yields null.
 */
package com.taldeza.va.questionnaire.dependencies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Dependencies between health-review answers: "questionId;operator;value;type" joined by && or ||. */
public class ConditionFactoryTest {

    @Test
    public void parsesAndEvaluatesAllConditions() {
        ConditionGroup group = ConditionFactory.parse("12;>=;18;Number&&13;!=;no;Text");
        assertTrue(group.isAnd);
        Condition age = group.conditions.get(0);
        assertTrue(age.evaluate("18"));
        assertFalse(age.evaluate("17"));
        // A missing answer fails the clause instead of throwing.
        assertFalse(age.evaluate(null));
        assertTrue(group.conditions.get(1).evaluate("yes"));
        assertFalse(group.conditions.get(1).evaluate("no"));
        // A || join gives a group with isAnd false.
        assertFalse(ConditionFactory.parse("12;=;1;Number||13;=;x;Text").isAnd);
    }

    @Test
    public void rejectsMalformedConditions() {
        assertNull(ConditionFactory.parse("12;>;2.5;Number"));
        assertNull(ConditionFactory.parse("12;=;3;"));
        // One bad clause makes the whole group null, not just that clause.
        assertNull(ConditionFactory.parse("12;=;3;Number&&bad"));
        assertNull(ConditionFactory.parse(null));
    }
}
