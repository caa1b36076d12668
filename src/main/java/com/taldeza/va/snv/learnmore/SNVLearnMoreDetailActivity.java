/*
 * Screen that shows one learn-more article in a WebView. initViews reads the event key and name
 * from the launching intent, sets the title, finds the WebView, then asks the injected presenter
 * for the content id mapped from the key. The presenter answers through showDetails, which wraps
 * the body in an HTML template from assets and loads it.
 */
package com.taldeza.va.snv.learnmore;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.FileUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.snv.learnmore.content.SNVContentIdResource;
import com.taldeza.va.snv.learnmore.view.LearnMoreDetailView;

import java.io.IOException;

public class SNVLearnMoreDetailActivity extends PresentedActivity implements LearnMoreDetailView.Ui {

    /**
     * Filled by injectComponent and handed back by createPresenter, so it is null until injection
     * runs.
     */
    LearnMoreDetailView presenter;

    private int eventKey;
    private String eventName;
    private WebView webView;

    @Override
    protected Object getView() {
        // The returned contract is discarded; the activity itself serves as the view.
        getViewContract();
        return this;
    }

    // Falls back to the raw body when the template asset can't be read.
    private String buildHtml(String mainBody) {
        try {
            String template = FileUtils.readStream(getAssets().open("template.html"));
            // Only the placeholder token in the template is swapped for the body text.
            return template.replace("CONTENT_CONTENT_CONTENT", mainBody);
        } catch (IOException ignore) {
        }
        return mainBody;
    }

    private void loadHtml(String mainBody) {
        String html = buildHtml(mainBody);
        // A null base URL means relative links in the body have no origin to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void showDetails(final String markdownStylingContentGoesHere) {
        // WebView calls must happen on the UI thread, so loading is posted there.
        runOnUiThread(() -> {
            loadHtml(markdownStylingContentGoesHere);
        });
    }

    @Override
    protected void injectComponent(final ApplicationComponent component) {
        component.injectSNVLearnMoreDetailActivity(this);
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        // A missing extra yields -1, which is still passed to SNVContentIdResource.getContentId
        // below.
        eventKey = getIntent().getIntExtra("eventKey", -1);
        eventName = getIntent().getStringExtra("eventName");
        setContentView(R.layout.activity_screening_vaccinations_details_learnmore);
        getActionBarWithTitle(eventName).setDisplayHomeAsUpEnabled(true);

        // The WebView must be found before the presenter is asked for content, since showDetails
        // loads into it.
        webView = (WebView) findViewById(R.id.snv_learnmore_webview);

        presenter.onSelectionChanged(SNVContentIdResource.getContentId(eventKey));
    }

    @Override
    protected LearnMoreDetailView<LearnMoreDetailView.Ui> createPresenter() {
        return presenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is handled here; it behaves like back.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    protected LearnMoreDetailView.Ui getViewContract() {
        return this;
    }
}
