/*
 * Variant of the feedback form that inflates its own layout and pre-fills the contact fields from
 * the presenter. It listens for dialog dismissals only between beforeShow and beforeHide, so the
 * feedback-type choice from FeedbackFragment's dialog arrives only while the screen is showing.
 */
package com.taldeza.va.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldeza.tawVitality.R;
import com.taldeza.va.eventsfeed.EventsFeedAlertDialogFragment;

public class FeedbackCaFragment extends FeedbackFragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // rootView must be assigned before bindViews, because every findViewById in bindViews goes
        // through it.
        rootView =  inflater.inflate(R.layout.fragment_feedback_ca, container, false);
        bindViews();
        return rootView;
    }

    private void enableMobileEditing() {
        mobileEdit.setClickable(true);
        mobileEdit.setFocusable(true);
        mobileEdit.setFocusableInTouchMode(true);
        mobileEdit.setCursorVisible(true);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Registration is paired with the unregister in beforeHide. Without it, onEvent never
        // receives the chosen feedback type.
        eventBus.register(EventsFeedAlertDialogFragment.DismissedEvent.class, this);
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        emailEdit.setText(getPresenter().getMemberEmail());
        mobileEdit.setText(getPresenter().getMemberName());
        // Colour 0 is fully transparent, which removes the field background.
        mobileEdit.setBackgroundColor(0);
        emailEdit.setBackgroundColor(0);
        // Starts each initialized form with no attachments, so the count and the attachment check
        // in isFormValid begin at zero.
        presenter.clearAttachments();
        enableMobileEditing();
    }

    @Override
    protected void beforeHide() {
        eventBus.unregister(EventsFeedAlertDialogFragment.DismissedEvent.class, this);
    }
}
