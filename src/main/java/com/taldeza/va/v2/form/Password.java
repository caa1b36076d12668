package com.taldeza.va.v2.form;

import java.util.regex.Pattern;

/**
 * A secret form value (password or insurer code). Two values are equal when their texts are
 * equal. The valid format is the password policy: 12 or more letters and digits with a lower-case letter,
 * an upper-case letter and a digit.
 */
public class Password extends TextValueBase {
    private static final Pattern FORMAT = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{12,}$");

    public Password(CharSequence text) {
        super(text);
    }

    public boolean isValidFormat() {
        return FORMAT.matcher(text).matches();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Password && text.toString().equals(((Password) other).text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
