/*
 * Static setters that put the proof repository and the camera/gallery invoker into the fields of
 * SNVProofCaptureActivity. The activity dereferences both in onCreate, so both must be set
 * beforehand.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;

public final class SNVProofCaptureInjector {
    public static void setProofRepository(SNVProofCaptureActivity target,
                                        OnboardingDelegateApi repository) {
        target.proofRepository = repository;
    }

    public static void setCameraGalleryInvoker(SNVProofCaptureActivity target,
                                        CameraGalleryInvoker cameraGalleryInvoker) {
        target.cameraGalleryInvoker = cameraGalleryInvoker;
    }
}
