/*
 * Builds a CashbackModel from string resources and binds it to the learn-more layout. onCreate
 * sets the bound layout, titles the action bar with up navigation, fills the model and then binds
 * it. Pending bindings are executed at once so the views show the text on first draw.
 */
package com.taldeza.va.devicecashback.learnmore;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.binding.CashbackModelBaseBinding;
import com.taldeza.va.devicecashback.databinding.CashbackModel;

public class DeviceCashbackLearnMoreActivity extends BaseActivity {

    protected CashbackModel content;
    protected CashbackModelBaseBinding learnMoreBinding;

    public void populateContent() {
        content = new CashbackModel();

        content.groupHeader = getString(R.string.device_cashback_learn_more_group_header_1472);
        content.groupMessage = getString(R.string.device_cashback_learn_more_group_message_1473);

        content.sectionOneTitle = getString(R.string.device_cashback_learn_more_section_1_title_1474);
        // These resources are not passed through String.format, so the doubled percent sign is
        // collapsed by hand; the group text and section three are used as stored.
        content.sectionOneMessage = StringUtils.replace(getString(R.string.device_cashback_learn_more_section_1_message_1475), "%%", "%");

        content.sectionTwoTitle = getString(R.string.device_cashback_learn_more_section_2_title_1476);
        content.sectionTwoMessage = StringUtils.replace(getString(R.string.device_cashback_learn_more_section_2_message_1477), "%%", "%");

        content.sectionThreeTitle = getString(R.string.device_cashback_learn_more_section_3_title_1462);
        content.sectionThreeMessage = getString(R.string.device_cashback_learn_more_section_3_message_1568);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        learnMoreBinding = DataBindingUtil.setContentView(this, R.layout.activity_dc_learn_more);
        // Also stores the binding in the inherited binding field.
        binding = learnMoreBinding;

        getActionBarWithTitle(getString(R.string.learn_more_button_title_104)).setDisplayHomeAsUpEnabled(true);
        // Must run before setModel, or the binding would receive a null model; calling
        // populateContent later rebuilds content without rebinding it.
        populateContent();
        learnMoreBinding.setModel(content);

        learnMoreBinding.executePendingBindings();

    }
}
