package com.taldeza.va.start;

import app.codec.IdEncoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taldeza.tawVitality.R;

import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.launch.LaunchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn test -Dtest=StartApp): starts the backend stand-in on loopback, starts
 * the app at its launcher and follows the screens the start opens, printing each screen's class
 * and visible text and saving a picture of it to target/screens/. Where a screen waits for the
 * member it does what a member does: signs in as the seeded member, agrees to the terms and goes
 * through the walkthrough, until the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static final String HOME = "com.taldeza.va.home.HomeActivity";
    private static BackendServer backend;

    /** Before the application is created: it builds its API client from the server's URL. */
    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        // The rating prompt's stored date is read under a hidden key with a hidden default that the
        // stand-in encoder leaves unparseable; the member's device holds no date there yet.
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), "prod-tawVitality_com.taldeza.va.sharedpreferences")
                .edit().putString(IdEncoder.encode(-16496953018842L), "").commit();
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int n = 1; n < 12; n++) {
            Intent next = settle(activity);
            show(activity, new File(screens, n + "-" + activity.getClass().getSimpleName() + ".png"));
            if (next == null && !activity.getClass().getName().equals(HOME)) {
                next = act(activity);
            }
            if (next == null) {
                break;
            }
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("NEXT " + next.getComponent().getClassName() + " (not in the build yet)");
                break;
            }
            activity = Robolectric.buildActivity(screen, next).setup().get();
        }
        System.out.println("REQUESTS " + backend.log());
        assertEquals(HOME, activity.getClass().getName());
    }

    /** What the member does on a screen that waits: the screen it then opens, or null. */
    static Intent act(Activity activity) throws InterruptedException {
        switch (activity.getClass().getSimpleName()) {
            case "LoginActivity":
                ((EditText) activity.findViewById(R.id.login_username)).setText("sara@example.com");
                ((EditText) activity.findViewById(R.id.login_password)).setText("SaraPass2024x");
                activity.findViewById(R.id.login_submit).performClick();
                break;
            case "TermsAndConditionsActivity":
                activity.findViewById(R.id.terms_and_conditions_agree_button).performClick();
                break;
            case "NewOnboardingActivity":
                ViewPager pager = activity.findViewById(R.id.new_onboarding_viewpager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                shadowOf(activity.getMainLooper()).idle();
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View gotIt = pager.getChildAt(i).findViewById(R.id.new_onboarding_got_it);
                    if (gotIt.getVisibility() == View.VISIBLE) {
                        gotIt.performClick();
                    }
                }
                break;
            default:
                return null;
        }
        System.out.println("  (member acts on " + activity.getClass().getSimpleName() + ")");
        return settle(activity);
    }

    /** Runs the main looper until the screen starts another one, or three seconds pass. */
    public static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(activity.getMainLooper()).idle();
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                return shadowOf(activity).getNextStartedActivity();
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void show(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        System.out.println("SCREEN " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collectText(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && ((TextView) view).getHint() != null) {
                text = ((TextView) view).getHint();
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
