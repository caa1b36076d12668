package com.taldeza.va.help;

import com.taldeza.va.attachments.FaqItem;

/**
 * One row of an embedded help list: a stored question and its answer.
 */
public class HelpItem {
    private final FaqItem faq;

    public HelpItem(FaqItem faq) {
        this.faq = faq;
    }

    @Override
    public String toString() {
        return faq.getQuestion();
    }
}
