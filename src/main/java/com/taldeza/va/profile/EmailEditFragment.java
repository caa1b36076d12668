/*
 * Email editing screen that hides the input's end icon and asks the presenter to save whenever an
 * edit is requested.
 */
package com.taldeza.va.profile;

public class EmailEditFragment extends ProfileScreenPresenter {

    @Override
    protected void hideEndIcon() {
        emailInputLayout.setEndIconVisible(false);
    }

    @Override
    protected void onEditEmailRequested() {
        getPresenter().onSave();
    }
}
