/*
 * A contract between a presenter and a view that lists health actions: the view supplies a key
 * choosing the kind and receives the filtered list.
 */
package com.taldeza.va.snv.landing.presenter;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.snv.model.ConfirmItem;

import java.util.List;

public interface HealthActionListPresenter<UserInterface extends HealthActionListPresenter.HealthActionListView> extends Presenter<UserInterface> {
    public interface HealthActionListView {
        void showHealthActions(List<ConfirmItem> healthActions);

        String getActionKey();
    }
}
