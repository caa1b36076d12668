/*
 * Configures a slot-machine style wheel for picking a reward and routes the result to the
 * navigator. setupWheel configures the view, registers a selection listener and installs a
 * renderer that chooses the layout direction and draws each slot into a bitmap cached by title
 * plus formatted value. When an item is selected, the presenter's selected reward, not the item
 * handed to the listener, goes to navigateAfterWheelSpin. refreshWheel only requests a redraw and
 * does nothing while the view is null.
 */
package com.taldeza.va.activerewards.rewards;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.core.text.TextUtilsCompat;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.rewards.content.RewardPartnerContent;
import com.taldeza.va.base.uicomponents.slotmachine.SlotMachineView;
import com.taldeza.va.base.uicomponents.slotmachine.SlotRenderer;
import com.taldeza.va.base.uicomponents.slotmachine.WheelItemView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WheelSpinActivity extends BaseWheelSpinActivity {

    @Override
    protected void refreshWheel() {
        // The null check lets this run before the view is bound without throwing.
        if (slotMachineView != null) {
            slotMachineView.invalidate();
        }
    }

    @Override
    protected void setupWheel() {
        slotMachineView.configure(3000, this);
        slotMachineView.setSelectorHighlight(getSelectorHighlight());
        slotMachineView.setOnItemSelectedListener((view, data, position) -> onWheelItemSelected(view, data, position));
        slotMachineView.setEnableMultiSpin(true);
        slotMachineView.setMarketSpecializationCallback(new SlotRenderer() {
            @Override
            public int getLayoutDirection() {
                // The app's saved locale is used only when preferences exist and isSpinnerShown is
                // true; otherwise the device default locale decides, so the direction follows
                // whether that locale's language reads right to left.
                return appPreferences != null && appPreferences.isSpinnerShown()
                        ? TextUtilsCompat.getLayoutDirectionFromLocale(appPreferences.getLocale())
                        : TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
            }

            @Override
            public void drawSlots(List<RewardSelectionOption> slotData, int itemIndex, Rect selectionBounds, Map<String, Bitmap> cachedBitmaps) {
                String rewardFormattedValue = slotData.get(itemIndex).formattedValue;
                // For this one value the shown text becomes a localized description, a space, then
                // the option's typeName.
                if (slotData.get(itemIndex).value == 400001033L) {
                    rewardFormattedValue = getString(R.string.home_v2_AR_voucher_partner_monetary_description_4182) + " " + slotData.get(itemIndex).typeName;
                }
                // For these options the partner image is looked up by minCount, otherwise by
                // value; for example an option with value 299994 uses fromKey(minCount), while one
                // whose value and minCount match none of the listed codes uses fromKey(value).
                if (slotData.get(itemIndex).value == 299994L || slotData.get(itemIndex).minCount == 400001033L ||
                        slotData.get(itemIndex).minCount == 400001031L || slotData.get(itemIndex).minCount == 400001032L
                        || slotData.get(itemIndex).minCount == 400001052L) {
                    WheelItemView rewardView = slotMachineView.createWheelItemView(
                            slotData.get(itemIndex).title,
                            rewardFormattedValue,
                            RewardPartnerContent.RewardPartnerContentType.fromKey(slotData.get(itemIndex).minCount).getImageResource()
                    );
                    // The cache key uses the original formattedValue, not the rewritten text, so
                    // title "Gift" with formattedValue "50" is stored under "Gift50" either way.
                    cachedBitmaps.put(slotData.get(itemIndex).title + slotData.get(itemIndex).formattedValue, slotMachineView.getBitmapFromView(rewardView));
                } else {
                    WheelItemView rewardView = slotMachineView.createWheelItemView(
                            slotData.get(itemIndex).title,
                            rewardFormattedValue,
                            RewardPartnerContent.RewardPartnerContentType.fromKey(slotData.get(itemIndex).value).getImageResource()
                    );
                    // Same key scheme as above, so a later draw of an equal title and value
                    // overwrites the earlier bitmap.
                    cachedBitmaps.put(slotData.get(itemIndex).title + slotData.get(itemIndex).formattedValue, slotMachineView.getBitmapFromView(rewardView));
                }
            }
        });
    }

    private void onWheelItemSelected(SlotMachineView slotView, RewardSelectionOption data, int i) {
        // The view, data and position arguments are not read; the reward passed on comes from the
        // presenter's current selection.
        navigator.navigateAfterWheelSpin(this, getPresenter().getSelectedReward());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Reports to the Dynatrace callback first, as every lifecycle override here does, then
        // calls the base class.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
