/*
 * Groups home cards into titled sections. HomeSectionBuilder keeps one card list per section type,
 * turns each added HomeCardType into a card object through createCard and re-sorts a list each
 * time cardsFor returns it. build then produces up to three sections in a fixed order (know your
 * health, improve your health, get rewarded), skipping any with no cards. Each section copies the
 * cards into its own list, so later builder changes do not alter a section already built.
 */
package com.taldeza.va.home.section;

import com.taldeza.tawVitality.R;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.HomeSectionType;
import com.taldeza.va.home.IntCardItem;
import com.taldeza.va.home.activationbarcodecard.ActivationBarcodeCard;
import com.taldeza.va.home.activerewardcard.ActiveRewardsCardItem;
import com.taldeza.va.home.availablerewardscard.AvailableRewardsCard;
import com.taldeza.va.home.devicecashback.CashbackValue;
import com.taldeza.va.home.employerrewardcard.EmployerRewardCard;
import com.taldeza.va.home.healthcheckcard.VitalityHealthCheckCard;
import com.taldeza.va.home.healthreviewcard.VitalityHealthReviewCard;
import com.taldeza.va.home.cards.model.HomeCardCount;
import com.taldeza.va.home.card.CardValue;
import com.taldeza.va.home.status.StatusValue;
import com.taldeza.va.home.intvalue.IntValue;
import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCard;
import com.taldeza.va.home.ofe.OfeCountValue;
import com.taldeza.va.home.countvalue.CountValue;
import com.taldeza.va.home.screeningcard.ScreeningAndVaccinationCard;
import com.taldeza.va.home.wellnessdevicescard.WellnessDevicesCardItem;
import com.taldeza.va.partnerjourney.home.PartnerHomeCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class HomeSection {
    /**
     * Filled only by the static build methods of the nested builder, which can reach this private
     * field.
     */
    private List<HomeCard> cards = new ArrayList<>();
    /**
     * String resource id for the section title, taken from R.string in the build methods.
     */
    public int nameResourceId;

    public HomeSection(int nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " with nameResourceId=" + nameResourceId;
    }

    public static class HomeSectionBuilder implements SectionBuilder {
        /**
         * Pre-seeded with an empty list for each of the three section types, so cardsFor hands
         * back the same list every time and cards added to it persist.
         */
        private Map<HomeSectionType, List<HomeCard>> sectionCards = new HashMap<>();

        public HomeSectionBuilder() {
            sectionCards.put(HomeSectionType.KNOW_YOUR_HEALTH, new ArrayList<>());
            sectionCards.put(HomeSectionType.IMPROVE_YOUR_HEALTH, new ArrayList<>());
            sectionCards.put(HomeSectionType.GET_REWARDED, new ArrayList<>());
        }

        @Override
        public List<HomeCard> cardsFor(HomeSectionType sectionType) {
            // Returns the builder's own list rather than a copy, so callers that add to it change
            // the builder's state directly.
            List<HomeCard> cards = sectionCards.get(sectionType);
            if (cards == null) {
                cards = new ArrayList<>();
                sectionCards.put(HomeSectionType.GET_REWARDED, cards);
            }
            // Sorting happens before the list is returned, so a card appended afterwards stays at
            // the end until the next call. For example, with ids [5, 9], adding 3 gives [5, 9, 3];
            // the next cardsFor call reorders it to [3, 5, 9].
            sortCards(cards);
            return cards;
        }

        /**
         * addAll copies the list's elements into the section, so later changes to the builder's
         * list do not alter this section; the card objects themselves are shared.
         */
        public static HomeSection buildGetRewardedSection(List<HomeCard> getRewardedCards) {
            HomeSection homeSection = new HomeSection(R.string.section_title_get_rewarded_278);
            homeSection.cards.addAll(getRewardedCards);
            return homeSection;
        }

        public static HomeSection buildImproveYourHealthSection(List<HomeCard> cards) {
            HomeSection homeSection = new HomeSection(R.string.section_title_improve_your_health_277);
            homeSection.cards.addAll(cards);
            return homeSection;
        }

        public static HomeSection buildKnowYourHealthSection(List<HomeCard> cards) {
            HomeSection homeSection = new HomeSection(R.string.section_title_know_your_health_276);
            homeSection.cards.addAll(cards);
            return homeSection;
        }

        /**
         * The id becomes the card's constructor argument; for the ranked card classes shown, that
         * is the nameResourceId used as the sort key. The four partner types share one class that
         * also receives the type, and any type not listed falls back to IntCardItem.
         */
        private HomeCard createCard(HomeCardType homeCardType, int id) {
            switch (homeCardType) {
                case ACTIVE_REWARDS:
                    return new ActiveRewardsCardItem(id);
                case NON_SMOKERS_DECLARATION:
                    return new StatusValue(id);
                case VITALITY_HEALTH_CHECK:
                    return new VitalityHealthCheckCard(id);
                case VITALITY_HEALTH_REVIEW:
                    return new VitalityHealthReviewCard(id);
                case SCREENNING_AND_VACCINATION:
                    return new ScreeningAndVaccinationCard(id);
                case WELLNESS_DEVICES:
                    return new WellnessDevicesCardItem(id);
                case VITALITY_NUTRITION_ASSESSMENT:
                    return new VitalityNutritionAssessmentCard(id);
                case POLICY_CASHBACK:
                    return new CountValue(id);
                case MENTAL_WELLBIENG:
                    return new CardValue(id);
                case DEVICE_CASHBACK:
                    return new CashbackValue(id);
                case OFE:
                    return new OfeCountValue(id);
                case HEALTH_PARTNERS:
                case WELLNESS_PARTNERS:
                case REWARD_PARTNERS:
                case HEALTH_SERVICES:
                    return new PartnerHomeCard(homeCardType, id);
                case NUFFIELD_SERVICES:
                    return new IntValue(id);
                case AVAILABLE_REWARDS:
                    return new AvailableRewardsCard(id);
                case ACTIVATION_BARCODE:
                    return new ActivationBarcodeCard(id);
                case EMPLOYER_REWARD:
                    return new EmployerRewardCard(id);
                case INSURANCE_REWARD:
                    return new HomeCardCount(id);
                default:
                    return new IntCardItem(id);
            }
        }

        @Override
        public SectionBuilder addCard(HomeSectionType currentSectionType, HomeCardType homeCardType, int id) {
            // Returns the concrete builder as the interface type so calls can be chained.
            return addCardOfType(currentSectionType, homeCardType, id);
        }

        public HomeSectionBuilder addCardOfType(HomeSectionType sectionType, HomeCardType homeCardType, int id) {
            // Goes through cardsFor, so the target list is sorted before the new card is appended.
            return addSectionCard(sectionType, createCard(homeCardType, id));
        }

        public HomeSectionBuilder addSectionCard(HomeSectionType sectionType, HomeCard sectionCard) {
            cardsFor(sectionType).add(sectionCard);
            return this;
        }

        @Override
        public Pair<List<HomeSection>, Boolean> build() {
            List<HomeSection> sections = new ArrayList<>();
            if (!cardsFor(HomeSectionType.KNOW_YOUR_HEALTH).isEmpty()) {
                sections.add(buildKnowYourHealthSection(cardsFor(HomeSectionType.KNOW_YOUR_HEALTH)));
            }
            if (!cardsFor(HomeSectionType.IMPROVE_YOUR_HEALTH).isEmpty()) {
                sections.add(buildImproveYourHealthSection(cardsFor(HomeSectionType.IMPROVE_YOUR_HEALTH)));
            }
            if (!cardsFor(HomeSectionType.GET_REWARDED).isEmpty()) {
                sections.add(buildGetRewardedSection(cardsFor(HomeSectionType.GET_REWARDED)));
            }
            return new Pair<>(sections, false);
        }

        // Cards are expected to be ranked; the comparator orders them by their value.
        @SuppressWarnings("unchecked")
        public void sortCards(List<HomeCard> cards) {
            // The raw List cast lets a List of HomeCard go to a comparator of RankedHomeCard; a
            // card that is not RankedHomeCard fails with ClassCastException once it is compared,
            // and lists with fewer than two cards are never compared. Collections.sort is stable,
            // so cards with equal ids keep their insertion order.
            Collections.sort((List) cards, new CardOrderComparator());
        }
    }
}
