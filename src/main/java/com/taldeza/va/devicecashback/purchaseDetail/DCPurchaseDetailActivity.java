/*
 * Collects a device purchase (model, invoice number, serial number, amount and date), checks it
 * and stores it as five ordered goals. onCreate injects the two repositories, binds the layout,
 * wires the button bar to onBackClick and calls populateForm, which fills the model spinner from
 * the stored rewards and shows today's date. setDate opens a date picker, and a pick flows through
 * dateSetListener into updateDateDisplay, which rewrites pickerDate and the date field.
 * onBackClick reads every field back, and only when all three text fields are non-empty does it
 * replace the goals through submitter and move on.
 */
package com.taldeza.va.devicecashback.purchaseDetail;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.benefit.store.BenefitRecord;
import com.taldeza.va.benefit.store.BenefitGoal;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.binding.BaseFormBinding;
import com.taldeza.va.support.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DCPurchaseDetailActivity extends BaseActivity implements NavigationButtonBar.BackClickListener {

    /**
     * Receives the goal list built in onBackClick; assigned by DCPurchaseDetailActivityInjector.
     */
    BenefitRepository submitter;

    /**
     * Source of the reward list that fills the model spinner; assigned by
     * DCPurchaseDetailActivityInjector.
     */
    GoalRepository purchaseDetails;

    /**
     * Maps each spinner position to that reward's quantity as text; it stays null when no rewards
     * were loaded, which onBackClick checks before the lookup.
     */
    Map<Integer, String> modelIdsByPosition;

    BaseFormBinding binding;

    /**
     * The date currently shown in dateDetailField; every updateDateDisplay call sets it, so it is
     * non-null once populateForm has run, and setDate relies on that.
     */
    private Calendar pickerDate;
    private Calendar selectedDate;
    /**
     * Short weekday name, two-digit day, full month name and four-digit year; the formatted text
     * is exactly what gets stored as the date goal.
     */
    private SimpleDateFormat dateFormat = DateUtils.createDateFormat("E, dd MMMM yyyy");

    DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> onDatePicked(view, year, month, dayOfMonth);

    private void onDatePicked(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the display changes here; the picked date reaches the stored goals because
        // onBackClick reads the text of dateDetailField.
        updateDateDisplay(year, monthOfYear, dayOfMonth);
    }

    private void populateForm() {
        final BenefitRecord data = purchaseDetails.load();

        if (data != null) {
            List<BenefitRecord.Reward> list = data.rewards;
            if (list != null && !list.isEmpty()) {
                List<String> myModels = new ArrayList<>();
                modelIdsByPosition = new HashMap<Integer, String>();
                // Positions follow list order, so spinner row i and map key i describe the same
                // reward: rewards with codes A and B and quantities 2 and 5 give rows A, B and the
                // map {0: "2", 1: "5"}.
                for (int i = 0; i < data.rewards.size(); i++) {
                    myModels.add(data.rewards.get(i).code);
                    modelIdsByPosition.put(i, String.valueOf(data.rewards.get(i).quantity));
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>
                        (this, R.layout.support_simple_spinner_dropdown_item, myModels);
                binding.dcSpinner.setAdapter(adapter);
            }
        }
        // Runs even when nothing was loaded, so the date field always starts at today.
        selectedDate = DateUtils.calendarNow();

        updateDateDisplay(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH));
    }

    private void updateDateDisplay(int year, int month, int day) {
        // Starting from now and overwriting only year, month and day keeps the current time of
        // day; the month is zero-based, as both Calendar and DatePicker use it.
        pickerDate = DateUtils.calendarNow();
        pickerDate.set(year, month, day);

        binding.dateDetailField.setText(dateFormat.format(pickerDate.getTime()));
    }

    /**
     * The dialog is built from pickerDate, the date on display. selectedDate is then reused to
     * hold the minimum date.
     */
    public void setDate(View view) {
        DatePickerDialog pickerDialog = new DatePickerDialog(this, dateSetListener, pickerDate.get(Calendar.YEAR),
                pickerDate.get(Calendar.MONTH),
                pickerDate.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = pickerDialog.getDatePicker();
        // Only dates from the last 60 days up to today can be picked
        selectedDate = DateUtils.calendarNow();
        picker.setMaxDate(selectedDate.getTimeInMillis());
        selectedDate.add(Calendar.DAY_OF_MONTH, -60);
        picker.setMinDate(selectedDate.getTimeInMillis());
        pickerDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectDCPurchaseDetailActivity(this);
        // Assigns the same binding to the base class field and to this typed field that the form
        // code uses.
        super.binding = binding = DataBindingUtil.setContentView(this, R.layout.activity_dc_purchase_detail);
        getActionBarWithTitleRes(R.string.dc_landing_action_title_1466).setDisplayHomeAsUpEnabled(true);

        NavigationButtonBar navigationButtonBar = getButtonBar();
        navigationButtonBar.setForwardEnabled(true);
        navigationButtonBar.setNextTitle();
        // The bar's back-click callback is this activity's onBackClick, which validates and
        // submits the form.
        navigationButtonBar.setBackClickListener(this);

        populateForm();
    }

    @Override
    public void onBackClick() {
        // Set by any failed check; each check runs regardless, so every invalid field shows its
        // error at once, and valid fields have earlier errors cleared.
        boolean requestFocus = false;
        if (!isModelValid(binding.invoiceNumberLayout.getEditText().getText().toString())) {
            binding.invoiceNumberLayout.setError(getString(R.string.dc_capture_invoice_number_error));
            requestFocus = true;
        } else {
            binding.invoiceNumberLayout.setError(null);
        }

        if (!isSerialNumberValid(binding.deviceSerialNumberLayout.getEditText().getText().toString())) {
            binding.deviceSerialNumberLayout.setError(getString(R.string.dc_capture_serial_number_error_1500));
            requestFocus = true;
        } else {
            binding.deviceSerialNumberLayout.setError(null);
        }
        if (!isPurchaseAmountValid(binding.purchaseAmountLayout.getEditText().getText().toString())) {
            binding.purchaseAmountLayout.setError(getString(R.string.dc_capture_purchase_amount_error_2218));
            requestFocus = true;
        } else {
            binding.purchaseAmountLayout.setError(null);
        }

        if (!requestFocus) {
            // Goals carry order numbers 1 to 5; the model goal also gets the quantity for the
            // selected spinner position, or null when no rewards were loaded.
            final ArrayList<BenefitGoal> goals = new ArrayList<>();
            goals.add(new BenefitGoal(getString(R.string.dc_landing_activation_purchase_detail_model_field_1490),
                    (String) binding.dcSpinner.getSelectedItem(), modelIdsByPosition == null ? null : modelIdsByPosition.get(binding.dcSpinner.getSelectedItemPosition()), 1));
            goals.add(new BenefitGoal(getString(R.string.dc_landing_activation_purchase_detail_invoice_number_field_1491),
                    binding.invoiceNumberLayout.getEditText().getText().toString(), 2));
            goals.add(new BenefitGoal(getString(R.string.dc_landing_activation_purchase_detail_dev_serial_number_field_1493),
                    binding.deviceSerialNumberLayout.getEditText().getText().toString(), 3));
            goals.add(new BenefitGoal(getString(R.string.dc_landing_activation_purchase_detail_purchase_amt_field_1495),
                    binding.purchaseAmountLayout.getEditText().getText().toString(), 4));
            goals.add(new BenefitGoal(getString(R.string.dc_landing_activation_purchase_detail_purchase_dte_field_1497),
                    binding.dateDetailField.getText().toString(), 5));
            // The goals are stored before navigating on.
            submitter.replaceGoals(goals);
            navigator.continueFromPurchaseDetail(this);
        }
    }

    /**
     * All three validators test only that the length is above zero: an empty field fails, but a
     * single space has length 1 and passes.
     */
    public boolean isSerialNumberValid(String serialNumber) {
        return serialNumber.length() > 0;
    }

    public boolean isModelValid(String model) {
        return model.length() > 0;
    }

    public boolean isPurchaseAmountValid(String amount) {
        return amount.length() > 0;
    }

}
