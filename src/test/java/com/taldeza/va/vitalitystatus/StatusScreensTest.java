package com.taldeza.va.vitalitystatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.activerewards.ActiveRewardsLearnMoreActivity2;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;
import com.taldeza.va.vitalitystatus.detail.VitalityStatusLevelDetailActivity;
import com.taldeza.va.vitalitystatus.onboarding.VitalityStatusOnboarding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @SuppressWarnings("unchecked")
    static <T> T binding(String name) throws Exception {
        Object component = ((TaldeZaApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        return texts;
    }

    static void show(Class<? extends Activity> type, Intent intent) {
        try {
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
            System.out.println("SCREEN " + type.getSimpleName() + " " + texts(a.getWindow().getDecorView(), new ArrayList<>())
                    + " next=" + shadowOf(a).getNextStartedActivity());
        } catch (Throwable t) {
            System.out.println("SCREEN " + type.getSimpleName() + " FAILED " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void screens() throws Exception {
        LoginInteractor login = binding("loginInteractorProvider");
        login.login(new EmailAddressField("sara@example.com"), new Password("SaraPass2024x"));
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        show(VitalityStatusOnboarding.class, new Intent());
        show(VitalityStatusLevelDetailActivity.class, new Intent());
        show(VitalityStatusLevelIncreasedActivity.class, new Intent());
        show(ActiveRewardsLearnMoreActivity2.class, new Intent());
    }
}
