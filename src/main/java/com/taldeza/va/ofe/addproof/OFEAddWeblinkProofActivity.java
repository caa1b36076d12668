/*
 * Screen for entering a web-link proof. Each text change re-validates the whole field against
 * Android's web URL pattern, toggling an inline error and the forward button. The back-bar action
 * saves the typed link through the presenter and opens the detail screen for the web-link proof
 * type. The presenter is injected in onCreate before the watcher is attached, so no validation
 * runs without it.
 */
package com.taldeza.va.ofe.addproof;

import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.ofe.model.OFEPresentableProof;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OFEAddWeblinkProofActivity extends BaseActivity implements NavigationButtonBar.BackClickListener {
    protected AddProofPresenter presenter;
    protected EditText websiteLinkText;
    protected TextInputLayout websiteLinkLayout;

    @Override
    public void onBackClick() {
        // The text is read at click time, so the latest edit is what gets saved.
        presenter.addWeblinkProof(websiteLinkText.getText().toString());
        navigator.navigateToProofDetail(this, OFEPresentableProof.ProofType.WEB_LINK.getCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before inflation and before the watcher is attached, so the presenter is
        // set by the time any callback runs.
        navigator.getOfeInjector().injectAddWeblinkProof(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ofe_add_weblink_proof);
        getActionBarWithTitle(getString(R.string.ofe_common_web_link_proof_1381)).setDisplayHomeAsUpEnabled(true);

        NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setForwardEnabled(false);
        buttonBar.setNextTitle();
        buttonBar.setBackClickListener(this);
        websiteLinkText = (EditText) findViewById(R.id.website_link_text);
        websiteLinkLayout = (TextInputLayout) findViewById(R.id.website_link_layout);
        // The error style is applied once up front, so every later error uses it.
        websiteLinkLayout.setErrorTextAppearance(R.style.MyTextInputLayoutErrorText);

        addTextWatcher();
    }

    private void addTextWatcher() {
        websiteLinkText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null sequence becomes empty, so validateUrl never sees null and treats the
                // case as an empty field.
                s = s == null ? "" : s;
                validateUrl(s);
            }
        });

    }

    private void validateUrl(CharSequence s) {
        // An empty field disables forward but shows no error, so clearing the box removes any
        // earlier error message.
        if (s.length() == 0) {
            getButtonBar().setForwardEnabled(false);
            showValidState();
            return;
        }
        // matches requires the whole text to be a URL: for example "example.com" passes, while
        // "example.com and more" fails because of the trailing words.
        Pattern urlPattern = Patterns.WEB_URL;
        Matcher matcher = urlPattern.matcher(s);
        if (!matcher.matches()) {
            showInvalidState();
            getButtonBar().setForwardEnabled(false);
        } else {
            showValidState();
            getButtonBar().setForwardEnabled(true);
        }
    }

    public void showValidState() {
        // Resetting the color to black and hiding the error stops an earlier invalid state from
        // lingering.
        websiteLinkText.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        websiteLinkLayout.setErrorEnabled(false);
    }

    public void showInvalidState() {
        // Invalid text is recolored with colorPrimary and the error message is shown beneath the
        // field.
        websiteLinkText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        String error = getString(R.string.OFE_enter_valid_weblink_1381);
        websiteLinkLayout.setError(error);
        websiteLinkLayout.setErrorEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //respond to menu item selection
        if (id == android.R.id.home) {
            // The up arrow behaves like system back; only other items go to the superclass.
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
