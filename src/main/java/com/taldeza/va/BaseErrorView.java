/*
 * Base activity that offers two retryable error dialogs and passes their outcome to abstract
 * subclass hooks. The bus field must be set, for example through EventBusBinder, before
 * afterResume runs, or the register call throws a NullPointerException. Because registration
 * happens in afterResume and removal in beforePause, dismissal events reach this activity only
 * while it is resumed.
 */
package com.taldeza.va;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;

public abstract class BaseErrorView<UI, P extends Presenter<UI>> extends PresentedActivity<UI, P> implements EventListener<AlertDialogFragment.DismissedEvent> {

    protected EventBus bus;

    protected abstract void onPositiveClick();

    protected abstract void onNegativeClick();


    /**
     * Each dialog uses one string as both its dialog id and its fragment tag, with a cancel label
     * and a try-again label.
     */
    public void showConnectionSubmissionError() {
        AlertDialogFragment.newInstance("CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE", getString(R.string.connectivity_error_alert_title_44), getString(R.string.connectivity_error_alert_message_45), getString(R.string.cancel_button_title_24), null, getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    /**
     * Subclasses can change the title and message by overriding getGenericErrorTitleRes and
     * getAlertErrorMessageRes.
     */
    public void showGenericSubmissionError() {
        AlertDialogFragment.newInstance("GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE", getString(getGenericErrorTitleRes()), getString(getAlertErrorMessageRes()), getString(R.string.cancel_button_title_24), null, getString(R.string.try_again_button_title_43))
                .show(getSupportFragmentManager(), "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    protected void beforePause() {
        bus.unregister(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    protected void afterResume() {
        bus.register(AlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        if (isButtonClicked(event, AlertDialogFragment.DismissedEvent.ClickedButtonType.Positive)) {
            onPositiveClick();
        } else {
            onNegativeClick();
        }
    }


    protected int getGenericErrorTitleRes() {
        return R.string.generic_service_error_title_268;
    }

    protected int getAlertErrorMessageRes() {
        return R.string.alert_error_message_269;
    }

}
