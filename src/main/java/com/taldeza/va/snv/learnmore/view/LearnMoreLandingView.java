/*
 * Presenter contract for the learn-more landing list; its Ui shows and hides loading, shows items
 * or an error, and supplies the title the presenter filters by.
 */
package com.taldeza.va.snv.learnmore.view;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.snv.model.ConfirmItem;

import java.util.List;

public interface LearnMoreLandingView<UserInterface extends LearnMoreLandingView.Ui> extends Presenter<UserInterface> {

    public interface Ui {
        void showLoading();

        void hideLoading();

        void showItems(List<ConfirmItem> partnerLandingItems);

        void showError();
        String getTitle();

    }
}
