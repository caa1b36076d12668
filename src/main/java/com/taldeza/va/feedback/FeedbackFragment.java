/*
 * Feedback form screen: it binds the message, email, mobile and type views, then lets the user
 * pick a type from a radio-button dialog and attach files through the navigator. The chosen type
 * comes back as a DismissedEvent through onEvent. The send menu item checks the form and hands the
 * values to the presenter. The presenter reports back through the FeedbackView callbacks for
 * progress, errors and success. Subclasses must supply rootView, call bindViews and override
 * onInitialize.
 */
package com.taldeza.va.feedback;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.analytics.AnalyticsContentEventType;
import com.taldeza.va.analytics.AnalyticsParameterKey;
import com.taldeza.va.analyticsmonitoring.constant.AnalyticsDataParameters;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.base.utils.text.SimpleTextWatcher;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.eventsfeed.EventsFeedAlertDialogFragment;
import com.taldeza.va.feedback.presentation.FeedbackPresenter;
import com.taldeza.va.support.EmailPattern;
import com.taldeza.va.tracking.AnalyticsRecord;

import java.util.ArrayList;
import java.util.Objects;

public class FeedbackFragment extends BasePresenterFragment implements FeedbackPresenter.FeedbackView, EventListener<EventsFeedAlertDialogFragment.DismissedEvent> {
    /**
     * A value of -1 means no type has been picked yet. isFormValid needs it above 0, so only the
     * ids 1 to 3 from buildFeedbackTypes pass.
     */
    private int selectedTypeId = -1;
    protected LinearLayout chooseTypeLayout;
    protected LinearLayout attachmentLayout;
    protected EditText messageEdit;
    protected TextInputEditText emailEdit;
    protected TextInputEditText mobileEdit;
    protected TextInputLayout emailLayout;
    protected TextView feedbackTypeView;
    protected TextView attachmentCountView;
    protected MenuItem sendMenuItem;
    /**
     * Stays null until the first positive dismissal of the type dialog. buildFeedbackTypes uses it
     * to pre-check the earlier choice.
     */
    protected EventsFeedAlertDialogFragment.CategoryFilterItem selectedFeedbackType;

    /**
     * These package-visible fields are filled by FeedbackFragmentInjector.
     */
    AppPreferences preferences;
    EventBus eventBus;
    FeedbackPresenter presenter;
    ActivityNavigator navigator;

    protected View rootView;
    private TextView messageView;

