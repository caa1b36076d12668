/*
 * Checks Password's format rule against one accepted and three rejected candidates, and that
 * equality follows the characters whatever CharSequence built them.
 */
package com.taldeza.va.v2.form;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class PasswordTest {
    @Test
    public void passwordPolicyNeedsTwelveLettersAndDigitsInBothCases() {
        assertTrue(new Password("SaraPass2024x").isValidFormat());
        // Ten characters, short of the twelve the test name asks for.
        assertFalse(new Password("SaraPass24").isValidFormat());
        // No upper-case letter.
        assertFalse(new Password("sarapass2024x").isValidFormat());
        // No digit.
        assertFalse(new Password("SaraPassword!x").isValidFormat());
    }

    @Test
    public void passwordsAreEqualByText() {
        // A String and a StringBuilder with the same characters give equal passwords.
        assertEquals(new Password("SaraPass2024x"), new Password(new StringBuilder("SaraPass2024x")));
        assertNotEquals(new Password("SaraPass2024x"), new Password("SaraPass2024y"));
    }
}
