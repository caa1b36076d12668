/*
 * Three fixed status instances; the private constructor prevents any others, so comparison with ==
 * is reliable.
 */
package com.taldeza.va.activerewards.rewards.awarded2;

public class FetchStatus {
    public static final FetchStatus SUCCESS = new FetchStatus();
    public static final FetchStatus FAILURE = new FetchStatus();
    public static final FetchStatus LOADING = new FetchStatus();

    private FetchStatus() {
    }
}
