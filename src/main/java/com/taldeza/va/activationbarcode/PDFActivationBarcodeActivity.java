/*
 * Shows a PDF file that the presenter hands over, or an empty-state panel with an error message
 * and a retry button when there is nothing to show. The presenter is written into a
 * package-visible field by PresenterInjector and returned to the base class from createPresenter.
 * showFile switches to the PDF view and loads the file. The error callbacks switch to the
 * empty-state layout and fill its title and subtitle. The empty-state button asks the presenter to
 * retry. Each lifecycle override reports its event to a monitoring callback before calling super.
 */
package com.taldeza.va.activationbarcode;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activationbarcode.presenter.ActivationBarcodeView;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;

import java.io.File;

public class PDFActivationBarcodeActivity extends PresentedActivity implements ActivationBarcodeView.ActivationBarcodeViewListener {

    // Set by PresenterInjector
    ActivationBarcodeView presenter;
    private PDFView pdfView;
    private TextView emptyStateTitle;
    private TextView emptyStateSubtitle;
    private TextView emptyStateButton;
    private LinearLayout emptyStateLayout;

    @Override
    protected ActivationBarcodeView createPresenter() {
        return presenter;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectPDFActivationBarcodeActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The views found in bindViews belong to this layout, so it must be set first; every show
        // and error method dereferences those fields and needs initViews to have run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfactivation_barcode);

        bindViews();
        setRetryButtonText();
    }

    private void bindViews() {
        pdfView = findViewById(R.id.pdfView);
        emptyStateLayout = findViewById(R.id.empty_state);
        emptyStateTitle = findViewById(R.id.empty_state_title);
        emptyStateSubtitle = findViewById(R.id.empty_state_subtitle);
        emptyStateButton = findViewById(R.id.empty_state_button);
    }

    private void setRetryButtonText() {
        // The button text is fixed once here; the error methods change only the title and
        // subtitle.
        emptyStateButton.setText(R.string.try_again_button_title_43);
    }

    @Override
    protected Object getView() {
        getSelf();
        return this;
    }

    @Override
    public void showFile(File fileToDisplay) {
        // The PDF view is made visible before loading starts. If fromFile or load throws, the
        // exception is logged and the empty state with the generic error text replaces it.
        try {
            showPdfView();
            final PDFView.Configurator b = pdfView.fromFile(fileToDisplay);
            b.scrollHandle(new DefaultScrollHandle(this));
            b.load();
        } catch (Exception e) {
            AppLog.logWarnException("PDF Viewer", e);
            showGenericError();
        }
    }

    /**
     * The two visibility helpers always set opposite states, so exactly one of the PDF view and
     * the empty-state panel is visible.
     */
    private void showEmptyState() {
        pdfView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.VISIBLE);
    }

    public void showPdfView() {
        pdfView.setVisibility(View.VISIBLE);
        emptyStateLayout.setVisibility(View.GONE);
    }

    @Override
    public void showGenericError() {
        showEmptyState();
        emptyStateTitle.setText(R.string.error_unable_to_load_title_503);
        emptyStateSubtitle.setText(R.string.error_unable_to_load_message_504);
    }

    @Override
    public void onRetry() {
        // Reuses the empty-state panel but fills it with the connectivity error texts rather than
        // the generic ones.
        showEmptyState();
        emptyStateTitle.setText(R.string.connectivity_error_alert_title_44);
        emptyStateSubtitle.setText(R.string.connectivity_error_alert_message_45);
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is found under this tag, is attached, is not already being
        // removed and is resumed. If no loading dialog is shown, nothing happens.
        LoadingIndicatorDialogFragment loadingIndicator = (LoadingIndicatorDialogFragment) getSupportFragmentManager().findFragmentByTag("LOADING_INDICATOR");
        if(loadingIndicator != null && !loadingIndicator.isRemoving() && !loadingIndicator.isDetached() && loadingIndicator.isResumed()){
            loadingIndicator.dismiss();
        }
    }

    /**
     * Takes a View so it fits the click-handler signature; the argument is unused and the retry
     * decision is left to the presenter.
     */
    public void onEmptyStateButtonClicked(View view) {
        presenter.retry();
    }

    protected PDFActivationBarcodeActivity getSelf(){

        return this;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Like every lifecycle override below, this reports the event to the monitoring callback
        // first and then runs the normal activity behaviour through super.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
