/*
 * Declares the navigation operations a navigator implementation provides. Each method names a
 * destination and takes the Activity to start from, or a Context or the application object for the
 * few that need no Activity, followed by screen-specific arguments. Callers depend only on these
 * signatures. LaunchActivity's presenter field is typed by com.taldeza.va.ActivityNavigator, a
 * distinct interface imported there, not by this one.
 */
package com.taldeza.va.launch;

import android.app.Activity;
import android.content.Context;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.myhealth.vitalityageprofile.BaseMyHealthVitalityAgeProfileActivity;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.snv.partners.model.PartnerSnapshot;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

public interface ActivityNavigator {
    void openMembershipPointsPeriodEntryScreen(Activity activity, int periodEntryId);

    void openNeedHelpViaPhoneForGoalInformationActivityScreen(Activity activity);

    void openPartnerRedemptionConfirmationActivityScreen(Activity activity, long enablementVoucherCode, String partnerName);

    void openOptInTermsAndConditionsActivityScreen(Activity activity);

    void openClearSharingPreferencesConfirmationDialogScreen(Activity activity);

    void openIncorrectTaskSelectedActivityScreen(Activity activity);

    void openPointsHistoryActivityScreen(Activity activity);

    /**
     * selectedTitle and emailAddress are both Strings, so swapped arguments still compile; callers
     * must keep this order.
     */
    void openTaskSelectionActivityScreen(Activity activity, String selectedTitle, String emailAddress);

    void openMembershipPointsPeriodSelectionScreen(Activity activity);

    void openPointsDetailsActivityScreen(Activity activity);

    void openMembershipPointsGoalDetailsActivityScreen(Activity activity);

    /**
     * questionnaireId is an int here but a long in openQuestionnairesAttachmentsScreen, so an id
     * held as a long must be narrowed before this call.
     */
    void openFBAGQuestionnaireActivityScreen(Activity activity, int questionnaireId);

    void openMembershipPointsFullGoalPointsDetailsActivityScreen(Activity activity);

    void openMembershipPointsGoalInformationActivityScreen(Activity activity);

    /**
     * Takes the application object instead of an Activity; unlike openAboutPointsScreen, it also
     * receives a url.
     */
    void openAboutPointsActivityScreen(TaldeZaApplication application, int title, String url);

    void openDeviceDetailsActivityScreen(Activity activity);

    void openSharingChangesConfirmationActivityScreen(Activity activity);

    void openHealthScreeningFailedActivityScreen(Activity activity);

    void openTWTermsAndConditionsActivityScreen(Activity activity);

    void openDeviceUpdateConfirmationActivityScreen(Activity activity, boolean deleteSuccess);

    void openMembershipPointsPartialGoalPointsDetailsActivityScreen(Activity activity);

    void openUploadDocumentActivityScreen(Activity activity, int id);

    void openMultiProductSelectionActivityScreen(Activity activity);

    void openMembershipPointsPeriodProductScreen(Activity activity);

    void openEnterPolicyNumberActivityScreen(Activity activity);

    void openAttachmentsCameraActivity(Activity activity);

    void openTWVHCTermsAndConditionsActivityScreen(Activity activity);

    void openContactCentreActivityScreen(Activity activity);

    void openTermsAndConditionsActivityScreen(Activity activity, long programRecordTimeStamp);

    void openContactCentreByPhoneScreen(Activity activity);

    void openAttachmentsCategorySelectionActivity(Activity activity, RewardSelectionGroup rewardSelectionGroup);

    /**
     * Four Strings follow in a row: category code, icon, name and allocation entity id, then the
     * missing partner count. The compiler cannot catch the Strings being passed out of order.
     */
    void openPartnerListActivityScreen(Activity activity, String ticketCategoryCode, String ticketCategoryIcon, String ticketCategoryName, String allocationEntityId, int missingPartnerCount);

    void openQuestionnairesAttachmentsScreen(Activity activity, long questionnaireId);

    /**
     * emailAddress precedes mobile; both are Strings, so a swap compiles unnoticed.
     */
    void openMarketingConsentScreen(Activity activity, String emailAddress, String mobile);

    void openLandingScreen(Activity activity);

    /**
     * Has the same signature as openLCSnvPartnerListPageScreen, so only the method name selects
     * between the two.
     */
    void openSnvPartnerListPageScreen(Activity activity, PartnerType partnerType);

    void openSomethingFailedRetryActivityScreen(Activity activity);

