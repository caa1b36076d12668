/*
 * Holds the typed value, submits it through ResendInsurerCodeService and acts as that request's
 * callback. next sends only when no request is pending and the input is non-empty, and it formats
 * the text with loginService first. Each callback stores an outcome in result and posts a matching
 * event on the bus: SuccessEvent on success, or a ResultEvent carrying the error kind otherwise.
 */
package com.taldeza.va.resend_insurer_code.interactor;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.textinput.TextInputHolder;
import com.taldeza.va.resendcode.api.ResendInsurerCodeService;
import com.taldeza.va.support.AppLog;

public class ResendInsurerCodeInteractorImpl implements ResendInsurerCodeInteractor, ResponseCallback<Void> {
    private static final String TAG = "a";
    private final TextInputHolder inputField;
    private final EventBus callback;
    private final ResendInsurerCodeService submitter;
    private QaskEnvironmentConfigurator loginService;
    /**
     * Holds NONE until a request finishes. setResult and getResult both lock this instance, so a
     * read sees the latest callback's value.
     */
    private ResendInsurerCodeResult result = ResendInsurerCodeResult.NONE;

    public ResendInsurerCodeInteractorImpl(AppPreferences preferences, EventBus callback, ResendInsurerCodeService submitter,QaskEnvironmentConfigurator loginService) {
        this.callback = callback;
        this.submitter = submitter;
        this.inputField = new TextInputHolder();
        this.loginService = loginService;
    }

    private synchronized void setResult(ResendInsurerCodeResult result) {
        this.result = result;
    }

    @Override
    public void setInput(CharSequence text) {
        inputField.setText(text);
    }

    @Override
    public boolean hasInput() {
        return inputField.isBlank();
    }

    @Override
    public boolean isSubmitting() {
        return submitter.isPending();
    }

    @Override
    public boolean isReady() {
        return !inputField.isEmpty();
    }

    @Override
    public TextSource getTextSource() {
        // The returned source reads inputField on every call, so it reflects later edits and the
        // formatted value written by next.
        return new TextSource() {
            @Override
            public CharSequence getText() {
                return inputField.getText().getText();
            }

        };
    }

    @Override
    public synchronized ResendInsurerCodeResult getResult() {
        return result;
    }

    @Override
    public void onAuthFailure() {
        AppLog.logDebug("CONNECTION ERROR PARSE", "CONNECTION INTERRUPTED");
        // The result is stored before the event is posted, so a listener that calls getResult
        // already sees CONNECTION_ERROR.
        setResult(ResendInsurerCodeResult.CONNECTION_ERROR);
        callback.post(new ResultEvent(ResendInsurerCodeResult.CONNECTION_ERROR));
    }

    @Override
    public void onSuccess(Void result) {
        setResult(ResendInsurerCodeResult.SUCCESSFUL);
        callback.post(new SuccessEvent());
    }

    @Override
    public void next() {
        if (!isSubmitting() && isReady()) {
            AppLog.logDebug(TAG, "Action NEXT!!!");
            // The formatted text replaces the input before sending, so both the request and later
            // getTextSource reads get the formatted form.
            inputField.setText(loginService.formatInput(inputField.getText().getText()).getText());
            submitter.sendRequest(this, inputField);
        }
        else {
            AppLog.logDebug(TAG, "NOT NEEXXTT!!!");
        }
    }

    @Override
    public void onError(Exception exception) {
        // A null exception still yields GENERIC_ERROR; only the log line is skipped.
        if(exception!=null){
            AppLog.logDebug("GENRIC ERROR PARSE", exception.getMessage());
        }
        setResult(ResendInsurerCodeResult.GENERIC_ERROR);
        callback.post(new ResultEvent(ResendInsurerCodeResult.GENERIC_ERROR));
    }

    @Override
    public void onServerError(String serverMessage, int statusCode) {
        AppLog.logDebug("ERROR PARSE", serverMessage);
        // Status 400 maps to EMAIL_NOT_REGISTERED_ERROR and 404 maps to
        // EMAIL_ALREADY_REGISTERED_ERROR. Any other code, for example 500, maps to GENERIC_ERROR.
        switch (statusCode) {
            case 400:
                setResult(ResendInsurerCodeResult.EMAIL_NOT_REGISTERED_ERROR);
                callback.post(new ResultEvent(ResendInsurerCodeResult.EMAIL_NOT_REGISTERED_ERROR));
                break;
            case 404:
                setResult(ResendInsurerCodeResult.EMAIL_ALREADY_REGISTERED_ERROR);
                callback.post(new ResultEvent(ResendInsurerCodeResult.EMAIL_ALREADY_REGISTERED_ERROR));
                break;
            default:
                setResult(ResendInsurerCodeResult.GENERIC_ERROR);
                callback.post(new ResultEvent(ResendInsurerCodeResult.GENERIC_ERROR));
                break;
        }
    }

}
