/*
 * Shows a partner's details once the partner is known. onPartnerReady binds the views, titles the
 * bar from the partner type and asks the presenter to load; the presenter then answers through the
 * DetailsView callbacks. showDetails puts the HTML into the web view and decides whether the site
 * button shows, and the error callbacks swap the content for an empty state whose retry calls
 * presenter.init(true). The loading panel, content and button visibility are all switched inside
 * these callbacks, so the order in which the presenter calls them decides what ends up on screen.
 */
package com.taldeza.va.partnerjourney;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;

/**
 * Partner details: the eligibility content in a web view and, when the partner has a site, a button
 * that opens it. Errors replace the content with an empty state offering a retry.
 */
public abstract class PartnerDetailsBaseActivity
        extends PartnerNamedActivity<PartnerDetailsPresenter.DetailsView, PartnerDetailsPresenter>
        implements PartnerDetailsPresenter.DetailsView {
    /**
     * createPresenter hands back whatever has been assigned here, which is null if nothing has set
     * it.
     */
    PartnerDetailsPresenter presenter;
    protected long partnerId;
    /**
     * Kept from showPartnerName so that showServiceProvider can pass it on to openPartnerWebsite;
     * it is null until the presenter reports the name.
     */
    private String partnerName;
    private WebView webView;
    private View contentView;
    private View offlineView;
    private Button websiteButton;
    private EmptyStateViewHolder emptyState;

    @Override
    protected PartnerDetailsPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected PartnerDetailsPresenter.DetailsView getView() {
        return this;
    }

    @Override
    protected void onPartnerReady(Bundle savedInstanceState, PartnerType partnerType, long partnerId) {
        // Stored before any view work so subclasses can read the id, for example when they open
        // the site.
        this.partnerId = partnerId;
        setContentView(R.layout.activity_partner_details);
        webView = findViewById(R.id.webview_health_partner);
        contentView = findViewById(R.id.partner_content_webview);
        offlineView = findViewById(R.id.offline_partner_content);
        websiteButton = findViewById(R.id.partner_website_button);
        emptyState = new EmptyStateViewHolder(findViewById(R.id.empty_state));
        // The type's title shows until showPartnerName replaces it with the partner's own name.
        getActionBarWithTitleRes(partnerType.titleResId).setDisplayHomeAsUpEnabled(true);
        presenter.loadPartnerDetails(partnerId);
    }

    @Override
    public void showPartnerName(String partnerName) {
        this.partnerName = partnerName;
        getActionBarWithTitle(partnerName).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showDetails(String partnerName, String activationTitle, String url) {
        hideLoading();
        contentView.setVisibility(View.VISIBLE);
        // A null title is loaded as an empty page instead of being passed on. With no base URL,
        // the HTML string is shown as the page data.
        webView.loadDataWithBaseURL(null, activationTitle == null ? "" : activationTitle, "text/html", "UTF-8", null);
        // The button needs both the subclass switch and a non-empty URL. With the default
        // isPartnerLinkEnabled of false, the button stays hidden for every partner.
        boolean hasLink = isPartnerLinkEnabled() && url != null && !url.isEmpty();
        websiteButton.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        websiteButton.setOnClickListener(v -> presenter.reloadDetails());
    }

    @Override
    public void showServiceProvider(String serviceProvider, String membership) {
        // membership is the session's access token (PartnerManager.getMembershipName); the
        // navigator sends it to the site from this screen's intent.
        getIntent().putExtra("MobileAccess", membership);
        openPartnerWebsite(partnerName, serviceProvider);
    }

    /** Subclasses open the site. */
    protected void openPartnerWebsite(String partnerName, String partnerLink) {
    }

    protected boolean isPartnerLinkEnabled() {
        return false;
    }

    @Override
    public void showUnableToLoad() {
        showError(R.string.error_unable_to_load_title_503, R.string.error_unable_to_load_message_504);
    }

    @Override
    public void showGenericError() {
        showError(R.string.error_unable_to_load_title_503, R.string.error_unable_to_load_message_504);
    }

    @Override
    public void showConnectionError() {
        showError(R.string.connectivity_error_alert_title_44, R.string.connectivity_error_alert_message_45);
    }

    private void showError(int titleResId, int messageResId) {
        hideLoading();
        emptyState.setText(titleResId, messageResId, R.string.try_again_button_title_43);
        // Retry runs the presenter's init again with true, and this handler replaces any earlier
        // one.
        emptyState.withAction(holder -> presenter.init(true));
        emptyState.hide(contentView);
    }

    @Override
    public void resetView() {
        showLoading();
        // The site button and offline view are hidden while loading, so a button from an earlier
        // load does not show during a reload.
        websiteButton.setVisibility(View.GONE);
        offlineView.setVisibility(View.GONE);
    }

    @Override
    public void clearErrors() {
        // Undoes showError: it hides the empty state and brings the content back.
        emptyState.view.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.loadingPanel).setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        onBackPressed();
        return true;
    }
}
