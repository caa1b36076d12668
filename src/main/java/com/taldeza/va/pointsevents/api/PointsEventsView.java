/*
 * Upload contract implemented by PointsEventsPresenter: set a listener, start the uploads, then
 * receive either a finished call with the proof list or a pending call.
 */
package com.taldeza.va.pointsevents.api;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public interface PointsEventsView {

    void setListener(UploadCallback callback);

    void startUploads();

    void release();

    interface UploadCallback {
        void onUploadsFinished(List<PhotoAttachment> completed);
        void onUploadsPending();
    }

    boolean hasPendingUploads();

}
