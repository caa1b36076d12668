/*
 * Landing screen where the user picks image or web-link proof, each choice handing off to the
 * navigator. Injection runs before the layout is set, so injected fields are filled before any
 * view callback can fire.
 */
package com.taldeza.va.ofe.addproof;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;

public class AddProofLandingActivity extends BaseActivity {

    AppConfigRepository appConfigRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator.getOfeInjector().injectAddProofLanding(this);
        setContentView(R.layout.ofe_add_proof_landing);
        ResourcesCompat.getColor(getResources(), R.color.blueDark, getTheme());
        getActionBarWithTitle(getString(R.string.ofe_proof_title_1377)).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The View parameter matches the click-handler signature Android expects and is not read.
     */
    public void onImageProofClick(View view) {
        navigator.navigateToImageProof(this);
    }

    public void onWeblinkProofClick(View view) {
        navigator.navigateToWeblinkProof(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //respond to menu item selection
        if (id == android.R.id.home) {
            // The toolbar up arrow acts like the back button, and returning true afterwards marks
            // the item as handled.
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