    /**
     * Header and detail are both ints, given in that order.
     */
    void openPhoneCallHelperActivityScreen(Activity activity, int callDialogHeader, int callDialogDetail);

    void openPolicyNumberRequiredPopupScreen(Activity activity);

    /**
     * The question int comes first, then the metadata key String.
     */
    void openHealthAttributesCardCaptureReadingScreen(Activity activity, int healthAttributeMetadataQuestion, String healthAttributeMetadataKey);

    void openVhcSelectYourToolsActivityScreen(Activity activity, int selection);

    void openHealthEntryDetailsScreen(Activity activity, long id, String title);

    void openCholesterolMetrix(Activity activity);

    /**
     * Integer rather than int, so null is accepted at the call site; an implementation that
     * unboxes it throws NullPointerException on null.
     */
    void openIssueEditorScreen(Activity activity, Integer issueTypeChanged);

    /**
     * title comes before urlToLoad, and both are Strings; optionId is a boxed Integer and may be
     * null.
     */
    void openPrivacyPolicyDialogScreen(Activity activity, String title, String urlToLoad, Integer optionId);

    void openAddSelectDaysAndTimeDetailsScreen(Activity activity);

    void openSnvBenefitDetailScreen(Activity activity, long id);

    /**
     * Two booleans follow the URL, showAppbarMenu then startNewJourney, and passing them in the
     * wrong order still compiles.
     */
    void openActiveRewardsWebViewScreen(Activity activity, String urlToLoad, boolean showAppbarMenu, boolean startNewJourney);

    void openSmoking(Activity activity, String healthAttributeMetadataKey);

    /**
     * The metadata key comes before the value key, with the question int last, the same order as
     * openHealthAttributesWaistActivityScreen.
     */
    void openFbagDateEnterScreen(Activity activity, String healthAttributeMetadataKey, String healthAttributeValueKey, int healthAttributeMetadataQuestion);

    void openCapturingResultsScreen(Activity activity);

    void openBiometricsConsentActivityScreen(Activity activity);

    /**
     * selectedProgramId is an int here, while openConfirmSelectedProduct takes a selected program
     * id as a long.
     */
    void openEnterInsurerDetailsActivityScreen(Activity activity, int selectedProgramId, String insurersName);

    void openFbagCapture(Activity activity, boolean isFbagFlow);

    void openHealthEventSelectionActivityScreen(Activity activity);

    void openAddHealthAssessmentTermsAndConditions(Activity activity, String url, boolean showAppbarMenu);

    void openBeneficiaryManagementActivityScreen(Activity activity);

    void openGetTestMyResultsActivityScreen(Activity activity, String clientCode);

    void openManageMembersActivityScreen(Activity activity);

    /**
     * Takes three long ids in the order product, option, policy, and any permutation compiles.
     */
    void openWebViewScreen(Activity activity, long productId, long optionId, long policyId);

    void openVhcResultsInputActivityScreen(Activity activity);

    void openViewEnablingAchievedBeneficiaryActivityScreen(Activity activity, ActiveRewardsEventItem item);

    void openVhcCompleteScreeningScreen(Activity activity);

    void openVhcReportDetailsActivityScreen(Activity activity);

    void openActiveRewardsManageMembersBeneficiaryInviteScreen(Activity activity, String personId);

    void openVhcSelectToolForAgeActivityScreen(Activity activity);

    void openHealthAttributesWaistActivityScreen(Activity activity, String healthAttributeMetadataKey, String healthAttributeValueKey, int questionText);

    void openViewVhcInsurerSharingActivityScreen(Activity activity, int title);

    void openVhcSelectTonometerActivityScreen(Activity activity);

    void openVhcViewAgeActivityScreen(Activity activity);

    void openTermsWebViewScreen(Activity activity, String url, boolean showAppbarMenu);

    /**
     * Mixes three ints and two Strings: the tool-for-age and tonometer ints, then the biometric
     * question key and question text, then the view-age int.
     */
    void openAddVitalityAgeScreen(Activity activity, int selectToolForAgeMenuResId, int selectTonometerMenuResId, String biometricQuestionKey, String biometricQuestion, int selectViewAgeMenuResId);

    /**
     * title comes before description, and both are Strings.
     */
    void openEnterDetailsForRSAActivityScreen(Activity activity, String title, String description);

    void openVhcSelectYourToolsForAgeCostDetailsActivityScreen(Activity activity);

    void openVhcViewAgeReportActivityScreen(Activity activity);

