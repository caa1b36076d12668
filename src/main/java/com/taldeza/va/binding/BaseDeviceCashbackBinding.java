/*
 * Abstract binding base for the cashback tracking layout. It holds public references to the coin
 * label, value and icon views, the track table, the menu list, the divider and the root
 * coordinator, plus a protected view model. DeviceCashbackTrackBinding maps these views from the
 * inflated layout and fills them from the model on each binding pass.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;

public abstract class BaseDeviceCashbackBinding extends ViewDataBinding {

    /**
     * DeviceCashbackTrackBinding writes this in setViewModel and reads it once per executeBindings
     * pass, so it stays null until a model is set.
     */
    protected DeviceCashbackLandingViewModel viewModel;

    public final TextView firstTitle;

    public final ImageView firstIcon;

    public final TextView secondLabel;

    public final TextView secondValue;

    public final ImageView secondIcon;

    public final TextView thirdLabel;

    public final TextView thirdValue;

    public final ImageView thirdIcon;

    public final TextView fourthLabel;

    public final TextView fourthValue;

    public final ImageView fourthIcon;

    public final TextView fourthSubValue;

    public final TableLayout trackTable;

    public final CoordinatorLayout rootCoordinator;

    public final RecyclerView menuRecyclerView;

    public final View dividerView;

    /**
     * Argument order must match the subclass's call exactly: many parameters share a type, so a
     * swapped pair still compiles but binds the wrong view.
     */
    protected BaseDeviceCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dcLandingRootLayout, ScrollView dcRootScrollView, TextView firstTitle, ImageView firstIcon, TextView secondLabel, TextView secondValue, ImageView secondIcon, TextView thirdLabel, TextView thirdValue, ImageView thirdIcon, TextView fourthLabel, TextView fourthValue, ImageView fourthIcon, TextView fourthSubValue, CardView trackCashbackCard, TextView cashbackAccessRequirements, TextView cashbackHeaderMessage2, TextView cashbackSubHeaderMessage, TableLayout trackTable, CoordinatorLayout rootCoordinator, RecyclerView menuRecyclerView, TextView textView5, View dividerView, TextView trackCashbackFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTitle = firstTitle;
        this.firstIcon = firstIcon;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.secondIcon = secondIcon;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
        this.thirdIcon = thirdIcon;
        this.fourthLabel = fourthLabel;
        this.fourthValue = fourthValue;
        this.fourthIcon = fourthIcon;
        this.fourthSubValue = fourthSubValue;
        this.trackTable = trackTable;
        this.rootCoordinator = rootCoordinator;
        this.menuRecyclerView = menuRecyclerView;
        this.dividerView = dividerView;
    }

    /**
     * The shown implementation registers the model for change notifications, marks it dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(DeviceCashbackLandingViewModel viewModel);

}
