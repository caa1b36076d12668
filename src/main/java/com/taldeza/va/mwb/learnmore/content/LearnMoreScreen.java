/*
 * Presenter contract that takes a content code and exposes labels, plus a view contract that shows
 * HTML and toggles loading.
 */
package com.taldeza.va.mwb.learnmore.content;

import com.taldeza.va.base.Presenter;

public interface LearnMoreScreen<UserInterface extends LearnMoreScreen.LearnMoreView> extends Presenter<UserInterface> {
    void setContentCode(String contentCode);

    String getTitle();
    
    String getContentLabel();

    interface LearnMoreView {
        void showContent(String contentHtml);

        void showLoading();

        void hideLoading();
    }
}
