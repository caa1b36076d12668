package com.taldeza.va.activationbarcode.repository;

import com.taldeza.va.networking.model.ActivationBarcodeResponse;

import j.a0.f_2;
import j.a0.i_2;
import j.a0.k;
import j.a0.s;
import j.a0.t;
import j.d_2;

import okhttp3.ResponseBody;

public interface ActivationBarcodeApi {
    /**
     * The barcode call returns a parsed response. The media-object call returns the raw body so it
     * can be streamed to a file.
     */
    @k({"Content-Type: application/json", "Accept-encoding: deflate"})
    @f_2("activation-barcode-service/1.0/activationBarcode")
    d_2<ActivationBarcodeResponse> fetchActivationBarcode(@i_2("Authorization") String bearerHeader,
                                                          @t("tenantId") long tenantId,
                                                          @t("partyId") long partyId);

    /**
     * generatedKey comes from the media object named in the barcode response.
     */
    @k("Content-Type: application/json")
    @f_2("vitality-manage-media-object-service/1.0/svc/{tenantId}/getGeneratedMediaObjectByKey/{generatedKey}")
    d_2<ResponseBody> fetchMediaObject(@i_2("Authorization") String bearerHeader,
                                       @s("tenantId") long tenantId, @s("generatedKey") long generatedKey);
}
