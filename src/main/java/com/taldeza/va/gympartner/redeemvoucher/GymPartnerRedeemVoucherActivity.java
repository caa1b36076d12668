/*
 * Shows the gym partner voucher screen. onCreate sets the title with an up button, fills in the
 * details text and reads the next benefit start date from the launching intent. The redeem tap
 * later hands that date to the navigator, and up in the action bar acts like back.
 */
package com.taldeza.va.gympartner.redeemvoucher;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.StringUtils;

public class GymPartnerRedeemVoucherActivity extends BaseActivity {

    TextView detailsText;
    private String benefitStartDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gym_partner_redeem_voucher);
        getActionBarWithTitle(getString(R.string.FTGP_redeem_voucher_title_5134)).setDisplayHomeAsUpEnabled(true);

        detailsText = (TextView) findViewById(R.id.txtDetails);
        // Each "%%" in the details string becomes a single "%", because the text is never run
        // through a formatter.
        detailsText.setText(StringUtils.replace(getString(R.string.FTGP_redeem_voucher_details_5135), "%%", "%"));
        // This is null when the launching intent carries no such extra, and it is passed on to the
        // navigator unchanged.
        benefitStartDate = getIntent().getStringExtra("NEXT_BENEFIT_START_DATE");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void onRedeemVoucherTapped(View view) {
        navigator.navigateAfterRedeemVoucherTapped(this, benefitStartDate);
    }
}
