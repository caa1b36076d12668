/*
 * Keeps the help items, selected item, selected index and help type that the activity sets before
 * start. On start it drives the view in a fixed order: hide feedback, show the selected item's
 * details, show related help only when helpType is 2, then show the footer. selectItem maps a
 * tapped item back to its position in the full list and asks the view to open that position.
 * onEvent reads the event type without acting on it.
 */
package com.taldeza.va.search;

import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.base.events.EventListener;

import java.util.List;

public class SearchResultsPresenterImpl<UserInterface extends SearchResultsPresenter.SearchResultsView> extends AbstractPresenter<UserInterface> implements SearchResultsPresenter<UserInterface>, EventListener<ContentHelpEvent> {
    private List<FaqItem> helpItems;
    private FaqItem selectedItem;
    private int selectedIndex;
    private int helpType;

    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void setHelpType(int helpType) {
        this.helpType = helpType;
    }

    @Override
    public void setSelectedItem(FaqItem selectedItem) {
        this.selectedItem= selectedItem;
    }

    @Override
    public void setHelpItems(List<FaqItem> helpItems) {
        this.helpItems = helpItems;
    }

    @Override
    public void onVisibilityChanged(boolean active) {
        super.onVisibilityChanged(active);
    }

    @Override
    public void start() {
        super.start();
        if (view != null) {
            view.hideFeedback();
            view.showHelpDetails(selectedItem);
            // Related help is requested only for this help type. For any other value the related
            // list stays hidden.
            if (helpType == 2) {
                view.showRelatedHelp(helpItems, selectedIndex);
            }
            view.showFooterContact();
        }
    }

    @Override
    public void selectItem(FaqItem item) {
        // Starts from the current index, so an item whose plain answer matches nothing reopens the
        // current position. Matching ignores case and the first match wins. Example: for items A,
        // B, C with the tapped item's answer equal to C's, index becomes 2.
        int index = selectedIndex;
        for (int i = 0; i < helpItems.size(); i++) {
            if (item.getPlainAnswer().equalsIgnoreCase(helpItems.get(i).getPlainAnswer())) {
                index = i;
                break;
            }
        }
        if (view != null) {
            view.openSearchResults(index);
        }
    }

    @Override
    public void onEvent(ContentHelpEvent event) {
        // No event type needs handling here.
        event.getType();
    }

    @Override
    public void stop() {
        super.stop();
    }


    @Override
    public void setActive(boolean loading) {
        super.setActive(loading);
    }

}
