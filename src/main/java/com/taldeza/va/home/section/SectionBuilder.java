/*
 * Builder contract: cards are added per section type and card type, read back per section, and
 * build returns the sections with a Boolean flag.
 */
package com.taldeza.va.home.section;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.HomeSectionType;

import java.util.List;

import kotlin.Pair;

public interface SectionBuilder {
    List<HomeCard> cardsFor(HomeSectionType sectionType);

    SectionBuilder addCard(HomeSectionType currentSectionType, HomeCardType homeCardType, int id);

    Pair<List<HomeSection>, Boolean> build();
}
