/*
 * Read and write access to the single cached membership pass.
 */
package com.taldeza.va.membershippass.store;

import com.taldeza.va.attachments.CardValue;
import com.taldeza.va.membershippass.model.MembershipPassResponse;

public interface PassRepository {

    CardValue getPass();

    boolean savePass(MembershipPassResponse pass);

}
