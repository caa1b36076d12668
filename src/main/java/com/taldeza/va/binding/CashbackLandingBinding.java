/*
 * Holds forty-two view references and a view model slot for a subclass that inflates the landing
 * layout. Every view field is public and final and is assigned once from the constructor's
 * matching parameter, so outside code can reach any view directly. The view model goes the other
 * way: setViewModel is left to subclasses, and nothing in this class writes viewModel.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;

/**
 * Base of the device cashback landing screen: the status card, the action buttons, the four coin
 * rows, the activity list and the menu list, bound to a DeviceCashbackLandingViewModel.
 */
public abstract class CashbackLandingBinding extends ViewDataBinding {
    /**
     * The ten MaterialButtons come first, in this order, both here and in the constructor;
     * sixthButton comes before fifthButton and fourthButton, so a subclass must follow the
     * parameter list, because the compiler cannot catch two buttons swapped.
     */
    public final MaterialButton firstButton;
    public final MaterialButton howCashbackWorksButton;
    public final MaterialButton sixthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton linkDeviceOrAppButton;
    public final MaterialButton fourthButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton viewPurchaseButton;
    public final MaterialButton yourOrderButton;
    public final LinearLayout firstLayout;
    public final LinearLayout fourthLayout;
    public final CardView thirdCard;
    public final LinearLayout thirdLayout;
    /**
     * activityRecyclerView and listRecyclerView are separate lists; the constructor takes
     * activityRecyclerView fifteenth among the views and listRecyclerView second to last.
     */
    public final RecyclerView activityRecyclerView;
    public final TextView textNine;
    public final TextView textEight;
    public final LinearLayout contentLayout;
    public final CardView secondCard;
    public final LinearLayout sixthLayout;
    public final LinearLayout fifthLayout;
    public final ScrollView scrollView;
    /**
     * labelOne through iconFive mix TextViews and ImageViews. A swap between two TextViews
     * compiles, while a TextView passed where an ImageView is expected does not.
     */
    public final TextView labelOne;
    public final ImageView iconOne;
    public final TextView textOne;
    public final TextView textTwo;
    public final ImageView iconTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final ImageView iconThree;
    public final TextView textFive;
    public final TextView textSix;
    public final ImageView iconFour;
    public final TextView textSeven;
    public final ImageView iconFive;
    public final CardView firstCard;
    public final TextView subtitleView;
    public final TextView titleView;
    public final LinearLayout secondLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView listRecyclerView;
    public final TextView footerText;

    /**
     * Only declared here, so it stays null until a subclass's setViewModel stores a model in it.
     */
    protected DeviceCashbackLandingViewModel viewModel;

    /**
     * Takes the binding component, root and local field count for ViewDataBinding, then forty-two
     * views in the same order as the fields above. Each parameter is stored as given, so a null
     * view gives a null field.
     */
    protected CashbackLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton firstButton
            , MaterialButton howCashbackWorksButton
            , MaterialButton sixthButton
            , MaterialButton fifthButton
            , MaterialButton linkDeviceOrAppButton
            , MaterialButton fourthButton
            , MaterialButton secondButton
            , MaterialButton thirdButton
            , MaterialButton viewPurchaseButton
            , MaterialButton yourOrderButton
            , LinearLayout firstLayout
            , LinearLayout fourthLayout
            , CardView thirdCard
            , LinearLayout thirdLayout
            , RecyclerView activityRecyclerView
            , TextView textNine
            , TextView textEight
            , LinearLayout contentLayout
            , CardView secondCard
            , LinearLayout sixthLayout
            , LinearLayout fifthLayout
            , ScrollView scrollView
            , TextView labelOne
            , ImageView iconOne
            , TextView textOne
            , TextView textTwo
            , ImageView iconTwo
            , TextView textThree
            , TextView textFour
            , ImageView iconThree
            , TextView textFive
            , TextView textSix
            , ImageView iconFour
            , TextView textSeven
            , ImageView iconFive
            , CardView firstCard
            , TextView subtitleView
            , TextView titleView
            , LinearLayout secondLayout
            , CoordinatorLayout coordinatorLayout
            , RecyclerView listRecyclerView
            , TextView footerText
    ) {
        // The local field count sizes the set of observable fields the ViewDataBinding base tracks
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.howCashbackWorksButton = howCashbackWorksButton;
        this.sixthButton = sixthButton;
        this.fifthButton = fifthButton;
        this.linkDeviceOrAppButton = linkDeviceOrAppButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.viewPurchaseButton = viewPurchaseButton;
        this.yourOrderButton = yourOrderButton;
        this.firstLayout = firstLayout;
        this.fourthLayout = fourthLayout;
        this.thirdCard = thirdCard;
        this.thirdLayout = thirdLayout;
        this.activityRecyclerView = activityRecyclerView;
        // textNine is passed before textEight, the reverse of the names' order, so positional
        // wiring must follow the parameter list rather than the numbering.
        this.textNine = textNine;
        this.textEight = textEight;
        // contentLayout and coordinatorLayout are stored like the rest; which view is the root
        // depends on the subclass's layout, not on this class.
        this.contentLayout = contentLayout;
        this.secondCard = secondCard;
        this.sixthLayout = sixthLayout;
        this.fifthLayout = fifthLayout;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.iconOne = iconOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.iconTwo = iconTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.iconThree = iconThree;
        this.textFive = textFive;
        this.textSix = textSix;
        this.iconFour = iconFour;
        this.textSeven = textSeven;
        this.iconFive = iconFive;
        this.firstCard = firstCard;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.secondLayout = secondLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.listRecyclerView = listRecyclerView;
        this.footerText = footerText;
    }

    /**
     * Declared abstract, so each subclass decides whether to keep the model in viewModel and when
     * the views are refreshed from it.
     */
    public abstract void setViewModel(DeviceCashbackLandingViewModel viewModel);
}
