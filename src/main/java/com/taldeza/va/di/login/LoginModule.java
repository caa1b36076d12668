package com.taldeza.va.di.login;

/**
 * Bindings of the login child graph.
 */
public class LoginModule {
}
