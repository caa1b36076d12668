/*
 * Limits decimal entry in a text field. The filter checks the field's current text, not the new
 * input, against a pattern of digits with at most digitsAfter − 1 fraction digits. Once that text
 * no longer matches, each insertion is replaced with an empty string.
 */
package com.taldeza.va.support;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    Pattern pattern;

    public DecimalInputFilter(int digitsAfter) {
        // With digitsAfter 2, "12.3" matches, so typing "4" gives "12.34"; "12.34" fails, so the
        // next character is dropped.
        String patternStr = "[0-9]*+((\\.[0-9]{0," + (digitsAfter - 1) + "})?)||(\\.)?";
        pattern = Pattern.compile(patternStr);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String emptyString = "", replacementString = null;

        if (dest == null) {
            replacementString = null;
        } else if (!pattern.matcher(dest).matches()) {
             replacementString = emptyString;
        }

        return replacementString;
    }
}
