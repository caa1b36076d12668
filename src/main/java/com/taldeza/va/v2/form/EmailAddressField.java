/*
 * Email field type used for the address; its validation comes from EmailField.
 */
package com.taldeza.va.v2.form;

public class EmailAddressField extends EmailField {
    public EmailAddressField(CharSequence emailAddress) {
        super(emailAddress);
    }
}
