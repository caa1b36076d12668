/*
 * Lists the two supported languages, each pairing a short code with a display name.
 */
package com.taldeza.va.splashscreen;

public enum LanguageFlag {
    EN("EN", "English"),
    AR("AR", "Arabic");

    public final String name;
    public final String code;

    /**
     * Arguments come code first, then display name, so EN gets code "EN" and name "English".
     */
    LanguageFlag(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
