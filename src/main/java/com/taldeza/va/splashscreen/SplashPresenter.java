/*
 * Contract for loading app configuration and tracking whether the splash has moved on.
 */
package com.taldeza.va.splashscreen;

public interface SplashPresenter {

    void loadAppConfig();

    void proceed();

    boolean hasProceeded();
}
