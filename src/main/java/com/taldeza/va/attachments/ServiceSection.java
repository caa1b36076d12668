/*
 * Describes a service contact point: name is the email address's value and entries holds one
 * ServiceEntry per contact role.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.ContactRole;
import com.taldeza.va.devicedata.EmailAddress;

import java.util.ArrayList;
import java.util.List;

public class ServiceSection
{
    private String name;

    private List<ServiceEntry> entries;

    public String getName()
    {
        return name;
    }

    public ServiceSection(EmailAddress service)
    {
        this.name = service.getValue();

        service.getEffectiveFrom();
        service.getEffectiveTo();

        entries = new ArrayList<>();

        // Null or empty contact roles leave entries as an empty list, never null.
        if (service.getContactRoles() != null && !service.getContactRoles().isEmpty())
        {
            for (ContactRole role : service.getContactRoles())
            {
                entries.add(new ServiceEntry(role));
            }

        }
    }
}
