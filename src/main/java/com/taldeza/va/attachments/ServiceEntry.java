/*
 * Represents one contact role in a ServiceSection; ServiceSection creates one entry per role.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.ContactRole;

public class ServiceEntry
{

    public ServiceEntry(ContactRole contactRole)
    {
        contactRole.getAvailabilityFrom();
        contactRole.getAvailabilityTo();
        contactRole.getRolePurposeType();
        contactRole.getRoleType();
        contactRole.getEffectiveFrom();
        contactRole.getEffectiveTo();
    }
}
