/*
 * Presents one article: init resets state and asks the repository to load the article whose id was
 * set earlier, and each repository callback hands its outcome to the executor to update the view.
 * When the article is not cached, start rebuilds the view from the repository's stored content or
 * result, so a view that comes back after a load finished still gets the content or the error. The
 * loadingStarted flag makes start show a stored error at most once per load; showArticle clears it
 * and the error callbacks set it. setActive cancels pending executor work.
 */
package com.taldeza.va.mwb.articleview;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.mwb.articles.ArticleRepository;
import com.taldeza.va.support.AppLog;

public class ArticlePresenter<UI extends ArticleView.ArticleViewHandler> extends AbstractPresenter<UI> implements ArticleView<UI>, ArticleRepository.ArticleCallback {
    protected boolean loadingStarted;
    private final Cancellable executor;
    private ArticleRepository repository;
    private String articleId;

    public ArticlePresenter(Cancellable executor, ArticleRepository repository) {
        this.executor = executor;
        this.repository = repository;
        // Registering in the constructor means repository callbacks reach this presenter from
        // creation on, before any view is attached.
        repository.setCallback(this);
    }

    //presenter lifecycle
    @Override
    public void init(boolean visibleToUser) {
        super.init(visibleToUser);
        showArticle();

    }

    @Override
    public void start() {
        super.start();
        if (hasCachedArticle()) {
            showEmptyState();
        } else {
            showLoadingState();
            String content = repository.getContent();
            // Blank stored content means no successful load yet, so only an error result is shown;
            // a NONE result, or a SUCCESSFUL one with blank content, leaves the view as set just
            // above.
            if (StringUtils.isBlank(content)) {
                if (!loadingStarted) {
                    loadingStarted = true;
                    if (repository.getResult() == RequestResult.GENERIC_ERROR) {
                        view.showFailure();
                    } else if (repository.getResult() == RequestResult.CONNECTION_ERROR) {
                        view.showConnectionError();
                    }
                }

            } else {
                showContentState(content);
            }
        }
    }
    //presenter lifecycle end

    //ArticleView start
    @Override
    public void showArticle() {
        loadingStarted = false;
        view.showLoading();
        repository.clear();
        AppLog.logDebug("getmenuArticleId()", getArticleId());
        repository.loadArticle(getArticleId());

    }
    //ArticleView end

    //ArticleRepository callback start
    @Override
    public void onNoConnection() {
        // Callbacks arriving while no view is attached are dropped; start recovers them later from
        // the repository's stored result and content.
        if (isViewAttached())
            executor.execute(this::showConnectionErrorState);
    }

    @Override
    public void onFailure() {
        if (isViewAttached())
            executor.execute(this::showGenericErrorState);
    }

    @Override
    public void onLoaded(String article) {
        if (isViewAttached())
            executor.execute(() -> showContentState(article));
    }
    //ArticleRepository callback end

    protected void showEmptyState() {
        view.showLoading();
    }

    protected void showLoadingState() {
        view.hideLoading();
    }

    private void showConnectionErrorState() {
        loadingStarted = true;
        view.hideLoading();
        view.showConnectionError();
    }

    private void showContentState(String content) {
        view.hideLoading();
        view.showContent(content);
    }

    private void showGenericErrorState() {
        loadingStarted = true;
        view.hideLoading();
        view.showFailure();
    }

    protected boolean hasCachedArticle() {
        return repository.hasCachedArticle(getArticleId());
    }

    public String getArticleId() {
        return articleId;
    }

    @Override
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public void attachView(UI view) {
        this.view = view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public final void setActive(boolean active) {
        super.setActive(active);
        executor.cancel();
    }
}
