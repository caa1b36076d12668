/*
 * Presenter contract for the learn-more detail screen: it takes the chosen page name, and its Ui
 * shows content and a loading state.
 */
package com.taldeza.va.snv.learnmore.view;

import com.taldeza.va.base.Presenter;

public interface LearnMoreDetailView<UserInterface extends LearnMoreDetailView.Ui> extends Presenter<UserInterface> {

    void onSelectionChanged(String pageName);

    interface Ui {
        void showDetails(String content);

        void hideLoading();

        void showLoading();

    }

}
