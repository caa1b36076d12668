/*
 * Builds the feedback-type picker dialog by packing the type tag, header, cancel text, items,
 * button type and an immediate-dismiss flag into the argument Bundle.
 */
package com.taldeza.va.feedback;

import android.os.Bundle;

import com.taldeza.va.eventsfeed.EventsFeedAlertDialogFragment;

import java.util.ArrayList;

public class FeedbackTypesDialogFragment extends EventsFeedAlertDialogFragment {
/**
 * FeedbackFragment passes "FEEDBACK_TYPES" as the type here and checks the same string on the
 * dismissal event.
 */
public static EventsFeedAlertDialogFragment createFeedbackTypesDialog(String type
            , String headerText, ArrayList<CategoryFilterItem> eventsFeedAlertDialogItems
            , String negativeButtonText, EventsFeedAlertDialogFragment.ButtonType buttonType) {
        Bundle arguments = new Bundle();
        arguments.putString("Type", type);
        arguments.putString("HeaderText", headerText);
        arguments.putString("NegativeButtonText", negativeButtonText);
        arguments.putParcelableArrayList("AlertDialogItems", eventsFeedAlertDialogItems);
        arguments.putSerializable("BUTTON_TYPE", buttonType);
        arguments.putBoolean("DISMISS_IMMEDIATELY", true);
        // The instance created is the base EventsFeedAlertDialogFragment, not this subclass, so
        // its arguments alone decide its behaviour.
        EventsFeedAlertDialogFragment fragment = new EventsFeedAlertDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

}
