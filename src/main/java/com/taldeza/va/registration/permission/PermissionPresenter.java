/*
 * Contract for the permissions screen: the presenter takes the email-permission toggle, and the
 * view shows loading, errors and completion.
 */
package com.taldeza.va.registration.permission;

import com.taldeza.va.base.Presenter;

public interface PermissionPresenter extends Presenter<PermissionPresenter.PermissionView> {
interface PermissionView {

    void showLoading();
    void hideLoading();
    void showConnectionError();
    void showGenericError();
    void onPermissionSet();

}

    void setPermission(boolean checked);
}
