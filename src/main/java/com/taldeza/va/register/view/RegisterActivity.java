/*
 * Registration screen that builds two clickable footnote footers and puts them into the footer map
 * it is given. The website footer's link opens a configured URL. The contact footer's two
 * highlighted links start an email draft or the phone dialer. Every link span takes its colour
 * from the insurer colour in appConfigRepository each time it is drawn. Back navigation leads to
 * the login screen.
 */
package com.taldeza.va.register.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class RegisterActivity extends RegisterBaseActivity {
    
    @Override
    public boolean canSkip() {
        // Fixed at false for this screen, whatever its state.
        return false;
    }
    
    @Override
    public void navigateBack() {
        // Back from this screen goes to the login screen through the navigator.
        navigator.navigateToLogin(this);
    }
    
    @Override
    protected void setupContent() {
    }
    
    /**
     * Opens a mail app addressed to emailAddress. ACTION_SENDTO with a mailto Uri limits handlers
     * to email apps, and the resolveActivity check makes the tap do nothing when no such app
     * exists, instead of throwing ActivityNotFoundException.
     */
    private void sendEmail(String emailAddress) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null));
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }
    
    /**
     * Opens the dialer with the number filled in. ACTION_DIAL needs no call permission, and a
     * missing handler is caught here rather than checked in advance.
     */
    private void dialPhone(String phone) {
        Intent sendIntent = new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", phone, null));
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ignored) {
            // No app handles tel, so the tap does nothing.
        }
    }
    
    
    ItemAdapter<String, LinkTextViewHolder> buildWebsiteFooter() {
        String highlight = getString(R.string.registration_register_tip_website_hightlight_3819);
        // The highlight and its leading space are cut from the footnote, so "See more on our site"
        // with highlight "site" becomes "See more on our". String.replace removes every such
        // occurrence and leaves the text unchanged if there is none.
        List<String> items = Collections.singletonList(getString(R.string.registration_register_tip_website_footnote_3817).replace(" " + highlight, ""));
        
        LinkTextViewHolder.LinkTextViewHolderBuilder defaultLinkHighlights = new LinkTextViewHolder.LinkTextViewHolderBuilder();
        // The highlight text is registered as a link whose tap opens the configured URL with
        // ACTION_VIEW.
        defaultLinkHighlights.addLink(highlight, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = getString(R.string.registration_register_tip_website_link_3821);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
            
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline, so the two lines after it
                // must follow it to override both. Color.parseColor throws
                // IllegalArgumentException if the insurer colour string cannot be parsed.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(appConfigRepository.getInsurerColour()));
                ds.setUnderlineText(false);
            }
        });
        
        // One footnote row, shown with the registration_footer layout and the link builder.
        return new ItemAdapter<String, LinkTextViewHolder>(this, items, R.layout.registration_footer, defaultLinkHighlights);
    }
    
    ItemAdapter<String, LinkTextViewHolder> buildContactFooter() {
        String highlight1 = getString(R.string.registration_register_button_contact_option_1_title_3946);
        String highlight2 = getString(R.string.registration_register_button_contact_option_2_title_3947);
        // Unlike the website footnote, this text is used as is, with no highlight removed.
        List<String> items = Collections.singletonList(getString(R.string.registration_register_tip_whatsapp_footnote_3816));
        
        LinkTextViewHolder.LinkTextViewHolderBuilder defaultLinkHighlights = new LinkTextViewHolder.LinkTextViewHolderBuilder();

        // Both contact links go through addHighlightedLink with true. This first one opens an
        // email to the configured address.
        defaultLinkHighlights.addHighlightedLink(highlight1, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String email = getString(R.string.login_register_button_contact_option_1_value_3948);
                sendEmail(email);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(appConfigRepository.getInsurerColour()));
                ds.setUnderlineText(false);
            }
        },true);

        // The second contact link dials the configured phone number.
        defaultLinkHighlights.addHighlightedLink(highlight2, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String phone = getString(R.string.login_register_button_contact_option_2_value_3949);
                dialPhone(phone);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(appConfigRepository.getInsurerColour()));
                ds.setUnderlineText(false);
            }
        },true);

        return new ItemAdapter<String, LinkTextViewHolder>(this, items, R.layout.registration_second_footer, defaultLinkHighlights);
    }
    
    
    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        getDependencyInjector().injectRegisterActivity(this);
    }
    
    /**
     * LinkedHashMap keeps insertion order, so the website footer under footnoteLayoutId comes
     * before the contact footer under registration_second_footer. If footnoteLayoutId equals that
     * layout id, the second put replaces the website footer.
     */
    @Override
    protected void addFooters(LinkedHashMap<Integer, ItemAdapter> footers, int footnoteLayoutId, ItemAdapter<String, LinkTextViewHolder> footnotes) {
        footers.put(footnoteLayoutId, buildWebsiteFooter());
        ItemAdapter<String, LinkTextViewHolder> buildC = buildContactFooter();
        footers.put(R.layout.registration_second_footer, buildC);
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    
}
