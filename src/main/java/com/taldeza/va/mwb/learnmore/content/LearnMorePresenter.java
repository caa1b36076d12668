/*
 * Drives the learn-more screen by loading content for a code and showing it in the attached view.
 * On the first start it shows the loading indicator, subscribes to content holders on the event
 * bus, and asks the loader for content using the code from setContentCode. The loader reports back
 * through the three listener callbacks, and content can also arrive as a bus event. Success and
 * connection-error callbacks are replayed on uiExecutor. The bus subscription lasts until onStop
 * is called with removing set.
 */
package com.taldeza.va.mwb.learnmore.content;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.mwb.learnmore.loader.LearnMoreLoader;
import com.taldeza.va.support.AppLog;

public class LearnMorePresenter<UserInterface extends LearnMoreScreen.LearnMoreView> extends AbstractPresenter<UserInterface> implements LearnMoreScreen<UserInterface>, LearnMoreLoader.LearnMoreListener {

    /**
     * Kept in a field so that subscribe and unsubscribe get the same reference.
     */
    private final EventListener<LearnMoreContentHolder> contentHandler = learnMoreContentHolder -> onContentEvent(learnMoreContentHolder);
    private EventBus eventBus;
    private LearnMoreLoader contentLoader;
    private final Cancellable uiExecutor;
    private String contentCode;

    public LearnMorePresenter(Cancellable uiExecutor, EventBus eventBus, LearnMoreLoader contentLoader) {
        RequestResult result = RequestResult.NONE;
        this.uiExecutor = uiExecutor;
        this.eventBus = eventBus;
        this.contentLoader = contentLoader;
        // Registers as the loader's listener at construction, so callbacks reach this presenter
        // from the first load on.
        contentLoader.setListener(this);
    }

    /**
     * Runs for every holder published on the bus. The loader publishes a holder just before its
     * direct callback, so a successful load reaches showContent through both paths.
     */
    private void onContentEvent(LearnMoreContentHolder content) {
        view.showContent(content.getContent());
    }


    private void showLoadedContent(String contentHtml) {
        // The posted task may run after the view has been detached; in that case nothing is drawn.
        if(isViewAttached()) {
            view.hideLoading();
            view.showContent(contentHtml);
        }
    }

    @Override
    public void onContentLoaded(final String contentHtml) {
        // Posts the work to uiExecutor so that the view is touched through that executor rather
        // than on the loader's calling thread.
        uiExecutor.execute(() -> {
            showLoadedContent(contentHtml);
        });
    }
    @Override
    public void onStart(boolean firstTime) {
        super.onStart(firstTime);
        // Subscribing and loading happen only once, on the first start. showLoading runs before
        // the request so that a later hideLoading from a callback follows it.
        if(firstTime) {
            view.showLoading();
            eventBus.subscribe(LearnMoreContentHolder.class,contentHandler);
            prepareView();
            requestContent();
        }
    }

    @Override
    public void onConnectionError() {
        AppLog.logDebug("MWBLearnMoreImpl","Connection Content Error");
        // As in onContentLoaded, the view is updated through uiExecutor and only if it is still
        // attached.
        uiExecutor.execute(() -> {
            if(isViewAttached()) {
                view.hideLoading();
            }
        });
    }

    /**
     * Passes whatever contentCode holds, which is null if setContentCode has not been called. The
     * outcome comes back through the listener callbacks.
     */
    public void requestContent() {
        contentLoader.loadContent(contentCode);
    }

    @Override
    public void onGenericError() {
        AppLog.logDebug("MWBLearnMoreImpl","Generic Content Error");
        // Unlike the other two callbacks, this hides the loading indicator directly on the calling
        // thread, with no check that the view is attached.
        view.hideLoading();
    }

    protected void prepareView() {
        RequestResult result = RequestResult.NONE;
    }

    @Override
    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    @Override
    public void onStop(boolean removing) {
        super.onStop(removing);
        // Unsubscribes only when the presenter is being removed, matching the single subscribe on
        // the first start.
        if (removing) {
            eventBus.unsubscribe(LearnMoreContentHolder.class, contentHandler);
        }
    }

    @Override
    public String getContentLabel() {
        return "Learn More Content";
    }

    @Override
    public String getTitle() {
        return "Learn More Title";
    }
}
