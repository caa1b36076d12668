/*
 * Shows category filter items as rows with either a radio button or a checkbox, and keeps each
 * item's checked flag on the item objects themselves. Each row is bound by AlertItemHolder. Its
 * click handler flips the controls, writes the new state back to the item, and enforces either
 * single choice or the exclusive id-999 rule through clearSelections and clearSelectionById. It
 * then reports the item to the listener. The caller's list is the same object as items, so
 * selections made here are visible to the caller.
 */
package com.taldeza.va.eventsfeed.views.adapters;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.eventsfeed.EventsFeedAlertDialogFragment;

import java.util.List;

public class AlertListAdapter extends RecyclerView.Adapter<AlertListAdapter.AlertItemHolder> {

    /**
     * Same list object the constructor received; clicks mutate these items, and both clear methods
     * iterate over it.
     */
    private final List<EventsFeedAlertDialogFragment.CategoryFilterItem> items;
    private final int tintColor;
    private final LayoutInflater inflater;
    /**
     * Passed to every holder, where it decides whether the radio button or the checkbox is shown.
     */
    private EventsFeedAlertDialogFragment.ButtonType buttonType;
    private OnItemSelectedListener listener;

    public AlertListAdapter(LayoutInflater inflater, List<EventsFeedAlertDialogFragment.CategoryFilterItem> types, EventsFeedAlertDialogFragment fragment, int tintColor, EventsFeedAlertDialogFragment.ButtonType buttonType, OnItemSelectedListener listener) {
        this.inflater = inflater;
        this.items = types;
        this.tintColor = tintColor;
        this.buttonType = buttonType;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, and its resource id doubles as the view type so
        // onCreateViewHolder can inflate it directly.
        return R.layout.alert_dialog_list_item;
    }

    @Override
    public void onBindViewHolder(AlertItemHolder holder, int position) {
        holder.bind(items.get(position),this);
    }

    @Override
    public AlertItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlertItemHolder(inflater.inflate(viewType, parent, false), tintColor, this.buttonType);
    }

    /**
     * Unchecks every item except id 999, then redraws all rows so the visible controls follow the
     * item flags; in radio mode this is how the previous choice is dropped.
     */
    public void clearSelections() {
        for(EventsFeedAlertDialogFragment.CategoryFilterItem item : items) {
            if (item.getId() != 999) {
                item.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unchecks only the first item with the given id; an absent id changes nothing, though all
     * rows are still redrawn.
     */
    public void clearSelectionById(int id) {
        for(EventsFeedAlertDialogFragment.CategoryFilterItem item : items) {
            if (item.getId() == id) {
                item.setChecked(false);
                break;
            }
        }
        notifyDataSetChanged();
    }

    protected class AlertItemHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final RadioButton radioButton;
        private final CheckBox checkBox;
        private final TextView description;
        private EventsFeedAlertDialogFragment.ButtonType buttonType;

        /**
         * The layout holds both controls; the checkbox shows by default and the radio button
         * replaces it only for RADIOBUTTON.
         */
        AlertItemHolder(View itemView, int tintColor, EventsFeedAlertDialogFragment.ButtonType buttonType) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.description = itemView.findViewById(R.id.description);
            this.radioButton = itemView.findViewById(R.id.radio_button);
            this.checkBox = itemView.findViewById(R.id.check_box);
            radioButton.setVisibility(View.GONE);
            this.checkBox.setVisibility(View.VISIBLE);
            this.buttonType = buttonType;

            if (this.buttonType == EventsFeedAlertDialogFragment.ButtonType.RADIOBUTTON) {
                radioButton.setVisibility(View.VISIBLE);
                this.checkBox.setVisibility(View.GONE);
            }

            // setButtonTintList needs API 21, so older devices keep the default control colours.
            if (Build.VERSION.SDK_INT >= 21) {
                applyTint(tintColor);
            }
        }

        /**
         * Flips both controls, the hidden one included, and takes the item's new state from the
         * checkbox. In radio mode with an unchecked item, both controls become checked and the
         * item true. clearSelections then sets it false, the radio is flipped back, and the item
         * is set true again from the checkbox. The pending redraw rebinds every control from the
         * flags.
         */
        private void toggleItem(EventsFeedAlertDialogFragment.CategoryFilterItem item, AlertListAdapter adapter, View view) {
            radioButton.setChecked(!radioButton.isChecked());
            checkBox.setChecked(!checkBox.isChecked());
            item.setChecked(checkBox.isChecked());
            if (buttonType == EventsFeedAlertDialogFragment.ButtonType.RADIOBUTTON) {
                adapter.clearSelections();
                radioButton.setChecked(!radioButton.isChecked());
                item.setChecked(checkBox.isChecked());
            }
            // The item with id 999 excludes all other selections
            if (item.getId() == 999) {
                if (checkBox.isChecked()) {
                    adapter.clearSelections();
                }
            } else {
                // Checking any other item drops the exclusive item.
                if (checkBox.isChecked()) {
                    adapter.clearSelectionById(999);
                }
            }
            // The listener sees the item only after all clearing has run.
            if (listener != null)
                listener.onItemSelected(item);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private void applyTint(int tintColor) {
            // ColorStateList uses the first state set that matches, so unchecked controls get the
            // muted colour and checked ones get the given tint.
            int[][] states = {
                    new int[]{-android.R.attr.state_checked},
                    new int[]{android.R.attr.state_checked},
            };
            int[] colors = {
                    ContextCompat.getColor(itemView.getContext(), R.color.light_secondary_54),
                    tintColor
            };

            ColorStateList myList = new ColorStateList(states, colors);
            radioButton.setButtonTintList(myList);
            checkBox.setButtonTintList(myList);
        }

        public void bind(EventsFeedAlertDialogFragment.CategoryFilterItem item, AlertListAdapter adapter) {
            // Controls are reset from the item flag because holders are reused for other
            // positions.
            radioButton.setChecked(item.isChecked());
            checkBox.setChecked(item.isChecked());
            title.setText(item.getTitle());
            title.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            // A null or empty description hides the line instead of leaving a blank gap.
            if (StringUtils.isNullOrEmpty(item.getDescription())) {
                description.setVisibility(View.GONE);
            } else {
                description.setText(item.getDescription());
                description.setVisibility(View.VISIBLE);
            }
            // Replaces the previous click listener so a reused row toggles the item it now shows.
            itemView.setOnClickListener(view -> { toggleItem(item, adapter, view); });
        }

    }

    /**
     * Called on every row click with the toggled item.
     */
    public interface OnItemSelectedListener {
        public void onItemSelected(EventsFeedAlertDialogFragment.CategoryFilterItem item);
    }
}
