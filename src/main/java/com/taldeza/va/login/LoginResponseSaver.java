/*
 * Stores a login response in the local data store and decides whether the login counts as valid.
 * validateLogin saves the party and the tenant first; if either save fails or anything throws, the
 * store is cleared and the login is rejected. Application features then go to the app config
 * repository, and a failure there is only logged. The remaining preferences, periods and lists are
 * saved on a best-effort basis: an exception is logged, stops the later saves, and the login is
 * still accepted.
 */
package com.taldeza.va.login;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.EmailAddress;
import com.taldeza.va.devicedata.GeneralPreference;
import com.taldeza.va.devicedata.InsurerCache;
import com.taldeza.va.devicedata.LanguagePreferenceCache;
import com.taldeza.va.devicedata.LoginReference;
import com.taldeza.va.devicedata.MeasurementPreferenceCache;
import com.taldeza.va.devicedata.MembershipPeriod;
import com.taldeza.va.devicedata.PhysicalAddress;
import com.taldeza.va.devicedata.RenewalPeriod;
import com.taldeza.va.devicedata.Telephone;
import com.taldeza.va.devicedata.UserInstruction;
import com.taldeza.va.devicedata.VitalityMembership;
import com.taldeza.va.devicedata.WebAddress;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.networking.model.LoginServiceResponse;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.onboarding.LoginResponseValidator;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.VaLog;

import java.util.List;

public class LoginResponseSaver implements LoginResponseValidator {
    private final DataStore storage;
    /**
     * Built over the same storage, so list saves land in the store that clearStorage empties.
     */
    private final ResponseParser listSaver;

    private AppConfigRepository appConfigRepository;

    public LoginResponseSaver(DataStore storage, AppConfigRepository appConfigRepository) {
        this.storage = storage;
        this.appConfigRepository = appConfigRepository;
        this.listSaver = new ResponseParser(storage);
    }

    /**
     * Null parts of the response are skipped rather than saved; a saved part replaces the one of
     * its kind stored before (the member's own, not a previous member's).
     */
    private <T extends DataModel> void saveIfPresent(T model) {
        if (model != null)
            storage.saveSingle(model);
    }

    private void clearStorage() {
        // Delegates to storage.clear(). It is called only when the required party or tenant data
        // could not be stored.
        storage.clear();
    }

    private MembershipPeriod mapMembershipPeriod(LoginServiceResponse response) {
        // Reads only the first membership. The list cannot be empty here, because saveParty
        // already read element 0 during the first phase.
        return response.vitalityMembership.get(0).currentVitalityMembershipPeriod == null ? null : new MembershipPeriod(response.vitalityMembership.get(0).currentVitalityMembershipPeriod);
    }

    private com.taldeza.va.devicedata.GeographicalAreaPreference mapGeographicalArea(LoginServiceResponse response) {
        LoginServiceResponse.GeographicalAreaPreference source = response.partyDetails.geographicalAreaPreference;
        return source == null ? null : new com.taldeza.va.devicedata.GeographicalAreaPreference(source);
    }

    private LanguagePreferenceCache mapLanguage(LoginServiceResponse response) {
        LoginServiceResponse.LanguagePreference source = response.partyDetails.languagePreference;
        return source == null ? null : new LanguagePreferenceCache(source);
    }

    private MeasurementPreferenceCache mapMeasurementSystem(LoginServiceResponse response) {
        LoginServiceResponse.MeasurementSystemPreference source = response.partyDetails.measurementSystemPreference;
        return source == null ? null : new MeasurementPreferenceCache(source);
    }

    private RenewalPeriod mapRenewalPeriod(LoginServiceResponse response) {
        // The null check is on the first renewal period itself. An empty renewalPeriods list
        // throws instead, and validateLogin's second try block logs it and skips the remaining
        // saves.
        return response.vitalityMembership.get(0).renewalPeriods.get(0) == null ? null : new RenewalPeriod(response.vitalityMembership.get(0).renewalPeriods.get(0));
    }

    private com.taldeza.va.devicedata.TimeZonePreference mapTimeZone(LoginServiceResponse response) {
        LoginServiceResponse.TimeZonePreference source = response.partyDetails.timeZonePreference;
        return source == null ? null : new com.taldeza.va.devicedata.TimeZonePreference(source);
    }

    private boolean isApplicationValid(LoginServiceResponse response) {
        // The boolean is the repository's save result; validateLogin only logs when it is false.
        return appConfigRepository.saveApplicationFeatures(response.application);
    }

