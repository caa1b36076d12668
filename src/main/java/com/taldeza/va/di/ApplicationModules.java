package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;

import java.util.UUID;

public class ApplicationModules {
    public AppModule module;
    public HttpClientConfig rewardsModule;
    public ActivityModule activityModule;
    public LaunchModule launchModule;

    public ApplicationModules(TaldeZaApplication application) {
        initModules(application);
    }

    /**
     * Returns the stored server URL from the preferences.
     */
    private String currentUserName(AppPreferences appPreferences) {
        return appPreferences.getServerUrl();
    }
    /**
     * The module must be created first because the HttpClientConfig reads the user session from
     * it. Each run passes a new random UUID string and replaces all four modules. The base URL is
     * the "backend.url" setting when it is set (tests and the start command point it at the
     * backend stand-in), else the stored one.
     */
    public void initModules(TaldeZaApplication application)
    {
        module = new AppModule(application);
        rewardsModule = new HttpClientConfig(System.getProperty("backend.url", currentUserName(module.provideAppPreferences())), UUID.randomUUID().toString(), module.provideAppPreferences());
        activityModule = new ActivityModule(application);
        launchModule = new LaunchModule(application);
    }

}
