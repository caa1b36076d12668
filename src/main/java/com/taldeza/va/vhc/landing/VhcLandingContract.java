/*
 * Contract between the landing presenter and its view. The presenter side loads items, handles
 * selection and the pending-refresh flag, and the view side shows loading, errors, success and the
 * two item lists.
 */
package com.taldeza.va.vhc.landing;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.vhc.measure.FeedbackState;

import java.util.List;

public interface VhcLandingContract extends Presenter<VhcLandingContract.VhcLandingView>
{
    void load();
    
    void onItemSelected(final FeedbackState feedbackState);
    
    void saveSortOrder();
    
    void setPendingRefresh(final boolean pendingRefresh);
    
    public interface VhcLandingView
    {
        void hideLoading();
        
        void openItem(final int points);
        
        void showConnectionError();
        
        void showGenericError();
        
        void showHeader();
        
        /**
         * Receives the regular list first and the highlighted list second, the order in which
         * refreshData passes them.
         */
        void showItems(final List<FeedbackState> regularItems, final List<FeedbackState> highlightedItems);
        
        void showLoading();
        
        void showSuccess();
    }
}
