/*
 * Shows terms and conditions under a titled toolbar in the insurer's colour, and hides the agree
 * button bar when asked. A back press and the toolbar home button both just finish the activity.
 */
package com.taldeza.va.termsandconditions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.di.ApplicationComponent;

public class TermAndConditionsWithoutAgreeButtonBarActivity extends TermsAndConditionsActivity implements TermsAndConditionsWithoutButtonView {
    /**
     * createPresenter returns this field as it stands, so it is null unless assigned first.
     */
    TermsAndConditionsContract termsPresenter;

    private int getInsurerColor() {
        // Color.parseColor throws IllegalArgumentException if the configured hex string cannot be
        // parsed.
        return Color.parseColor(appConfigRepository.getInsurerColourHex());
    }

    @Override
    public void hideAgreeButtonBar() {
        super.findViewById(R.id.agree_button_bar).setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.Settings_terms_conditions_title_905));
        setToolbarColor(getInsurerColor());
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.injectTermAndConditionsWithoutAgreeButtonBarActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly rather than running the inherited back handling.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected TermsAndConditionsContract createPresenter() {
        return termsPresenter;
    }
}
