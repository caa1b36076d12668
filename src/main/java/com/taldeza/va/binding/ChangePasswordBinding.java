/*
 * Abstract data-binding base for a change-password form with current, new and confirm password
 * inputs, each with an icon and a TextInputLayout. It also holds two warning text views and nested
 * RelativeLayouts inside a coordinator root. The constructor forwards the first three arguments to
 * ViewDataBinding and keeps only loginContent and coordinatorRoot as public final fields;
 * ChangePasswordBindingImpl passes the views in this parameter order.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final RelativeLayout loginContent;
    public final CoordinatorLayout coordinatorRoot;

    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout loginContent, TextInputEditText confirmPassword, ImageView confirmPasswordIcon, TextInputLayout confirmPasswordLayout, TextInputEditText currentPassword, ImageView currentPasswordIcon, TextInputLayout currentPasswordLayout, RelativeLayout loginContentLayout, TextInputEditText newPassword, ImageView newPasswordIcon, TextInputLayout newPasswordLayout, TextView notMatchWarning, CoordinatorLayout coordinatorRoot, TextView warningNewPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginContent = loginContent;
        this.coordinatorRoot = coordinatorRoot;
    }

}
