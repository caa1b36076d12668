/*
 * Holds the four separately set digits of a one-time code and joins them into a string only once
 * all four are set.
 */
package com.taldeza.va.gympartner.otp;

public class OtpCode {

    /**
     * Each digit is boxed so that null marks an unset digit, kept apart from a typed 0.
     */
    private Integer firstDigit;
    private Integer secondDigit;
    private Integer thirdDigit;
    private Integer fourthDigit;

    public void setFirstDigit(int firstDigit) {
        this.firstDigit = firstDigit;
    }

    public void setSecondDigit(int secondDigit) {
        this.secondDigit = secondDigit;
    }

    public void setThirdDigit(int thirdDigit) {
        this.thirdDigit = thirdDigit;
    }

    public void setFourthDigit(int fourthDigit) {
        this.fourthDigit = fourthDigit;
    }

    public boolean isComplete() {
        return (firstDigit != null) && (secondDigit != null) && (thirdDigit != null) && (fourthDigit != null);
    }

    public void clear() {
        firstDigit = null;
        secondDigit = null;
        thirdDigit = null;
        fourthDigit = null;
    }

    public String getCode() {
        if (isComplete()) {
            // The empty string makes + join text instead of adding numbers. Example: digits 0, 4,
            // 1, 9 give "0419", keeping the leading zero.
            return firstDigit + "" + secondDigit + thirdDigit + fourthDigit;
        }
        return null;
    }
}
