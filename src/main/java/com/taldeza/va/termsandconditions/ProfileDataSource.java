package com.taldeza.va.termsandconditions;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;

/**
 * Posted when loading the terms content ends; on success the content itself goes to the
 * interactor's listener.
 */
public class ProfileDataSource extends Response<Void> {
    public ProfileDataSource(RequestResult result) {
        super(result);
    }
}
