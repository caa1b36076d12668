/*
 * Summary screen for a device cashback claim: it lists the captured purchase details and
 * proof-of-purchase images from the benefit repository and lets the user submit them. onCreate
 * injects dependencies and then builds the list, which also fills summary from the repository
 * goals. The primary button either opens the link device confirmation, when device linking is
 * enabled, or submits summary straight away. The submitter reports back through
 * onPurchaseRegistered or onRequestFailed, and confirming the error dialog, heard over the event
 * bus while the screen is resumed, retries.
 */
package com.taldeza.va.devicecashback.summary;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.benefit.network.PurchaseRegistrationListener;
import com.taldeza.va.benefit.store.BenefitGoal;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.benefit.store.GoalGroup;
import com.taldeza.va.submission.UploadSubmitter;
import com.taldeza.va.healthinfo.VitalityAgePresenter;
import com.taldeza.va.vhc.pending.ProofGroup;

import java.util.ArrayList;
import java.util.List;

public class DeviceCashbackSummaryActivity extends BaseActivity implements NavigationButtonBar.PrimaryButtonClickListener, EventListener<AlertDialogFragment.DismissedEvent>, PurchaseRegistrationListener {
    /**
     * Built in buildSections from the repository goals and passed to the submitter; it stays null
     * when there are no goals on the first build.
     */
    private CashbackSummary summary;
    DisabledFeatureFlags featureFlags;
	VitalityAgePresenter helper;
    EventBus eventBus;
	BenefitRepository cashbackData;
	UploadSubmitter submitter;

    /**
     * Must run after injection, since buildSections and buildProofOfPurchase read cashbackData,
     * and buildSections is what creates summary.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        SummaryAdapter adapter = new SummaryAdapter(
                buildSections(),
                buildProofOfPurchase(),
                this
        );
        recyclerView.setAdapter(adapter);
        ViewUtils.initRecyclerView(recyclerView);
    }

    private void submitSummary() {
        // Loading stays shown until onPurchaseRegistered or onRequestFailed hides it.
        submitter.submit(summary, this);
        showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because setupRecyclerView below reads cashbackData.
        navigator.getDeviceCashbackInjector().injectSummary(this);
        analyticsTracker.trackScreenView(getScreenName());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_summary);
        getActionBarWithTitleRes(R.string.summary_screen_summary_title_181).setDisplayHomeAsUpEnabled(true);
        setupRecyclerView();
        NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setPrimaryButtonEnabled(true);
        buttonBar.hideSecondaryButton();
        buttonBar.setPrimaryButtonClickListener(this);
    }

    /**
     * Paired with onResume, so error dialog dismissals reach this screen only while it is in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        eventBus.removeListener(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.addListener(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    public void onRequestFailed(RequestFailedEvent.Type result) {
        hideLoading();
        // A connection error shows the connectivity message and any other failure shows a general
        // error; both use the same dialog tag, which onEvent checks before retrying.
        if (result == RequestFailedEvent.Type.CONNECTION_ERROR) {
            showConnectivityError("REGISTER_PRODUCT_PURCHASED_REQUEST_ERROR");
        } else {
            showErrorDialog("REGISTER_PRODUCT_PURCHASED_REQUEST_ERROR");
        }
    }

    @Override
    public void onPurchaseRegistered() {
        hideLoading();
        // Passes on the device id that buildSections read from the goal of type 1.
        navigator.continueAfterPurchaseRegistered(this, summary.deviceId);
    }

    private void onAccepted() {
    }

    public List<GoalGroup> buildSections() {
        List<GoalGroup> groups = new ArrayList<>();

        // With null or empty goals no summary is created, although a group with those goals is
        // still added below.
        List<BenefitGoal> goals = cashbackData.getGoals();
        if (goals != null && !goals.isEmpty()) {
            summary = new CashbackSummary();

            // Collect the captured values by their attribute type
            for (BenefitGoal goal : goals) {
                // The goal's amount field holds the attribute type; other values are ignored, and
                // when a type repeats the last goal wins. For example, goals typed 1, 3 and 5 fill
                // status and deviceId, manufacturer and amount, and leave serialNumber and
                // invoiceRef null.
                switch (goal.amount) {
                    case 1:
                        // Integer.parseInt throws NumberFormatException when the description is
                        // null or not a whole number; a description of "2" gives status 2.
                        summary.status = Integer.parseInt(goal.description);
                        summary.deviceId = goal.code;
                        break;
                    case 5:
                        summary.amount = goal.code;
                        break;
                    case 4:
                        summary.serialNumber = goal.code;
                        break;
                    case 3:
                        summary.manufacturer = goal.code;
                        break;
                    case 2:
                        summary.invoiceRef = goal.code;
                        break;
                }
            }
        }

        // All goals go into one unfiltered group, so every captured value is listed under the
        // purchase detail title.
        groups.add(new GoalGroup(getString(R.string.dc_landing_activation_purchase_detail_title_1489), goals));
        return groups;
    }

    public ProofGroup buildProofOfPurchase() {
        // The proof images are every item the repository returns from getAll.
        return new ProofGroup(getString(R.string.dc_proof_of_purchase_summary_image_proof_header_1509),
                cashbackData.getAll());
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent eventArgs) {
        // Only confirming the submit error dialog retries, and it follows the same path as the
        // primary button.
        if (isConfirmed(eventArgs, "REGISTER_PRODUCT_PURCHASED_REQUEST_ERROR")) {
           proceedToNext();
        }
    }

    @Override
    public void onPrimaryButtonClick() {
        proceedToNext();
    }

    /**
     * Called from the primary button and from a confirmed error dialog; with linking on,
     * submission waits until onActivityResult receives an accepted result.
     */
    public void proceedToNext() {
        if (featureFlags.isDeviceLinkingEnabled()) {
            navigator.showLinkDeviceConfirmation(this);
        } else {
            submitter.submit(summary, this);
            showLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10002 with RESULT_OK and ACCEPT_RESULT true leads to submission; an
        // accepted 10001 result goes to onAccepted instead.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                boolean result = data.getBooleanExtra("ACCEPT_RESULT", false);
                if (result) {
                    onAccepted();
                }
            }
        } else if (requestCode == 10002) {
            if (resultCode == RESULT_OK) {
                boolean result = data.getBooleanExtra("ACCEPT_RESULT", false);
                if (result) {
                    submitSummary();
                }
            }
        }
    }
}
