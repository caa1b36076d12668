/*
 * Read-only screen showing one device cashback record. onCreate injects dependencies, inflates the
 * detail layout, titles the action bar, then builds a CashbackLabels model and binds it to the
 * layout. populateModel loads a BenefitRecord from the injected repository into cashbackData. It
 * then fills each label by walking a null-checked path into that record. Each getter falls back to
 * an empty string when any link in its path is null or when no matching attribute exists.
 * Attribute lookups compare the integer value of each attribute's code with an AttributeType code
 * and take the first match.
 */
package com.taldeza.va.devicecashback.device;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.benefit.store.BenefitRecord;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.binding.AbstractInputFormBinding;
import com.taldeza.va.devicecashback.databinding.CashbackLabels;
import com.taldeza.va.devicecashback.shared.AttributeType;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.NumberTextFormatter;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.text.ParseException;
import java.util.Date;

public abstract class DeviceCashbackDeviceBase extends BaseActivity {

    /**
     * Same object as the inherited binding field, typed so the details model can be set on it.
     */
    AbstractInputFormBinding inputFormBinding;
    CashbackLabels model;

    /**
     * Set by DeviceCashbackDeviceInjector during inject; must be non-null before populateModel
     * runs.
     */
    GoalRepository repository;

    /**
     * Only assigned in populateModel; every getter reads it and tolerates it being null.
     */
    BenefitRecord cashbackData;


    /**
     * Returns the product name, or an empty string if the record, benefit, product or name is
     * missing or empty.
     */
    private String getDeviceName() {
        String nameFromModel = "";

        if (cashbackData != null && cashbackData.benefit != null
                && cashbackData.benefit.product != null && !StringUtils.isNullOrEmpty(cashbackData.benefit.product.name)) {
            nameFromModel = cashbackData.benefit.product.name;
        }
        return nameFromModel;
    }

    /**
     * Scans the product's attributes, not the benefit's. Every code seen before a match is parsed
     * with Integer.parseInt, so those codes must be whole numbers. The first attribute whose code
     * equals RETAIL_AMOUNT's code wins.
     */
    private String getRetailAmount() {
        String nameFromModel = "";
        if (cashbackData != null && cashbackData.benefit != null
                && cashbackData.benefit.product != null
                && cashbackData.benefit.product.attributes != null && !cashbackData.benefit.product.attributes.isEmpty()) {
            for (BenefitRecord.Attribute attribute : cashbackData.benefit.product.attributes) {
                if (Integer.parseInt(attribute.code) == AttributeType.RETAIL_AMOUNT.code) {
                    nameFromModel = attribute.value;
                    break;
                }
            }
        }
        return nameFromModel;
    }

    /**
     * The purchase date text comes from the benefit's label field. It is later passed through
     * formatDate.
     */
    private String getPurchaseDate() {
        String nameFromModel = "";
        if (cashbackData != null && cashbackData.benefit != null
                && !StringUtils.isNullOrEmpty(cashbackData.benefit.label)) {
            nameFromModel = cashbackData.benefit.label;
        }
        return nameFromModel;
    }

    /**
     * Unlike the retail amount and invoice lookups, this searches the benefit's own attributes for
     * DEVICE_SERIAL_NUMBER, with the same first-match integer comparison.
     */
    private String getSerialNumber() {
        String nameFromModel = "";
        if (cashbackData != null && cashbackData.benefit != null
                && cashbackData.benefit.attributes != null){
            if (!cashbackData.benefit.attributes.isEmpty()) {
                for (BenefitRecord.Attribute attribute : cashbackData.benefit.attributes) {
                    if (Integer.parseInt(attribute.code) == AttributeType.DEVICE_SERIAL_NUMBER.code) {
                        nameFromModel = attribute.value;
                        break;
                    }
                }
            }
        }
        return nameFromModel;
    }

    private void populateModel() {
        model = new CashbackLabels();
        // Must run before the getters below, since they all read cashbackData.
        cashbackData = repository.load();

        model.name = getDeviceName();
        model.code = getInvoiceRef();
        model.value = getSerialNumber();
        // The raw retail amount string goes through NumberTextFormatter.roundNumbers before
        // display; an empty string is passed when no attribute matched.
        model.label = NumberTextFormatter.roundNumbers(getRetailAmount());
        model.note = formatDate(getPurchaseDate());
    }


    /**
     * Falls back to the current time both when dateText is null and when parsing throws
     * ParseException, which is only logged. So a bad date shows as today rather than failing.
     */
    protected Date parseDate(String dateText) {
        Date date = new Date();
        try {
            if (dateText != null) {
                date = DateFormatter.parseDate(dateText);
            }
        } catch (ParseException e) {
            AppLog.logWarnException("VAException", e);
        }
        return date;
    }

    /**
     * Parses, then renders the result as epoch milliseconds through DateFormatHelper; the parse
     * fallback means this always has a Date to format.
     */
    protected String formatDate(String dateText) {
        Date date = parseDate(dateText);
        String formattedDate = DateFormatHelper.formatDate(date.getTime());
        return formattedDate;
    }

    /**
     * Same lookup as getRetailAmount but through the getAttributes() accessor, matching
     * INVOICE_REF.
     */
    protected String getInvoiceRef() {
        String invoice = "";
        if (cashbackData != null && cashbackData.benefit != null
                && cashbackData.benefit.product != null
                && cashbackData.benefit.product.getAttributes() != null
                && !cashbackData.benefit.product.getAttributes().isEmpty()) {
            for (BenefitRecord.Attribute attribute : cashbackData.benefit.product.getAttributes()) {
                if (Integer.parseInt(attribute.code) == AttributeType.INVOICE_REF.code) {
                    invoice = attribute.value;
                    break;
                }
            }
        }
        return invoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject runs after super.onCreate and before populateModel, because populateModel
        // dereferences repository.
        inject(getComponent());
        // binding and inputFormBinding refer to the same binding object.
        binding = inputFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_cashback_device_detail);
        getActionBarWithTitle(getString(R.string.dc_landing_device_menu_item_1520)).setDisplayHomeAsUpEnabled(true);

        // Builds the model before it is handed to the binding, so the layout receives filled
        // labels on the first bind.
        populateModel();

        inputFormBinding.setDetails(model);

    }


    protected abstract void inject(ApplicationComponent applicationComponent);
}
