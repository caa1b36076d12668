package com.taldeza.va.base.utils;

import android.text.TextUtils;

import com.taldeza.va.support.AppLog;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class NumberUtils {
    public static int[] distinctInts(int[] userIds) {
        // A HashSet removes duplicates, so {3, 1, 3} yields two elements, in hash iteration order
        // rather than input order.
        Set<Integer> letters = new HashSet<>();
        for (int num : userIds) {
            letters.add(num);
        }
        int[] ret = new int[letters.size()];
        int j = 0;
        for (int i : letters) {
            ret[j] = i;
            j++;
        }
        return ret;
    }

    public static List<Integer> distinctIntegers(List<Integer> listToReduce) {
        Set<Integer> letters = new HashSet<>();
        for (Integer num : listToReduce) {
            letters.add(num);
        }
        // Same set-based reduction for boxed values; a null element is kept once.
        List<Integer> ret = new ArrayList<>();
        for (Integer t : letters) {
            ret.add(t);
        }
        return ret;
    }

    // Parses the part after the first "."; trailing characters are dropped until it parses
    public static int parseIntLenient(String number) {
        if (number.contains(".")) {
            number = number.substring(number.indexOf(".") + 1);
        }
        // For "v1.23abc" the part after the dot is "23abc", which shrinks to "23ab" and "23a"
        // before "23" parses to 23; text with no leading digits shrinks to empty and gives 0.
        while (number.length() > 0) {
            try {
                return Integer.valueOf(number);
            } catch (NumberFormatException e) {
                number = number.substring(0, number.length() - 1);
            }
        }
        return 0;
    }

    public static BigInteger toBigInteger(String id) {
        // Empty input becomes zero; other non-numeric text makes the BigInteger constructor throw
        // NumberFormatException.
        return new BigInteger(StringUtils.isEmpty(id) ? "0" : id);
    }

    public static String normalizeDecimal(String amount) {
        if (StringUtils.isBlank(amount))
            return "";

        // replace , with . as decimal separator
        amount = amount.replaceAll(",", ".");

        // remove all non digits and .
        amount = amount.replaceAll("[^\\d.]", "");

        // Keeps only the first dot as the decimal point: "1.2.3" splits into "1" and "2.3", giving
        // "1.23"; "R 12,50" reaches this point as "12.50".
        if (amount.contains(".")) {
            final String[] parts = amount.split("\\.", 2);
            amount = parts[0] + "." + parts[1].replaceAll("\\.", "");
        }
        return amount;
    }

    public static double toDouble(String relevantReferrerId) {
        return Double.valueOf(normalizeDecimal(relevantReferrerId));
    }

    /**
     * parseIntSafe truncates the fraction toward zero, so "12,9" becomes "12.9" and then 12.
     */
    public static int toInt(String amount) {
        return parseIntSafe(normalizeDecimal(amount));
    }
    
    public static String toIntegerString(String value) {
    	try {
			// Empty input yields "0"; otherwise the whole part of the value, e.g. "7.8" gives "7".
			int _intValue = !TextUtils.isEmpty(value) ? toInt(value) : 0;
			return Integer.toString(_intValue);
		} catch (NumberFormatException e) {
			AppLog.logWarnException("VAException", e);
		}
		return normalizeDecimal(value);
	}

    public static String digitsOnly(String number) {
        return StringUtils.isEmpty(number) ? "" : number.replaceAll("[^\\d]", "");
    }
    
    /**
     * Rounds to the given number of decimal places with HALF_UP rounding.
     * A negative number of places is treated as zero.
     */
    public static double roundHalfUp(double _value, int places) {
    	if (places < 0) places = 0;
    	
    	// BigDecimal.valueOf uses the double's shortest decimal string, so 2.675 rounds to 2.68 at
    	// two places.
    	BigDecimal _bd = BigDecimal.valueOf(_value);
    	_bd = _bd.setScale(places, RoundingMode.HALF_UP);
    	return _bd.doubleValue();
    }  
    
    public static String floatToString(Float value) {
        if (value == null) {
            return "";
        }

        try {
            // intValue truncates, so 3.9f gives "3".
            return String.valueOf(value.intValue());
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    public static String formatCurrency(String currency) {
        // Expects a code and an amount separated by whitespace: "USD 1234.5" gives "USD 1,234.50"
        // with US-style separators, since DecimalFormat takes its symbols from the default locale.
        // Text with no second token gives "0", and a non-numeric amount makes BigDecimal throw
        // NumberFormatException.
        String[] split = currency.split("\\s+");
        if (split.length > 1) {
            Double round = new BigDecimal(split[1]).setScale(2, RoundingMode.HALF_UP).doubleValue();
            DecimalFormat df = new DecimalFormat("#,###,##0.00");
            String formattedCurrency = df.format(round);
            currency = split[0] + " " + formattedCurrency;
        }else{
              return "0";
        }

        return currency;
    }
    
    public static String formatDecimal(String value) {
		return formatDecimalWithOption(value, true);
	}

	public static String formatDecimalWithOption(String value, boolean showWithZeroDecimal) {
		try {
			double doubleValue = 0.0;
			// Non-empty text is normalized, parsed and rounded to two places; empty text formats
			// as 0.
			if(!TextUtils.isEmpty(value))
				doubleValue = NumberUtils.roundHalfUp(toDouble(value), 2);
			
			// The plain text always includes a decimal, so whole values end in ".0": 5 gives
			// "5.0", or "5" when showWithZeroDecimal is false.
			value = new DecimalFormat("0.0#", DecimalFormatSymbols.getInstance(Locale.US)).format(doubleValue);
			if(value.endsWith(".0") && showWithZeroDecimal)
				return value;
			
			// The formatted text has a single dot, so replace removes only the trailing ".0":
			// "10.0" gives "10".
			if(value.endsWith(".0") && !showWithZeroDecimal)
				return value.replace(".0", "");

			return value;
		} catch (Exception e) {
			AppLog.logWarnException("VAException", e);
			// A parse failure, such as text with no digits, which normalizes to an empty string,
			// returns the normalized input.
			return normalizeDecimal(value);
		}
	}

    private static int parseIntSafe(final String value) {
        if (StringUtils.isBlank(value))
            return 0;

        try {
            // A value above Integer.MAX_VALUE loses its last character and is tried again, so
            // "9999999999" becomes 999999999.
            if (Double.valueOf(value) > Integer.MAX_VALUE)
                return parseIntSafe(value.substring(0, value.length() - 1));

            // Normalizing again lets raw text passed here parse; intValue truncates toward zero.
            return Double.valueOf(normalizeDecimal(value)).intValue();
        } catch (final NumberFormatException e) {
            // Unparseable text such as a lone "." is logged and gives 0.
            AppLog.logError("NumberFormatException", e.getMessage());
            return 0;
        }
    }

    /**
     * A number with grouped thousands and at most two decimals: "12500.5" gives "12,500.5". Text
     * that is not a number is returned as it is.
     */
    public static String formatNumber(String value) {
        try {
            java.text.DecimalFormat format = new java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
            // Double.parseDouble throws NullPointerException on null, which the catch turns into a
            // null return.
            return format.format(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }
}
