/*
 * Base presenter for the membership pass screen. attachView must be called before onResume,
 * because onResume and the event handlers draw through view. onStart registers for photo and pass
 * events and then starts the interactor. onResume refreshes the vitality status and cached pass,
 * calls the loadPassDetails hook, then shows the cached photo or requests a download. A finished
 * download arrives as a ProfilePlaceholder event that redraws the photo. onStop unregisters the
 * same two listeners.
 */
package com.taldeza.va.membershippass.presenter;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.attachments.CardValue;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.membershippass.MembershipPassEvent;
import com.taldeza.va.membershippass.interactor.MembershipPassInteractor;
import com.taldeza.va.membershippass.model.MembershipPassResponse;
import com.taldeza.va.membershippass.store.PassRepository;
import com.taldeza.va.profile.ProfilePhotoManager;
import com.taldeza.va.profile.ProfilePlaceholder;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

public class MembershipPassPresenter implements MembershipPassView, EventListener<ProfilePlaceholder> {

    protected Display view;
    protected final UserProfileStore userContext;
    private final EventBus eventBus;
    private final ProfilePhotoManager profileStore;
    private final VitalityStatusStore vitalityStatusStore;
    private CardRepository navigator;
    private PassRepository passRepository;
    protected StatusLevelViewModel vitalityStatus;
    protected CardValue passData;
    protected MainThreadExecutor uiExecutor;
    protected MembershipPassResponse membershipPass;
    private MembershipPassInteractor interactor;

    public MembershipPassPresenter(MembershipPassInteractor interactor, EventBus eventBus, ProfilePhotoManager profileStore, UserProfileStore userContext, VitalityStatusStore vitalityStatusStore, CardRepository navigator, PassRepository passRepository, MainThreadExecutor uiExecutor) {
        this.interactor = interactor;
        this.eventBus = eventBus;
        this.profileStore = profileStore;
        this.userContext = userContext;
        this.vitalityStatusStore = vitalityStatusStore;
        this.passRepository = passRepository;
        this.navigator = navigator;
        this.uiExecutor = uiExecutor;
    }

    @Override
    public void onStart(boolean isFirstStart) {
        eventBus.register(ProfilePlaceholder.class, this);
        // The listener is the membershipPassListener field, not a new lambda, so the same instance
        // can be passed to unregister in onStop.
        eventBus.register(MembershipPassEvent.class, membershipPassListener);
        interactor.execute();
    }

    @Override
    public void onResume() {
        userContext.getPartyDetails();
        // Status and pass are re-read on every resume, so loadPassDetails sees data saved while
        // the screen was away.
        vitalityStatus = vitalityStatusStore.getVitalityStatus();
        passData = passRepository.getPass();
        loadPassDetails();
        if (profileStore.hasPhoto(userContext.getCurrentPartyId())) {
            view.showCachedDetails(profileStore.getPhotoPath(userContext.getCurrentPartyId()));
        } else {
            // The download runs alongside the placeholder shown below. onEvent swaps the photo in
            // once it is cached.
            profileStore.downloadPhoto(userContext.getCurrentPartyId());
            view.showPlaceholder("D");
        }
    }

    /**
     * Hook for subclasses to draw the card. The base class draws nothing.
     */
    protected void loadPassDetails() {

    }

    /**
     * Hook for subclasses. The base class ignores pass events.
     */
    public void onMembershipPassEvent(MembershipPassEvent membershipPassEvent) {
    }

    @Override
    public void attachView(Display view) {
        this.view = view;
    }


    protected boolean hasPassData(CardValue cardData) {
        // False for a null card, a null value, or an empty string. For example, a value of ""
        // gives false.
        return cardData != null && cardData.getValue() != null && !cardData.getValue().isEmpty();
    }

    @Override
    public long getPartyId() {
        return userContext.getCurrentPartyId();
    }

    @Override
    public void onEvent(ProfilePlaceholder event) {
        // If the photo is still not cached when the event arrives, the placeholder stays.
        if (profileStore.hasPhoto(userContext.getCurrentPartyId())) {
            view.showCachedDetails(profileStore.getPhotoPath(userContext.getCurrentPartyId()));
        }
    }

    @Override
    public void onEmpty() {
        view.showEmptyState();
    }

    /**
     * The method reference dispatches virtually, so a subclass override of onMembershipPassEvent
     * receives the events.
     */
    public final EventListener<MembershipPassEvent> membershipPassListener = this::onMembershipPassEvent;

    @Override
    public void onStop(boolean isFinishing) {
        eventBus.unregister(ProfilePlaceholder.class, this);
        eventBus.unregister(MembershipPassEvent.class, membershipPassListener);
    }

}
