/*
 * Contract for sending captured results, reporting whether work is pending and the last outcome.
 */
package com.taldeza.va.vhc.submit;

import com.taldeza.va.base.networking.RequestResult;

public interface Submitter {
    boolean isBusy();
    RequestResult getResult();
    void submit();
}
