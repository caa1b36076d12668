/*
 * Hosts the PDF screen. It binds a PDFView and an empty-state panel, passes the launching intent's
 * file name to the injected presenter, and implements the presenter's callbacks. onImageCaptured
 * renders a file in the PDF view, and onDocumentPicked builds the share intent that the share menu
 * item launches. onCancel and onDismiss switch to the empty state with load-error or
 * connectivity-error text, and its button asks the presenter to refresh. The presenter field is
 * package-private so that HealthCarePdfInjector can assign it.
 */
package com.taldeza.va.vhc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;

import java.io.File;

public abstract class HealthCarePdfActivity extends PresentedActivity implements ProofUploadView.Callbacks {

    protected PDFView pdfView;
    protected LinearLayout emptyStateLayout;
    protected TextView emptyStateTitle;
    protected TextView emptyStateSubtitle;
    protected TextView emptyStateButton;
    /**
     * Null until onDocumentPicked builds it; while it is null, the share menu item does nothing.
     */
    protected Intent shareIntent;

    /**
     * createPresenter returns this as it is, so it must be assigned before initViews calls
     * showMessage.
     */
    ProofUploadView presenter;

    private Uri fileUri;

    private void bindViews() {
        pdfView = findViewById(R.id.pdfView);
        emptyStateLayout = findViewById(R.id.empty_state);
        emptyStateTitle = findViewById(R.id.empty_state_title);
        emptyStateSubtitle = findViewById(R.id.empty_state_subtitle);
        emptyStateButton = findViewById(R.id.empty_state_button);
    }

    private void showTryAgainButton() {
        emptyStateButton.setText(R.string.try_again_button_title_43);
    }

    @Override
    public void onCancel() {
        showEmptyState();
        emptyStateTitle.setText(R.string.error_unable_to_load_title_503);
        emptyStateSubtitle.setText(R.string.error_unable_to_load_message_504);
    }

    @Override
    public void onImageCaptured(File file) {
        showContent();
        //Load pdf file into view
        PDFView.Configurator configurator = pdfView.fromFile(file);
        configurator.scrollHandle(new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this));
        configurator.load();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Injection runs before the showMessage call below so that createPresenter has a presenter
        // to return.
        getComponent().injectVhcItem(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_health_care_pdf);
        // The title resource comes from the intent's TITLE extra and falls back to the health-care
        // PDF label when the extra is absent.
        getActionBarWithTitleRes(getIntent().getIntExtra("TITLE", R.string.landing_screen_healthcare_pdf_label_248)).setDisplayHomeAsUpEnabled(true);
        bindViews();
        // The button text is set once, and both error states reuse it as a retry button.
        showTryAgainButton();
        // This step only stores the FILE_NAME extra in the presenter; showing or downloading
        // starts from init or refresh.
        createPresenter().showMessage(getIntent().getStringExtra("FILE_NAME"));
    }

    @Override
    public void onDismiss() {
        showEmptyState();
        emptyStateTitle.setText(R.string.connectivity_error_alert_title_44);
        emptyStateSubtitle.setText(R.string.connectivity_error_alert_message_45);
    }

    @Override
    protected Object getView() {
        getHostActivity();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectVhcItem(this);
    }

    @Override
    protected ProofUploadView createPresenter() {
        return presenter;
    }

    protected void showEmptyState() {
        pdfView.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        emptyStateLayout.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void onEmptyStateButtonClicked(View view) {
        // Retries through refresh, which downloads again or fails at once when the file name is
        // empty.
        presenter.refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_share) {
            if (shareIntent != null)
                startActivity(Intent.createChooser(shareIntent, "Share"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDocumentPicked(File file) {
        if (file.exists() && file.isFile()) {
            //Create Uri from file location
            try {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app. If StringIndexOutOfBoundsException is thrown, it is only
                // logged and any earlier shareIntent is kept.
                fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
                shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            } catch (StringIndexOutOfBoundsException e) {
                AppLog.logWarn("URI error ", "Package name " + getApplicationContext().getPackageName());
                AppLog.logWarn("URI error ", "file path  " + file.getAbsolutePath());
            }
        } else {
            AppLog.logError("URI error ", "Not a legitimate file path");
        }
    }

    protected HealthCarePdfActivity getHostActivity() {
        return this;
    }
}
