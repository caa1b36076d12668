/*
 * Response whose payload is a String, created from a RequestResult alone or from the result
 * together with the string.
 */
package com.taldeza.va.gympartner.displayvoucher.result;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;

public class VoucherStringResult extends Response<String> {
    public VoucherStringResult(RequestResult result) {
        super(result);
    }

    public VoucherStringResult(RequestResult result, String data) {
        super(result, data);
    }
}
