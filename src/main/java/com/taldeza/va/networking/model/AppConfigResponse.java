package com.taldeza.va.networking.model;

/**
 * Answer of the application config call; application is null when the server sends none.
 */
public class AppConfigResponse {
    public Application application;
}
