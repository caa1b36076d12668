/*
 * Implements MyHealthCardSource by delegating to HealthAttributeRepository, keeping no state of
 * its own.
 */
package com.taldeza.va.myhealthcards.landing;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import java.util.List;

public class MyHealthCardSourceImpl implements MyHealthCardSource {

    private final HealthAttributeRepository repository;

    public MyHealthCardSourceImpl(HealthAttributeRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<AttributeSection> getCards() {
        // Always passes the fixed argument 0; what that selects is decided inside
        // HealthAttributeRepository.
        return repository.getSections(0);
    }
}
