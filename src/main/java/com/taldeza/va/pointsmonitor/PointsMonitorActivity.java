/*
 * Screen that hosts the points monitor fragment. onCreate injects dependencies and sets the
 * layout. Each onResume builds a new fragment that carries the insurer colour and its hex form as
 * string arguments, then puts it in the content container in place of whatever was there.
 */
package com.taldeza.va.pointsmonitor;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;

public class PointsMonitorActivity extends BaseActivity {
    AppConfigRepository appConfigRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onResume reads appConfigRepository, which is otherwise null.
        getComponent().injectPointsMonitorActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_monitor);
        getActionBarWithTitle("").setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh fragment on every resume means the content is rebuilt each time the screen comes
        // back.
        PointsMonitorFragment fragment = new PointsMonitorFragment();
        Bundle bundle = new Bundle();

        bundle.putString("GLOBAL_TINT_COLOR", appConfigRepository.getInsurerColour());
        bundle.putString("GLOBAL_TINT_COLOR_DARKER", appConfigRepository.getInsurerColourHex());
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);

        transaction.commit();
    }
}
