/*
 * Shows a help screen with an up button and a single text view built in code from two profile
 * field strings.
 */
package com.taldeza.va.membershippass;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

/**
 * Explains the membership pass and its numbers.
 */
public class MembershipPassHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the container is looked up below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_pass_help);
        getComponent().injectMembershipPassHelpActivity(this);
        initActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getString(R.string.Settings_membership_pass_911));
        TextView text = new TextView(this);
        // The two strings are separated by a blank line and added to the container as one view.
        text.setText(getString(R.string.profile_field_vitality_membership_number) + "\n\n" + getString(R.string.profile_field_vitality_customer_number));
        ((FrameLayout) findViewById(R.id.membership_pass_help_container)).addView(text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here, acting as a back press; other items go to the base
        // class.
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        onBackPressed();
        return true;
    }
}
