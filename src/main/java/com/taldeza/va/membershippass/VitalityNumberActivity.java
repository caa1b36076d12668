/*
 * Information screen for a number field: onCreate injects the config repository, parses the
 * insurer colours, and picks a title and explanation text from the "title" intent extra. It then
 * shows these in the toolbar and a single text view. The remaining overrides report each lifecycle
 * step and menu selection to the Dynatrace Callback before or around the superclass handling.
 */
package com.taldeza.va.membershippass;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;

import javax.inject.Inject;

public class VitalityNumberActivity extends BaseActivity {
    /**
     * Both texts start empty and keep that value unless extras are present.
     */
    private String titleText = "";
    private String informationText = "";
    /**
     * Parsed in onCreate from the two insurer colour strings; the primary colour tints the toolbar
     * and the secondary colour tints the status bar.
     */
    private int primaryColor;
    private int secondaryColor;

    private TextView contentTextView;
    @Inject
    AppConfigRepository appConfigRepository;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vitality_number);

        // Injection must come before the colour parsing, which reads the repository.
        getComponent().injectVitalityNumberActivity(this);

        // parseColor throws IllegalArgumentException for a string it cannot read as a colour.
        primaryColor = Color.parseColor(appConfigRepository.getInsurerColour());
        secondaryColor = Color.parseColor(appConfigRepository.getInsurerColourHex());
        initActionBar().setDisplayHomeAsUpEnabled(true);

        // The extras are read and the toolbar title is set on every creation, including recreation.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist but hold no "title" key, this is null and toString() below throws a
            // NullPointerException, so callers must always pass a title whenever they pass any
            // extras.
            Object title = extras.get("title");
            // Only the exact strings membership and customer pick their own texts; any other
            // value, such as vitality, falls through to the general number texts.
            switch (title.toString()) {
                case "membership":
                    titleText = getResources().getString(R.string.profile_field_membership_number_title_1125);
                    informationText = getResources().getString(R.string.profile_field_vitality_membership_number);
                    break;
                case "customer":
                    titleText = getResources().getString(R.string.profile_field_customer_number_title_1124);
                    informationText = getResources().getString(R.string.profile_field_vitality_customer_number);
                    break;
                default:
                    titleText = getResources().getString(R.string.profile_field_vitality_number_title);
                    informationText = getResources().getString(R.string.profile_field_vitality_number_information);
                    break;
            }
        }
        setToolbarTitle(titleText);
        // Colours apply on every creation, like the title.
        setToolbarColor(primaryColor);
        setStatusBarColor(secondaryColor);
        // Looked up after setContentView, which inflated the layout holding this view.
        contentTextView = findViewById(R.id.membership_pass_info_content);
        contentTextView.setText(informationText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every return and the rethrow each call exit once, so each enter stays matched.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try
        {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The Up arrow acts like Back, and the item counts as handled.
                    onBackPressed();
                    com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                    return true;
                default:
                    boolean superCall = super.onOptionsItemSelected(item);
                    com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                    return superCall;
            }
        }
        catch (Throwable e)
        {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
    }
    @Override
    protected void onDestroy() {
        // As in the other lifecycle overrides, the monitor is told before the superclass runs.
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
