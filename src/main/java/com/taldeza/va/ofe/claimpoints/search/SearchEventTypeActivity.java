/*
 * Hosts the event type search screen: sets the layout and toolbar, shows SearchEventTypeFragment,
 * and finishes with the picked name as its result.
 */
package com.taldeza.va.ofe.claimpoints.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class SearchEventTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ofe_search_event_type);
        initActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getString(R.string.ofe_claim_points_placeholder_1366));

        addFragment(new SearchEventTypeFragment());
    }

    private void addFragment(Fragment fragment) {
        Bundle args = new Bundle();
        // The flag tells the fragment to strip its container's margins; replace rather than add
        // keeps a single fragment in flContainer when onCreate runs again.
        args.putBoolean("REMOVE_MARGIN_TOP", true);
        fragment.setArguments(args);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.flContainer, fragment);
        ft.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from the fragment's onItemClicked; finishing right after setResult returns the name
     * to the activity that started this one for a result.
     */
    public void returnSelectedEventType(String eventType) {
        Intent intent = new Intent();
        intent.putExtra("EVENT_TYPE_KEY_SELECTED", eventType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
