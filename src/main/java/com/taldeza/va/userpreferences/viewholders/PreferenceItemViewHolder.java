/*
 * Base holder for one preference row with a title, description, icon, switch and optional manage
 * button. bind stores the item and registers this holder with it through setView, so the item can
 * call back through the PreferenceItemListener methods to change the switch or report an error.
 * bind then fills the shared views, sets up the switch and top margin, and finally calls
 * bindDetails for subclass content. When the user flips the switch, the new state is written back
 * to the item through setSelected, and refreshItem syncs in the other direction without triggering
 * that write.
 */
package com.taldeza.va.userpreferences.viewholders;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;
import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.userpreferences.PreferenceItemListener;
import com.taldeza.va.userpreferences.entities.UserPreferenceItem;

public abstract class PreferenceItemViewHolder extends ItemAdapter.ItemViewHolder<UserPreferenceItem> implements PreferenceItemListener {
    protected final int accentColor;
    /**
     * Set by bind. refreshItem, hideProgress and the switch listener all read it, so they rely on
     * bind having run first.
     */
    protected UserPreferenceItem preference;
    protected TextView titleView;
    protected TextView descriptionView;
    protected Switch switchView;
    protected ImageView iconView;
    protected Button manageButton;
    /**
     * Kept so that refreshItem can detach the same listener and put it back after a programmatic
     * change.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * A value of -1 means the layout's original top margin has not been captured yet. It is
     * captured once, so a later 16 dp override is never stored as the default.
     */
    private int defaultTitleTopMargin = -1;