    void openVhcCompletedHealthChecksActivityScreen(Activity activity);

    void openVHCRetakeScreeningActivityScreen(Activity activity, boolean selectTool);

    void openAddStepsActivityScreen(Activity activity);

    void openShareYourVHCResultsActivityScreen(Activity activity);

    void openFBAGBloodGlucosePopupActivityScreen(Activity activity);

    /**
     * Takes three ints in order: metadata key, view id, maximum progress.
     */
    void openEnterSystolicBloodActivityScreen(Activity activity, int systolicBloodPressureMetadataKey, int systolicViewId, int maxSystolicProgress);

    void openFullEnableRewardDetailsScreen(Activity activity, long fullEnableRewardId);

    void openNewHealthEventActivityScreen(Activity activity);

    void openMessagingActivity(Activity activity, boolean hasUnread);

    void openRemoveActiveRewardsMemberScreen(Activity activity);

    void openHealthEventSmokingHabitsActivityScreen(Activity activity);

    /**
     * Three Strings come first, metadata biometric key, question key and question, then an int.
     */
    void openAddNDogs(Activity activity, String metadataBiometricKey, String biometricQuestionKey, String biometricQuestion, int selectViewAgeMenuResId);

    void openHealthEventWeightExerciseActivityScreen(Activity activity);

    void openShareIssuesWithLifeCompanyActivityScreen(Activity activity, long id);

    void openHealthEventDietaryHabitsActivityScreen(Activity activity);

    void openInsurerAgreementDetailsActivityScreen(Activity activity);

    void openInsurerAgreementYesActivityScreen(Activity activity);

    void openShareValuableEventReviewScreen(Activity activity, int goalProgress);

    void openInsurerAgreementNoActivityScreen(Activity activity);

    void openInsurerAgreementSnvActivityScreen(Activity activity);

    void openInsurerAgreementVhcActivityScreen(Activity activity);

    void openInsurerAgreementAVItoVHCActivityScreen(Activity activity);

    void openLifeInsuranceProductDetailsScreen(Activity activity, String productName);

    void openProductDescriptionActivityScreen(Activity activity, String productName);

    void openGoogleFitConfirmationDialog(Activity activity);

    void openSyncNewDevice(Activity activity);

    void openDeviceGarminMode(Activity activity, long id, long activationTime);

    void openNewHealthEventHealthCheckActivityScreen(Activity activity, long id);

    void openLifeInsuranceYesScreen(Activity activity, GoalProgress goalProgress);

    /**
     * The request code precedes the locale code here, while openApplePermission takes the locale
     * code first. The two types differ, so a mixed-up order fails to compile rather than passing
     * silently.
     */
    void openGoogleFitScreenForEnglishVersion(Activity activity, long id, int requestCodeToExpect, String localCodeIso);

    void openLifeInsuranceYesAmendScreen(Activity activity);

    /**
     * sharingStatus is a String and comes before the long id.
     */
    void openSelectActiveRewardsMemberScreen(Activity activity, String sharingStatus, long id);

    void openLifeInsuranceNoEditScreen(Activity activity);

    void openLifeInsuranceAddNoEditScreen(Activity activity, int pendingInsurerSharingPreferences);

    void openDeviceTerms(Activity activity);

    /**
     * Has the same signature as openDeviceDetailsActivityScreen, so only the method name selects
     * between them.
     */
    void openDeviceDetails(Activity activity);

    /**
     * Like openAboutPointsActivityScreen but without a url argument.
     */
    void openAboutPointsScreen(TaldeZaApplication application, int title);

    void openDeviceActivation(Activity activity);

    void openGoogleFitGoogleAccount(Activity activity);

    /**
     * The metadata key comes before the value key, and both are Strings.
     */
    void openHealthAttributesNoCoachPopupActivityScreen(Activity activity, String healthAttributeMetadataKey, String healthAttributeValueKey);

    /**
     * issueDescription comes before solutionDescription, and both are Strings.
     */
    void openIssueDetailsViewActivityScreen(Activity activity, String issueDescription, String solutionDescription);

    void openAvailableDevice(Activity activity);

    void openLCSnvPartnerListPageScreen(Activity activity, PartnerType partnerType);

    void openGoogleFitSource(Activity activity, long id);

    void openEquipmentAndTracking(Activity activity);

    void openAppointmentsAttendedHealthScreening(Activity activity, long id, String metadataKey);

    void openGoogleFitHealthyDevice(Activity activity, boolean isToBeGarmin);

