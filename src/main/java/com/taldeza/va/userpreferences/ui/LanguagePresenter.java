/*
 * Drives the language picker. It keeps a list of language entries whose selected flags mirror the
 * language saved in AppPreferences, tracks the entry the user picked, and carries out the change
 * on confirmation. confirmSelection checks the picked index and calls changeLanguage, which sends
 * the new preference to the server. On success, saveLanguage stores the tag and applies the locale
 * through the view. loadProfile then refreshes the stored profile and clears PartnerRepository
 * before telling the view that the language was updated. Each failure hides the loading indicator
 * and shows an error. setView must be called first, because the callbacks use the view without
 * checks.
 */
package com.taldeza.va.userpreferences.ui;

import android.os.Build;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.profile.PartyResponse;
import com.taldeza.va.profile.PersonalDetailsRepository;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.splashscreen.LanguageFlag;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.userpreferences.LanguagePreferenceView;
import com.taldeza.va.userpreferences.entities.UserPreferenceLanguageItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

public class LanguagePresenter implements Presenter {

    private static final String TAG = "f";
    /**
     * This list is final and handed out by getItems, so setItems refills the same list rather than
     * replacing it.
     */
    private final List<UserPreferenceLanguageItem> items = new ArrayList<>();
    private FileManager api;
    private LanguagePreferenceView view;
    private int selectedIndex;
    private int mode;
    private PersonalDetailsRepository profileService;
    private UserProfileStore profileStore;
    private PartnerRepository journey;
    private AppPreferences session;


    public LanguagePresenter(int selectedRadioItemPosition, int numberOfItemsToDisplay, int positionToInsert, List<UserPreferenceLanguageItem> dataSource,
                             AppPreferences settingsManager, FileManager api, PersonalDetailsRepository profileService,UserProfileStore profileStore, PartnerRepository journey) {
        // This value is read only by getMode.
        this.mode = selectedRadioItemPosition;
        // The session must be assigned before setItems runs, because setItems marks matching
        // entries only when session is non-null. Swapping these lines would leave no entry marked
        // from the stored language.
        this.session = settingsManager;
        setItems(dataSource);
        this.api = api;
        this.profileService = profileService;
        this.profileStore = profileStore;
        this.journey = journey;
    }

    private void loadProfile() {
        profileService.fetchPersonalDetails(new ResponseCallback<PartyResponse>() {
            @Override
            public void onSuccess(PartyResponse response) {
                // The profile is saved and the partner data cleared before hideLoading and
                // onLanguageUpdated, so the view is notified last.
                profileStore.saveProfile(response);
                journey.deleteAll();
                view.hideLoading();
                view.onLanguageUpdated();
            }

            @Override
            public void onAuthFailure() {
                view.hideLoading();
                view.showAuthenticationError();
            }

            @Override
            public void onError(Exception e) {
                view.hideLoading();
                AppLog.logDebug(TAG, TAG + " " + e);
                view.showGenericError();
            }

            @Override
            public void onServerError(String errorCode, int statusCode) {
                view.hideLoading();
                AppLog.logDebug(TAG, TAG + " " + errorCode);
                view.showGenericError();
            }
        });
    }

    private void saveLanguage(String languageTag) {
        // The flag and the tag are stored before the view is touched, so the later setItems call
        // matches entries against the new tag.
        session.setLanguageChanged(true);
        session.setLanguage(languageTag);
		if(view!=null) {
			// API level 24 (Android N) and above use applyLocale; older versions use
			// applyLegacyLocale.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.applyLocale(languageTag);
			} else {
                view.applyLegacyLocale(languageTag);
			}
            // Rebuilds the list with the two fixed entries. Because the session now holds
            // languageTag, setItems marks the matching entry; for example, "en_US" selects the
            // entry at index 1. This happens only when a view is attached.
            setItems(Arrays.asList(new UserPreferenceLanguageItem(0, R.string.user_prefs_language_pref_item_3808, "ar_SA"), new UserPreferenceLanguageItem(1, R.string.user_prefs_language_pref_item_3809, "en_US")));
		}
    }

    public void setItems(List<UserPreferenceLanguageItem> items) {
        this.items.clear();
        for (UserPreferenceLanguageItem item : items) {
            // Flags are only ever set to true, so an entry already marked selected stays marked
            // even when it no longer matches. For example, a stored language of "ar_SA" with
            // entries ar_SA and en_US marks only the first; the comparison ignores case.
            if (session != null) {
                String languageTag = session.getLanguage();
                if (!StringUtils.isEmpty(languageTag) && languageTag.equalsIgnoreCase(item.getMetaData())) {
                    item.setSelected(true);
                }
            }
        }

        // Entries are added as given, in their original order, after the flags are set. An empty
        // or null stored language leaves every flag as it was.
        this.items.addAll(items);
    }

    @Override
    public void setView(Object view) {
        setView((LanguagePreferenceView) view);
    }

    @Override
    public void onCancel(boolean configChange) {

    }

    public List<UserPreferenceLanguageItem> getItems() {
        return items;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onStart(boolean configChange) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }


    public void setView(LanguagePreferenceView view) {
        this.view = view;
    }

    public void confirmSelection() {
        // selectedIndex is 0 until setSelectedIndex is called, and -1 means nothing was picked.
        // Any other value must be a valid position in a non-empty list, or items.get throws
        // IndexOutOfBoundsException.
        if (selectedIndex != -1) {
            if (items.isEmpty() || items.get(selectedIndex) == null) {
                view.showNoLanguageSelected(); // none selected
            } else {
                UserPreferenceLanguageItem item = items.get(selectedIndex);
                if (item != null) {
                    AppLog.logDebug(TAG,"Item : " + item);
                    changeLanguage(selectedIndex, item);
                } else {
                    view.showNoLanguageSelected(); // none selected
                }
            }
        } else {
            view.showNoLanguageSelected(); // none selected
        }

    }

    public void changeLanguage(int selectedIndex, UserPreferenceLanguageItem item) {
        view.showLoading();
        String languageTag = item.getMetaData();

        // Anything other than "ar_SA", ignoring case, maps to EN. The item must carry metadata, or
        // equalsIgnoreCase throws NullPointerException. AR always yields "ar_SA" as langTag, so
        // "AR_sa" becomes "ar_SA"; EN yields "en_US" when its code differs from the AR code.
        LanguageFlag flag = languageTag.equalsIgnoreCase("ar_SA") ? LanguageFlag.AR : LanguageFlag.EN;
        String langTag = !flag.code.equals(LanguageFlag.AR.code) ? "en_US" : "ar_SA";
        api.updatePartyPreference(flag.code, flag.name, new ResponseCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // The loading indicator stays visible after saving. loadProfile hides it in each
                // of its callbacks, so every path after showLoading ends with hideLoading.
                saveLanguage(langTag);
                loadProfile();
            }

            @Override
            public void onAuthFailure() {
                view.hideLoading();
                view.showAuthenticationError();
            }

            @Override
            public void onError(Exception e) {
                view.hideLoading();
                AppLog.logDebug(TAG,TAG + " "+ e);
                view.showGenericError();
            }

            @Override
            public void onServerError(String errorCode, int statusCode) {
                view.hideLoading();
                AppLog.logDebug(TAG, TAG + " "+ errorCode);
                view.showGenericError();
            }
        });
    }

    /**
     * Passing -1 makes confirmSelection report that no language is selected.
     */
    public void setSelectedIndex(int selectedItemIndex, int allowOnlyOneSelection) {
        this.selectedIndex = selectedItemIndex;
    }
}
