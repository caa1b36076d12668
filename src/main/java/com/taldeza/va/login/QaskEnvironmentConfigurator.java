package com.taldeza.va.login;

import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.TextValue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Prepares what the member typed before it is sent or stored: the environment form of a user
 * name (trimmed), typed input without surrounding blanks, and the hash kept of a user name.
 */
public class QaskEnvironmentConfigurator {

    public EmailAddressField resolveEnvironmentRequest(EmailAddressField request) {
        return new EmailAddressField(request.getText().toString().trim());
    }

    public TextValue formatInput(CharSequence input) {
        String text = input.toString().trim();
        return () -> text;
    }

    /**
     * SHA-256 of the lower-case user name, in hex, so the same member always gives the same hash.
     */
    public String hash(EmailAddressField username) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(username.getText().toString().trim().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
