/*
 * Response carrying a BenefitAgreementResponse, built from a RequestResult alone when no agreement
 * comes back, or from the result plus its data.
 */
package com.taldeza.va.gympartner.displayvoucher.result;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.gympartner.otp.service.BenefitAgreementResponse;

public class VoucherDetailResult extends Response<BenefitAgreementResponse> {
    public VoucherDetailResult(RequestResult result) {
        super(result);
    }

    public VoucherDetailResult(RequestResult result, BenefitAgreementResponse data) {
        super(result, data);
    }
}
