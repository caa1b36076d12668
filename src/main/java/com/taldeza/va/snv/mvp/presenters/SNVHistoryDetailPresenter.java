/*
 * Downloads a submission's proof images and passes their file names to the attached view.
 * loadProofs subscribes to the store's ProofsDownloaded event before starting the download. The
 * handler unsubscribes at once and posts the names to the main thread, where they reach the view
 * only if one is still attached. stop also unsubscribes, so a screen closed mid-download gets
 * nothing.
 */
package com.taldeza.va.snv.mvp.presenters;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.snv.details.store.SnvDataStore;

import java.util.List;

/**
 * One history submission's proof: downloads the images by their references and hands the file
 * names to the view.
 */
public class SNVHistoryDetailPresenter extends AbstractPresenter<SNVHistoryDetailPresenter.ProofView> {
    private final EventBus eventBus;
    private final SnvDataStore proofStore;
    private final MainThreadExecutor executor;
    private final EventListener<SnvDataStore.ProofsDownloaded> proofListener = event -> onProofsDownloaded(event.files);

    public SNVHistoryDetailPresenter(EventBus eventBus, SnvDataStore proofStore, DataStore dataStore, MainThreadExecutor executor) {
        this.eventBus = eventBus;
        this.proofStore = proofStore;
        this.executor = executor;
    }

    public void loadProofs(List<String> references) {
        // Subscribing first means a download that finishes at once still finds the listener.
        eventBus.subscribe(SnvDataStore.ProofsDownloaded.class, proofListener);
        proofStore.downloadProofs(references);
    }

    @Override
    public void stop() {
        eventBus.unsubscribe(SnvDataStore.ProofsDownloaded.class, proofListener);
        super.stop();
    }

    private void onProofsDownloaded(List<String> files) {
        // Unsubscribing on the first event means one ProofsDownloaded is handled per loadProofs
        // call; later postings are ignored until loadProofs runs again.
        eventBus.unsubscribe(SnvDataStore.ProofsDownloaded.class, proofListener);
        executor.execute(() -> {
            // The view may have been detached by onDestroy before this task runs on the main
            // thread.
            if (hasView()) view.showProofs(files);
        });
    }

    public interface ProofView {
        void showProofs(List<String> files);
    }
}
