/*
 * Wires two dependencies into FeedbackAddProofActivity by writing its fields directly, one static
 * setter per field.
 */
package com.taldeza.va.feedback;

import com.taldeza.va.feedback.presentation.AttachmentsPresenter;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;

public final class FeedbackAddProofInjector {
    public static void setProofPresenter(FeedbackAddProofActivity instance,
                                         AttachmentsPresenter proofPresenter) {
        instance.attachmentsPresenter = proofPresenter;
    }

    public static void setCameraGalleryInvoker(FeedbackAddProofActivity instance, CameraGalleryInvoker cameraGalleryInvoker) {
        instance.cameraGalleryInvoker = cameraGalleryInvoker;
    }
}
