/*
 * Runs the login screen. It inflates the layout with bottom padding for the navigation bar and
 * builds a label whose trailing phrase is an underlined link. It also repurposes the inherited
 * login button. A click on that button either forgets the remembered user or opens registration,
 * depending on the button's current text. When routing is allowed, routeToNextScreen either
 * auto-logs in or prefills the remembered user, using the inherited presenter's remember-me state.
 */
package com.taldeza.va.login;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;

public class LoginFragment extends BaseLoginFragment {
    private TextView notYetMemberLabel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView in the fragment lifecycle, so getView()
        // already returns the inflated layout here.
        notYetMemberLabel = (TextView) getView().findViewById(R.id.not_yet_member_label);
        initNotYetMemberLabel();
        initLoginButton();
    }

    private void initLoginButton() {
        loginButton.setOnClickListener(view -> handleRememberMeClick(view));
    }

    private void initNotYetMemberLabel() {
        // The trailing space keeps the link start at notYetMember.length(); for a 10-character
        // prefix the link begins at offset 11, so the space itself is not clickable.
        String notYetMember = getResources().getString(R.string.Registration_need_insurance_policy_5606) + " ";
        String findOutMore = getResources().getString(R.string.Registration_find_out_more_label_5646);
        final String notYetMemberLabelString = notYetMember + findOutMore;
        Spannable loginSpan = new SpannableString(notYetMemberLabelString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigator.openLink(getActivity(), getResources().getString(R.string.Registration_find_out_more_link_5647));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The span covers exactly the find-out-more text, from the end of the prefix to the end of
        // the whole string.
        loginSpan.setSpan(clickableSpan, notYetMember.length(), notYetMember.length() + findOutMore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        notYetMemberLabel.setText(loginSpan);
        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpan.
        notYetMemberLabel.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight suppresses the coloured selection box drawn while the link is
        // pressed.
        notYetMemberLabel.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Bottom padding equal to the navigation bar height is added only on Lollipop and later,
        // and only when a bar exists.
        if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && ViewUtils.hasNavigationBar(getResources())){
            view.setPadding(0,0,0,ViewUtils.getNavigationBarHeight(getResources()));
        }
        return view;
    }


    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.injectLoginItem(this);
    }

    private void handleRememberMeClick (View view) {

        Button btnClicked = (Button) view;
        String btnText = btnClicked.getText().toString();
        // This branch is taken only when the button text exactly equals the upper-cased not-you
        // title; otherwise the click opens registration.
        if (btnText.equals(getString(R.string.login_remember_me_not_you_button_title_60).toUpperCase())) {
            resetRememberedUser();
            loginButton.setText(getString(R.string.login_register_button_title_23));
            rememberMeButton.setVisibility(View.INVISIBLE);
            presenter.setRememberMe(false);
        } else {
            usernameField.getText().toString();
            navigator.navigateToRegistration(getActivity());
        }
    }



    @Override
    protected void routeToNextScreen() {
        // Returns early so that neither auto-login nor prefill happens while routing is not
        // allowed.
        if(!canRouteToNextScreen()){return;}

        // Auto-login takes precedence; prefill is tried only when auto-login is unavailable and a
        // non-empty username is remembered. getRememberedUsername must not return null here, since
        // equals is called on it.
        if(canRouteToNextScreen() &&
                presenter.isRememberMeEnabled() && canAutoLogin()){
            autoLogin();
        }else if(presenter.isRememberMeEnabled() &&
                !presenter.getRememberedUsername().equals("")) {
            prefillRememberedUser();
        }
    }
}
