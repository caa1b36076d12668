/*
 * Shows one membership pass through a presenter that pushes data back through the Display methods.
 * The presenter is injected and attached once the view exists, then driven by the fragment's
 * start, show and stop callbacks. The card and an empty-state view share the screen;
 * showPassDetails and showEmptyState each make one of them visible and hide the other, while the
 * photo methods only swap the photo and the initials.
 */
package com.taldeza.va.membershippass;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseFragment;
import com.taldeza.va.membershippass.presenter.MembershipPassView;

import javax.inject.Inject;

/**
 * The membership pass card: photo or initials, name, membership number, status, member-since date
 * and membership type. The number row opens its explanation.
 */
public class MembershipPassFragment extends BaseFragment implements MembershipPassView.Display {
    @Inject
    MembershipPassView presenter;
    /**
     * Looked up once in onViewCreated; a Display call before that would find these null.
     */
    private View card;
    private View emptyState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_pass, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attachView below, since the presenter field is only set here.
        getAppComponent().injectMembershipPassDetailItem(this);
        card = view.findViewById(R.id.pass_card);
        emptyState = view.findViewById(R.id.empty_state);
        // Opens the number explanation with the title extra set to membership.
        view.findViewById(R.id.pass_number_info).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), VitalityNumberActivity.class).putExtra("title", "membership")));
        presenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart(true);
    }

    @Override
    protected void onShow() {
        presenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // isRemoving tells the presenter whether the fragment is being removed rather than only
        // stopped.
        presenter.onStop(isRemoving());
    }

    /**
     * getView() is non-null only while the view exists, so every Display call must come after
     * onViewCreated and before the view is destroyed.
     */
    private void setText(int id, String text) {
        ((TextView) getView().findViewById(id)).setText(text);
    }

    @Override
    public void showPlaceholder(String placeholder) {
        getView().findViewById(R.id.pass_photo).setVisibility(View.GONE);
        setText(R.id.pass_initials, placeholder);
    }

    @Override
    public void showCachedDetails(String photoPath) {
        ImageView photo = getView().findViewById(R.id.pass_photo);
        // decodeFile returns null for a missing or unreadable file, which leaves the photo blank
        // while it is still made visible.
        photo.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        photo.setVisibility(View.VISIBLE);
        getView().findViewById(R.id.pass_initials).setVisibility(View.GONE);
    }

    @Override
    public void showPassDetails(long partyId, String tierName, String name, String membershipNumber, String tierStatus, String membershipDate, String membershipType) {
        card.setVisibility(View.VISIBLE);
        emptyState.setVisibility(View.GONE);
        setText(R.id.pass_name, name);
        setText(R.id.pass_number, membershipNumber);
        // tierName and tierStatus are joined with no separator, e.g. Gold and Active show as
        // GoldActive.
        setText(R.id.pass_status, tierName + tierStatus);
        setText(R.id.pass_date, membershipDate);
        setText(R.id.pass_type, membershipType);
    }

    @Override
    public void showMembershipCard(long partyId, String tierName, String name, String membershipNumber, String tierStatus, String membershipDate, int membershipType) {
        // membershipType here is a string resource id, resolved to text before reusing
        // showPassDetails.
        showPassDetails(partyId, tierName, name, membershipNumber, tierStatus, membershipDate, getString(membershipType));
    }

    @Override
    public void showEmptyState() {
        card.setVisibility(View.GONE);
        emptyState.setVisibility(View.VISIBLE);
    }
}
