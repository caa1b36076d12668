/*
 * Holds the four entered digits, each null until set, and yields a code only once all four are
 * set. Example: 1, 0, 2, 9 gives "1029", while any unset digit makes getOtpCode return null.
 */
package com.taldeza.va.registration.otp;

public class OtpInput {
    private Integer digit1, digit2, digit3, digit4;

    public void setDigit4(int digit4) {
        this.digit4 = digit4;
    }

    public void setDigit1(int digit1) {
        this.digit1 = digit1;
    }

    public void setDigit3(int digit3) {
        this.digit3 = digit3;
    }

    public void setDigit2(int digit2) {
        this.digit2 = digit2;
    }

    public String getOtpCode() {
        if (isComplete())
            return digit1 + "" + digit2 + "" + digit3 + "" + digit4;
        return null;
    }

    public boolean isComplete() {
        return !(digit1 == null || digit2 == null || digit3 == null || digit4 == null);
    }

    public void clear() {
        digit1 = digit2 = digit3 = digit4 = null;
    }
}
