package com.taldeza.va.networking.model;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.support.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of processEventsSnv: one event per chosen screening or vaccination, onboarding choices
 * first, each event type keyed by the section's code and carrying every attachment's reference
 * under key 167.
 */
public class ProcessEventsServiceRequestSNV {
    public List<ProcessEventsServiceRequest.Event> events = new ArrayList<>();

    public ProcessEventsServiceRequestSNV(List<OnboardingSection> onboardingSections, List<OnboardingSection> snvSections,
                                          String dateLogged, long partyId, List<PhotoAttachment> attachments) {
        List<OnboardingSection> sections = new ArrayList<>(onboardingSections);
        sections.addAll(snvSections);
        for (OnboardingSection section : sections) {
            ProcessEventsServiceRequest request = new ProcessEventsServiceRequest(new ArrayList<>(), dateLogged, partyId,
                    attachments, Integer.parseInt(section.getCode()));
            // Each event is dated the day the member chose for it; the date logged is today.
            request.events.get(0).eventDateTime = DateUtils.formatDate(new DateTime(section.getDate()).getDateTime());
            events.addAll(request.events);
        }
    }
}
