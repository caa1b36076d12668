/*
 * Base screen for privacy preferences. onCreate sets the content view through data binding and has
 * the presenter's injector fill this activity's fields. It then colours the toolbar and status bar
 * from the app config, binds views, builds the item list and attaches that list to a recycler
 * view. Subclasses supply bindViews and buildItems, and the list always ends with the injected
 * group and privacy items. The same list is walked on every pause and resume so each item can
 * follow the lifecycle.
 */
package com.taldeza.va.userpreferences;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;
import com.taldeza.va.userpreferences.viewholders.SwitchPreferenceViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePrivacyPreferencesActivity extends BaseActivity {

    protected int primaryColor;
    protected int secondaryColor;
    /**
     * Filled once by initItems during onCreate; onPause and onResume iterate it afterwards, so it
     * is the state shared across the lifecycle callbacks.
     */
    protected List<UserPreferenceItem> items;
    protected Button privacyStatementButton;
    protected LinearLayout.LayoutParams itemLayoutParams;
    AppConfigRepository appConfigRepository;
    /**
     * groupItem and privacyItem are package-private so the injector in this package can set them;
     * initItems appends them, in that order, after whatever buildItems added.
     */
    EmailPreferenceItem groupItem;
    PreferenceItem privacyItem;
    protected AppPreferences navigator;
    protected EventBus analytics;
    protected UserProfileStore permissions;
    MainThreadExecutor featureGate;
    protected PreferenceUpdateCallback callbacks;

    protected abstract void bindViews();

    private void setupRecyclerView() {
        // The switch view holder factory receives primaryColor, so this must run after onCreate
        // has parsed that colour.
        ItemAdapter adapter = new ItemAdapter<>(this, items, R.layout.preference_item, new SwitchPreferenceViewHolder.SwitchPreferenceFactory(primaryColor));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The bottom padding is given as 72 dp and converted to pixels before it is applied.
        ViewUtils.setRecyclerBottomPadding(this, recyclerView, ViewUtils.dpToPx(72));
        recyclerView.setAdapter(adapter);
    }

    protected void initItems() {
        items = new ArrayList<>();
        // Subclass items are added first, so the group and privacy items always sit at the end of
        // the list.
        buildItems();
        items.add(groupItem);
        items.add(privacyItem);
    }

    protected abstract void buildItems();

    public void handlePrivacyStatementButtonTapped(View view) {
        presenter.showPrivacyPolicy(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_preferences);
        // inject this activity's dependencies
        presenter.getUserPreferencesInjector().injectUserPreferences(this);
        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // colour format it recognises.
        primaryColor = Color.parseColor(appConfigRepository.getInsurerColour());
        secondaryColor = Color.parseColor(appConfigRepository.getInsurerColourHex());
        getActionBarWithTitleRes(R.string.user_prefs_privacy_group_header_title_70).setDisplayHomeAsUpEnabled(true);
        setToolbarColor(primaryColor);
        setStatusBarColor(secondaryColor);

        TextView titleTextView = (TextView) findViewById(R.id.preference_title);
        TextView descriptionTextView = (TextView) findViewById(R.id.preference_description);
        privacyStatementButton = (Button) findViewById(R.id.privacy_statement_button);
        itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Order matters: views are bound before items are built, and the adapter created in
        // setupRecyclerView needs items already filled.
        bindViews();
        initItems();
        setupRecyclerView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);

        // The finally block makes onOptionsItemSelected_EXIT() run after onOptionsItemSelected_ENTER(item) on every path: the home return, the
        // superclass result, or an exception.
        try {
            // android.R.id.home is the up arrow enabled in onCreate; it is handled as back
            // navigation and consumed by returning true.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (UserPreferenceItem userPreferenceItem : items) {
            // isFinishing() tells each item whether this pause comes from the activity finishing
            // rather than just leaving the foreground.
            userPreferenceItem.onCancel(isFinishing());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (UserPreferenceItem userPreferenceItem : items) {
            userPreferenceItem.onResume();
        }
    }
}
