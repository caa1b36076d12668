/*
 * Walks the rewards, partner, profile and events screens as a signed-in member, against one
 * BackendServer started for the whole class. Assertions cover what the screens draw, the files the
 * app writes, and what reached the server's store and log. Member drives taps and typing by
 * visible text or view id, while Robolectric shadows read what WebViews loaded and deliver
 * activity results. The partner site check leaves the app: site replays a WebView's last URL and
 * headers over HttpURLConnection. Tests that sign out and back in rely on the server keeping its
 * state between sign-ins.
 */
package com.taldeza.va.partnerjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taldeza.tawVitality.R;
import com.taldeza.va.home.HomeActivity;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/**
 * Area 12 and the profile photo, from the launcher as sara, tapping what the screens draw: the
 * partner cards (12.1-12.3), the gym code and voucher (12.4), the membership pass (12.5), the
 * activation barcode (12.6), the events feed (12.7), insurer rewards (12.8), the photo kept
 * across sign-ins (13.2).
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerScreensTest {
    /**
     * Shared by all tests, so stored messages, uploads and recorded events from one test stay
     * visible to the later ones.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    /**
     * Each call signs in again and returns a fresh Member.
     */
    private static Member sara() {
        return Member.signIn("sara@example.com", "SaraPass2024x");
    }

    /** What the partner's site answers to the page the screen loaded, with the headers it sent. */
    private static String site(String url, Map<String, String> headers) throws Exception {
        // Repeats the page request as a plain GET, carrying every header the WebView sent.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        headers.forEach(connection::setRequestProperty);
        // Codes of 400 and above are read from the error stream, because getInputStream throws for
        // them. The result is the status code, a space, then the body.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return connection.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void partnerCardsOpenTheirPartnersAndTheSiteSignedOnAsTheMember() throws Exception {
        Member sara = sara().tap("Home v2 tab rewards");
        // Each partner card of her products, in the tab's order, and a partner it lists.
        String[][] cards = {{"Home v2 rewardpartners notstarted", "Movie tickets"}, {"Card title wellness rewards", "Healthy food cashback"},
                {"Card title health rewards", "Pharmacy discounts"}, {"Card title your health services", "Employer health services"},
                {"My health card nuffield title", "Health services"}, {"Card title earn rewards from your employer", "Employer rewards"}};
        // Each card is opened, checked for one of its partners and closed with back, so the next
        // tap starts again from the rewards tab.
        for (String[] card : cards) {
            sara.tap(card[0]);
            assertTrue(card[0] + ": " + sara.shown(), sara.sees(card[1]));
            // Only the pharmacy card's list is explored further, down to the partner site.
            if (card[1].equals("Pharmacy discounts")) {
                // A partner without online details opens its offline page.
                sara.tap("Pharmacy discounts");
                assertTrue(sara.shown().toString(), sara.sees("Pharmacy discounts") && sara.screen() instanceof PartnerDetailsOfflineActivity);
                sara.back();
                sara.tap("Health checks at partner clinics");
                WebView details = sara.screen().findViewById(R.id.webview_health_partner);
                // The health-check details are loaded as data rather than from a URL, so the
                // shadow's last loadDataWithBaseURL holds the page text.
                assertTrue(shadowOf(details).getLastLoadDataWithBaseURL().data.contains("Book a health check"));
                sara.tap("Visit partner website");
                ShadowWebView partnerSite = shadowOf((WebView) sara.screen().findViewById(R.id.wpRoot));
                // Copied into a mutable map because the check below replaces one header.
                Map<String, String> headers = new HashMap<>(partnerSite.getLastAdditionalHttpHeaders());
                // With the headers exactly as sent, the site answers 200 and names the signed-on
                // member and membership.
                assertEquals("200 <h1>City Clinic</h1><p>Signed on as Sara Ahmed, membership 200001</p>", site(partnerSite.getLastLoadedUrl(), headers));
                // Swapping in an unknown MobileAccessToken must give 401, which shows the sign-on
                // rests on that header.
                headers.put("MobileAccessToken", "not-a-session");
                assertTrue(site(partnerSite.getLastLoadedUrl(), headers).startsWith("401"));
                // Two backs leave the site and the details screen; the loop's own back then leaves
                // the partner list.
                sara.back().back();
            }
            sara.back();
        }
    }

    /** A partner whose site link is not a whole URL (no scheme): the site screen still opens on it. */
    @Test
    public void partnerSiteOpensOnALinkWithoutScheme() {
        Member sara = sara();
        Bundle extra = new Bundle();
        extra.putString("PartnerName", "City Clinic");
        extra.putString("PartnerLink", "www.cityclinic.example/sign-on");
        // Opens the screen by class name, with a Bundle under WebExtra carrying the partner's name
        // and link.
        sara.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.taldeza.va.partnerjourney.MobileSSOActivity").putExtra("WebExtra", extra));
        assertTrue(sara.screen() instanceof MobileSSOActivity);
        // The link is loaded exactly as given, without any scheme added.
        assertEquals("www.cityclinic.example/sign-on", shadowOf((WebView) sara.screen().findViewById(R.id.wpRoot)).getLastLoadedUrl());
    }

    /** A partner tile (112 dp) draws its name whole, the corporate and employer ones in their larger style: lines break only between words. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void partnerTilesDrawTheirNamesWhole() {
        Member sara = sara().tap("Home v2 tab rewards");
        String[][] tiles = {{"Card title wellness rewards", "Healthy food cashback"}, {"Card title your health services", "Your Employer"},
                {"Card title earn rewards from your employer", "Your Employer"}};
        for (String[] tile : tiles) {
            // Picture names include the title's length, so each tile's capture gets its own name.
            sara.tap(tile[0]).picture("partner-tiles-" + tile[0].length());
            ArrayList<View> names = new ArrayList<>();
            // findViewsWithText matches any view whose text merely contains the name, hence the
            // exact-match filter on the next line.
            sara.screen().getWindow().getDecorView().findViewsWithText(names, tile[1], View.FIND_VIEWS_WITH_TEXT);
            names.removeIf(view -> !tile[1].contentEquals(((TextView) view).getText())); // not the title that holds it
            Layout name = ((TextView) names.get(0)).getLayout();
            // For every wrapped line, the character just before the line's start must be a space.
            // Splitting "Healthy food cashback" after "food " passes; splitting inside "cashback"
            // fails. A one-line name skips the loop.
            for (int line = 1; line < name.getLineCount(); line++) {
                assertEquals(name.getText().toString(), ' ', name.getText().charAt(name.getLineStart(line) - 1));
            }
            sara.back();
        }
    }

    @Test
    public void gymCardGivesTheVoucherOnlyForTheCodeSentToTheMember() {
        Member sara = sara().tap("Home v2 tab rewards").tap("FTGP renewal sub title: 30%").tap(R.id.btnRedeemVoucher);
        // The real code is the last text message the store sent to the member's mobile number.
        String code = server.store.lastMessage(server.store.byParty(100001).mobile).text;
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4};
        // Always four digits and always different from the real code.
        String wrong = code.equals("0000") ? "1111" : "0000";
        // One digit goes into each of the four boxes.
        for (int i = 0; i < 4; i++) sara.type(digits[i], wrong.substring(i, i + 1));
        assertTrue(sara.shown().toString(), sara.sees("FTGP redeem voucher otp error message"));
        // Dismisses the error so the boxes can be filled again.
        sara.tap("Cancel button title");
        for (int i = 0; i < 4; i++) sara.type(digits[i], code.substring(i, i + 1));
        sara.tap("Common yes answer");
        // Once confirmed, the voucher screen shows the same code.
        assertTrue(sara.shown().toString(), sara.sees(code));
        sara.tap("Done").tap("Ok button title");
        // Done returns home on the tab it selected, the rewards tab with the gym card.
        assertTrue(sara.shown().toString(), sara.screen() instanceof HomeActivity && sara.sees("FTGP renewal sub title: 30%"));
        // Only once: signed in again, home opens on its first tab, the activities.
        sara.tap("Open the menu").tap("Settings").tap("Settings alert logout title").tap("Settings alert logout title");
        // After signing in again, the home pager is back on item 0 and the gym card is not shown.
        sara.logIn("sara@example.com", "SaraPass2024x");
        assertEquals(0, ((ViewPager) sara.screen().findViewById(R.id.home_v2_view_pager)).getCurrentItem());
        assertFalse(sara.sees("FTGP renewal sub title: 30%"));
    }

    @Test
    public void membershipPassOpensFromTheProfileRow() {
        Member sara = sara().tap("Open the menu").tap("Profile").tap("Settings membership pass");
        // The pass shows the member's membership number and its status.
        assertTrue(sara.shown().toString(), sara.sees("200001") && sara.sees("Silver"));
        // The number row explains the number.
        sara.tap("Profile field membership number title");
        assertTrue(sara.shown().toString(), sara.sees("Profile field vitality membership number"));
    }

    /** Turning the phone while the number row's explanation shows keeps the explanation. */
    @Test
    public void membershipNumberExplanationStaysWhenTheScreenIsRecreated() {
        Member sara = sara().tap("Open the menu").tap("Profile").tap("Settings membership pass")
                .tap("Profile field membership number title");
        // Builds a separate instance from the same class and intent, runs setup and then recreate
        // on it, and reads the explanation view of the recreated activity.
        Activity turned = Robolectric.buildActivity(sara.screen().getClass(), sara.screen().getIntent()).setup().recreate().get();
        assertEquals("Profile field vitality membership number",
                ((TextView) turned.findViewById(R.id.membership_pass_info_content)).getText().toString());
    }

    @Test
    public void activationBarcodeCardShowsTheMembersBarcode() throws Exception {
        Member sara = sara().tap("Card heading gym activation");
        // The activation card opens on a visible PDF view.
        assertTrue(sara.screen().findViewById(R.id.pdfView).isShown());
        // The barcode PDF is written into the app's files directory under the party id. Reading it
        // as ISO-8859-1 maps every byte to one character, so the raw PDF text can be searched.
        File pdf = new File(sara.screen().getFilesDir(), "activation-barcode-100001.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains("(Activation 200001)"));
    }

    @Test
    public void insurerRewardsCardOpensThePolicyCashbackPage() {
        Member sara = sara().tap("Home v2 tab rewards").tap("Home v2 insurance premium in progress title");
        WebView page = sara.screen().findViewById(R.id.policy_cashback_webview);
        // The cashback page is loaded as data, and its text is checked there.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Get part of your premium back"));
    }

    /** The events feed has no drawn route (the profile hides its row): opened as its route opens it. */
    @Test
    public void eventsFeedShowsTheMonthsEventsByCategory() {
        Member sara = sara();
        // Today at a fixed hour in ISO UTC form, so both events fall in the current month.
        String today = LocalDate.now() + "T08:00:00Z";
        // The store records one plain event and one with the VHC prefix for party 100001 before
        // the feed opens.
        server.store.record(100001, "{\"eventTypeKey\":3101,\"dateLogged\":\"" + today + "\"}");
        server.store.record(100001, "VHC {\"eventTypeKey\":48,\"dateLogged\":\"" + today + "\"}");
        // Opened by class name, since no drawn route leads there.
        sara.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.taldeza.va.eventsfeed.views.EventsFeedActivity"));
        assertTrue(sara.shown().toString(), sara.sees("Health review: About you") && sara.sees("Health check"));
        // Filtering to Assessments keeps the health review and removes the health check.
        sara.tap(R.id.toolbar_title).tap("Assessments").tap("Profile change email ok");
        assertTrue(sara.shown().toString(), sara.sees("Health review: About you") && !sara.sees("Health check"));
    }

    @Test
    public void profilePhotoIsKeptAcrossSignIns() throws Exception {
        Member sara = sara().tap("Open the menu").tap("Profile").tap("Settings profile landing personal details title").tap("Landing screen edit button");
        // She lets the app read her pictures, picks the gallery row and a photo there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sara.tap(sara.screen().getString(R.string.choose_from_gallery));
        // A 4 by 4 PNG is written to the cache, and its bytes are kept for the final comparison.
        File photo = new File(sara.screen().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] picked = Files.readAllBytes(photo.toPath());
        Intent gallery = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        // The result is delivered as the answer to the started request that matches this
        // ACTION_OPEN_DOCUMENT image intent.
        shadowOf(sara.screen()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits until the server log shows the upload answered with 200.
        sara.await(() -> server.log().toString().contains("upload-file/100001_profile.jpg/partyId/100001 200"));
        // Signed out (which wipes the device's copy) and in again: the profile shows the photo kept.
        sara.back().tap("Open the menu").tap("Settings").tap("Settings alert logout title").tap("Settings alert logout title");
        sara.logIn("sara@example.com", "SaraPass2024x").tap("Open the menu").tap("Profile");
        // After signing in again, the profile had to fetch the file from the server.
        assertTrue(server.log().toString(), server.log().toString().contains("get-file/100001_profile.jpg/partyId/100001 200"));
        // The image view is shown, and the single letter S is not drawn in its place.
        assertTrue(sara.screen().findViewById(R.id.profile_image).isShown() && !sara.sees("S"));
        ImageView drawn = sara.screen().findViewById(R.id.profile_image);
        sara.await(() -> drawn.getDrawable() != null);
        assertTrue(drawn.getDrawable() != null);
        File kept = new File(sara.screen().getFilesDir(), ".PROFILE/Photo/100001_profile.jpg");
        // The kept file is byte for byte the picked PNG, so it is stored unchanged even under a
        // .jpg name.
        assertTrue(Arrays.equals(picked, Files.readAllBytes(kept.toPath())));
    }
}
