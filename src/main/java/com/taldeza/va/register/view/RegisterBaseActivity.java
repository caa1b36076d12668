package com.taldeza.va.register.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.adapters.HelpItemsAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.v2.RegistrationPresenter;
import com.taldeza.va.v2.field.FieldPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The registration form: the injected fields (email, password, confirm password, insurer code)
 * in a list followed by the footers the screen adds, and a register button. It is the view of the
 * registration presenter, which reports each outcome through one of the RegistrationView calls (a
 * separate object: RegistrationView's onStart/onStop are not the activity's lifecycle).
 */
public abstract class RegisterBaseActivity extends PresentedActivity<RegistrationView, RegistrationPresenter> implements ItemAdapter.ViewHolderFactory<FieldPresenter, RegisterFieldViewHolder> {
    AppConfigRepository appConfigRepository;
    List<FieldPresenter> items;
    EventBus eventBus;
    RegistrationPresenter presenter;

    public abstract boolean canSkip();

    public abstract void navigateBack();

    protected abstract void setupContent();

    protected abstract void injectDependencies(ApplicationComponent applicationComponent);

    protected abstract void addFooters(LinkedHashMap<Integer, ItemAdapter> footers, int footnoteLayoutId, ItemAdapter<String, LinkTextViewHolder> footnotes);

    protected ApplicationComponent getDependencyInjector() {
        return getComponent();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        injectDependencies(component);
    }

    @Override
    protected RegistrationPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected RegistrationView getView() {
        return resultView;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        enableHomeAsUp(getString(R.string.login_register_button_title_23));
        // The fields report through the same view whether the form can be sent.
        for (FieldPresenter field : items) {
            field.attachView(resultView);
        }
        LinkedHashMap<Integer, ItemAdapter> sections = new LinkedHashMap<>();
        sections.put(R.layout.resend_insurer_code_list_item, new ItemAdapter<>(this, items, R.layout.resend_insurer_code_list_item, this));
        addFooters(sections, R.layout.registration_footer, null);
        // One row per item: a section's layout id once for each of its items.
        List<Integer> rows = new ArrayList<>();
        for (Map.Entry<Integer, ItemAdapter> section : sections.entrySet()) {
            for (int row = 0; row < section.getValue().getItemCount(); row++) {
                rows.add(section.getKey());
            }
        }
        int[] order = new int[rows.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = rows.get(i);
        }
        RecyclerView list = findViewById(R.id.main_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new HelpItemsAdapter(sections, order));
        findViewById(R.id.register_button).setOnClickListener(v -> presenter.startRegistration());
        findViewById(R.id.register_resend_code_link).setOnClickListener(v -> navigator.navigateToResendInsurerCode(this));
        setupContent();
    }

    /** Back from the insurer-code screen: a resent code starts the form again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public RegisterFieldViewHolder createViewHolder(android.view.View view) {
        return new RegisterFieldViewHolder(view);
    }

    private void showAlert(int title, int message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok_button_title_40, null).show();
    }

    private final RegistrationView resultView = new RegistrationView() {
        /** Registering: the loading indicator. */
        @Override
        public void onStop() {
            showLoading();
        }

        /** A result arrived. */
        @Override
        public void onStart() {
            hideLoading();
        }

        @Override
        public void onDismiss() {
            showAlert(R.string.registration_unable_to_register_alert_title_41, R.string.registration_unable_to_register_alert_message_46);
        }

        @Override
        public void onRetry() {
            showConnectivityError("REGISTRATION_CONNECTION_ERROR");
        }

        /** The date of birth does not match the member's. */
        @Override
        public void hideKeyboard() {
            showAlert(R.string.registration_unable_to_register_alert_title_41, R.string.Registration_enter_valid_year_birth_5549);
        }

        /** The date of birth is needed. */
        @Override
        public void showProgress() {
            showAlert(R.string.registration_unable_to_register_alert_title_41, R.string.Registration_required_valid_year_birth_5550);
        }

        @Override
        public void hideProgress() {
            showAlert(R.string.login_resend_insurer_code_error_title_2282, R.string.login_resend_insurer_code_error_message_2281);
        }

        @Override
        public void showEmptyState() {
            showAlert(R.string.registration_unable_to_register_alert_title_41, R.string.registration_invalid_email_footnote_error_35);
        }

        /** Registered: the member signs in with the details just given. */
        @Override
        public void showSummary() {
            navigateBack();
            finish();
        }

        /** The form can be sent. */
        @Override
        public void showValidationError() {
            findViewById(R.id.register_button).setEnabled(true);
        }

        @Override
        public void clearInput() {
            recreate();
        }

        /** A field is missing or invalid. */
        @Override
        public void showDatePicker() {
            findViewById(R.id.register_button).setEnabled(false);
        }
    };
}
