/*
 * Builds a dialog from its arguments Bundle and reports how it closed on the app's EventBus. The
 * factories store every setting in the Bundle, and onCreateDialog reads them back to build an
 * AlertDialog. Button clicks, single-choice taps and onDismiss all call postDismissed. Its
 * dismissEventPosted flag lets only the first call post, so a button click followed by the dismiss
 * that closes the dialog yields one event naming that button. The listener and tint colour are
 * plain fields set after construction, so they are not part of the Bundle.
 */
package com.taldeza.va.base.uicomponents;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.taldeza.va.base.BaseFragment;
import com.taldeza.va.base.events.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A message dialog with up to three buttons (a null text leaves its button out), or a list of
 * choices. Closing it posts a DismissedEvent with the dialog's tag and the button used on the
 * app's EventBus; picking from a single-choice list also goes to the DialogListener. A subclass
 * can post its own DismissedEvent by overriding createDismissedEvent and
 * createDismissedEventWithButtons.
 */
public class AlertDialogFragment extends BaseFragment {
    /**
     * Keys into the arguments Bundle; build and the readers in onCreateDialog and postDismissed
     * must use the same keys.
     */
    private static final String TAG = "TAG";
    private static final String TITLE = "TITLE";
    private static final String MESSAGE = "MESSAGE";
    private static final String NEGATIVE = "NEGATIVE";
    private static final String NEUTRAL = "NEUTRAL";
    private static final String POSITIVE = "POSITIVE";
    private static final String CHOICES = "CHOICES";
    private static final String MULTI_CHOICE = "MULTI_CHOICE";

    /**
     * Called only from the single-choice tap handler, and only when it is non-null.
     */
    private DialogListener dialogListener;
    private int tintColor;
    /**
     * Set by the first postDismissed that posts and never reset, so each instance posts at most
     * one event.
     */
    private boolean dismissEventPosted;

    public static AlertDialogFragment newInstance(String tag, String title, String message, String negativeButton, String neutralButton, String positiveButton) {
        return build(tag, title, message, negativeButton, neutralButton, positiveButton, null, false);
    }

    public static AlertDialogFragment create(String tag, String title, String message, String negativeButton, String neutralButton, String positiveButton) {
        return newInstance(tag, title, message, negativeButton, neutralButton, positiveButton);
    }

    /**
     * Tapping a choice reports it to the DialogListener and closes the dialog.
     */
    public static AlertDialogFragment newListInstance(String tag, String title, ArrayList<DialogChoice> choices) {
        // Without a message or buttons, only a choice tap, back or a touch outside closes this
        // dialog. A tap posts Positive.
        return build(tag, title, null, null, null, null, choices, false);
    }

    /**
     * A single choice: tapping one selects it alone and closes the dialog; the DismissedEvent
     * carries the choices with their final state.
     */
    public static AlertDialogFragment newChoiceInstance(String tag, String title, ArrayList<DialogChoice> choices, String message, String negativeButton, String neutralButton, String positiveButton) {
        return build(tag, title, message, negativeButton, neutralButton, positiveButton, choices, false);
    }

    /**
     * The arguments newChoiceInstance gives its dialog, in the same order, for a subclass's own
     * factory. With null choices it is a message dialog.
     */
    protected static Bundle createArguments(String tag, String title, ArrayList<DialogChoice> choices, String message, String negativeButton, String neutralButton, String positiveButton) {
        // Uses the same key layout as build, with multi-choice off.
        return arguments(tag, title, message, negativeButton, neutralButton, positiveButton, choices, false);
    }

