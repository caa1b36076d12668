package com.taldeza.va.support;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberTextFormatter {

    /**
     * Method to find matches in a CharSequence for a provided Pattern.
     *
     * @param pattern: The regular expression to process
     * @param input: The CharSequence to match against the regE
     * @return an Iterable containing all the relevant matches.
     */
    public static Iterable<MatchResult> matchesOf(final Pattern pattern, final CharSequence input) {
        // Each iteration gets its own Matcher, so the Iterable can be walked more than once.
        // Matches are found lazily.
        return () -> new Iterator<MatchResult>() {
            final Matcher matcher = pattern.matcher(input);
            MatchResult nextMatch;
            @Override
            public boolean hasNext() {
                // One match is held until next() takes it, so repeated hasNext() calls do not skip
                // matches.
                if (nextMatch == null && matcher.find()) {
                    nextMatch = matcher.toMatchResult();
                }
                return nextMatch != null;
            }
            @Override
            public MatchResult next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                MatchResult result = nextMatch;
                nextMatch = null;
                return result;
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Method to round the numbers in a String
     * @param message: String to correct the number roundings
     * @return A String with rounded numbers with a maximum of 2 decimals - Example: 56.34509, becomes 56.35
     */
    public static String roundNumbers(String message) {
        // Matches digit runs with an optional fraction. Signs and commas are not part of a match,
        // so "1,234.5" yields "1" and "234.5".
        Pattern p = Pattern.compile("(\\d+(?:\\.\\d+)?)");
        int offset = 0;
        for (MatchResult m : matchesOf(p, message)) {
            String group = m.group();
            DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            // At most two decimals, and trailing zeros are dropped: "3.10" becomes "3.1", "7.0"
            // becomes "7". DecimalFormat rounds HALF_EVEN by default.
            format.applyPattern("#.##");
            String roundedGroup = format.format(Double.parseDouble(group));
            // Any comma is turned into a point so that parseDouble can read the text again.
            if (!roundedGroup.isEmpty() && roundedGroup.contains(",")) {
                roundedGroup = roundedGroup.replace(",", ".");
            }
            String result = format.format(Double.parseDouble(roundedGroup));
            // Matches come from the original text, so their positions are shifted by the length
            // changes of earlier replacements.
            message = message.substring(0, m.start() + offset) + result + message.substring(m.end() + offset);
            offset += result.length() - group.length();
        }
        return message;
    }

    /**
     * Method to correct and format the numbers in a String
     * @param message: String to correct
     * @param maxFractionDigits: Maximum decimals for the numbers on the String
     * @param minFractionDigits: Minimum decimals for the numbers on the String
     * @return A String with the numbers corrected and formatted with at most maxFractionDigits and at least minFractionDigits decimals
     */
    public static String formatNumbers(String message, int maxFractionDigits, int minFractionDigits) {
        Pattern p = Pattern.compile("(\\d+(?:\\.\\d+)?)");
        int offset = 0;
        for (MatchResult m : matchesOf(p, message)) {
            String group = m.group();
            NumberFormat format = NumberFormat.getNumberInstance(Locale.ENGLISH);
            format.setGroupingUsed(false);
            // The maximum is set before the minimum. If the minimum is larger, NumberFormat raises
            // the maximum to it. With (2, 2), "5" becomes "5.00" and "3.14159" becomes "3.14".
            format.setMaximumFractionDigits(maxFractionDigits);
            format.setMinimumFractionDigits(minFractionDigits);
            DecimalFormat df = (DecimalFormat) format;
            String roundedGroup = df.format(Double.parseDouble(group));
            if (!roundedGroup.isEmpty() && roundedGroup.contains(",")) {
                roundedGroup = roundedGroup.replace(",", ".");
            }
            String result = df.format(Double.parseDouble(roundedGroup));
            message = message.substring(0, m.start() + offset) + result + message.substring(m.end() + offset);
            offset += result.length() - group.length();
        }
        return message;
    }
}