    void openGoogleFitSelectDevicePage(Activity activity, boolean updateDevice);

    void openManageActiveRewardsMembersActivityScreen(Activity activity);

    void openThryveConfirmation(Activity activity);

    void openHealthAttributesPulseActivityScreen(Activity activity);

    void openHealthRecordsManageConsentActivityScreen(Activity activity);

    void openHealthRecordsManageConsentNoCategoriesGrantedActivityScreen(Activity activity);

    void openHealthRecordsConsentWebViewScreen(Activity activity, String urlToLoad);

    void openSensorOrSourceType(Activity activity);

    void openAppleAuthorizationSelectSample(Activity activity);

    void openAppleResourceDetails(Activity activity);

    /**
     * Takes a Context, so it can be called without an Activity; an Activity also qualifies, since
     * it is a Context.
     */
    void openOpenIDLoginScreen(Context context, String openIdString);

    void openLifeInsuranceAddYesScreen(Activity activity);

    void openBiometricsAlreadyShared(Activity activity, int healthSources);

    void openConfirmCombinedShareScreen(Activity activity);

    void openOrderKitActivityScreen(Activity activity, long id);

    void openLifeInsuranceNoCombinedEditScreen(Activity activity);

    void openCombinedMembershipConfirmationActivityScreen(Activity activity);

    /**
     * Three Strings come first, insurer name, reference data and benefit name, followed by a
     * boolean.
     */
    void openLifeInsuranceCombinedEditWarningActivity(Activity activity, String insurersName, String referenceData, String benefitName, boolean isCombinedProgrammeNumberAvailable);

    void openCombinedMembershipEditWarningActivity(Activity activity, BaseMyHealthVitalityAgeProfileActivity.ActivitySource activitySource);

    void openHealthRecordsConsentActivityScreen(Activity activity);

    void openHealthAttributesNoCoachAvailableActivityScreen(Activity activity, int question);

    void openLifeInsuranceYesCombinedAmendScreen(Activity activity, long id);

    void openHealthAttributesBloodSugarActivityScreen(Activity activity, int question);

    /**
     * Has the same argument list as openCardValueCardDetails; only the method name differs.
     */
    void openCardValueCard(Activity activity, long value);

    void openEnterYourPolicy(Activity activity, String title, String description);

    void openCompleteBasicVitality(Activity activity, int questionText);

    void openCholesterolTypeActivityScreen(Activity activity, String healthAttributeMetadataKey);

    void openTrackingTools(Activity activity, int selection);

    /**
     * The locale code comes before the request code, the reverse of
     * openGoogleFitScreenForEnglishVersion.
     */
    void openApplePermission(Activity activity, String localCodeIso, int requestCodeToExpect);

    void openContactCentreByPhoneActivityScreen(Activity activity, PartnerType partnerType, long id);

    void openAppleMonitoredConditions(Activity activity);

    void openAppleFailure(Activity activity, String reason);

    /**
     * The first pair of ints is actolMin then diaStol, and the String pair is metadata key then
     * health attribute key.
     */
    void openHealthAttributesCardCaptureResultsScreen(Activity activity, int actolMin, int diaStol, String metadataKey, String healthAttributeKey);

    /**
     * id and the result code value are both ints, in that order.
     */
    void openAddProofScreen(Activity activity, int id, int onEditCategoryResultCodeValue);

    void openInsurerCholesteroleRatioDetailsActivityScreen(Activity activity);

    void openAppleHealthError(Activity activity, boolean requiredAction);

    void openAppleGroupAndAppErrorUnhide(Activity activity);

    /**
     * After the period id, partnerCode comes before voucherPartnerInstruction, and both are
     * Strings.
     */
    void openServerIssue(Activity activity, long selectedPeriodId, String partnerCode, String voucherPartnerInstruction);

    void openTryOurHealthChecks(Activity activity);

    void openSuccessfulBiometricsUpload(Activity activity);

    void openSecureRewards(Activity activity);

    void openMembershipPointsPossibleGoalPointsDetailsActivityScreen(Activity activity);

    void openCardValueCardDetails(Activity activity, long value);

    void openMyPartnersList(Activity activity, PartnerSnapshot ticketCategory);

    void openUploadPopUp2Activity(Activity activity, int healthSources);

    void openBiometricsCard(Activity activity);

    void openCholesterolMatrixMetricActivityScreen(Activity activity, boolean lowerUnit);

    void openAppleShareAllowUpload(Activity activity);

