/*
 * Keeps what a push leaves behind in a private SharedPreferences file through InAppPreferences:
 * the received texts, the points messages, and one section to open. Each stays stored until
 * markAsShown, clearPendingNotifications or clear removes it.
 */
package com.taldeza.va.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** What a push leaves behind: its texts, the section it asks for, until shown or cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppPreferencesTest {
    private final InAppPreferences preferences = new InAppPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("in-app", Context.MODE_PRIVATE));

    @Test
    public void pushTextsWaitUntilCleared() {
        preferences.trackReceived("You earned 500 points");
        // The empty text is not kept: only the two non-empty texts come back, in the order they
        // were received.
        preferences.trackReceived("");
        preferences.trackReceived("Your status changed");
        // Points messages are tracked in their own list, apart from the notifications.
        preferences.trackPoints("You earned 500 points");
        assertEquals(Arrays.asList("You earned 500 points", "Your status changed"), preferences.getPendingNotifications());
        assertEquals(Arrays.asList("You earned 500 points"), preferences.getPendingMessages());
        preferences.clearPendingNotifications();
        assertTrue(preferences.getPendingNotifications().isEmpty());
    }

    @Test
    public void theLastRequestedSectionOpensOnce() {
        assertNull(preferences.getSectionToOpen());
        preferences.openPoints();
        preferences.openProfile();
        // A later request replaces an earlier one, so only PROFILE remains.
        assertEquals(InAppType.PROFILE, preferences.getSectionToOpen());
        preferences.markAsShown();
        assertNull(preferences.getSectionToOpen());
        preferences.setTermsAccepted(true);
        preferences.openMyHealth();
        // clear drops the section openMyHealth asked for and also turns terms acceptance back to
        // false.
        preferences.clear();
        assertNull(preferences.getSectionToOpen());
        assertEquals(false, preferences.isTermsAccepted());
    }
}
