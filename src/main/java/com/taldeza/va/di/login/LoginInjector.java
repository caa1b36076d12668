package com.taldeza.va.di.login;

/**
 * Child graph for the login screens; it sees the bindings of LoginModule as well as the root's.
 */
public interface LoginInjector {
}
