package com.taldeza.va.snv;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.binding;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.taldeza.va.ActivityNavigator;

import org.robolectric.Robolectric;

import java.util.function.BiConsumer;

/**
 * Helpers other areas' screen tests still use; the screenings tests themselves (ScreeningsTest) go
 * from the launcher as a member does.
 */
public class ScreeningsScreensTest {
    /** The screen the intent starts, once its requests are answered. */
    public static Activity open(Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent).setup().get();
        await(() -> false, 300);
        return activity;
    }

    /** The screen this one started last. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sends two visits through a show-once route from home: the second must open the landing; the
     * screen that the first opened is returned.
     */
    public static Activity firstVisit(BiConsumer<ActivityNavigator, Activity> route, Class<? extends Activity> landing) throws Exception {
        ActivityNavigator navigator = binding("activityNavigatorProvider");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(navigator, home);
        Activity first = open(next(home));
        route.accept(navigator, home);
        assertEquals(landing.getName(), next(home).getComponent().getClassName());
        return first;
    }
}
