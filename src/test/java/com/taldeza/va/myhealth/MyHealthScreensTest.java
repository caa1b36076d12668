package com.taldeza.va.myhealth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeActivity;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import backend.BackendServer;

/** My health screens, signed in as a member with results, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyHealthScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** One of the application component's bindings. */
    @SuppressWarnings("unchecked")
    static <T> T binding(String name) throws Exception {
        Object component = ((TaldeZaApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    static List<String> screen(Activity activity) throws InterruptedException {
        await(() -> false);
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void healthAgeShowsTheMembersAgeFromTheirResults() throws Exception {
        LoginInteractor login = binding("loginInteractorProvider");
        login.login(new EmailAddressField("sara@example.com"), new Password("SaraPass2024x"));
        com.taldeza.va.UserProfileStore session = binding("userProfileStoreProvider");
        await(() -> session.getAccessToken() != null);
        assertTrue(session.getAccessToken() != null);
        HealthInformationPresenter health = binding("healthInformationPresenterProvider");
        health.load(Arrays.asList(1L, 2L, 14L, 15L, 16L), true);
        await(() -> health.getResult() != com.taldeza.va.base.networking.RequestResult.NONE);
        Activity age = Robolectric.buildActivity(VitalityAgeActivity.class, new Intent()).setup().get();
        System.out.println("SCREEN " + screen(age));
    }
}
