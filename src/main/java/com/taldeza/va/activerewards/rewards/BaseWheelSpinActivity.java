/*
 * Base screen for a reward wheel. initViews gives the WheelSpinPresenter the reward id from the
 * intent and lets the subclass build the wheel with setupWheel. showWheelRewards later delivers
 * the options and the index to land on, and enables the spin button. A tap disables the button and
 * spins the slot machine to the stored index, so the presenter fixes the result before the spin
 * starts. Both error callbacks hide the loading indicator and show a dialog under one shared tag.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.va.activerewards.rewards.presentation.WheelSpinPresenter;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.slotmachine.SlotMachineView;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;

import java.util.List;

/**
 * Wheel of the options of an earned reward (extra "REWARD_UNIQUE_ID"). Spinning stops on the
 * option the reward was awarded; the subclass draws the slots and goes on from there.
 */
public abstract class BaseWheelSpinActivity extends PresentedActivity<WheelSpinPresenter.WheelSpinView, WheelSpinPresenter> implements WheelSpinPresenter.WheelSpinView {
    /**
     * Connection and generic errors share this one tag for their dialogs.
     */
    private static final String ERROR_TAG = "WHEEL_SPIN_ERROR";

    WheelSpinPresenter presenter;
    AppPreferences appPreferences;
    protected SlotMachineView slotMachineView;

    private View spinButton;
    /**
     * Index into the list last passed to setItems. showWheelRewards writes it and the spin
     * button's click reads it.
     */
    private int selectedIndex;

    protected abstract void refreshWheel();

    protected abstract void setupWheel();

    @Override
    protected void injectComponent(ApplicationComponent component) {
        navigator.getActivityInjector().inject(this);
    }

    @Override
    protected WheelSpinPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected WheelSpinPresenter.WheelSpinView getView() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wheel_spin);
        getActionBarWithTitleRes(R.string.AR_rewards_spin_now_title_704).setDisplayHomeAsUpEnabled(true);
        slotMachineView = findViewById(R.id.slot_machine);
        spinButton = findViewById(R.id.spin_button);
        spinButton.setOnClickListener(v -> {
            // Disabled at once so a second tap cannot start another spin. Only the next
            // showWheelRewards enables it again.
            spinButton.setEnabled(false);
            slotMachineView.spinTo(selectedIndex);
        });
        // A missing extra gives the presenter reward id 0. The id is set before setupWheel runs.
        presenter.setRewardId(getIntent().getLongExtra("REWARD_UNIQUE_ID", 0));
        setupWheel();
    }

    /** The highlight of the slot under the selector: the theme's accent colour. */
    protected int getSelectorHighlight() {
        return getAccentColor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWheel() {
        showLoading();
    }

    @Override
    public void showGenericError() {
        hideLoading();
        showErrorDialog(ERROR_TAG);
    }

    @Override
    public void showConnectionError() {
        hideLoading();
        showConnectivityError(ERROR_TAG);
    }

    @Override
    public void showWheelRewards(List<RewardSelectionOption> rewards, int selectedIndex) {
        hideLoading();
        // The index is stored and the items set before the button is enabled, so a tap always
        // spins over the matching list.
        this.selectedIndex = selectedIndex;
        slotMachineView.setItems(rewards);
        spinButton.setEnabled(true);
        refreshWheel();
    }
}
