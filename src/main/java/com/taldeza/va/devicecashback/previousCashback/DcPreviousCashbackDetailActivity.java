/*
 * Reuses the cashback-earned screen to show a single past benefit. The benefit id taken from the
 * intent selects which goals to load, and the header subtitle is replaced with the count of
 * completed goals. The action bar title comes from the dc_date extra, and breakdown taps are
 * received but ignored.
 */
package com.taldeza.va.devicecashback.previousCashback;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.benefit.network.BenefitGoalsResponse;
import com.taldeza.va.devicecashback.cashbackEarned.CashbackBreakdownAdapter;
import com.taldeza.va.devicecashback.cashbackEarned.CashbackEarnedActivity;
import com.taldeza.va.devicecashback.databinding.CashbackInfo;

import java.util.ArrayList;

public class DcPreviousCashbackDetailActivity extends CashbackEarnedActivity implements CashbackBreakdownAdapter.OnBreakdownClickListener {

    @Override
    protected void loadCashbackEarned() {
        long benefitId = getIntent().getLongExtra("DC_PREVIOUS_CASHBACK_DETAIL_BENEFIT_ID", 0L);
        // A missing id defaults to 0 and skips the request, so no loading indicator appears.
        if (benefitId > 0) {
            presenter.loadBenefitGoals(benefitId, this);
            showLoading();
        }
    }

    @Override
    protected void populateHeader(BenefitGoalsResponse.BenefitEntry entry) {
        // Runs after the base header is filled and overwrites only its subtitle. A null entry
        // keeps the base result.
        super.populateHeader(entry);
        if (entry != null) {
            summary.subtitle = String.format(getString(R.string.dc_previous_cashback_earned_subtitle_2227), String.valueOf(entry.totalGoalsCompleted));
        }
    }

    @Override
    protected void initBreakdownAdapter() {
        adapter = new CashbackBreakdownAdapter(new ArrayList<>(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBarWithTitle(getIntent().getStringExtra("dc_date"))
                .setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBreakdownClicked(CashbackInfo item) {

    }
}
