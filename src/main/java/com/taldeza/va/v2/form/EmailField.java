/*
 * Email text checked against a regex and a utility check; it is valid only when both pass.
 */
package com.taldeza.va.v2.form;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.support.EmailPattern;

public class EmailField extends TextValueBase {
    public EmailField(CharSequence text) {
        super(text);
    }

    public boolean isValid() {
        return EmailPattern.EMAIL_REGEX.matcher(text).matches() && StringUtils.isValidEmail(text.toString());
    }

    /**
     * Negated form of isValid.
     */
    public boolean isInvalid() {
        return !isValid();
    }
}
