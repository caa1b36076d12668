/*
 * Shows an insurer-coloured web page for one fixed article, which is loaded through the injected
 * presenter. The activity is the presenter's view, so it either renders HTML in a WebView or swaps
 * in an error panel with a retry button. initViews colours the bars from app config, wires up the
 * empty state and then asks the presenter to load. Presenter callbacks land in showContent,
 * showError or showConnectionError, and the retry button goes back through presenter.refresh.
 */
package com.taldeza.va.policycashback.landing;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.ContentLoader;
import com.taldeza.va.base.utils.FileUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.AppLog;

import java.io.IOException;
import java.io.InputStream;

public class PolicyCashbackLandingBaseActivity extends PresentedActivity implements PolicyCashbackLandingView.ViewListener, EmptyStateViewHolder.ButtonListener {
    private WebView webView;
    private EmptyStateViewHolder emptyStateView;

    /**
     * Package-private so the injector can assign it; createPresenter returns this same instance.
     */
    PolicyCashbackLandingView presenter;
    AppConfigRepository appConfig;
    private String contentUrl;
    /**
     * Created along with the activity and cancelled in releaseResources.
     */
    ContentLoader contentLoader = new ContentLoader(this);
    protected int primaryColor;
    protected int secondaryColor;

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectPolicyCashbackItem(this);
    }

    @Override
    protected PolicyCashbackLandingView createPresenter() {
        return presenter;
    }

    protected PolicyCashbackLandingView.ViewListener getViewListener() {
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_policy_cashback_landing);

        // Must be set before loadContent, because the presenter's refresh reads this id when it
        // asks the model for the article.
        presenter.setArticleId("ip-sectionarticle1-about");

        // Color.parseColor throws IllegalArgumentException if a config value is not a parsable
        // colour string.
        primaryColor = Color.parseColor(appConfig.getInsurerColour());
        secondaryColor = Color.parseColor(appConfig.getInsurerColourHex());

        getActionBarWithTitleRes(R.string.home_card_insurance_section_title_1963).setDisplayHomeAsUpEnabled(true);

        setToolbarColor(primaryColor);
        setStatusBarColor(secondaryColor);

        webView = (WebView) findViewById(R.id.policy_cashback_webview);
        // Set up before the load, whose result may be shown at once.
        setupEmptyState();

        // Subclasses can return false from isAutoLoad to skip this first load, and onAction then
        // ignores retries as well.
        if (isAutoLoad()) {
            presenter.loadContent();
        }
    }

    protected boolean isAutoLoad() {
        return true;
    }

    // Embeds the HTML fragment in the bundled page template; the raw fragment is used if the template can't be read.
    private String wrapInTemplate(String content) {
        try {
            InputStream file = getAssets().open("template.html");
            // String.replace swaps every occurrence of the placeholder token, not just the first.
            content = FileUtils.readStream(file).replace("CONTENT_CONTENT_CONTENT", content);
        } catch (IOException ignore) {
        }

        return content;
    }

    @Override
    protected void releaseResources() {
        contentLoader.cancel();
    }

    @Override
    public void showError() {
        showEmptyState();
    }

    @Override
    public void showConnectionError() {
        showEmptyState();
    }

    @Override
    public void showContent(String content) {
        // Null or empty content is treated as a failure and brings up the error panel.
        if (TextUtils.isEmpty(content)) {
            showEmptyState();
        } else {
            emptyStateView.show(webView);
            // With a null base URL the page has no origin to resolve relative links against.
            webView.loadDataWithBaseURL(null, wrapInTemplate(content), "text/html", "utf-8", null);

        }
    }

    @Override
    protected Object getView() {
        getViewListener();
        return this;
    }

    private void loadLearnMore() {
        contentLoader.load(contentUrl);
    }

    private void setupEmptyState() {
        emptyStateView = new EmptyStateViewHolder(findViewById(R.id.empty_state));
        emptyStateView.setTextWithAction(R.string.error_unable_to_load_title_503, R.string.error_unable_to_load_message_504, R.string.try_again_button_title_43, this);
    }

    private void showEmptyState() { emptyStateView.hide(webView); }

    /**
     * Takes a View so its signature matches an XML onClick handler.
     */
    public void onLearnMoreButtonClicked(View view) {
        AppLog.logDebug("***activity", "button working");
        loadLearnMore();
    }

    @Override
    public void onAction(EmptyStateViewHolder emptyStateViewHolder) {
        // A retry reloads through refresh and shows the spinner. The outcome arrives later through
        // showContent or one of the error callbacks.
        if (isAutoLoad()) {
            presenter.refresh();
            showLoading();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow just finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
