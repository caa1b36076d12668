/*
 * Stores one membership pass in DataStore as a MembershipPassCache row and reads it back as a
 * CardValue for display.
 */
package com.taldeza.va.membershippass.store;

import com.taldeza.va.attachments.CardValue;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.MembershipPassCache;
import com.taldeza.va.membershippass.model.MembershipPassResponse;
import com.taldeza.va.networking.parsing.ResponseParser;

public class MembershipPassRepository implements PassRepository {
    private final DataStore store;
    private final ResponseParser parser;

    public MembershipPassRepository(DataStore store) {
        this.store = store;
        parser = new ResponseParser(store);
    }


    @Override
    public CardValue getPass() {
        // The cached row is unpacked field by field into the CardValue shown on the pass card; null
        // while no pass is cached yet.
        return store.get(MembershipPassCache.class, model ->
                new CardValue(model, model.peekPassNumber(), model.peekBarcode(), model.peekQrCode(), model.peekTierName(), model.peekMembershipStatus(), model.peekFooter()));
    }

    @Override
    public boolean savePass(MembershipPassResponse pass) {
        // The old row is deleted before any check, so even an empty or rejected response clears
        // the cached pass.
        store.delete(MembershipPassCache.class);
        // Returns false without writing when the response has no memberships. Otherwise it returns
        // the parser's save result.
        return pass.vitalityMemberships != null && !pass.vitalityMemberships.isEmpty() &&
                parser.save(new MembershipPassCache(pass));
    }


}
