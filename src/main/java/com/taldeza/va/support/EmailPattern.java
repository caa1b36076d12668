/*
 * Holds one precompiled regular expression for checking email address text.
 */
package com.taldeza.va.support;

import java.util.regex.Pattern;

/**
 * Email address validation pattern.
 */

public class EmailPattern {
    /**
     * Each anchored lookahead adds one rule: total length 8 to 254, a 2 to 64 character local
     * part, no leading dot and no dot before @, quoted parts not touching unquoted text, and a
     * domain made of dotted labels, a bracketed IPv4 literal or a bracketed colon-separated
     * literal, with no hyphen at its start, its end or beside a dot; .+ then consumes the text.
     */
    public static final Pattern EMAIL_REGEX = Pattern.compile(
            "(?=" +
                "^.{8,254}$)" +
                "(?=^[-\\w+=)(*&^%$#!`~/?;|{}\\s\".\\[\\]:]{2,64}@)" +
                "(?=.*@.{5,254}$)" +
                "(?!^[.])" +
                "(?!(?=.*\\.@.*))" +
                "(?=^(([-\\w+=)(*&^%$#!`~/?;|{}]|\"[-\\w+=)(*&^%$#!`~/?;|{}\\s.]+\")\\.?)*@((([-\\w+=)(*&^%$#!`~/?;|{}]{1,63}\\.){1,125}[-\\w+=)(*&^%$#!`~/?;|{}]{2,63})|(\\[((\\d{1,3}\\.){3}\\d{1,3})\\])|(\\[(\\w*:){4}\\w*\\]))$)" +
                "(?!(?=.*[-\\w+=)(*&^%$#!`~/?;|{}\"]+\"[-\\w+=)(*&^%$#!`~/?;|{}]+\".*@))" +
                "(?!(?=.*\"[-\\w+=)(*&^%$#!`~/?;|{}]+\"[-\\w+=)(*&^%$#!`~/?;|{}\"]+.*@))" +
                "(?!(?=.*@-.*$))" +
                "(?!(?=.*@.*-\\..*$))" +
                "(?!(?=.*@.*\\.-.*$))" +
                "(?!(?=.*-$))" +
            ".+"
    );
}
