/*
 * Contract between the help presenter and its view: the presenter loads FAQs by tag and searches
 * by key, and the view shows lists, details, progress and errors.
 */
package com.taldeza.va.help.presentation;

import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.Presenter;

import java.util.List;

public interface HelpContract<UI extends HelpContract.HelpView> extends Presenter<UI> {
    interface HelpView {
        void showHelpList(List<FaqItem> items, List<FaqItem> allItems);

        void showSearchProgress();

        void hideLoading();

        void showLoading();

        void showError();

        void clearHelpList();

        void hideDetailsLoading();

        void showDetails(List<FaqItem> items);

        void showDetailsNotFound();
    }

    void searchHelp(String key, String value);

    void requestHelp(String tagName);
}
