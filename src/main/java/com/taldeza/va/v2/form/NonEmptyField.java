/*
 * Text that is valid when StringUtils reports it is neither null nor empty.
 */
package com.taldeza.va.v2.form;

import com.taldeza.va.base.utils.StringUtils;

public class NonEmptyField extends TextValueBase {
    public NonEmptyField(CharSequence text) {
        super(text);
    }

    public boolean isValid() {
        return !StringUtils.isNullOrEmpty(text);
    }
}
