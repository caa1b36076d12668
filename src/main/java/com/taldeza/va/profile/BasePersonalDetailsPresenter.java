/*
 * Presenter for the personal details screen. It reads profile data from UserProfileStore, pushes
 * it to the attached callbacks, and shows the stored photo or, when there is none, starts a
 * download and shows placeholder text. start subscribes to ProfilePlaceholder events so a photo
 * that arrives later is displayed, and pause unsubscribes. attachView must run before start or
 * onResume, because view is used without a null check. Photo uploads are passed straight to the
 * interactor.
 */
package com.taldeza.va.profile;

import android.net.Uri;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.attachments.ItemSummary;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

public abstract class BasePersonalDetailsPresenter implements PersonalDetailsView, EventListener<ProfilePlaceholder> {

    protected final EventBus eventBus;
    protected final Cancellable resources;
    protected final ProfilePhotoManager landingModel;
    protected final UserProfileStore profileModel;
    protected final PersonalDetailsInteractor interactor;
    /**
     * Null until attachView runs.
     */
    protected PersonalDetailsCallbacks view;

    public BasePersonalDetailsPresenter(EventBus eventBus, ProfilePhotoManager landingModel, UserProfileStore profileModel, PersonalDetailsInteractor interactor,
                                        AppConfigRepository user, Cancellable resources) {
        this.eventBus = eventBus;
        this.landingModel = landingModel;
        this.profileModel = profileModel;
        this.interactor = interactor;
        this.resources = resources;
    }

    @Override
    public void uploadPhoto(Uri imageUri, String filesDirPath, byte[] bytes) {
        interactor.uploadPhoto(imageUri,filesDirPath, bytes);
    }


    @Override
    public void start() {
        eventBus.addListener(ProfilePlaceholder.class, this);
        refreshProfile();
    }

    protected void refreshProfile() {
        ItemSummary itemSummary = profileModel.getPartyDetails();
        String memberNumber = profileModel.getMemberNumber();
        String language = profileModel.getLanguageCode();
        // Falls back to the employer name when the currency code is null or empty.
        String currency = StringUtils.isNullOrEmpty(profileModel.getCurrencyCode()) ? profileModel.getEmployerName() : profileModel.getCurrencyCode();
        String dateOfBirth = formatDate(getBirthDate(itemSummary));
        // onPersonalDetailsLoaded takes its values by position (first name, last name, date of
        // birth, gender, mobile, email, language, currency), so this argument order decides which
        // value each field shows.
        view.onPersonalDetailsLoaded(itemSummary.getIdentifier(), itemSummary.getName(),
                dateOfBirth, itemSummary.getDescription(), memberNumber, language, language, currency);

        // With no stored photo, a download starts and placeholder text from the summary is shown.
        // onEvent checks again for the photo when a ProfilePlaceholder event arrives.
        boolean hasPhoto = landingModel.hasPhoto(profileModel.getCurrentPartyId());
        if (hasPhoto) {
            view.onErrorMessage(landingModel.getPhotoPath(profileModel.getCurrentPartyId()));
        } else {
            landingModel.downloadPhoto(profileModel.getCurrentPartyId());
            view.onEmailConflict(itemSummary.getSummary());
        }
    }

    /**
     * Subclasses can override where the birth date comes from and how it is formatted.
     */
    protected LocalDate getBirthDate(ItemSummary itemSummary) {
        return itemSummary.getStatus();
    }

    protected String formatDate(LocalDate date) {
        return DateFormatHelper.formatDayMonthYear(date);
    }

    @Override
    public void onEvent(ProfilePlaceholder event) {
        // Acts only if a photo now exists for the current party; otherwise the placeholder stays.
        AppLog.logError("onEvent","ProfileImageAvailableEvent");
        boolean hasPhoto = landingModel.hasPhoto(profileModel.getCurrentPartyId());
        if (hasPhoto) {
            view.onErrorMessage(landingModel.getPhotoPath(profileModel.getCurrentPartyId()));
        }
    }

    @Override
    public long getPartyId() {
        return profileModel.getCurrentPartyId();
    }

    @Override
    public void attachView(PersonalDetailsCallbacks detailsCallbacks) {
        this.view = detailsCallbacks;
    }

    @Override
    public void onResume() {
        view.onLoadingStarted();
    }

    @Override
    public void pause(boolean b) {
        // The listener is removed whatever the flag says; start adds it back.
        eventBus.removeListener(ProfilePlaceholder.class, this);
    }

    @Override
    public void stop() {

    }
}
