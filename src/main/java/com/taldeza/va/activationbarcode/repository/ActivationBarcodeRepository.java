/*
 * Builds and enqueues the two Retrofit calls and keeps the latest call of each kind, so callers
 * can ask whether it is still running. Both requests pass the session's policy id as the tenant
 * id, and the barcode request adds the current party id. Whether a call is active is decided by
 * the request executor, which is asked with the request's string form.
 */
package com.taldeza.va.activationbarcode.repository;

import com.taldeza.va.activationbarcode.download.BarcodeDownloadListener;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.ActivationBarcodeResponse;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;

import retrofit2.Call;

import okhttp3.ResponseBody;

public class ActivationBarcodeRepository {
    private Call<ResponseBody> mediaObjectCall;
    private Call<ActivationBarcodeResponse> barcodeCall;
    private final ServiceGenerator serviceFactory;
    private final BearerAuthorization tokenProvider;
    private final RequestExecutor api;
    private final UserProfileStore userSession;

    public ActivationBarcodeRepository(RequestExecutor api, BearerAuthorization tokenProvider, ServiceGenerator serviceGenerator,
                                       UserProfileStore userSession) {
        this.api = api;
        this.tokenProvider = tokenProvider;
        this.serviceFactory = serviceGenerator;
        this.userSession = userSession;
    }

    /**
     * Each call replaces the stored media call, so only the most recent media request is tracked.
     */
    public void fetchMediaObjectFor(ActivationBarcodeResponse response, BarcodeDownloadListener listener) {
        mediaObjectCall = serviceFactory.create(ActivationBarcodeApi.class).fetchMediaObject(tokenProvider.getBearerHeader(),
                userSession.getPolicyId(),
                response.mediaObject.key);
        api.enqueue(mediaObjectCall, listener);
    }

    public void fetchBarcode(ResponseCallback<ActivationBarcodeResponse> listener) {
        // Calling this again replaces barcodeCall, so isBarcodeRequestActive then reflects only
        // the newest request.
        barcodeCall = serviceFactory.create(ActivationBarcodeApi.class).fetchActivationBarcode(tokenProvider.getBearerHeader(),userSession.getPolicyId(), userSession.getCurrentPartyId());
        api.enqueue(barcodeCall, listener);
    }

    public boolean isMediaObjectRequestActive() {
        // False before any media fetch has been made on this instance.
        return mediaObjectCall != null && api.isActive(mediaObjectCall.request().toString());
    }

    public boolean isBarcodeRequestActive() {
        return barcodeCall != null && api.isActive(barcodeCall.request().toString());
    }
}
