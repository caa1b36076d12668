package com.taldeza.va.vhc.landing;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.vhc.measure.FeedbackState;

import java.util.List;

public interface VhcLandingContract extends Presenter<VhcLandingContract.VhcLandingView>
{
    void load();
    
    void onItemSelected(final FeedbackState p0);
    
    void saveSortOrder();
    
    void setPendingRefresh(final boolean p0);
    
    public interface VhcLandingView
    {
        void hideLoading();
        
        /**
         * Receives the selected item's points value.
         */
        void openItem(final int p0);
        
        void showConnectionError();
        
        void showGenericError();
        
        void showHeader();
        
        /**
         * The first list holds the regular items and the second the highlighted ones.
         */
        void showItems(final List<FeedbackState> p0, final List<FeedbackState> p1);
        
        void showLoading();
        
        void showSuccess();
    }
}
