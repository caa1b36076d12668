/*
 * A splash presenter that, after the base resume steps, sends a language preference to the server
 * and posts the outcome on the event bus as a SplashResult. The language comes from the user's
 * locale when that source exists and shows its spinner, and from the device locale otherwise. Only
 * the locale ar_SA gives AR; any other gives EN. The base class's splashResultListener, registered
 * in onStart, turns the posted result into view updates.
 */
package com.taldeza.va.splashscreen;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.LocaleProvider;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.ResponseCallback;

import okhttp3.ResponseBody;

public class LanguageSplashScreenPresenter extends SplashScreenPresenter {


    public LanguageSplashScreenPresenter(FileStorage session, EventBus eventBus, MainThreadExecutor requestManager, AppConfigRepository configRepository, SplashPresenter launchState, UserProfileStore settings, FileManager languageService, AppPreferences userLocaleSource, LocaleProvider deviceLocaleSource) {
        super(session, eventBus, requestManager, configRepository, launchState, settings, languageService, userLocaleSource, deviceLocaleSource);
    }

    @Override
    public void onResume(boolean fromNavBack) {
        super.onResume(fromNavBack);

        LanguageFlag language;
        // The locale text is compared ignoring case, so ar_sa also matches, while a bare ar does
        // not.
        if (userLocaleSource != null && userLocaleSource.isSpinnerShown()) {
            if (userLocaleSource.getLocale().toString().equalsIgnoreCase("ar_SA")) {
                language = LanguageFlag.AR;
            } else {
                language = LanguageFlag.EN;
            }
        } else {
            if (deviceLocaleSource.getCurrentLocale().toString().equalsIgnoreCase("ar_SA")) {
                language = LanguageFlag.AR;
            } else {
                language = LanguageFlag.EN;
            }
        }

        updateLanguage(language.code, language.name);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * An authentication failure is posted as a connection error; other errors and server errors
     * are posted as generic errors. Only a success leads the base class to apply a locale.
     */
    public void updateLanguage(String languageCode, String description) {
        languageService.updatePartyPreference(languageCode, description, new ResponseCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBodyResponse) {
                eventBus.post(SplashResult.success("SUCCESS"));
            }

            @Override
            public void onAuthFailure() {
                eventBus.post(SplashResult.connectionError("ERROR"));
            }

            @Override
            public void onError(Exception e) {
                eventBus.post(SplashResult.genericError("ERROR"));
            }

            @Override
            public void onServerError(String errorBody, int statusCode) {
                eventBus.post(SplashResult.genericError("ERROR"));
            }
        });
    }

}
