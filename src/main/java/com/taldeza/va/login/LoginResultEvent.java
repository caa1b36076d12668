package com.taldeza.va.login;

/**
 * Posted when a login ends without success, carrying why.
 */
public class LoginResultEvent {
    private final LoginInteractor.LoginRequestResult result;

    public LoginResultEvent(LoginInteractor.LoginRequestResult result) {
        this.result = result;
    }

    public LoginInteractor.LoginRequestResult getResult() {
        return result;
    }
}
