/*
 * Presenter for the active membership card, filling in the two hooks that the base presenter
 * leaves empty. When the base onResume runs, loadPassDetails draws the card from the cached pass
 * value. When a successful MembershipPassEvent arrives, the response is kept in membershipPass and
 * the card is redrawn on uiExecutor from the first membership's first current period. Both paths
 * build the card the same way: the party id is used as both the id and the membership number, the
 * tier name is empty, and isOutsideRange in the user settings chooses the status description
 * resource.
 */
package com.taldeza.va.membershippass.presenter;

import com.taldeza.tawVitality.R;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.membershippass.MembershipPassEvent;
import com.taldeza.va.membershippass.interactor.MembershipPassInteractor;
import com.taldeza.va.membershippass.store.PassRepository;
import com.taldeza.va.profile.ProfilePhotoManager;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

public class ActiveMembershipPassPresenter extends MembershipPassPresenter {
    public ActiveMembershipPassPresenter(MembershipPassInteractor interactor, EventBus eventBus, ProfilePhotoManager profileStore, UserProfileStore userContext, VitalityStatusStore vitalityStatusStore, CardRepository navigator, PassRepository passRepository, MainThreadExecutor uiExecutor) {
        super(interactor, eventBus, profileStore, userContext, vitalityStatusStore, navigator, passRepository, uiExecutor);
    }

    @Override
    protected void loadPassDetails() {
        if (hasPassData(passData)) {
            // The cached pass value is parsed as a date and shown in day-month-year form. The tier
            // status falls back to "" when there is no status or no level name.
            view.showMembershipCard(userContext.getCurrentPartyId(),
                    "",
                    userContext.getDisplayName(),
                    String.valueOf(userContext.getCurrentPartyId()),
                    vitalityStatus != null && vitalityStatus.getCurrentLevelName() != null ? vitalityStatus.getCurrentLevelName() : "",
                    DateFormatHelper.formatDayMonthYear(LocalDate.parse(passData.getValue())),
                    userContext.getSettings().isOutsideRange() ? R.string.profile_membership_inactive_status_description_1127 : R.string.profile_membership_active_status_description_1126
            );
        } else {
            // When no pass is cached, showPassDetails is called with a zero party id and empty
            // strings.
            view.showPassDetails(0L,"","","","","","");
        }
    }

    /**
     * Expects at least one membership with at least one current period. A missing or empty list
     * leaves the card as it is.
     */
    private void bindMembershipPass() {
        if (membershipPass == null || membershipPass.vitalityMemberships == null || membershipPass.vitalityMemberships.isEmpty()
                || membershipPass.vitalityMemberships.get(0).currentPeriods == null
                || membershipPass.vitalityMemberships.get(0).currentPeriods.isEmpty()) {
            return;
        }
        // The date comes from the response's first membership and first current period instead of
        // the cached pass value. A response with several memberships still shows only index 0.
        view.showMembershipCard(userContext.getCurrentPartyId() ,
                "",
                userContext.getDisplayName(),
                String.valueOf(userContext.getCurrentPartyId()),
                vitalityStatus != null && vitalityStatus.getCurrentLevelName() != null ? vitalityStatus.getCurrentLevelName() : "",
                DateFormatHelper.formatDayMonthYear(LocalDate.parse(membershipPass.vitalityMemberships.get(0).currentPeriods.get(0).effectiveFrom)),
                userContext.getSettings().isOutsideRange() ? R.string.profile_membership_inactive_status_description_1127 : R.string.profile_membership_active_status_description_1126
        );
    }

    @Override
    public void onMembershipPassEvent(MembershipPassEvent membershipPassEvent) {
        // Non-successful results are ignored, so the card keeps whatever loadPassDetails drew.
        if (membershipPassEvent.getRequestResult() == MembershipPassInteractor.MembershipPassRequestResult.SUCCESSFUL) {
            membershipPass = membershipPassEvent.getProfileImage();
            // The view update is handed to uiExecutor instead of running on the thread that
            // delivered the event.
            uiExecutor.execute(this::bindMembershipPass);
        }
    }

}