    private boolean saveEmails(List<LoginServiceResponse.EmailAddress> source) {
        return saveList(source, EmailAddress::new);
    }

    private boolean saveGeneralPreferences(List<LoginServiceResponse.GeneralPreference> source) {
        return saveList(source, GeneralPreference::new);
    }

    private boolean saveTenant(LoginServiceResponse response) {
        InsurerCache tenantEntity = new InsurerCache(Long.valueOf(response.partyDetails.tenantId));
        return storage.saveSingle(tenantEntity);
    }

    /**
     * Every list helper goes through here, so the shared ResponseParser saves each list using a
     * converter from response item to stored model.
     */
    private <T extends DataModel, U> boolean saveList(List<U> source, ResponseParser.ItemConverter<T, U> itemConverter) {
        return listSaver.saveAll(source, itemConverter);
    }

    private boolean savePhysicalAddresses(List<LoginServiceResponse.PhysicalAddress> source) {
        return saveList(source, PhysicalAddress::new);
    }

    private boolean saveReferences(List<LoginServiceResponse.Reference> source) {
        return saveList(source, LoginReference::new);
    }

    private boolean saveTelephones(List<LoginServiceResponse.Telephone> source) {
        return saveList(source, Telephone::new);
    }

    private boolean saveParty(LoginServiceResponse response, String username) {
        // Uses the first membership's id, so an empty or null vitalityMembership list throws here
        // and validateLogin rejects the login after clearing the store.
        com.taldeza.va.devicedata.Party party = new com.taldeza.va.devicedata.Party(response.partyDetails, Long.valueOf(response.vitalityMembership.get(0).id), username);
        return storage.saveSingle(party);
    }

    private boolean saveUserInstructions(List<LoginServiceResponse.UserInstruction> source) {
        return saveList(source, UserInstruction::new);
    }

    private boolean saveMemberships(List<LoginServiceResponse.VitalityMembership> source) {
        return saveList(source, VitalityMembership::new);
    }

    private boolean saveWebAddresses(List<LoginServiceResponse.WebAddress> source) {
        return saveList(source, WebAddress::new);
    }

    @Override
    public boolean validateLogin(LoginServiceResponse response, EmailAddressField username) {
        // A response without party details is rejected before anything is written or cleared.
        if (response.partyDetails == null)
            return false;
        try {
            // Short-circuits, so the tenant is not saved when the party save fails. Example: the
            // party is saved but the tenant save returns false, so clearStorage wipes the party
            // record and false is returned.
            if (!saveParty(response, username.getValue().toString()) || !saveTenant(response)) {
                clearStorage();
                return false;
            }
            // A false result here is only logged; the login still continues to the optional saves.
            if (!isApplicationValid(response)) {
                AppLog.logError("VA Mobile", "ApplicationFeature is problematic");
                VaLog.error("Login", "ApplicationFeature is problematic");
            }
        } catch (Exception ex) {
            // Any exception from the required saves, such as an empty membership list, takes the
            // same clear-and-reject path.
            clearStorage();
            AppLog.logError("VA Mobile", "There is a saving issue that has occured!\n This is crucial to get all the contents for the mobile app featues!");
            AppLog.logWarnException("Error", ex);
            return false;
        }
        try {
            // Each step below runs only if the ones before it did not throw, and the list save
            // results are ignored.
            saveIfPresent(mapMeasurementSystem(response));
            saveIfPresent(mapTimeZone(response));
            saveIfPresent(mapGeographicalArea(response));
            saveIfPresent(mapLanguage(response));
            saveIfPresent(mapMembershipPeriod(response));
            saveIfPresent(mapRenewalPeriod(response));
            saveReferences(response.partyDetails.references);
            saveGeneralPreferences(response.partyDetails.generalPreferences);
            saveTelephones(response.partyDetails.telephoneNumbers);
            saveWebAddresses(response.partyDetails.webAddresses);
            saveEmails(response.partyDetails.emailAddresses);
            savePhysicalAddresses(response.partyDetails.physicalAddresses);
            saveUserInstructions(response.userInstructions);
            saveMemberships(response.vitalityMembership);
        } catch (Exception ex) {
            // Unlike the first block, nothing is cleared and true is still returned, so records
            // saved before the failure remain.
            AppLog.logError("VA Mobile", "There is a saving issue that has occured!\n This is crucial to get all the contents for the mobile app featues!");
            AppLog.logWarnException("Error", ex);
        }
        return true;
    }
}