    @Override
    protected FeedbackPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.provide_feedback_menu, menu);
        sendMenuItem = menu.findItem(R.id.menu_send);
        // Returning true from the listener marks the click as consumed.
        sendMenuItem.setOnMenuItemClickListener(item -> {
            return onSendMenuItemSelected(item);
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onSubmitSuccess() {
        analytics.trackContentEvent(getString(R.string.feedback_action_submit_1434),
                AnalyticsContentEventType.CONTACT_SUPPORT_SUBMIT, AnalyticsParameterKey.BUTTON_TEXT);

        presenter.trackEvent(new AnalyticsRecord.AnalyticsRecordBuilder(AnalyticsDataParameters.VIEW_FAQ_004).build());
        // The host is closed only when it is a FeedbackHostActivity. Under any other activity the
        // analytics still fire, but the screen stays open.
        if (getActivity() instanceof FeedbackHostActivity) {
            ((FeedbackHostActivity) getActivity()).finishWithSuccess();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Drawable.setLayoutDirection exists only from API 23 (M) upward, hence the version check.
        if (sendMenuItem != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppPreferences appPreferences = preferences;
            // Without a locale the direction is left as LAYOUT_DIRECTION_LOCALE, which never flips the icon
            int layoutDirection = appPreferences != null && appPreferences.isSpinnerShown()
                    ? androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(preferences.getLocale()) : View.LAYOUT_DIRECTION_LOCALE;
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                sendMenuItem.getIcon().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                // Setting the same drawable again applies its changed layout direction to the menu
                // item.
                sendMenuItem.setIcon(sendMenuItem.getIcon());
            }
        }

    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.injectFeedbackItem(this);
    }

    @Override
    protected Object getUi() {
        asFeedbackView();
        return this;
    }

    protected FeedbackPresenter.FeedbackView asFeedbackView() {
        return this;
    }

    @Override
    public boolean isReadyToLoad() {
        return isBackPressHandled();
    }

    protected boolean isBackPressHandled() {
        return false;
    }

    /**
     * Subclasses must override this; the base version always throws.
     */
    public void onInitialize(Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }

    private boolean onSendMenuItemSelected(MenuItem item) {
        // The presenter receives type id, message, mobile and email, in that order.
        if (isFormValid()) {
            presenter.submitFeedback(selectedTypeId, messageEdit.getText().toString(),
                    mobileEdit.getText().toString(),
                    emailEdit.getText().toString());
        } else {
            showMissingFieldsError();
        }
        return true;
    }

    private void showFeedbackTypes(View v) {
        // The "FEEDBACK_TYPES" string passed here as the dialog type must match the check in
        // onEvent, or the selection is ignored.
        EventsFeedAlertDialogFragment hvFeedbackTypesDialog = FeedbackTypesDialogFragment.createFeedbackTypesDialog("FEEDBACK_TYPES"
                , getString(R.string.Settings_feedback_subject_placeholder_946)
                , buildFeedbackTypes()
                , getString(R.string.cancel_button_title_24)
                , EventsFeedAlertDialogFragment.ButtonType.RADIOBUTTON);

        hvFeedbackTypesDialog.show(getChildFragmentManager(), "FEEDBACK_TYPES");
    }

    private void openAttachmentPicker(View v) {
        // The code 1001 is passed through as-is, with the hosting activity.
        navigator.openScreenWithCode(getActivity(), 1001);
    }

    /**
     * Requires rootView to be inflated first. Each lookup assumes the layout contains that id;
     * otherwise the setListener calls fail on null.
     */
    protected void bindViews() {
        chooseTypeLayout = (LinearLayout) rootView.findViewById(R.id.llChooseFeedbackType);
        chooseTypeLayout.setOnClickListener(view -> showFeedbackTypes(view));

        attachmentLayout = (LinearLayout) rootView.findViewById(R.id.llUploadAttachment);
        attachmentLayout.setOnClickListener(view -> openAttachmentPicker(view));

        messageEdit = (EditText) rootView.findViewById(R.id.etFeedback);
        emailEdit = (TextInputEditText) rootView.findViewById(R.id.tieEmail);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.emailLayout);
        emailLayout.setErrorTextAppearance(R.style.MyTextInputLayoutErrorText);
        mobileEdit = (TextInputEditText) rootView.findViewById(R.id.tieMobile);
        feedbackTypeView = (TextView) rootView.findViewById(R.id.tvFeedBackType);
        messageView = (TextView) rootView.findViewById(R.id.tvFeedbackMessage);

        emailEdit.addTextChangedListener(new EmailTextWatcher());

        LinearLayout sendFeedbackMobileViewHolder = (LinearLayout) rootView.findViewById(R.id.sendFeedbackMobileViewHolder);
    }

    protected void updateAttachmentCount() {
        // The view is looked up again on each call. Layouts without attachmentCount skip the
        // update.
        attachmentCountView = (TextView) rootView.findViewById(R.id.attachmentCount);
        if (attachmentCountView != null) {
            int attachmentCount = presenter.getAttachmentCount();
            // A count of 0 shows the placeholder text. For example, 2 selects the plural form for
            // 2 and formats 2 into it.
            String countText = attachmentCount == 0 ?
                    getResources().getString(R.string.Settings_feedback_attachments_placeholder_948) :
                    getResources().getQuantityString(R.plurals.common_upload_attachment_subtitle_2204,
                            attachmentCount, attachmentCount);
            attachmentCountView.setText(countText);
        }
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages leave the previous text in place. Otherwise the message is
        // rendered as HTML markup.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(Html.fromHtml(message));
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void refreshForm() {
        presenter.clearAttachments();
    }

    @Override
    protected void beforeShow() {
        updateAttachmentCount();
    }

    @Override
    public void showGenericError() {
        // The keyboard is hidden first so it does not cover the snackbar.
        if (getActivity() != null && getView() != null) {
            ViewUtils.hideKeyboard(getActivity(), getView());
        }
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showNotificationSnackbar(getResources().getString(R.string.VHR_common_error_prompt_1328), false);
        }
    }

    @Override
    public void showSubmitError(String message) {
        // Posts to the UI thread, so the presenter may call this from a background thread.
        getActivity().runOnUiThread(() -> showMessageDialog(message));
    }

    private void showMessageDialog(String message) {
        showAlert(getString(R.string.Settings_feedback_section_title_949), message);
    }

    /**
     * Clears every flag and re-checks the item whose id matches, so at most one id is marked.
     * Callers must ensure selectedFeedbackType is non-null.
     */
    private void updateSelectedType(ArrayList<EventsFeedAlertDialogFragment.CategoryFilterItem> eventsFeedAlertDialogItems) {
        for (EventsFeedAlertDialogFragment.CategoryFilterItem item : eventsFeedAlertDialogItems) {
            item.setSelected(false);
            if (item.getId() == selectedFeedbackType.getId()) {
                item.setSelected(true);
            }
        }
    }

    private void showAlert(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity());
        builder.setTitle(title).setMessage(
                message).setPositiveButton(getString(R.string.ok_button_title_40), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    private void showMissingFieldsError() {
        showAlert(getString(R.string.Settings_feedback_section_title_949)
                , getString(R.string.feedback_error_missing_fields_error_2230));
    }

    @Override
    public void onEvent(EventsFeedAlertDialogFragment.DismissedEvent dismissedEvent) {
        // Only positive dismissals of the feedback-type dialog count; cancels and other dialogs
        // are ignored.
        if (dismissedEvent.getType().equals("FEEDBACK_TYPES")
                && dismissedEvent.getClickedButtonType() == EventsFeedAlertDialogFragment.DismissedEvent.ClickedButtonType.Positive) {
            // If several items were selected, the last one in the list wins. If none was selected,
            // the previous choice is kept.
            for (EventsFeedAlertDialogFragment.CategoryFilterItem item : dismissedEvent.getItems()) {
                if (item.isSelected()) {
                    selectedFeedbackType = item;
                    selectedTypeId = item.getId();
                }
            }
            if (selectedFeedbackType != null)
                feedbackTypeView.setText(selectedFeedbackType.getTitle());
        }
    }

    private ArrayList<EventsFeedAlertDialogFragment.CategoryFilterItem> buildFeedbackTypes() {
        ArrayList<EventsFeedAlertDialogFragment.CategoryFilterItem> eventsFeedAlertDialogItems = new ArrayList<>();
        // Builds three fresh unselected items with ids 1, 2 and 3 on each call, then restores the
        // earlier choice.
        eventsFeedAlertDialogItems.add(new EventsFeedAlertDialogFragment.CategoryFilterItem(getString(R.string.Settings_feedback_type_1_heading_954),
                getString(R.string.Settings_feedback_type_1_message_955), 0, 1, false));
        eventsFeedAlertDialogItems.add(new EventsFeedAlertDialogFragment.CategoryFilterItem(getString(R.string.Settings_feedback_type_2_heading_956),
                getString(R.string.Settings_feedback_type_2_message_957), 0, 2, false));
        eventsFeedAlertDialogItems.add(new EventsFeedAlertDialogFragment.CategoryFilterItem(getString(R.string.Settings_feedback_type_3_heading_958),
                getString(R.string.Settings_feedback_type_3_message_959), 0, 3, false));
        if (selectedFeedbackType != null)
            updateSelectedType(eventsFeedAlertDialogItems);
        return eventsFeedAlertDialogItems;
    }


    private class EmailTextWatcher extends SimpleTextWatcher {
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            String emailID = text == null ? "" : text.toString();
            // An empty field clears the error so a blank box is not flagged while typing.
            // isFormValid still runs isValidEmail on it at send time.
            if (isValidEmail(emailID) || emailID.length() == 0) {
                emailLayout.setErrorEnabled(false);
            } else {
                emailLayout.setError(getString(R.string.registration_invalid_email_footnote_error_35));
            }
        }
    }

    private boolean isValidEmail(String emailID) {
        // Both the regex and StringUtils.isEmailValid must accept the address.
        return EmailPattern.EMAIL_REGEX.matcher(emailID).matches() && StringUtils.isEmailValid(emailID);
    }

    private boolean isFormValid() {
        // All four conditions must hold: non-blank message, a chosen type id above 0, at least one
        // attachment, and a valid email. The mobile field is not checked.
        return StringUtils.hasText(messageEdit.getText().toString())
                && selectedTypeId > 0 && presenter.getAttachmentCount() > 0
                && isValidEmail(emailEdit.getText().toString());
    }

}
