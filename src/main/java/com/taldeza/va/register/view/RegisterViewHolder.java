/*
 * Abstract list-row holder for FieldPresenter items that also acts as a RegisterView.
 */
package com.taldeza.va.register.view;

import android.view.View;

import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.v2.field.FieldPresenter;

public abstract class RegisterViewHolder extends ItemAdapter.ItemViewHolder<FieldPresenter> implements RegisterView {
    public RegisterViewHolder(View view) {
        super(view);
    }

    @Override
    public String getString(int id) {
        // Resolves ids through the row view's own resources.
        return itemView.getResources().getString(id);
    }
}
