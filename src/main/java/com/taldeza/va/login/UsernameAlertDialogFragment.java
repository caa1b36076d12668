/*
 * Provides a non-cancelable alert dialog whose dismissal event also carries a username.
 * newInstance builds the dialog. setUsername stores the value, and both event factory overrides
 * copy that field into a UsernameDismissedEvent. The event therefore holds whatever username was
 * set when it was created, or null if none was set.
 */
package com.taldeza.va.login;

import com.taldeza.va.base.uicomponents.AlertDialogFragment;

import java.util.List;

public class UsernameAlertDialogFragment extends AlertDialogFragment {
    protected String username;

    public static UsernameAlertDialogFragment newInstance(String title, String message, String cancel, String lgFormat, String lgInjury, String lgFalse) {
        UsernameAlertDialogFragment fragment = new UsernameAlertDialogFragment();
        fragment.setArguments(createArguments(title, message, null, cancel, lgFormat, lgInjury, lgFalse));
        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // its buttons.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    protected AlertDialogFragment.DismissedEvent createDismissedEvent(String tag, AlertDialogFragment.DismissedEvent.ClickedButtonType clickedButtonType) {
        // Returns the username subclass instead of the base event, copying the field's value at
        // this moment.
        return new UsernameDismissedEvent(tag, clickedButtonType, username);
    }

    @Override
    protected DismissedEvent createDismissedEventWithButtons(String tag, DismissedEvent.ClickedButtonType clickedButtonType, List<DialogFragmentButton> dialogFragmentButtons) {
        return new UsernameDismissedEvent(tag, clickedButtonType, dialogFragmentButtons, username);
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Extends the base dismissal event with a username. Its constructors are package-private, so
     * only code in this package can create one.
     */
    public static class UsernameDismissedEvent extends AlertDialogFragment.DismissedEvent {

        private String username;

        UsernameDismissedEvent(String tag, ClickedButtonType clickedButtonType, String username) {
            super(tag, clickedButtonType);
            this.username = username;
        }

        UsernameDismissedEvent(String tag, ClickedButtonType clickedButtonType, List<DialogFragmentButton> dialogFragmentButtons, String username) {
            super(tag, clickedButtonType, dialogFragmentButtons);
            this.username = username;
        }

        public String getUsername() {
            return username;
        }
    }
}
