/*
 * Displays a partner's details without loading web content. It takes the title, descriptions and
 * category from intent extras, hides the loading panel and the web content view, and shows the
 * description in a text view. For categories 13 and 3 the long description is rendered as HTML
 * with tappable links. Any other category shows the short description as plain text, and the Up
 * button acts as back.
 */
package com.taldeza.va.partnerjourney;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;

public class PartnerDetailsOfflineActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate; callers must build the intent with these same keys.
     */
    public static String TITLE_EXTRA = "PARTNERS_TITLE";
    public static String DESCRIPTION_EXTRA = "PARTNERS_DESCRIPTION";
    public static String LONG_DESCRIPTION_EXTRA = "PARTNERS_LONG_DESCRIPTION";
    public static String CATEGORY_TYPE_EXTRA = "PARTNERS_CATEGORY_TYPEKEY";
    public static String PARTNER_TYPE_EXTRA = "PARTNERS_TYPE_KEY";

    private View webContentView, offlineContentView;
    private TextView descriptionView;

    /**
     * Called directly from onCreate because this screen has nothing to load.
     */
    @Override
    public void hideLoading() {
        View loadingPanel = findViewById(R.id.loadingPanel);
        loadingPanel.setVisibility(View.GONE);
    }

    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_partner_details);
        getActionBarWithTitle(getIntent().getStringExtra(TITLE_EXTRA)).setDisplayHomeAsUpEnabled(true);

        hideLoading();

        webContentView = findViewById(R.id.partner_content_webview);
        offlineContentView = findViewById(R.id.offline_partner_content);
        descriptionView = (TextView) findViewById(R.id.offline_partner_description);
        WebView webView = (WebView)findViewById(R.id.webview_health_partner);

        long partnersType = getIntent().getLongExtra(PARTNER_TYPE_EXTRA, 0);

        content = getIntent().getStringExtra(LONG_DESCRIPTION_EXTRA);

        // A missing category extra gives 0, which falls to the default plain-text branch.
        int category = getIntent().getIntExtra(CATEGORY_TYPE_EXTRA, 0);

        // Categories 13 and 3 carry an HTML long description with links
        switch (category) {
            case 13:
            case 3:
                content = getIntent().getStringExtra(LONG_DESCRIPTION_EXTRA);
                // Html.fromHtml turns the markup into styled text; LinkMovementMethod on the next
                // line is what makes its links respond to taps.
                descriptionView.setText(Html.fromHtml(content));
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            default:
                content = getIntent().getStringExtra(DESCRIPTION_EXTRA);
                descriptionView.setText(content);
                break;
        }

        // The layout holds both a web view and an offline view; only the offline one is left
        // visible.
        webContentView.setVisibility(View.GONE);
        offlineContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        else
            onBackPressed();
        return true;
    }

}
