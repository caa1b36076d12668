/*
 * A base screen that lists preference rows in a RecyclerView and relays lifecycle events and
 * dialog choices to them and to PreferencePresenter. onCreate injects dependencies, takes the
 * insurer colours from AppConfigRepository, builds the item list and adapter, and registers the
 * screen as the presenter's callback; subclasses add rows through addExtraItems. Pause and resume
 * are forwarded to every item, posted to the RecyclerView so they run after the current message.
 */
package com.taldeza.va.userpreferences;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;
import com.taldeza.va.userpreferences.viewholders.SwitchPreferenceViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class UserPreferencesActivity extends BaseActivity implements PreferencesView
{
    AppConfigRepository appConfigRepository;

    PreferencePresenter preferencePresenter;

    protected AppPreferences tracker;
    protected List<UserPreferenceItem> items;
    /**
     * backgroundColor is handed to the row view holder factory and to the toolbar; textColor only
     * colours the status bar.
     */
    private int backgroundColor, textColor;
    protected RecyclerView recyclerView;

    private void notifyItemsPaused() {
        for(UserPreferenceItem item : items) {
            // isFinishing tells each item whether the activity is being closed rather than only
            // paused.
            item.onStop(isFinishing());
        }
    }

    private void notifyItemsResumed() {
        for(UserPreferenceItem item : items) {
            item.onResume();
        }
    }

    @Override
    public void closeScreen() {
         // The presenter's close request is shown here as the loading indicator; closeView hides
         // it.
         super.showLoading();
    }

    private void onContinueClicked(DialogInterface dialog, int which) {
        preferencePresenter.onDiscardClicked();
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        preferencePresenter.resetView();
    }

    @Override
    public void showNoPreferencesAlert() {
        // Continue routes to the presenter's onDiscardClicked, and Cancel routes to its resetView.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.user_prefs_no_preferences_set_alert_title_85);
        builder.setMessage(R.string.user_prefs_no_preferences_set_alert_message_86);
        builder.setPositiveButton(R.string.continue_button_title_87,
                (dialog, which) -> onContinueClicked(dialog, which));
        builder.setNegativeButton(R.string.cancel_button_title_24,
                (dialog, which) -> onCancelClicked(dialog, which));

        builder.show();
    }

    @Override
    public void closeView() {
        super.hideLoading();
    }

    protected void setupItems()
    {
        // Row order is fixed: the presenter itself comes first, then any subclass rows, then the
        // notifications toggle last, and the adapter shows them in list order.
        items = new ArrayList<>();
        items.add(preferencePresenter);
        addExtraItems();
        items.add(new UserPreferenceItem(R.string.user_prefs_push_message_toggle_title_67,
                R.string.user_prefs_push_message_toggle_message_68, false, R.drawable.icn_notification,
                UserPreferencePresenter.Type.NOTIFICATIONS,false,  true, null));
    }

    /**
     * Subclasses append their own rows here; this runs after the presenter row is added and before
     * the notifications row.
     */
    protected abstract void addExtraItems();

    public void handleManageInSettingsButtonTapped(View view) {
        // Opens the system app details page for this package in a new task, kept out of history
        // and recents.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    protected void setupRecyclerView() {
        // Needs items and backgroundColor to be set already, so it must run after setupItems and
        // after the colours are parsed in onCreate.
        ItemAdapter adapter = new ItemAdapter<>(this, items,
                R.layout.preference_item, new SwitchPreferenceViewHolder.SwitchPreferenceFactory(backgroundColor));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ViewUtils.configureRecyclerView(this, recyclerView,
                ViewUtils.dpToPx(72));

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_communication_preferences);

        // Must come before the lines below, which dereference appConfigRepository and
        // preferencePresenter.
        presenter.getUserPreferencesInjector().injectUserPreferenceList(this);

        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // colour it can parse.
        backgroundColor = Color.parseColor(appConfigRepository.getInsurerColour());
        textColor = Color.parseColor(appConfigRepository.getInsurerColourHex());
        getActionBarWithTitleRes(R.string.user_prefs_communication_group_header_title_64)
                .setDisplayHomeAsUpEnabled(true);
        setupItems();
        setupRecyclerView();
        setToolbarColor(backgroundColor);
        setStatusBarColor(textColor);
        // Registered last, once the list and adapter exist.
        preferencePresenter.setCallback(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posting defers the item callbacks until the RecyclerView's queue runs them, after
        // onPause has returned.
        recyclerView.post(() -> notifyItemsPaused());
    }

    @Override
    protected void onResume() {
        super.onResume();
        recyclerView.post(() -> notifyItemsResumed());
    }
}
