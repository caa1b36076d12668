/*
 * Drives the app through the Member helper, from the launcher's login screen, against one backend
 * server that every test in the class shares. It covers registering with an insurer code, having
 * that code sent again, and what a RecyclerView row keeps when it is bound to another field. The
 * backend lives for the whole class, so writes from one test are seen by the next, and the resend
 * test first puts the stored member back to unregistered. Fields are addressed by their hint or
 * label text; retype and clear exist because typing adds to what a field already holds.
 */
package com.taldeza.va.registration;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.launch.LaunchActivity;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractorImpl;
import com.taldeza.va.resend_insurer_code.view.ResendInsurerCodeViewHolder;
import com.taldeza.va.resendcode.view.ResendInsurerCodePresenter;
import com.taldeza.va.resendcode.view.ResendInsurerCodeView;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** From the login screen: the registration form; the insurer code sent again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RegisterFormTest {
    /**
     * Started once before the class and stopped after it; its store keeps registrations and sent
     * messages across tests.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** From the launcher, the login screen's register button opens the form. */
    private static Member form() {
        Member member = new Member().open(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        member.tap(member.screen().getString(R.string.login_register_button_title_23));
        // Fails here, before any field is touched, if the register button opened some other
        // screen.
        assertEquals("RegisterActivity", member.screen().getClass().getSimpleName());
        return member;
    }

    private static String text(Member member, int id) {
        return member.screen().getString(id);
    }

    /** Deletes what the field showing the hint holds and types the text, as the member does. */
    private static Member retype(Member member, String hint, String text) {
        // The search starts at the window's decor view so every field on screen is reachable.
        clear(member.screen().getWindow().getDecorView(), hint);
        return member.type(hint, text);
    }

    private static void clear(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) ((EditText) view).getText().clear();
        // Depth first over every child; the walk goes on after a match, so every field with that
        // hint is emptied.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) clear(((ViewGroup) view).getChildAt(i), hint);
    }

    @Test
    public void memberRegistersWithTheInsurerCodeAndIsSentToSignIn() {
        Member member = form();
        String code = text(member, R.string.registration_registration_code_field_title_32);
        member.type(text(member, R.string.registration_email_field_title_26), "omar@example.com")
                .type(text(member, R.string.password_field_placeholder_19), "OmarPass2024x")
                .type(text(member, R.string.registration_confirm_password_field_title_30), "OmarPass2024x");
        // Email and matching passwords alone leave Register disabled; the code field must be
        // filled too.
        assertFalse("no insurer code yet", member.screen().findViewById(R.id.register_button).isEnabled());
        member.type(code, "700009").tap(R.id.register_button);
        // The code 700009 is refused with this footnote; back dismisses it, and the other fields
        // keep what was typed.
        assertTrue(member.sees(text(member, R.string.registration_invalid_email_footnote_error_35)));
        member.back();
        retype(member, code, "700002").tap(R.id.register_button);
        assertEquals("LoginActivity", member.screen().getClass().getSimpleName());
        // Registration stored the typed password on the backend's record for that email.
        assertEquals("OmarPass2024x", backend.store.byEmail("omar@example.com").password);
    }

    @Test
    public void insurerCodeIsSentAgainToAMemberStillToRegister() {
        backend.store.byEmail("omar@example.com").password = null; // still to register, whichever test ran first
        Member member = form().tap(R.id.register_resend_code_link);
        assertEquals("ResendInsurerCodeActivity", member.screen().getClass().getSimpleName());
        String email = text(member, R.string.insurercode_email_address_placeholder_2249);
        member.type(email, "nobody@");
        assertFalse(member.screen().findViewById(R.id.resend_insurer_code_button).isEnabled());
        // Typing appends, so the field now holds a full address that no member has, which brings
        // up the not-registered dialog.
        member.type(email, "example.com").tap(R.id.resend_insurer_code_button);
        assertNotNull(((FragmentActivity) member.screen()).getSupportFragmentManager().findFragmentByTag("USER_ERROR_NOT_REGISTERED"));
        member.tap(text(member, R.string.ok_button_title_40));
        // An address whose member already has a password gets the already-registered dialog
        // instead.
        retype(member, email, "sara@example.com").tap(R.id.resend_insurer_code_button);
        assertNotNull("a registered member signs in instead", ((FragmentActivity) member.screen()).getSupportFragmentManager().findFragmentByTag("USER_ALREADY_REGISTERED"));
        member.back();
        retype(member, email, "omar@example.com").tap(R.id.resend_insurer_code_button);
        assertEquals("back on the form", "RegisterActivity", member.screen().getClass().getSimpleName());
        // A member still to register is sent back to the form, and the backend's last message to
        // that address carries the code.
        assertEquals("700002", backend.store.lastMessage("omar@example.com").text);
    }

    /** Binds the row to a new email field holding the email; returns where that field keeps its email. */
    private static ResendInsurerCodeInteractor bindEmail(ResendInsurerCodeViewHolder row, String email) {
        // The interactor is built with null collaborators and the email as its input.
        ResendInsurerCodeInteractor interactor = new ResendInsurerCodeInteractorImpl(null, null, null, null);
        interactor.setInput(email);
        ResendInsurerCodePresenter.Builder builder = new ResendInsurerCodePresenter.Builder();
        builder.setInteractor(interactor);
        builder.setListener(R.string.insurercode_email_address_placeholder_2249);
        ResendInsurerCodePresenter field = (ResendInsurerCodePresenter) builder.build();
        // A dynamic proxy answers every Callbacks method with null, giving the presenter a view
        // with no screen behind it.
        field.attachView((ResendInsurerCodeView.Callbacks) Proxy.newProxyInstance(RegisterFormTest.class.getClassLoader(),
                new Class<?>[]{ResendInsurerCodeView.Callbacks.class}, (proxy, method, args) -> null));
        row.bind(field);
        // The caller reads this interactor's text source to see what the field holds after the row
        // moves on.
        return interactor;
    }

    @Test
    public void aRecycledEmailRowLeavesTheEmailOfItsFormerField() {
        // The row layout is inflated under the app theme with no parent.
        ResendInsurerCodeViewHolder row = new ResendInsurerCodeViewHolder(LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.resend_insurer_code_list_item, null));
        ResendInsurerCodeInteractor former = bindEmail(row, "sara@example.com");
        // Rebinding the same row to a second field must leave the first field's text source
        // holding its own email.
        bindEmail(row, "omar@example.com");
        assertEquals("sara@example.com", former.getTextSource().getText().toString());
    }

    @Test
    public void aRecycledFormRowLeavesTheEmailTypedIntoItsFormerField() {
        Member member = form();
        member.type(text(member, R.string.registration_email_field_title_26), "omar@example.com");
        RecyclerView list = member.screen().findViewById(R.id.main_recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder of row 0's view type is created by hand, so the test controls each bind instead
        // of the list's layout.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // Row 0, then row 3, then row 0 again: the email typed on screen must survive the holder
        // serving another row in between.
        adapter.bindViewHolder(row, 3);
        adapter.bindViewHolder(row, 0);
        assertEquals("omar@example.com", ((EditText) row.itemView.findViewById(R.id.field)).getText().toString());
    }
}
