/*
 * Presenter for the profile landing view, backed by a ProfilePhotoContract model. start subscribes
 * to ProfilePlaceholder events, pushes the title and subtitle, then either shows the stored photo
 * or starts a download and shows the description as placeholder text. It then passes the
 * description to showError. Each later event shows the photo once hasPhoto reports one, and pause
 * unsubscribes. attachView must run before start, because view is used without a null check.
 */
package com.taldeza.va.profile;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;

public class ProfileImagePresenter implements PersonalDetailsContract, EventListener<ProfilePlaceholder> {

    private final ProfilePhotoContract profileModel;
    private final EventBus eventBus;
    private PersonalDetailsContract.View2 view;

    public ProfileImagePresenter(ProfilePhotoContract model, EventBus bus) {
        this.profileModel = model;
        this.eventBus = bus;
    }

    @Override
    public void start() {
        eventBus.addListener(ProfilePlaceholder.class, this);
        refreshView();
        view.showError(profileModel.getDescription());
    }

    @Override
    public void onEvent(ProfilePlaceholder event) {
        if (profileModel.hasPhoto()) {
            view.showMessage(profileModel.getPhotoPath());
        }
    }

    private void refreshView() {
        view.showTitleAndMessage(profileModel.getTitle(), profileModel.getSubtitle());
        if (profileModel.hasPhoto()) {
            view.showMessage(profileModel.getPhotoPath());
        } else {
            // The download is started before the placeholder is shown; onEvent swaps in the photo
            // once it is available.
            profileModel.downloadPhoto();
            view.showPhoto(profileModel.getDescription());
        }
    }

    @Override
    public void attachView(PersonalDetailsContract.View2 view) {
        this.view = view;
    }

    @Override
    public void pause(boolean rotating) {
        eventBus.removeListener(ProfilePlaceholder.class, this);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onResume() {

    }
}
