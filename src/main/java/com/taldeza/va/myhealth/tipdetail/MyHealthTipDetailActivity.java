/*
 * Shows one tip's article. initViews reads the tip id and name from the intent, uses the name as
 * the screen title, and passes both to the injected MyHealthTipDetailView. That object reports
 * back through showLoading, hideLoading, showTip or one of the two error methods. The tip arrives
 * as HTML and is rendered, and an error message replaces it in the same text view.
 */
package com.taldeza.va.myhealth.tipdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;

/**
 * Shows the article of one feedback tip, named by the tip's id and name extras. The article is
 * loaded through the presenter; errors are shown in place of the text.
 */
public class MyHealthTipDetailActivity extends PresentedActivity<MyHealthTipDetailView.ViewCallbacks, MyHealthTipDetailView>
        implements MyHealthTipDetailView.ViewCallbacks {
    public static final String TIP_ID = "TIP_ID";
    public static final String TIP_NAME = "TIP_NAME";

    /**
     * Filled by injectMyHealthTipDetailActivity and returned as the presenter by createPresenter.
     */
    MyHealthTipDetailView view;
    AppConfigRepository appConfigRepository;
    private TextView tipText;
    private View loadingIndicator;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_myhealth_tip_detail);
        String name = getIntent().getStringExtra(TIP_NAME);
        enableHomeAsUp(name);
        // The views are found before setTipId and setTipName, so a callback fired by those calls
        // already has them.
        tipText = findViewById(R.id.tip_text);
        loadingIndicator = findViewById(R.id.loading_indicator);
        // A missing TIP_ID extra gives 0; the name is null when TIP_NAME is absent.
        view.setTipId(getIntent().getIntExtra(TIP_ID, 0));
        view.setTipName(name);
    }

    @Override
    public void showTip(String tip) {
        // Legacy mode separates block-level HTML elements with blank lines.
        tipText.setText(HtmlCompat.fromHtml(tip, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void showConnectionError() {
        // An error overwrites any tip text; the loading indicator is left as it is.
        tipText.setText(R.string.connectivity_error_alert_message_45);
    }

    @Override
    public void showGenericError() {
        tipText.setText(R.string.generic_service_error_message_269);
    }

    @Override
    public void showLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectMyHealthTipDetailActivity(this);
    }

    @Override
    protected MyHealthTipDetailView createPresenter() {
        return view;
    }

    @Override
    protected MyHealthTipDetailView.ViewCallbacks getView() {
        return this;
    }
}
