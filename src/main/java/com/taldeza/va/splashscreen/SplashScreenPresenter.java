/*
 * Drives the splash screen. onStart registers three event-bus listeners. onResume shows the
 * version, progress, splash image and policy values, and either starts loading the app config or
 * opens the next screen. onStop unregisters the listeners, calls cancel on the executor and hides
 * the content. Proceed and result events are passed to the executor before they touch the view,
 * while SplashResult events are handled on the posting thread. A view must be set before onResume
 * or startSplash, since both call it without a null check.
 */
package com.taldeza.va.splashscreen;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.LocaleProvider;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.networking.RequestResult;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreenPresenter implements Presenter<SplashScreenPresenter.SplashView> {
    private UserProfileStore settings;
    protected SplashView view;
    protected EventBus eventBus;
    private MainThreadExecutor requestManager;
    private AppConfigRepository configRepository;
    private final SplashPresenter launchState;
    /**
     * Changed only through setConfigLoaded. In onResume it decides whether to load the app config
     * or move on.
     */
    private boolean configLoaded;
    /**
     * Set by startSplash once launch has proceeded, so later calls do nothing until onResume
     * clears it.
     */
    private AtomicBoolean inProgress = new AtomicBoolean();
    private final FileStorage session;
    protected FileManager languageService;
    protected AppPreferences userLocaleSource;
    protected LocaleProvider deviceLocaleSource;

    SplashScreenPresenter(FileStorage session, EventBus eventBus, MainThreadExecutor requestManager, AppConfigRepository configRepository, SplashPresenter launchState, UserProfileStore settings, FileManager languageService, AppPreferences userLocaleSource, LocaleProvider deviceLocaleSource) {
        this.session = session;
        this.eventBus = eventBus;
        this.requestManager = requestManager;
        this.configRepository = configRepository;
        this.launchState = launchState;
        this.settings = settings;
        this.languageService = languageService;
        this.userLocaleSource = userLocaleSource;
        this.deviceLocaleSource = deviceLocaleSource;
    }

    private void refreshSession() {
        if (session.hasLogo()) {
            view.hideLoading();
        }
    }

    private boolean isLoginRequired() {
        return true;
    }

    /**
     * Reads the range from the settings when present, otherwise from the profile summary's date
     * range. The result is true when the value is not outside the range, and true as well when
     * neither source is available.
     */
    private boolean isSettingEnabled() {
        if (settings != null) {
            if (settings.getSettings() != null) {
                return !settings.getSettings().isOutsideRange();
            } else if (settings.getProfileSummary() != null && settings.getProfileSummary().dateRange != null) {
                return !settings.getProfileSummary().dateRange.isOutsideRange();
            }
        }
        return true;

    }

    /**
     * Runs the refresh through the executor rather than on the thread that posted the event.
     */
    private EventListener<SplashProceedEvent> refreshListener = new EventListener<SplashProceedEvent>() {

        private void runRefresh() {
            handleRefresh();
        }

        @Override
        public void onEvent(SplashProceedEvent event) {
            requestManager.execute(() -> runRefresh());
        }
    };
    private EventListener<SplashResultEvent> errorListener = new EventListener<SplashResultEvent>() {

        private void runHandleResult(SplashResultEvent event) {
            handleResult(event);
        }

        @Override
        public void onEvent(SplashResultEvent event) {
            requestManager.execute(() -> runHandleResult(event));
        }
    };

    private void handleRefresh() {
        refreshSession();
        navigateAfterLoad();
    }

    private void navigateAfterLoad() {
        view.openNextScreen();
    }

    /**
     * Handles SplashResult events directly on the posting thread, unlike the other two listeners.
     */
    protected EventListener<SplashResult> splashResultListener = event -> handleSplashResult(event);

    /**
     * On success, hides loading and applies the user's locale when that source shows its spinner,
     * or the device locale otherwise. A connection error shows the event's message. A generic
     * error is ignored. Nothing happens without a view.
     */
    private void handleSplashResult(SplashResult event) {
        switch (event.status) {
            case SUCCESS:
                if (this.view != null && userLocaleSource != null && userLocaleSource.isSpinnerShown()) {
                    view.hideLoading();
                    view.applyUserLocale(userLocaleSource.getLocale());
                } else if (view != null) {
                    view.hideLoading();
                    view.applySystemLocale(deviceLocaleSource.getCurrentLocale());
                }
                break;
            case CONNECTION_ERROR:
                if (view != null) {
                    view.showErrorMessage(event.message);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Any result other than the two error kinds is shown as success. Loading is hidden in every
     * case.
     */
    private void handleResult(SplashResultEvent event) {
        if (event.getResult() == RequestResult.CONNECTION_ERROR) {
            view.showConnectionError();
        } else if (event.getResult() == RequestResult.GENERIC_ERROR) {
            view.showGenericError();
        } else {
            view.showSuccess();
        }
        view.hideLoading();
    }

    /**
     * Both values come from the config repository in this order and are passed to showPolicyUrls.
     */
    private String[] getPolicyUrls() {
        String[] policyUrls = {configRepository.getPointAColour(), configRepository.getPointBColour()};
        return policyUrls;
    }

    /**
     * Once launch has proceeded, shows the login screen when isSettingEnabled is false and
     * dismisses otherwise. Before that point, it only opens the next screen.
     */
    void startSplash() {
        if (!inProgress.get()) {
            if (launchState.hasProceeded()) {
                inProgress.set(true);
                if (isLoginRequired() && !isSettingEnabled()) {
                    view.showLoginScreen();
                } else {
                    view.dismiss();
                }
            } else {
                navigateAfterLoad();
            }
        }
    }

    /**
     * Clears the startSplash guard first. Without a logo and with the config loaded, it asks the
     * launch state to proceed and opens the next screen. Without the config loaded, it starts
     * loading the config instead.
     */
    public void onResume(boolean fromNavBack) {
        inProgress.set(false);
        if (session.hasLogo()) {
            refreshSession();
        } else {
            if (configLoaded) {
                launchState.proceed();
            }
        }

        view.showVersion(configRepository.getInsurerColour());

        if (!configLoaded) {
            launchState.loadAppConfig();
        } else {
            session.hasLogo();
            navigateAfterLoad();
        }
        view.showProgress();
        view.showSplashImage();
        view.showPolicyUrls(getPolicyUrls());
    }

    /**
     * Listeners are registered before the launch state is checked. If launch has already
     * proceeded, the next screen opens right away.
     */
    public void onStart() {
        eventBus.register(SplashProceedEvent.class, refreshListener);
        eventBus.register(SplashResultEvent.class, errorListener);
        eventBus.register(SplashResult.class, splashResultListener);

        if (launchState.hasProceeded()) {
            if (session.hasLogo()) {
                refreshSession();
            }
            navigateAfterLoad();
        }
    }

    void setConfigLoaded(boolean loaded) {
        configLoaded = loaded;
    }

    /**
     * Shows loading and starts another config load; configLoaded is left as it was.
     */
    void reset() {
        view.showLoading();
        launchState.loadAppConfig();
    }

    @Override
    public void onStop(boolean fromNavForward) {
        eventBus.unregister(SplashProceedEvent.class, refreshListener);
        eventBus.unregister(SplashResultEvent.class, errorListener);
        eventBus.unregister(SplashResult.class, splashResultListener);
        requestManager.cancel();

        // The view may be absent here, unlike in onResume.
        if (view != null) {
            view.hideContent();
        }
    }

    public void onDestroy() {
    }

    @Override
    public void setView(SplashView view) {
        this.view = view;
    }

    /**
     * Callbacks the presenter drives. The interface is package-private, so views implement it
     * within this package.
     */
    interface SplashView extends Presenter.ActionListener {
        void showVersion(String version);

        void showConnectionError();

        void showErrorMessage(String message);

        void showGenericError();

        void showSplashImage();

        void showProgress();

        void hideContent();

        void showLoginScreen();

        void openNextScreen();

        void showPolicyUrls(String policyUrls[]);

        void dismiss();

        void showSuccess();

        void applyUserLocale(Locale currentLocale);

        void applySystemLocale(Locale currentLocale);
    }

}