    private static AlertDialogFragment build(String tag, String title, String message, String negative, String neutral, String positive, ArrayList<DialogChoice> choices, boolean multiChoice) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(arguments(tag, title, message, negative, neutral, positive, choices, multiChoice));
        return fragment;
    }

    private static Bundle arguments(String tag, String title, String message, String negative, String neutral, String positive, ArrayList<DialogChoice> choices, boolean multiChoice) {
        Bundle args = new Bundle();
        args.putString(TAG, tag);
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(NEGATIVE, negative);
        args.putString(NEUTRAL, neutral);
        args.putString(POSITIVE, positive);
        // A null choices list is stored as null and read back as null, which onCreateDialog treats
        // as a message dialog.
        args.putSerializable(CHOICES, choices);
        args.putBoolean(MULTI_CHOICE, multiChoice);
        return args;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Colour for the button texts; 0 keeps the theme's.
     */
    public void setTintColor(int tintColor) {
        // A zero value is never applied. Color.parseColor("#00000000") also gives 0, so fully
        // transparent text cannot be chosen.
        this.tintColor = tintColor;
    }

    /**
     * The button colour as a colour string such as "#FF0000".
     */
    public void setThemeColour(String colour) {
        // parseColor throws IllegalArgumentException for text it cannot read; "#FF0000" becomes
        // 0xFFFF0000.
        setTintColor(Color.parseColor(colour));
    }

    public void setAccentColour(String colour) {
        setThemeColour(colour);
    }

    public void setAccentColor(String colour) {
        setThemeColour(colour);
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @SuppressWarnings("unchecked")
    private ArrayList<DialogChoice> getChoices() {
        return (ArrayList<DialogChoice>) requireArguments().getSerializable(CHOICES);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(args.getString(TITLE));
        final ArrayList<DialogChoice> choices = getChoices();
        if (choices == null) {
            builder.setMessage(args.getString(MESSAGE));
        } else {
            CharSequence[] texts = new CharSequence[choices.size()];
            boolean[] checked = new boolean[choices.size()];
            // The radio list accepts one preselected index, so only the first selected choice
            // counts; with states false, true, true it is 1. Its -1 default means no radio starts
            // checked.
            int selected = -1;
            for (int i = 0; i < choices.size(); i++) {
                texts[i] = choices.get(i).getText();
                checked[i] = choices.get(i).isSelected();
                if (checked[i] && selected < 0) {
                    selected = i;
                }
            }
            if (args.getBoolean(MULTI_CHOICE)) {
                // A multi-choice tap only flips that choice's state and leaves the dialog open;
                // the states reach subscribers in the event posted on close.
                builder.setMultiChoiceItems(texts, checked, (dialog, which, isChecked) -> choices.get(which).setSelected(isChecked));
            } else {
                builder.setSingleChoiceItems(texts, selected, (dialog, which) -> {
                    for (int i = 0; i < choices.size(); i++) {
                        // Clears every other choice, so exactly one is selected in the event that
                        // follows.
                        choices.get(i).setSelected(i == which);
                    }
                    if (dialogListener != null) {
                        dialogListener.onChoiceSelected(choices.get(which));
                    }
                    // Posting before dismiss sets the flag, so the onDismiss that follows posts
                    // nothing more.
                    postDismissed(DismissedEvent.ClickedButtonType.Positive);
                    dismiss();
                });
            }
        }
        addButton(builder, args.getString(POSITIVE), DismissedEvent.ClickedButtonType.Positive);
        addButton(builder, args.getString(NEGATIVE), DismissedEvent.ClickedButtonType.Negative);
        addButton(builder, args.getString(NEUTRAL), DismissedEvent.ClickedButtonType.Neutral);
        final AlertDialog dialog = builder.create();
        // The tint is read when the dialog is built, so setTintColor has no effect once
        // onCreateDialog has run. Buttons exist only after the dialog is shown, hence the on-show
        // listener, and getButton is null for a button left out.
        if (tintColor != 0) {
            dialog.setOnShowListener(d -> {
                for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                    Button button = dialog.getButton(which);
                    if (button != null) {
                        button.setTextColor(tintColor);
                    }
                }
            });
        }
        return dialog;
    }

    private void addButton(AlertDialog.Builder builder, String text, final DismissedEvent.ClickedButtonType type) {
        if (text == null) {
            return;
        }
        // AlertDialog closes itself after a button's listener runs, so onDismiss follows, and the
        // flag keeps that one event.
        DialogInterface.OnClickListener listener = (dialog, which) -> postDismissed(type);
        if (type == DismissedEvent.ClickedButtonType.Positive) {
            builder.setPositiveButton(text, listener);
        } else if (type == DismissedEvent.ClickedButtonType.Negative) {
            builder.setNegativeButton(text, listener);
        } else {
            builder.setNeutralButton(text, listener);
        }
    }

    /**
     * Closing with back or a touch outside counts as no button.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After a button or choice tap this posts nothing, because the flag is already set.
        postDismissed(DismissedEvent.ClickedButtonType.None);
    }

    private void postDismissed(DismissedEvent.ClickedButtonType type) {
        // With no activity attached, nothing is posted and the flag stays false, so a later call
        // can still post.
        if (dismissEventPosted || getActivity() == null) {
            return;
        }
        dismissEventPosted = true;
        EventBus eventBus = getAppComponent().getBaseDependency();
        String tag = requireArguments().getString(TAG);
        ArrayList<DialogChoice> choices = getChoices();
        // The new list holds the same DialogChoice objects, typed as buttons, so their selection
        // states are those of the dialog.
        eventBus.post(choices == null
                ? createDismissedEvent(tag, type)
                : createDismissedEventWithButtons(tag, type, new ArrayList<DialogFragmentButton>(choices)));
    }

    /**
     * The event posted when a dialog without choices closes.
     */
    protected DismissedEvent createDismissedEvent(String tag, DismissedEvent.ClickedButtonType clickedButtonType) {
        return new DismissedEvent(tag, clickedButtonType);
    }

    /**
     * The event posted when a choice dialog closes; the buttons are its choices, in their final
     * state.
     */
    protected DismissedEvent createDismissedEventWithButtons(String tag, DismissedEvent.ClickedButtonType clickedButtonType, List<DialogFragmentButton> dialogFragmentButtons) {
        return new DismissedEvent(tag, clickedButtonType, dialogFragmentButtons);
    }

    public interface DialogListener {
        void onChoiceSelected(DialogChoice choice);
    }

    /**
     * An entry of a dialog's choice list, as the events carry it.
     */
    public interface DialogFragmentButton extends Serializable {
    }

    /**
     * One entry of a choice list. The index is its position, or for filters the category code.
     */
    public static class DialogChoice implements DialogFragmentButton {
        private final String key;
        private final String text;
        private final int iconResId;
        private final int index;
        private boolean selected;

        public DialogChoice(String key, String text, int iconResId, int index, boolean selected) {
            this.key = key;
            this.text = text;
            this.iconResId = iconResId;
            this.index = index;
            this.selected = selected;
        }

        public DialogChoice(String text, int iconResId, int index, boolean selected) {
            this(null, text, iconResId, index, selected);
        }

        public String getKey() {
            return key;
        }

        public String getText() {
            return text;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getIndex() {
            return index;
        }

        public int getCode() {
            return index;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class DismissedEvent {
        public enum ClickedButtonType {
            Positive, Negative, Neutral, None
        }

        private final String tag;
        private final ClickedButtonType clickedButtonType;
        private final ArrayList<DialogChoice> choices;

        public DismissedEvent(String tag, ClickedButtonType clickedButtonType, ArrayList<DialogChoice> choices) {
            this.tag = tag;
            this.clickedButtonType = clickedButtonType;
            // A null list becomes empty, so getChoices never returns null.
            this.choices = choices == null ? new ArrayList<>() : choices;
        }

        public DismissedEvent(String tag, ClickedButtonType clickedButtonType) {
            this(tag, clickedButtonType, (ArrayList<DialogChoice>) null);
        }

        /**
         * The buttons, the dialog's choices, become the event's choices.
         */
        public DismissedEvent(String tag, ClickedButtonType clickedButtonType, List<DialogFragmentButton> dialogFragmentButtons) {
            this(tag, clickedButtonType, new ArrayList<DialogChoice>());
            for (DialogFragmentButton button : dialogFragmentButtons) {
                // Each button is cast, so any DialogFragmentButton that is not a DialogChoice
                // throws ClassCastException here.
                choices.add((DialogChoice) button);
            }
        }

        public String getTag() {
            return tag;
        }

        public ClickedButtonType getClickedButtonType() {
            return clickedButtonType;
        }

        public ClickedButtonType getClickedButton() {
            return clickedButtonType;
        }

        public ArrayList<DialogChoice> getChoices() {
            return choices;
        }
    }
}
