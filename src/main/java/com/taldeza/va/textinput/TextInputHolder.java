/*
 * Holds an EmailField that starts empty; isEmpty and isBlank both read its validity, with isEmpty
 * true exactly when the field is invalid and isBlank the reverse.
 */
package com.taldeza.va.textinput;

import com.taldeza.va.v2.form.EmailField;

public class TextInputHolder {
    private EmailField text;

    public TextInputHolder(){
        text = new EmailField("");
    }
    public boolean isEmpty(){
        return !text.isValid();
    }

    public EmailField getText() {
        return text;
    }

    public boolean isBlank() {
        return text.isValid();
    }

    public void setText(CharSequence s) {
        text.setText(s);
    }
}