    void openFullMessagingListActivityScreen(Activity activity);

    void openHealthScreeningChecksListActivityScreen(Activity activity, boolean showHealthChecks);

    void openSelectCountryActivityScreen(Activity activity, int requestCodeForResult);

    void openTewsNonSmoker(Activity activity);

    void openFullWebViewLinkActivityScreen(Activity activity, String link);

    void openHealthAttributesBMIActivityScreen(Activity activity);

    void openAppleImport(Activity activity);

    void openScreeningChecksWebViewActivityScreen(Activity activity);

    void openInsurerAgreementAIAvhcActivityScreen(Activity activity);

    void openCardValueCardDetailsPoints(Activity activity);

    /**
     * Takes six values: title and details ints, metadata and value key Strings, then titleId and
     * requestCode ints. Each same-typed pair still compiles when swapped.
     */
    void openHealthScreeningChecksAddProofOfCompletedAppointment(Activity activity, int title, int details, String metadataKey, String valueKey, int titleId, int requestCode);

    void openCardValueCardDetailsManage(Activity activity, int selectedProgramId);

    void openAppleShareSync(Activity activity, boolean hasShared);

    void openAppleFailureHealthPermission(Activity activity);

    void openReviewYourDetailsActivityScreen(Activity activity);

    void openAddMonths(Activity activity);

    void openShareUserInfoActivityScreen(Activity activity);

    void openIndividualMembershipConfirmation(Activity activity, boolean hasInsurerAuthorisation);

    void openAddWeeks(Activity activity);

    void openOnlineMembershipConfirmationActivityScreen(Activity activity);

    void openMainActivityScreen(Activity activity);

    void openIndividualMembershipSuccessFailureActivityScreen(Activity activity);

    void openIndividualMembershipPolicyDetails(Activity activity);

    /**
     * The program id comes before the product id, and both are longs.
     */
    void openConfirmSelectedProduct(Activity activity, long selectedProgramId, long selectedProductId);

    /**
     * The argument order is productId long, programCode String, isNewJourney boolean, then
     * policyId, which is a String here although openWebViewScreen takes a policy id as a long.
     */
    void openProductSelection(Activity activity, long selectedProductId, String programCode, boolean isNewJourney, String policyId);

    void openMembershipSharingParameters(Activity activity);

    void openDeviceSyncFailure(Activity activity, DeviceDetailParcel selectedDevice);

    void openHealthEventsUpdateWarning(Activity activity);

    void openEnterReviewYourDetails(Activity activity);

    void openMembershipPointsSummaryActivityScreen(Activity activity, int summaryId);

    void openEnterYourPreferences(Activity activity);

    void openEnterDetailsActivityScreen(Activity activity);

    void openCombinedMembershipEligibility(Activity activity);

    /**
     * Four ints follow in a row: selected program id, user-entered policy id, maximum sponsored
     * count and request code, so the types do not guard their order.
     */
    void openTPAMember(Activity activity, int selectedProgramId, int userEnteredPolicyId, int maximumSponsoredCount, int requestCodeForResult);

    void openEnterAddressActivityScreen(Activity activity);

    void openTobaccoCompleteCombined(Activity activity, boolean showAppbarMenu);

    void openContinueSetup(Activity activity, DeviceDetailParcel selectedDevice, int requestCodeToExpect);

    void openWaitActivityScreen(Activity activity);

    void openHealthAttributesCardCaptureResultsRatioScreen(Activity activity, int question, String healthAttributeMetadataKey);

    void openUpdatePicture(Activity activity, long accountId);

    void openHealthScreeningActiveRewardsWebViewScreen(Activity activity, long id);

    /**
     * Context-based like openHomeInsurerAddNew, so neither needs an Activity.
     */
    void openHomeInsurerDetails(Context context);

    void openHealthEventsSetUpFailure(Activity activity);

    void openTobaccoCompleteIndividual(Activity activity, boolean showAppbarMenu);

    void openEnterYourDetails(Activity activity);

    /**
     * againstMetadataKey is a String and comes before the int program id.
     */
    void openSpouseDetails(Activity activity, String againstMetadataKey, int selectedProgramId);

    void openNoCombinedMembership(Activity activity, String insurerName);

    void openFbagDetailsViewActivityScreen(Activity activity, int selectedId);

    void openCombinedMembershipPolicy(Activity activity, long id);

    void openHomeInsurerAddNew(Context context);

    void openHealthScreeningInsurerDetailsActivityScreen(Activity activity, long id);
}
