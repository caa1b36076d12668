/*
 * Hosts the events feed screen. onCreate inflates the layout, injects dependencies, colours the
 * toolbar and status bar from the insurer colours, and adds the feed fragment only on a fresh
 * start. The fragment receives the insurer colour string as an argument, and the toolbar's up
 * button behaves like back.
 */
package com.taldeza.va.eventsfeed.views;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedFragment;

import javax.inject.Inject;

public class EventsFeedActivity extends BaseActivity
{
    private int primaryColor;
    private int secondaryColor;

    @Inject
    AppConfigRepository appConfigRepository;

    private void showFeedFragment(Fragment feedFragment)
    {
        Bundle bundle = new Bundle();
        bundle.putString("GLOBAL_TINT_COLOR", appConfigRepository.getInsurerColour());
        feedFragment.setArguments(bundle);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.events_feed_container, feedFragment);
        t.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_events_feed);
        // Injection has to come before the colour lookups below, because they read
        // appConfigRepository.
        getComponent().injectEventsFeedActivity(this);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would end onCreate at this point.
        primaryColor = Color.parseColor(appConfigRepository.getInsurerColour());
        secondaryColor = Color.parseColor((appConfigRepository.getInsurerColourHex()));

        initActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate; the title is set only on this path.
        if (savedInstanceState == null)
        {
            showFeedFragment(new EventsFeedFragment());
            setToolbarTitle(getString(R.string.Settings_landing_events_title_900));
        }

        setToolbarColor(primaryColor);
        setStatusBarColor(secondaryColor);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
