/*
 * Holds one mutable text for a form field; the value accessors are aliases of the text accessors.
 */
package com.taldeza.va.v2.form;

public abstract class TextValueBase implements TextValue {
    protected CharSequence text;

    public TextValueBase(CharSequence text) {
        this.text = text;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    public boolean isEmpty() {
        // Throws on null text, since length is called directly.
        return text.length() == 0;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getValue() {
        return text;
    }

    public void setValue(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return getText().toString();
    }
}
