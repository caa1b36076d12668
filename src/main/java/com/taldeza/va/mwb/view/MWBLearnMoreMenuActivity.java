/*
 * Shows one "learn more" article in a WebView. initViews reads the title from the intent extra and
 * matches it against the three titles from the injected items to choose an article id on the
 * presenter. It also enables back navigation in the action bar and prepares the empty state. The
 * handler callbacks then either render content or show the empty state. Content is wrapped in an
 * asset template, base64-encoded and loaded into the WebView. The empty state's retry button asks
 * the presenter for the article again.
 */
package com.taldeza.va.mwb.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.webkit.WebView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EmptyStateViewHolder;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.utils.FileUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.mwb.articleview.ArticleView;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class MWBLearnMoreMenuActivity extends PresentedActivity<ArticleView.ArticleViewHandler, ArticleView<ArticleView.ArticleViewHandler>>
        implements ArticleView.ArticleViewHandler, EmptyStateViewHolder.ButtonListener {

    private EmptyStateViewHolder emptyStateController;
    @Inject
    ArticleView presenter;
    @Inject
    AppConfigRepository appConfigRepository;
    @Inject
    MWBLearnMoreItems mwbContent;
    private WebView webView;

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectMWBLearnMoreMenuActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        super.initViews(savedInstanceState);
        setContentView(R.layout.mwb_learn_more_container);
        // The extra is required, because equals is called on it directly in the checks below.
        String learn_more_item_title = getIntent().getStringExtra("LEARN_MORE_ITEM");

        // A title matching none of the three item titles falls through to the disclaimer article.
        if (learn_more_item_title.equals(mwbContent.getStressorTitle()))
            presenter.setArticleId("mwb-stressor-content");
        else if (learn_more_item_title.equals(mwbContent.getSocialTitle()))
            presenter.setArticleId("mwb-social-content");
        else if (learn_more_item_title.equals(mwbContent.getPsychologicalTitle()))
            presenter.setArticleId("mwb-psychological-content");
        else
            presenter.setArticleId("mwb-disclaimer-content");

        getActionBarWithTitle(learn_more_item_title).setDisplayHomeAsUpEnabled(true);
        // Both webView and the empty-state holder are assigned here, before any callback that
        // shows content or the empty state.
        webView = (WebView) findViewById(R.id.mwb_learnmore_menu_webview);
        setupEmptyState();
    }

    @Override
    protected ArticleView.ArticleViewHandler getView() {
        getContentCallback();
        return this;
    }

    @Override
    public void onAction(EmptyStateViewHolder emptyState) {
        // Retry reuses the article id chosen in initViews.
        presenter.showArticle();
    }

    /**
     * Reads template.html from the assets and puts the content in place of every occurrence of the
     * marker. If the asset cannot be opened or read, the bare content is returned instead.
     */
    private String wrapInTemplate(String content) {
        try {
            InputStream templateStream = getAssets().open("template.html");
            String template = FileUtils.readStream(templateStream);
            return template.replace("CONTENT_CONTENT_CONTENT", content);
        } catch (IOException e) {
            // Fall back to the unwrapped content.
            return content;
        }
    }

    private void setupEmptyState() {
        emptyStateController = new EmptyStateViewHolder(findViewById(R.id.empty_state));
        // Passing this as the listener routes the retry button to onAction.
        emptyStateController.setTextWithAction(R.string.error_unable_to_load_title_503,
                R.string.error_unable_to_load_message_504,
                R.string.try_again_button_title_43, this);
    }

    private void showEmptyState() {
        emptyStateController.hide(webView);
    }

    @Override
    public void showFailure() {
        showEmptyState();
    }

    @Override
    public void showConnectionError() {
        showEmptyState();
    }

    @Override
    protected ArticleView createPresenter() {
        // Hands back the injected instance rather than building a new one.
        return presenter;
    }

    @Override
    public void showContent(String content) {
        // Null and empty content are handled the same way as a failure.
        if (TextUtils.isEmpty(content)) {
            showEmptyState();
        } else {
            // The content path calls show with the WebView, while showEmptyState calls hide with
            // it.
            emptyStateController.show(webView);
            String finalContent = wrapInTemplate(content);
            // Base64 with "base64" as the encoding lets loadData take the HTML without escaping
            // characters such as # or %. NO_PADDING drops the trailing '=', so 4 bytes become 6
            // characters instead of 8.
            String encodedFinalContent = Base64.encodeToString(finalContent.getBytes(), Base64.NO_PADDING);
            webView.loadData(encodedFinalContent, "text/html; charset=utf-8", "base64");
        }
    }

    protected ArticleView.ArticleViewHandler getContentCallback() {
        return this;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in initViews closes this screen, and other items go to the
            // superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
