/*
 * Supplies the text for the device cashback learn-more screen. onCreate titles the action bar and
 * turns on its up arrow. populateContent fills a CashbackModel with four title and description
 * pairs from string resources. It returns nothing and leaves its result only in the inherited
 * content field. The other overrides report each lifecycle event to the Dynatrace Callback before
 * calling super.
 */
package com.taldeza.va.devicecashback.samsung.learnmore;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.databinding.CashbackModel;
import com.taldeza.va.devicecashback.learnmore.DeviceCashbackLearnMoreActivity;

public class SamsungDeviceCashbackLearnMoreBaseActivity extends DeviceCashbackLearnMoreActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the parent's creation steps are done before the title
        // is set. setDisplayHomeAsUpEnabled(true) shows the up arrow.
        getActionBarWithTitle(getString(R.string.learn_more_button_title_104)).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void populateContent() {
        // Each call builds a new model, so calling it again replaces content instead of editing
        // the earlier object.
        CashbackModel cashbackModel = new CashbackModel();
        cashbackModel.sectionOneTitle = getString(R.string.SDC_learnmore_section_header_title_2047);
        cashbackModel.sectionOneDescription = getString(R.string.SDC_learnmore_section_header_description_2048);
        cashbackModel.sectionTwoTitle = getString(R.string.SDC_learnmore_section_header_title_2049);
        cashbackModel.sectionTwoDescription = getString(R.string.SDC_learnmore_section_header_description_2050);
        cashbackModel.sectionThreeTitle = getString(R.string.device_cashback_learn_more_section_2_title_1476);
        cashbackModel.sectionThreeDescription = getString(R.string.SDC_learnmore_section_header_description_2051);
        // This title uses get_cashbacks_1462, the same resource as section three's title on the
        // onboarding screen, so editing that string changes both screens.
        cashbackModel.sectionFourTitle = getString(R.string.get_cashbacks_1462);
        cashbackModel.sectionFourDescription = getString(R.string.SDC_learnmore_section_header_description_2052);

        // The model is assigned only after all eight fields are filled, so content is never left
        // pointing at a partly built model.
        content = cashbackModel;
    }

    @Override
    protected void onDestroy() {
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
