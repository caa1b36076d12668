package com.taldeza.va.snv.details.store;

import com.taldeza.va.api.FileStorage;
import com.taldeza.va.base.events.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the proof images of a history submission into the app's files (folder
 * PROOF_FOLDER) and posts ProofsDownloaded with the names of those it got.
 */
public class SnvDataStore {
    public static final String PROOF_FOLDER = "snv_proofs";
    private final FileStorage fileStorage;
    private final EventBus eventBus;

    public SnvDataStore(FileStorage fileStorage, EventBus eventBus) {
        this.fileStorage = fileStorage;
        this.eventBus = eventBus;
    }

    public void downloadProofs(List<String> references) {
        List<String> files = new ArrayList<>();
        int[] left = {references.size()};
        if (left[0] == 0) {
            eventBus.post(new ProofsDownloaded(files));
            return;
        }
        for (String reference : references) {
            fileStorage.downloadFileByReference(Integer.parseInt(reference), PROOF_FOLDER, new FileStorage.FileDownloadListener() {
                @Override
                public void onSuccess(String file) {
                    files.add(file);
                    onComplete();
                }

                @Override
                public void onFailure(String file) {
                    onComplete();
                }

                @Override
                public void onComplete() {
                    if (--left[0] == 0) eventBus.post(new ProofsDownloaded(files));
                }
            });
        }
    }

    /** The file names of the downloaded proofs, in the order they arrived. */
    public static class ProofsDownloaded {
        public final List<String> files;

        ProofsDownloaded(List<String> files) {
            this.files = files;
        }
    }
}
