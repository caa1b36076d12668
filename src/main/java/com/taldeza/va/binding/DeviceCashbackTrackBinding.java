/*
 * Binds the cashback tracking screen to a DeviceCashbackLandingViewModel. The public constructor
 * lets mapBindings collect the inflated views into a 24-slot array, the private one casts those
 * slots into the base class fields, and markDirty schedules the first pass. setViewModel registers
 * the model as local field 0, sets bit 1 of dirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the flags under the instance lock, reads four coin resource ids and
 * four label pairs, and writes them into eight text views and four image views. Every access to
 * dirtyFlags is guarded by synchronized(this).
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackLandingViewModel;
import com.taldeza.va.devicecashback.databinding.DeviceCashbackViewModel.TextPair;

/**
 * The base class holds the view fields and the model reference; this class holds the dirty-flag
 * state and the logic that copies model values into views.
 */
public class DeviceCashbackTrackBinding extends BaseDeviceCashbackBinding {

    // region Includes
    private static final IncludedLayouts includes = null;
    // endregion

    // region Views
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views looked up by id rather than by binding tag fill indexes 13 to 23 of the mapped
        // array. The casts in the private constructor depend on these exact indexes, so
        // renumbering one here needs the matching change there.
        viewsWithIds.put(R.id.dc_root_scroll_view, 13);
        viewsWithIds.put(R.id.dc_landing_root_layout, 14);
        viewsWithIds.put(R.id.dc_track_cashback, 15);
        viewsWithIds.put(R.id.textView5, 16);
        viewsWithIds.put(R.id.dc_track_cashback_header_message2, 17);
        viewsWithIds.put(R.id.screen_menu_recycler_view, 18);
        viewsWithIds.put(R.id.track_divider, 19);
        viewsWithIds.put(R.id.dc_track_cashback_sub_header_message, 20);
        viewsWithIds.put(R.id.dc_track_table, 21);
        viewsWithIds.put(R.id.dc_track_cashback_access_requirements_subcontent, 22);
        viewsWithIds.put(R.id.txt_how_to_track_cashback_footer, 23);
    }
    // endregion
    private long dirtyFlags = -1;

    /**
     * Slots 0 to 12 of the 24 come from the views' binding tags and slots 13 to 23 from
     * viewsWithIds; the private constructor consumes the resulting array.
     */
    public DeviceCashbackTrackBinding(DataBindingComponent dataBindingComponent, View root) {
        // The count 24 must cover the highest index used, 23, plus one.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 24, includes, viewsWithIds));
    }

    /**
     * The constructor runs only after mapBindings has filled the array, so every cast below reads
     * a slot that is already set.
     */
    private DeviceCashbackTrackBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setViewModel uses.
        // Each cast must match the view type at its index; for example slot 0 is the root
        // coordinator, and slots 1, 4, 7 and 10 are the four coin icons.
        super(dataBindingComponent, root, 1
                , (LinearLayout) bindings[14]
                , (ScrollView) bindings[13]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (ImageView) bindings[10]
                , (TextView) bindings[12]
                , (CardView) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TableLayout) bindings[21]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[16]
                , (View) bindings[19]
                , (TextView) bindings[23]
        );
        // Clears the binding tags on the tagged views (slots 0 to 12) now that mapping is done.
        // setRootTag then ties the root view to this binding.
        this.firstTitle.setTag(null);
        this.firstIcon.setTag(null);
        this.secondLabel.setTag(null);
        this.secondValue.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdValue.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthLabel.setTag(null);
        this.fourthValue.setTag(null);
        this.fourthIcon.setTag(null);
        this.fourthSubValue.setTag(null);
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings even before any model is set; with a null model every
        // text becomes null and every icon resource id stays 0.
        markDirty();
    }

    /**
     * Marks the binding as dirty so that next time {@link #executeBindings()} is called, {@link #executeBindings()} will update the UI with any data/variable changes.
     */
    public void markDirty() {
        synchronized(this) {
            // Assigns rather than ORs, so the bits set earlier are replaced. The value 2 alone
            // still passes the 3L mask in executeBindings (2 & 3 = 2).
            dirtyFlags = 2;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    /**
     * Reached through onFieldChange when the registered model reports a change. Only field id 0
     * sets bit 1 and returns true, which makes the library request a rebind; any other field id
     * returns false and is ignored.
     */
    private boolean onViewModelChanged(DeviceCashbackLandingViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void setViewModel(DeviceCashbackLandingViewModel viewModel) {
        // Registers the model as local field 0 so that its change notifications reach
        // onFieldChange; a later call replaces the earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the model as changed, and OR keeps any bit already pending, such as bit
            // 2 from markDirty.
            dirtyFlags |= 1;
        }
        // Notifies property id 5 to listeners on this binding, then requests a rebind so that the
        // new model's values reach the views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setViewModel, is observed; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((DeviceCashbackLandingViewModel) object, fieldId);
        }

        return false;
    }

    /**
     * Evaluates all pending bindings, updating the UI with any data/variable changes.
     */
    @Override
    protected void executeBindings() {
        // Zero is the resource id left in place when no model is set.
        int deviceCashbackViewModelOrangeCoinResId = 0;

        int deviceCashbackViewModelGreenCoinResId = 0;

        int deviceCashbackViewModelPinkCoinResId = 0;

        int deviceCashbackViewModelBlueCoinResId = 0;

        long dirtyFlags;
        // The flags are read and zeroed in one locked step. A change that arrives while the views
        // are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one model even if
        // setViewModel runs meanwhile.
        DeviceCashbackLandingViewModel viewModel = this.viewModel;

        TextPair deviceCashbackViewModelSecondCoinLabels = null;
        TextPair deviceCashbackViewModelThirdCoinLabels = null;
        TextPair deviceCashbackViewModelFourthCoinLabels = null;
        TextPair deviceCashbackViewModelFirstCoinLabels = null;
        String deviceCashbackViewModelFirstCoinLabelsFirst = null;
        String deviceCashbackViewModelFirstCoinLabelsSecond = null;
        String deviceCashbackViewModelSecondCoinLabelsFirst = null;
        String deviceCashbackViewModelSecondCoinLabelsSecond = null;
        String deviceCashbackViewModelThirdCoinLabelsFirst = null;
        String deviceCashbackViewModelThirdCoinLabelsSecond = null;
        String deviceCashbackViewModelFourthCoinLabelsFirst = null;
        String deviceCashbackViewModelFourthCoinLabelsSecond = null;

        // The mask 3L covers bit 1 from setViewModel or onViewModelChanged and bit 2 from
        // markDirty. For example, after setViewModel alone the flags are 1 and 1 & 3 = 1, so the
        // views are refreshed; a result of zero skips both blocks.
        long dirtyFlagsTemp = dirtyFlags & 3L;
        if (dirtyFlagsTemp != 0) {
            // With a null model all four pairs stay null, so each derived string below is null
            // too.
            if (viewModel != null) {
                // read viewModel.orangeCoinResId
                deviceCashbackViewModelOrangeCoinResId = viewModel.getOrangeCoinResId();
                // read viewModel.greenCoinResId
                deviceCashbackViewModelGreenCoinResId = viewModel.getGreenCoinResId();
                // read viewModel.pinkCoinResId
                deviceCashbackViewModelPinkCoinResId = viewModel.getPinkCoinResId();
                // read viewModel.blueCoinResId
                deviceCashbackViewModelBlueCoinResId = viewModel.getBlueCoinResId();
                // read viewModel.secondCoinLabels
                deviceCashbackViewModelSecondCoinLabels = viewModel.secondCoinLabels;
                // read viewModel.thirdCoinLabels
                deviceCashbackViewModelThirdCoinLabels = viewModel.thirdCoinLabels;
                // read viewModel.fourthCoinLabels
                deviceCashbackViewModelFourthCoinLabels = viewModel.fourthCoinLabels;
                // read viewModel.firstCoinLabels
                deviceCashbackViewModelFirstCoinLabels = viewModel.firstCoinLabels;
            }


            // read viewModel.firstCoinLabels != null ? viewModel.firstCoinLabels.first : null
            deviceCashbackViewModelFirstCoinLabelsFirst = (deviceCashbackViewModelFirstCoinLabels) != null ? deviceCashbackViewModelFirstCoinLabels.first : null;
            // read viewModel.firstCoinLabels != null ? viewModel.firstCoinLabels.second : null
            deviceCashbackViewModelFirstCoinLabelsSecond = (deviceCashbackViewModelFirstCoinLabels) != null ? deviceCashbackViewModelFirstCoinLabels.second : null;
            // read viewModel.secondCoinLabels != null ? viewModel.secondCoinLabels.first : null
            deviceCashbackViewModelSecondCoinLabelsFirst = (deviceCashbackViewModelSecondCoinLabels) != null ? deviceCashbackViewModelSecondCoinLabels.first : null;
            // read viewModel.secondCoinLabels != null ? viewModel.secondCoinLabels.second : null
            deviceCashbackViewModelSecondCoinLabelsSecond = (deviceCashbackViewModelSecondCoinLabels) != null ? deviceCashbackViewModelSecondCoinLabels.second : null;
            // read viewModel.thirdCoinLabels != null ? viewModel.thirdCoinLabels.first : null
            deviceCashbackViewModelThirdCoinLabelsFirst = (deviceCashbackViewModelThirdCoinLabels) != null ? deviceCashbackViewModelThirdCoinLabels.first : null;
            // read viewModel.thirdCoinLabels != null ? viewModel.thirdCoinLabels.second : null
            deviceCashbackViewModelThirdCoinLabelsSecond = (deviceCashbackViewModelThirdCoinLabels) != null ? deviceCashbackViewModelThirdCoinLabels.second : null;
            // read viewModel.fourthCoinLabels != null ? viewModel.fourthCoinLabels.first : null
            deviceCashbackViewModelFourthCoinLabelsFirst = (deviceCashbackViewModelFourthCoinLabels) != null ? deviceCashbackViewModelFourthCoinLabels.first : null;
            // read viewModel.fourthCoinLabels != null ? viewModel.fourthCoinLabels.second : null
            deviceCashbackViewModelFourthCoinLabelsSecond = (deviceCashbackViewModelFourthCoinLabels) != null ? deviceCashbackViewModelFourthCoinLabels.second : null;
        }
        // batch finished
        if (dirtyFlagsTemp != 0) {
            // Each coin's TextPair fills two consecutive text views. The first pair's first and
            // second values go to firstTitle and secondLabel, the second pair's to secondValue and
            // thirdLabel, and so on. The icons take the pink, orange, blue and green resource ids
            // in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitle, deviceCashbackViewModelFirstCoinLabelsFirst);
            this.firstIcon.setImageResource(deviceCashbackViewModelPinkCoinResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, deviceCashbackViewModelFirstCoinLabelsSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, deviceCashbackViewModelSecondCoinLabelsFirst);
            this.secondIcon.setImageResource(deviceCashbackViewModelOrangeCoinResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, deviceCashbackViewModelSecondCoinLabelsSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValue, deviceCashbackViewModelThirdCoinLabelsFirst);
            this.thirdIcon.setImageResource(deviceCashbackViewModelBlueCoinResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, deviceCashbackViewModelThirdCoinLabelsSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthValue, deviceCashbackViewModelFourthCoinLabelsFirst);
            this.fourthIcon.setImageResource(deviceCashbackViewModelGreenCoinResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthSubValue, deviceCashbackViewModelFourthCoinLabelsSecond);
        }
    }

    /**
     * @return true if {@link #markDirty()} was previously called. The updates will not be performed until the next time {@link #executeBindings()} is called.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1 and the 1 or 2 set later.
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

}
