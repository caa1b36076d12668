/*
 * Binds the cashback landing screen to a DeviceCashbackLandingViewModel. The constructor finds 42
 * views, hands them to CashbackLandingBinding, clears their tags and requests a first bind.
 * setViewModel registers the view model in observable slot 0 and sets a dirty bit; when the view
 * model reports a whole-object change, onChangeState sets the same bit. The scheduled
 * executeBindings then snapshots the flags, reads every visibility, text, spannable and icon id
 * from the view model and writes them to the views in one pass. Every read and write of dirtyFlags
 * happens under the instance lock, while the view updates run outside it.
 */
package com.taldeza.va.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackViewModel;

public class DeviceCashbackLandingBinding extends CashbackLandingBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views located by id take slots 34 to 41 of the 42-entry array that mapBindings fills; the
     * lower slots come from views the layout tags for binding.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dc_root_scroll_view, 34);
        viewIds.put(R.id.dc_landing_root_layout, 35);
        viewIds.put(R.id.btn_your_order, 36);
        viewIds.put(R.id.btn_link_device_or_app, 37);
        viewIds.put(R.id.btn_how_cashback_works, 38);
        viewIds.put(R.id.btn_view_purchase, 39);
        viewIds.put(R.id.dc_landing_activity_recycler_view, 40);
        viewIds.put(R.id.screen_menu_recycler_view, 41);
}
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means invalidate everything; -1 sets both,
     * so a binding that has not run yet reports pending work.
     */
    private long dirtyFlags = -1;
    public DeviceCashbackLandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includes, viewIds));
    }

    private DeviceCashbackLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable field count because only the view model is registered, in
        // slot 0. Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each tag
        // null.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstCard.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.secondCard.setTag(null);
        this.fifthLayout.setTag(null);
        this.labelOne.setTag(null);
        this.iconOne.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.iconTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.iconThree.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.iconFour.setTag(null);
        this.textSeven.setTag(null);
        this.iconFive.setTag(null);
        this.thirdCard.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.sixthLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.footerText.setTag(null);
            // Associates this binding with the root view so it can be looked up from that view
            // later.
            setRootTag(root);
    // Requests the first bind with the invalidate-all bit, so the views are filled even before any
    // view model is set.
    markDirty();
}

    /**
     * Replaces any pending bits with 0x2 instead of adding to them; executeBindings tests 0x3, so
     * either bit alone triggers a full refresh.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and the setters use, so it sees
        // either the value before a change or the value after it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other localFieldId returns false and
        // ViewDataBinding requests no rebind for it.
        switch (localFieldId) {
            case 0 :
                return onChangeState((DeviceCashbackLandingViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks the view model dirty and returns true. A
     * notification for a single property id returns false and leaves the views unchanged until the
     * next full change or setViewModel.
     */
    private boolean onChangeState(DeviceCashbackLandingViewModel component, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(DeviceCashbackLandingViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives while the views
        // are updating sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local keeps its default when the view model is null: visibilities 0, which is
        // View.VISIBLE, texts and spannable null, and icon resource ids 0.
        int firstButtonVisibility = 0;
        int firstLayoutVisibility = 0;
        int thirdLayoutVisibility = 0;
        int fifthLayoutVisibility = 0;
        int iconFiveResId = 0;
        String thirdButtonText = null;
        int secondLayoutVisibility = 0;
        String titleText = null;
        int fourthLayoutVisibility = 0;
        int firstCardVisibility = 0;
        int secondCardVisibility = 0;
        int iconOneResId = 0;
        int iconThreeResId = 0;
        SpannableString footerSpannable = null;
        String subtitleText = null;
        String textEightText = null;
        int secondButtonVisibility = 0;
        int fifthButtonVisibility = 0;
        int sixthButtonVisibility = 0;
        int sixthLayoutVisibility = 0;
        String buttonText = null;
        int iconTwoResId = 0;
        int iconFourResId = 0;
        int thirdCardVisibility = 0;
        String textNineText = null;
        int fourthButtonVisibility = 0;
        DeviceCashbackViewModel.TextPair firstCoinLabels = null;
        DeviceCashbackViewModel.TextPair secondCoinLabels = null;
        DeviceCashbackViewModel.TextPair thirdCoinLabels = null;
        DeviceCashbackViewModel.TextPair fourthCoinLabels = null;
        String firstCoinLabel = null;
        String firstCoinValue = null;
        String secondCoinLabel = null;
        String secondCoinValue = null;
        String thirdCoinLabel = null;
        String thirdCoinValue = null;
        String fourthCoinLabel = null;
        String fourthCoinValue = null;
        DeviceCashbackLandingViewModel state = this.viewModel;

        // Both bits lead to the same work: with flags 0x1, 0x2 or 0x3 the whole view model is read
        // again, since no expression here depends on only part of it.
        if ((dirtyFlags & 0x3L) != 0) {



                // The public fields name, title and text and the four coin pairs are read
                // directly; every other value comes from a getter.
                if (state != null) {
                    firstButtonVisibility = state.getSyncPendingVisibility();
                    firstLayoutVisibility = state.getFooterVisibility();
                    thirdLayoutVisibility = state.getCoinVisibility();
                    fifthLayoutVisibility = state.getNewCashbackVisibility();
                    iconFiveResId = state.getBannerResId();
                    secondCoinLabels = state.secondCoinLabels;
                    thirdButtonText = state.name;
                    secondLayoutVisibility = state.getActivatedVisibility();
                    titleText = state.title;
                    fourthLayoutVisibility = state.getVisible();
                    firstCardVisibility = state.getIntroVisibility();
                    secondCardVisibility = state.getProgressVisibility();
                    thirdCoinLabels = state.thirdCoinLabels;
                    iconOneResId = state.getPinkCoinResId();
                    iconThreeResId = state.getBlueCoinResId();
                    footerSpannable = state.getFooterSpannable();
                    subtitleText = state.getFormattedDescription();
                    textEightText = state.getProgressText();
                    secondButtonVisibility = state.getActiveCashbackVisibility();
                    fifthButtonVisibility = state.getRenewVisibility();
                    sixthButtonVisibility = state.getAwaitingShipmentVisibility();
                    sixthLayoutVisibility = state.getBadgeVisibility();
                    buttonText = state.text;
                    iconTwoResId = state.getOrangeCoinResId();
                    iconFourResId = state.getGreenCoinResId();
                    thirdCardVisibility = state.getNonProgressVisibility();
                    textNineText = state.getFormattedTitle();
                    fourthCoinLabels = state.fourthCoinLabels;
                    fourthButtonVisibility = state.getInProgressVisibility();
                    firstCoinLabels = state.firstCoinLabels;
                }
                // Each TextPair splits into a value (first) and a label (second), and a null pair
                // leaves both strings null, which clears that coin's two text views. Example: a
                // first pair with first "120" and second "Points" puts 120 in labelOne and Points
                // in textOne.
                if (secondCoinLabels != null) {
                    secondCoinLabel = secondCoinLabels.second;
                    secondCoinValue = secondCoinLabels.first;
                }
                if (thirdCoinLabels != null) {
                    thirdCoinValue = thirdCoinLabels.first;
                    thirdCoinLabel = thirdCoinLabels.second;
                }
                if (fourthCoinLabels != null) {
                    fourthCoinValue = fourthCoinLabels.first;
                    fourthCoinLabel = fourthCoinLabels.second;
                }
                if (firstCoinLabels != null) {
                    firstCoinLabel = firstCoinLabels.second;
                    firstCoinValue = firstCoinLabels.first;
                }
        }
        // Applies the values outside the lock. The text adapter compares the new text with the
        // current text and skips unchanged text, while visibility and image calls run on every
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstButton.setVisibility(firstButtonVisibility);
            this.secondButton.setVisibility(secondButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdButton, thirdButtonText);
            this.fourthButton.setVisibility(fourthButtonVisibility);
            // The fifth and sixth buttons show the same text from the view model's text field but
            // keep separate visibilities.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthButton, buttonText);
            this.fifthButton.setVisibility(fifthButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthButton, buttonText);
            this.sixthButton.setVisibility(sixthButtonVisibility);
            this.firstLayout.setVisibility(firstLayoutVisibility);
            this.secondLayout.setVisibility(secondLayoutVisibility);
            this.firstCard.setVisibility(firstCardVisibility);
            this.thirdLayout.setVisibility(thirdLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.secondCard.setVisibility(secondCardVisibility);
            this.fourthLayout.setVisibility(fourthLayoutVisibility);
            this.fifthLayout.setVisibility(fifthLayoutVisibility);
            // Each coin row pairs a value view, an icon and a label view; rows one to four use the
            // pink, orange, blue and green coin ids in that order, and iconFive shows the banner
            // id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, firstCoinValue);
            this.iconOne.setImageResource(iconOneResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, firstCoinLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, secondCoinValue);
            this.iconTwo.setImageResource(iconTwoResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, secondCoinLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, thirdCoinValue);
            this.iconThree.setImageResource(iconThreeResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, thirdCoinLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSix, fourthCoinValue);
            this.iconFour.setImageResource(iconFourResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeven, fourthCoinLabel);
            this.iconFive.setImageResource(iconFiveResId);
            this.thirdCard.setVisibility(thirdCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEight, textEightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNine, textNineText);
            this.sixthLayout.setVisibility(sixthLayoutVisibility);
            // The footer receives a SpannableString, so any spans it carries reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerSpannable);
        }

    }

}
