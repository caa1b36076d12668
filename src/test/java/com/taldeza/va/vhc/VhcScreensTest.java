package com.taldeza.va.vhc;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.show;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.taldeza.tawVitality.R;

import com.taldeza.va.login.LoginInteractor.LoginRequestResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The health check (area 6) on its screens, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VhcScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void healthcarePdfFormHistoryAndHelp() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // The healthcare form named in the app config is downloaded from the backend and shown.
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, new Intent().putExtra("FILE_NAME", "vhc-healthcare-benefit.pdf")).setup().get();
        await(() -> pdf.findViewById(R.id.pdfView).getVisibility() == View.VISIBLE
                && pdf.findViewById(R.id.empty_state).getVisibility() == View.GONE, 1500);
        assertEquals(View.GONE, pdf.findViewById(R.id.empty_state).getVisibility());
        assertTrue(show(VHCHistoryActivity.class, new Intent()).contains("AR rewards history segment title"));
        assertTrue(show(VHCHelpActivity.class, new Intent()).contains("Help button"));
    }
}
