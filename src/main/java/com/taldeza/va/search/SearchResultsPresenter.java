/*
 * Contract between the help-details screen and its presenter. The setters load the items,
 * selection and help type before start, selectItem reports a tapped related item, and
 * SearchResultsView lists the callbacks the presenter drives on the screen.
 */
package com.taldeza.va.search;

import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.Presenter;

import java.util.List;

public interface SearchResultsPresenter<UserInterface extends SearchResultsPresenter.SearchResultsView> extends Presenter<UserInterface> {

    void setSelectedIndex(int selectedIndex);

    void setHelpType(int helpType);

    void setSelectedItem(FaqItem selectedItem);

    void setHelpItems(List<FaqItem> helpItems);

    void selectItem(FaqItem item);

    interface SearchResultsView {
        void showRelatedHelp(List<FaqItem> faqItemWithKeywords, int selectedIndex);

        void showFooterContact();

        void showHelpDetails(FaqItem selectedHelpItem);

        void hideFeedback();

        void openSearchResults(int selectedIndex);
    }
}
