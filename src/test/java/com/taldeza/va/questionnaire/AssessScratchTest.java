package com.taldeza.va.questionnaire;

import static com.taldeza.va.myhealth.MyHealthScreensTest.show;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;

import android.content.Intent;

import com.taldeza.va.vhr.landing.VHRLandingActivity;
import com.taldeza.va.vhr.questions.VHRQuestionnaireActivity;
import com.taldeza.va.vna.landing.VNALandingActivity;
import com.taldeza.va.mwb.landing.MWBLandingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AssessScratchTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Test
    public void scratch() throws Exception {
        System.out.println("LOGIN " + signIn("sara@example.com", "SaraPass2024x"));
        for (Class<? extends android.app.Activity> c : java.util.Arrays.asList(VHRLandingActivity.class, VNALandingActivity.class, MWBLandingActivity.class)) {
            try { System.out.println("SCREEN " + c.getSimpleName() + " " + show(c, new Intent())); } catch (Throwable t) { System.out.println("FAIL " + c.getSimpleName() + " " + t); t.printStackTrace(System.out); }
        }
        try { System.out.println("SCREEN Q " + show(VHRQuestionnaireActivity.class, new Intent().putExtra("id", 101L))); } catch (Throwable t) { System.out.println("FAIL Q " + t); t.printStackTrace(System.out); }
    }
}
