/*
 * Shows the filter options in a RecyclerView inside an AlertDialog and reports the outcome through
 * a single DismissedEvent. newInstance packs the type, header, button labels and items into the
 * arguments, and onCreateDialog rebuilds the dialog from them. Button listeners, item clicks and
 * onDismiss all lead to postDismissed, and only its first successful call per instance posts. The
 * items list read in onCreateDialog is the same one sent with the event, and setTintColor must be
 * called before the dialog is created for its colour to reach the adapter.
 */
package com.taldeza.va.eventsfeed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.va.base.BaseFragment;
import com.taldeza.va.eventsfeed.views.adapters.AlertListAdapter;

import java.util.ArrayList;

/**
 * A list dialog of filter options (checkboxes, or radio buttons for a single choice). When it
 * closes it posts a DismissedEvent with its type, the button pressed and the items with their
 * final selection. With DISMISS_IMMEDIATELY, picking an item closes it as a positive choice.
 */
public class EventsFeedAlertDialogFragment extends BaseFragment {
    /**
     * Packed ARGB colour handed to the adapter when the dialog is built; it stays 0 when
     * setTintColor is never called.
     */
    private int tintColor;
    /**
     * Set by the first posted DismissedEvent, so later closes of the same instance post nothing.
     */
    private boolean dismissEventPosted;
    /**
     * Filled in onCreateDialog and shared by the adapter and the dismissed event, so the event
     * carries whatever selection these objects hold when it is posted.
     */
    private ArrayList<CategoryFilterItem> items;

    public enum ButtonType {
        CHECKBOX, RADIOBUTTON
    }

    public static EventsFeedAlertDialogFragment newInstance(String type, String headerText, ArrayList<CategoryFilterItem> items,
                                                            String negativeButtonText, String positiveButtonText) {
        Bundle arguments = new Bundle();
        arguments.putString("Type", type);
        arguments.putString("HeaderText", headerText);
        arguments.putString("NegativeButtonText", negativeButtonText);
        arguments.putString("PositiveButtonText", positiveButtonText);
        arguments.putParcelableArrayList("AlertDialogItems", items);
        // Always CHECKBOX here, and DISMISS_IMMEDIATELY is never put, so onCreateDialog reads
        // false for it.
        arguments.putSerializable("BUTTON_TYPE", ButtonType.CHECKBOX);
        EventsFeedAlertDialogFragment fragment = new EventsFeedAlertDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setTintColor(String colour) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it does not know.
        this.tintColor = Color.parseColor(colour);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        items = arguments.getParcelableArrayList("AlertDialogItems");
        ButtonType buttonType = (ButtonType) arguments.getSerializable("BUTTON_TYPE");
        // getBoolean returns false when the key is absent, and an item click then does nothing
        // here.
        boolean dismissImmediately = arguments.getBoolean("DISMISS_IMMEDIATELY");
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new AlertListAdapter(getLayoutInflater(), items, this, tintColor, buttonType, item -> {
            if (dismissImmediately) {
                postDismissed(DismissedEvent.ClickedButtonType.Positive);
                dismiss();
            }
        }));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString("HeaderText"))
                .setView(list);
        // A null label leaves that button out; cancelling the dialog still posts None through
        // onDismiss.
        if (arguments.getString("PositiveButtonText") != null) {
            builder.setPositiveButton(arguments.getString("PositiveButtonText"), (dialog, which) -> postDismissed(DismissedEvent.ClickedButtonType.Positive));
        }
        if (arguments.getString("NegativeButtonText") != null) {
            builder.setNegativeButton(arguments.getString("NegativeButtonText"), (dialog, which) -> postDismissed(DismissedEvent.ClickedButtonType.Negative));
        }
        return builder.create();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // Runs on every close, including after a button or item click; in those cases the flag in
        // postDismissed drops this None, because the click's post came first.
        super.onDismiss(dialog);
        postDismissed(DismissedEvent.ClickedButtonType.None);
    }

    private void postDismissed(DismissedEvent.ClickedButtonType type) {
        // Without an activity nothing is posted and the flag stays false, so a later call can
        // still post.
        if (dismissEventPosted || getActivity() == null) {
            return;
        }
        // Set before posting, so a listener that closes the dialog during the post re-enters here
        // and returns at once.
        dismissEventPosted = true;
        getAppComponent().getBaseDependency().post(new DismissedEvent(requireArguments().getString("Type"), type, items));
    }

    public static class DismissedEvent {
        public enum ClickedButtonType {
            Positive, Negative, None
        }

        private final String type;
        private final ClickedButtonType clickedButtonType;
        private final ArrayList<CategoryFilterItem> items;

        public DismissedEvent(String type, ClickedButtonType clickedButtonType, ArrayList<CategoryFilterItem> items) {
            this.type = type;
            this.clickedButtonType = clickedButtonType;
            this.items = items;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns the same value as getType.
         */
        public String getTag() {
            return type;
        }

        public ClickedButtonType getClickedButtonType() {
            return clickedButtonType;
        }

        public ArrayList<CategoryFilterItem> getItems() {
            return items;
        }
    }

    /**
     * One option: its id (the category key for filters, the type for feedback), title, optional
     * description, icon and whether it is chosen.
     */
    public static class CategoryFilterItem implements Parcelable {
        private final String title;
        private final String description;
        private final int iconRes;
        private final int id;
        private boolean selected;

        public CategoryFilterItem(String title, String description, int iconRes, int id, boolean selected) {
            this.title = title;
            this.description = description;
            this.iconRes = iconRes;
            this.id = id;
            this.selected = selected;
        }

        public CategoryFilterItem(String title, int iconRes, int categoryId, boolean selected) {
            this(title, null, iconRes, categoryId, selected);
        }

        /**
         * Reads the fields in the order writeToParcel writes them; selected travels as 1 or 0.
         */
        protected CategoryFilterItem(Parcel in) {
            this(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt() == 1);
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getId() {
            return id;
        }

        public int getCategoryId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * isChecked and setChecked read and write the same flag as isSelected and setSelected.
         */
        public boolean isChecked() {
            return selected;
        }

        public void setChecked(boolean checked) {
            this.selected = checked;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the Parcel constructor: title, description, iconRes, id, then
            // selected.
            dest.writeString(title);
            dest.writeString(description);
            dest.writeInt(iconRes);
            dest.writeInt(id);
            dest.writeInt(selected ? 1 : 0);
        }

        public static final Creator<CategoryFilterItem> CREATOR = new Creator<CategoryFilterItem>() {
            @Override
            public CategoryFilterItem createFromParcel(Parcel in) {
                return new CategoryFilterItem(in);
            }

            @Override
            public CategoryFilterItem[] newArray(int size) {
                return new CategoryFilterItem[size];
            }
        };
    }
}
