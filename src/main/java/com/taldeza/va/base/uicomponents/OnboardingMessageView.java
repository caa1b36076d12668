/*
 * Holds the title, description and got-it button of an onboarding message, and sets their text and
 * behaviour through setters that return the same instance so calls can be chained.
 */
package com.taldeza.va.base.uicomponents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.taldeza.tawVitality.R;

public class OnboardingMessageView {
    private final TextView titleView;
    private final TextView descriptionView;
    private final Button gotItButton;

    public OnboardingMessageView(ViewGroup container) {
        titleView = (TextView) container.findViewById(R.id.onboarding_title);
        descriptionView = (TextView) container.findViewById(R.id.onboarding_description);
        gotItButton = (Button) container.findViewById(R.id.onboarding_got_it_button);
    }

    public OnboardingMessageView hideGotItButton() {
        gotItButton.setVisibility(View.GONE);
        return this;
    }

    /**
     * Returns void, so it has to come last in a chain; the listener replaces any earlier one.
     */
    public void setGotItListener(View.OnClickListener listener) {
        gotItButton.setOnClickListener(listener);
    }

    /**
     * The int overloads treat the value as a string resource id, while the String overloads set
     * the text exactly as given.
     */
    public OnboardingMessageView setDescription(int resId) {
        descriptionView.setText(resId);
        return this;
    }

    public OnboardingMessageView setDescription(String string) {
        descriptionView.setText(string);
        return this;
    }

    public OnboardingMessageView setTitle(int resId) {
        titleView.setText(resId);
        return this;
    }

    public OnboardingMessageView setTitle(String string) {
        titleView.setText(string);
        return this;
    }
}
