/*
 * Profile landing screen. It shows the user's name, a photo or initials, a membership pass entry,
 * an events feed entry and a personal details button, and sends taps to ProfileNavigator. The
 * PersonalDetailsContract presenter is injected through ProfileFragmentBinder and attached in
 * onInitialize. After that it drives the display through showTitleAndMessage, showMessage and
 * showPhoto. A tint colour from the fragment arguments colours the icons and the button.
 */
package com.taldeza.va.profile;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BasePresenterFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.support.ImageLoader;

public abstract class BaseProfileFragment extends BasePresenterFragment implements PersonalDetailsContract.View2, View.OnClickListener {
    PersonalDetailsContract presenter;
    private ImageView profileImage;
    private TextView initialsText;
    private TextView nameText;
    private View membershipPassItem;
    private ImageView membershipPassIcon;
    private ImageView eventsFeedIcon;
    private String tintColor;
    private Button personalDetailsButton;

    public BaseProfileFragment() {
    }

    /**
     * Only the membership pass item and the personal details button are registered with this
     * listener. Taps on any other id do nothing here.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.membership_pass_listitem) {
            ProfileNavigator.openMembershipPass(getActivity());
        }
        else if(viewId == R.id.personal_details_button){
            ProfileNavigator.openPersonalDetails(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile,
                container, false);
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        // The presenter is attached before the views are bound. Tinting runs only after binding,
        // because tintIcons uses the bound icon and button views.
        tintColor = getArguments().getString("GLOBAL_TINT_COLOR");
        initPresenter();
        View view = getView();

        if(view != null) {
            bindViews(view);
            tintIcons(tintColor);
        }
    }

    protected PersonalDetailsContract.View2 createPresenterView(){
        return this;
    }

    @Override
    protected Object getUi() {
        createPresenterView();
        return this;
    }
    @Override
    protected PersonalDetailsContract getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.injectProfileItem(this);
    }

    /**
     * Requires the presenter to have been injected already, since getPresenter returns the field
     * as it is.
     */
    private void initPresenter() {
        getPresenter().attachView(this);
    }

    private void onEventsFeedClick(View view) {
        ProfileNavigator.openEventsFeed(getActivity());
    }

    private void onMembershipPassClick(View view) {
        ProfileNavigator.openEventsFeed(getActivity());
    }

    protected abstract void bindSubViews(View view);

    private void bindViews(View view) {
        View eventsFeedView = view.findViewById(R.id.events_feed);

        profileImage = view.findViewById(R.id.profile_image);
        initialsText = view.findViewById(R.id.profile_image_initials);
        nameText = view.findViewById(R.id.profile_name);

        membershipPassItem = view.findViewById(R.id.membership_pass_listitem);
        View subItemContainer = view.findViewById(R.id.profile_sub_item_container);
        membershipPassIcon = view.findViewById(R.id.membership_pass_icon);
        eventsFeedIcon = view.findViewById(R.id.events_feed_icon);

        personalDetailsButton = view.findViewById(R.id.personal_details_button);

        TextView membershipPassTextView = view.findViewById(R.id.membership_pass_textview);

        personalDetailsButton.setOnClickListener(this);
        membershipPassItem.setOnClickListener(this);

        view.findViewById(R.id.events_feed).setOnClickListener(this::onEventsFeedClick);
        // This second call replaces the listener set just above. Both handlers open the events
        // feed, so tapping the row opens it either way.
        view.findViewById(R.id.events_feed).setOnClickListener(this::onMembershipPassClick);

        // Runs last, so subclasses bind their own views after the base views and listeners are in
        // place.
        bindSubViews(view);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unparsable value, so the tint
     * argument must be a valid colour string.
     */
    protected void tintIcons(String tintColor) {
        membershipPassIcon.setColorFilter(Color.parseColor(tintColor));
        eventsFeedIcon.setColorFilter(Color.parseColor(tintColor));
        androidx.core.view.ViewCompat.setBackgroundTintList(personalDetailsButton, ColorStateList.valueOf(Color.parseColor(tintColor)));
    }

    @Override
    public void showMessage(String imageUrl) {
        // The stored path becomes a file URI through the "file:" prefix. The photo is shown and
        // the initials hidden.
        ImageLoader.loadImage(Uri.parse("file:" + imageUrl), profileImage);
        profileImage.setVisibility(View.VISIBLE);
        initialsText.setVisibility(View.GONE);
    }

    @Override
    public void showTitleAndMessage(String title, String subtitle) {
        // Title and subtitle are joined through a format string resource.
        nameText.setText(getString(R.string.navigation_drawer_header_title, title, subtitle));
    }

    @Override
    public void showError(String refresh) {
    }

    @Override
    public void showPhoto(String emailFirstLetter) {
        // Hides the photo and shows the given text in its place.
        profileImage.setVisibility(View.GONE);
        initialsText.setVisibility(View.VISIBLE);
        initialsText.setText(emailFirstLetter);
    }
}