    protected PreferenceItemViewHolder(View itemView, int accentColor) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.preference_item_title);
        descriptionView = (TextView) itemView.findViewById(R.id.preference_item_description);
        switchView = (Switch) itemView.findViewById(R.id.preference_item_switch);
        iconView = (ImageView) itemView.findViewById(R.id.preference_item_icon);
        manageButton = (Button) itemView.findViewById(R.id.manage_in_settings_button);

        this.accentColor = accentColor;
    }

    /**
     * Used by the snackbar's retry action. Toggling the switch fires checkedListener, which writes
     * the flipped state to the item again.
     */
    private static void onRetryClicked(PreferenceItemViewHolder viewHolder, View view) {
        viewHolder.toggleSwitch(view);
    }

    private void toggleSwitch(View view) {
        switchView.toggle();
    }

    private void onSwitchChanged(CompoundButton compoundButton, boolean b) {
        preference.setSelected(b);
    }

    /**
     * The row at adapter position 0 keeps the layout's original top margin, and any later row gets
     * 16 dp. For example, position 0 keeps the original and position 3 gets dpToPx(16). A position
     * of -1 is not above 0, so it also gets the original.
     */
    private void adjustTitleMargin() {
        final RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.title_with_switch_layout);
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        if (defaultTitleTopMargin < 0)
            defaultTitleTopMargin = marginLayoutParams.topMargin;
        marginLayoutParams.setMargins(0, getAdapterPosition() > 0 ? ViewUtils.dpToPx(16) : defaultTitleTopMargin, 0, 0);
        layout.setLayoutParams(marginLayoutParams);
    }

    private void tintSwitch() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return;
        // This cast assumes the switch background is a RippleDrawable. The method returns early
        // below Lollipop, before reaching it.
        final RippleDrawable rippleDrawable = (RippleDrawable) switchView.getBackground();

        // A ColorStateList uses the first state set that matches. An unchecked switch is grey
        // whether or not it is pressed. A checked switch matches either the not-pressed or the
        // pressed entry, so it gets the accent color.
        final ColorStateList buttonColorTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_checked},
                },
                new int[]{
                        ContextCompat.getColor(itemView.getContext(), R.color.switch_button_grey),
                        accentColor,
                        accentColor,
                        accentColor
                }
        );
        // The ripple uses the same colors at alpha 50 out of 255.
        rippleDrawable.setColor(buttonColorTint.withAlpha(50));
        switchView.setBackground(rippleDrawable);
        // Thumb and track tints are applied only on API 23 and above; older devices keep only the
        // ripple tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            switchView.setThumbTintList(buttonColorTint);

        // The track is grey when unchecked and the accent color when checked.
        final ColorStateList trackColorTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        ContextCompat.getColor(itemView.getContext(), R.color.switch_track_grey),
                        accentColor
                });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            switchView.setTrackTintList(trackColorTint);
    }

    private void bindSwitch() {
        // INVISIBLE rather than GONE keeps the switch's space in the layout for rows that cannot
        // be toggled.
        if (preference.isToggleable()) {
            switchView.setVisibility(View.VISIBLE);
            switchView.setEnabled(true);
            tintSwitch();
            // The checked state is set before the new listener is created and attached.
            switchView.setChecked(preference.isSelected());
            checkedListener = (compoundButton, b) -> {
                onSwitchChanged(compoundButton, b);
            };
            switchView.setOnCheckedChangeListener(checkedListener);

        } else {
            switchView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bind(UserPreferenceItem preference) {
        this.preference = preference;
        // Gives the item a reference to this holder, so the item can drive the switch and error
        // display through the listener methods.
        preference.setView(this);

        // A resource id of 0 means the item has no title, so the title view is removed from the
        // layout.
        if (preference.getTitleRes() != 0) {
            titleView.setText(preference.getTitleRes());
            titleView.setVisibility(View.VISIBLE);
        } else titleView.setVisibility(View.GONE);

        // A present icon is tinted with the accent color. Without one, the description gets a left
        // padding of 45 raw pixels instead.
        if (preference.getIconRes() != 0) {
            iconView.setImageDrawable(ViewUtils.tintDrawable(ResourcesCompat.getDrawable(itemView.getResources(), preference.getIconRes(), itemView.getContext().getTheme()), accentColor));
        } else descriptionView.setPadding(45, 0, 0, 0);

        // Important items show the manage button, styled as a text button in the accent color. The
        // description is adjusted to make room for it.
        if (preference.isImportant()) {
            manageButton.setTextColor(accentColor);
            manageButton.setVisibility(View.VISIBLE);
            ViewUtils.styleTextButton(manageButton);
            ViewUtils.adjustForButton(descriptionView);
        } else manageButton.setVisibility(View.GONE);

        // This order matters: bindDetails runs last, so a subclass can override the switch state
        // that bindSwitch just set, for example with setSwitchLocked.
        bindSwitch();
        adjustTitleMargin();
        bindDetails();
    }

    protected abstract void bindDetails();

    /**
     * Sets the checked state to the given value and disables the switch. If the value changes
     * while checkedListener is attached, that change is also written to the item.
     */
    protected void setSwitchLocked(boolean isLocking) {
        switchView.setChecked(isLocking);
        switchView.setEnabled(false);
    }

    @Override
    public void setSelected(boolean preferenceState) {
        switchView.setChecked(preferenceState);
    }

    @Override
    public void showEnabledState() {
        switchView.setEnabled(true);
    }

    @Override
    public void refreshItem() {
        // The listener is detached around setChecked, so reflecting the item's own state does not
        // call setSelected on it again.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(preference.isSelected());
        switchView.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void showDisabledState() {
        // Unchecks the switch and disables it.
        setSwitchLocked(false);
    }

    /**
     * Despite its name, this shows an error snackbar with a retry action. The message depends on
     * whether the item's title resource is the status communication title. Retry toggles the
     * switch through onRetryClicked.
     */
    @Override
    public void hideProgress() {
        final String errorText;
        if (preference.getTitleRes() == R.string.communication_pref_title_status_375) {
            errorText = switchView.getResources().getString(R.string.communication_pref_update_error_2405);
        } else
            errorText = switchView.getResources().getString(R.string.settings_email_preference_error_2388);

        final Snackbar snackbar = Snackbar.make(itemView, errorText, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(accentColor);
        snackbar.setAction(R.string.AR_connection_error_button_retry_789, view -> onRetryClicked(this, view));
        snackbar.show();
    }
}
