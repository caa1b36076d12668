package com.taldeza.va.support;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldeza.tawVitality.R;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.launch.LaunchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.codec.IdEncoder;

/**
 * A member using the app as it is drawn: starts it from the launcher, signs in by typing, taps the
 * views the screens draw (shown, with a size, on screen, found by their text or description) and
 * follows the screens that open and close, handing results back as the system does.
 */
public final class Member {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** Whether the screen on top is resumed (the others are stopped, as the system leaves them). */
    private boolean topResumed;
    /** What opened each screen: its intent and request code. */
    private final List<IntentForResult> requests = new ArrayList<>();
    /** The last request to an app outside this one (a gallery, the camera), answered by answer(). */
    private IntentForResult outside;

    /** From the launcher through login, terms and the walkthrough, to the first screen that waits for more. */
    public static Member signIn(String email, String password) {
        // The rating prompt's stored date has a hidden default that the stand-in encoder leaves
        // unparseable; the member's device holds no date there yet.
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), "prod-tawVitality_com.taldeza.va.sharedpreferences")
                .edit().putString(IdEncoder.encode(-16496953018842L), "").commit();
        return new Member().open(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)).logIn(email, password);
    }

    /** From the screen on top (the login, after a sign-out) through terms and the walkthrough, to the first screen that waits for more. */
    public Member logIn(String email, String password) {
        for (int step = 0; step < 10; step++) {
            switch (screen().getClass().getSimpleName()) {
                case "LoginActivity":
                    type(R.id.login_username, email).type(R.id.login_password, password).tap(R.id.login_submit);
                    break;
                case "TermsAndConditionsActivity":
                    tap(R.id.terms_and_conditions_agree_button);
                    break;
                case "NewOnboardingActivity":
                    ViewPager pager = screen().findViewById(R.id.new_onboarding_viewpager);
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1, false); // the member swipes to the last page
                    settle();
                    tap(R.id.new_onboarding_got_it);
                    break;
                default:
                    return this;
            }
        }
        return this;
    }

    /** The screen on top. */
    public Activity screen() {
        return screens.get(screens.size() - 1).get();
    }

    /** Starts a screen as the system does for the intent, on top of the others. */
    public Member open(Intent intent) {
        push(new IntentForResult(intent, -1));
        return settle();
    }

    private void push(IntentForResult request) {
        Intent intent = request.intent;
        Class<? extends Activity> type = null;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            fail("not in the build: " + intent.getComponent().getClassName());
        }
        int found = -1;
        for (int i = screens.size() - 1; i >= 0 && found < 0; i--) {
            if (screens.get(i).get().getClass() == type) found = i;
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && found >= 0;
        if (clearTop && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            // The screens above it close and it is handed the intent.
            boolean onTop = found == screens.size() - 1;
            while (screens.size() > found + 1) close(false);
            ActivityController<? extends Activity> kept = screens.get(found);
            if (onTop) kept.newIntent(intent);
            else kept.restart().newIntent(intent).resume();
            topResumed = true;
            return;
        }
        // The screens it replaces close (those from the one it clears to, all on a new task, or a finishing top),
        // the one left on top stops, and the new screen shows.
        int keep = clearTop ? found : (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0
                : screens.size() - (!screens.isEmpty() && screen().isFinishing() ? 1 : 0);
        while (screens.size() > keep) close(false);
        if (topResumed && !screens.isEmpty()) screens.get(screens.size() - 1).pause().stop();
        screens.add(Robolectric.buildActivity(type, intent).setup());
        requests.add(request);
        topResumed = true;
    }

    /** Closes the top screen as the system finishes it, handing its result to the screen below that asked for one. */
    private void close(boolean resumeBelow) {
        ActivityController<? extends Activity> closed = screens.remove(screens.size() - 1);
        IntentForResult request = requests.remove(requests.size() - 1);
        ReflectionHelpers.setField(Activity.class, closed.get(), "mFinished", true); // finishing, as onPause and onDestroy see it
        boolean wasResumed = topResumed;
        if (wasResumed) closed.pause();
        topResumed = false;
        if (!screens.isEmpty()) {
            ActivityController<? extends Activity> below = screens.get(screens.size() - 1);
            if (resumeBelow) below.restart(); // restart() starts it again, as the system does once
            if (request.requestCode >= 0) { // as the system does, the result comes before the screen resumes
                shadowOf(below.get()).receiveResult(request.intent, shadowOf(closed.get()).getResultCode(), shadowOf(closed.get()).getResultIntent());
            }
            if (resumeBelow) {
                below.resume();
                topResumed = true;
            }
        }
        if (wasResumed) closed.stop(); // then it stops and closes, after the one below shows
        closed.destroy();
    }

    /** Runs the main looper about a second, following each screen that opens or closes. */
    public Member settle() {
        return await(() -> false, 100);
    }

    /** Runs the main looper until done (at most ten seconds), following each screen that opens or closes. */
    public Member await(BooleanSupplier done) {
        return await(done, 1000);
    }

    private Member await(BooleanSupplier done, int tries) {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // the clock moves on, so delays and animations end
            for (View view : all(screen().getWindow().getDecorView(), new ArrayList<>())) {
                view.computeScroll(); // as each drawn frame does: scrolls under way move on
            }
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult next; (next = shadowOf(screen()).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next); // the last started comes first
            }
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // the same starts, as the plain list holds them
            }
            for (IntentForResult next : started) {
                if (next.intent.getComponent() != null) push(next);
                else outside = next;
            }
            if (started.isEmpty() && screen().isFinishing() && screens.size() > 1) {
                close(true);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** Types the text key by key into the field, as the member does. */
    public Member type(int field, String text) {
        return type(drawn((EditText) screen().findViewById(field)), text);
    }

    /** Types the text key by key into the drawn field showing the hint (a list's rows, a dialog's), scrolling to find it. */
    public Member type(String hint, String text) {
        for (int scroll = 0; scroll < 30; scroll++) {
            for (View root : roots()) {
                for (View view : all(root, new ArrayList<>())) {
                    if (view instanceof EditText && isDrawn(view) && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) {
                        return type((EditText) view, text);
                    }
                }
            }
            if (!scrollDown()) break;
        }
        fail("no drawn field \"" + hint + "\" on " + screen().getClass().getSimpleName());
        return this;
    }

    private Member type(EditText edit, String text) {
        edit.requestFocus();
        for (char key : text.toCharArray()) {
            edit.getText().append(key);
        }
        return settle();
    }

    /** Taps the drawn view with the id. */
    public Member tap(int id) {
        for (View root : roots()) {
            for (View view : all(root, new ArrayList<>())) {
                if (view.getId() == id && isDrawn(view)) return click(view);
            }
        }
        fail("no drawn view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " on " + shown());
        return this;
    }

    /** Taps the drawn view showing the text (or described by it), scrolling the screen's lists to find it. */
    public Member tap(String text) {
        for (int scroll = 0; scroll < 30; scroll++) {
            View view = find(text);
            if (view != null) return click(view);
            if (!scrollDown()) break;
        }
        fail("no drawn \"" + text + "\" on " + screen().getClass().getSimpleName() + ": " + shown());
        return this;
    }

    /** Taps the drawn view with the id in the row showing the text (its nearest parent holding one), scrolling to find it. */
    public Member tap(String text, int id) {
        for (int scroll = 0; scroll < 30; scroll++) {
            for (View row = find(text); row != null && row.getParent() instanceof View; row = (View) row.getParent()) {
                View view = row.findViewById(id);
                if (view != null && isDrawn(view)) return click(view);
            }
            if (!scrollDown()) break;
        }
        fail("no drawn view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " by \"" + text + "\" on " + shown());
        return this;
    }

    /**
     * The outside app asked last (a gallery, the camera) hands its result back, as when the member picks there:
     * the screen, stopped behind that app, starts again, takes the result and resumes.
     */
    public Member answer(int resultCode, Intent data) {
        assertTrue("no outside app was asked", outside != null);
        ActivityController<? extends Activity> top = screens.get(screens.size() - 1);
        if (topResumed) top.pause().stop();
        shadowOf(top.restart().get()).receiveResult(outside.intent, resultCode, data);
        top.resume();
        topResumed = true;
        outside = null;
        return settle();
    }

    /**
     * Taps the row showing the text in a list of a window on top (an options menu's popup or a
     * dialog's list), as the member picks a menu item or a choice.
     */
    public Member tapItem(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            for (View view : all(windows.getRootView(name), new ArrayList<>())) {
                if (!(view instanceof TextView) || !text.contentEquals(((TextView) view).getText()) || !isDrawn(view)) continue;
                View row = view;
                while (row.getParent() instanceof View && !(row.getParent() instanceof AbsListView)) row = (View) row.getParent();
                if (row.getParent() instanceof AbsListView) {
                    AbsListView list = (AbsListView) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    return settle();
                }
            }
        }
        fail("no drawn list row \"" + text + "\" on " + screen().getClass().getSimpleName());
        return this;
    }

    /** Presses back. */
    public Member back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            screen().onBackPressed();
        }
        return settle();
    }

    /** The texts the member sees, the top dialog's first. */
    public List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) texts(root, texts);
        return texts;
    }

    /** Whether the text is drawn, scrolling the screen's lists to find it. */
    public boolean sees(String text) {
        for (int scroll = 0; scroll < 30; scroll++) {
            if (find(text) != null) return true;
            if (!scrollDown()) break;
        }
        return false;
    }

    /** Saves a picture of the screen (in a test run with native graphics) to target/screens/. */
    public Member picture(String name) {
        View root = screen().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Taps the view; a row of a list or grid is tapped as its item. */
    public Member click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) { // a row of a list or grid, which hands its taps on
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return settle();
            }
            target = (View) target.getParent();
        }
        assertTrue("not tappable: " + view, target.isEnabled());
        target.performClick();
        return settle();
    }

    private View find(String text) {
        for (View root : roots()) {
            for (View view : all(root, new ArrayList<>())) {
                CharSequence description = view.getContentDescription();
                boolean named = view instanceof TextView && text.contentEquals(((TextView) view).getText().toString().trim())
                        || description != null && text.contentEquals(description);
                if (named && isDrawn(view)) return view;
            }
        }
        return null;
    }

    /** Scrolls the lists of the screen a page down; false when none moved. */
    private boolean scrollDown() {
        boolean moved = false;
        for (View view : all(screen().getWindow().getDecorView(), new ArrayList<>())) {
            if (!view.isShown() || !view.canScrollVertically(1)) continue;
            if (view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView) {
                view.scrollBy(0, Math.max(view.getHeight() / 2, 1));
                moved = true;
            }
        }
        settle();
        return moved;
    }

    /** The window roots the member sees: a showing dialog's, then the screen's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        roots.add(screen().getWindow().getDecorView());
        return roots;
    }

    private static <T extends View> T drawn(T view) {
        assertTrue("not drawn: " + view, view != null && isDrawn(view));
        return view;
    }

    private static boolean isDrawn(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    private static List<View> all(View view, List<View> found) {
        found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView && isDrawn(view) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
