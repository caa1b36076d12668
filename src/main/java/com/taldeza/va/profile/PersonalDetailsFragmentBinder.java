/*
 * Static setters that let injection code assign BasePersonalDetailsFragment's package-private
 * presenter and image invoker fields.
 */
package com.taldeza.va.profile;

import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;

public final class PersonalDetailsFragmentBinder {
    public static void setPresenter(BasePersonalDetailsFragment fragment, PersonalDetailsView presenter) {
        fragment.presenter = presenter;
    }

    public static void setCameraGalleryInvoker(BasePersonalDetailsFragment fragment, CameraGalleryInvoker cameraGalleryInvoker) {
        fragment.cameraGalleryInvoker = cameraGalleryInvoker;
    }
}
