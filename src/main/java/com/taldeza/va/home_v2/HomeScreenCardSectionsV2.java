/*
 * Groups home card factories into the two V2 tabs. The builder routes each added card through
 * cardsFor, which folds the older GET_REWARDED section into Rewards and every other section into
 * Activities, then createCard picks a factory by card type. build wraps both lists in
 * HomeScreenCardSectionsV2 objects that copy them, so cards added after build do not reach
 * sections already built. The builder's map is its only shared state, and addCard calls must come
 * before build for their cards to appear.
 */
package com.taldeza.va.home_v2;

import com.taldeza.tawVitality.R;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.HomeSectionType;
import com.taldeza.va.home.section.HomeCard;
import com.taldeza.va.home.section.HomeSection;
import com.taldeza.va.home.section.SectionBuilder;
import com.taldeza.va.home_v2.featurecards.NotImplementedFeatureCard;
import com.taldeza.va.home_v2.featurecards.activities.ActivationBarCodeCard;
import com.taldeza.va.home_v2.featurecards.activities.ActiveRewardsCard;
import com.taldeza.va.home_v2.featurecards.activities.DeviceCashbackCard;
import com.taldeza.va.home_v2.featurecards.activities.MWBCard;
import com.taldeza.va.home_v2.featurecards.activities.NSDCard;
import com.taldeza.va.home_v2.featurecards.activities.OFECard;
import com.taldeza.va.home_v2.featurecards.activities.SNVCard;
import com.taldeza.va.home_v2.featurecards.activities.VHCCard;
import com.taldeza.va.home_v2.featurecards.activities.VHRCard;
import com.taldeza.va.home_v2.featurecards.activities.VNACard;
import com.taldeza.va.home_v2.featurecards.activities.WellnessDevicesCard;
import com.taldeza.va.home_v2.featurecards.rewards.AvailableRewardsCard;
import com.taldeza.va.home_v2.featurecards.rewards.EarnGiftCard;
import com.taldeza.va.home_v2.featurecards.rewards.EmployerRewardCard;
import com.taldeza.va.home_v2.featurecards.rewards.GymPartnerCard;
import com.taldeza.va.home_v2.featurecards.rewards.InsurerRewardsCard;
import com.taldeza.va.home_v2.featurecards.rewards.PartnerCard;
import com.taldeza.va.home_v2.featurecards.rewards.PolicyCashbackCard;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * A home tab: the Activities tab (feature cards) or the Rewards tab (reward cards). Its card list
 * is its own and may be reordered in place.
 */
public class HomeScreenCardSectionsV2 extends HomeSection {
    /**
     * Filled once in the constructor. getCards hands out this list itself, so callers reorder the
     * tab in place.
     */
    private final List<HomeCard> cards = new ArrayList<>();

    public HomeScreenCardSectionsV2(int nameResourceId, List<HomeCard> cards) {
        super(nameResourceId);
        // Copies the caller's entries, so afterwards the builder's list and this tab's list change
        // independently.
        this.cards.addAll(cards);
    }

    public List<HomeCard> getCards() {
        return cards;
    }

    /**
     * Collects the card factories per section and always builds both tabs, Activities first and
     * Rewards second. Cards of the older sections go to the tab of their kind.
     */
    public static class HomeScreenCardSectionsBuilder implements SectionBuilder {
        /**
         * Holds at most two lists, because cardsFor maps every section to V2_ACTIVITIES or
         * V2_REWARDS before touching the map.
         */
        private final Map<HomeSectionType, List<HomeCard>> sectionCards = new EnumMap<>(HomeSectionType.class);

        @Override
        public List<HomeCard> cardsFor(HomeSectionType sectionType) {
            // GET_REWARDED and V2_REWARDS go to Rewards. KNOW_YOUR_HEALTH, IMPROVE_YOUR_HEALTH,
            // V2_ACTIVITIES, UNKNOWN and even a null section all go to Activities.
            HomeSectionType tab = sectionType == HomeSectionType.GET_REWARDED || sectionType == HomeSectionType.V2_REWARDS
                    ? HomeSectionType.V2_REWARDS : HomeSectionType.V2_ACTIVITIES;
            // Creates the list on first use, so an empty tab still yields a list, and every later
            // call for that tab returns the same list.
            return sectionCards.computeIfAbsent(tab, type -> new ArrayList<>());
        }

        @Override
        public SectionBuilder addCard(HomeSectionType sectionType, HomeCardType cardType, int id) {
            // Appends without checking for duplicates, so adding the same type twice gives two
            // cards. Returns this so calls can be chained.
            cardsFor(sectionType).add(createCard(cardType, id));
            return this;
        }

        @Override
        public Pair<List<HomeSection>, Boolean> build() {
            List<HomeSection> sections = new ArrayList<>();
            // Tab order is fixed at Activities then Rewards, and a tab that got no cards is still
            // built with an empty list.
            sections.add(new HomeScreenCardSectionsV2(R.string.home_v2_tab_activities_2482, cardsFor(HomeSectionType.V2_ACTIVITIES)));
            sections.add(new HomeScreenCardSectionsV2(R.string.home_v2_tab_rewards_2483, cardsFor(HomeSectionType.V2_REWARDS)));
            // The pair's second value is false on every build.
            return new Pair<>(sections, false);
        }

        /**
         * The card of each type; a type with no card of its own gets the placeholder card.
         */
        private static HomeCard createCard(HomeCardType type, int id) {
            // A null type throws NullPointerException here, as any switch on an enum does.
            switch (type) {
                case ACTIVE_REWARDS:
                    return new ActiveRewardsCard.ActiveRewardsCardFactory(id, type);
                case VITALITY_HEALTH_CHECK:
                    return new VHCCard.VHCCardFactory(id, type);
                case VITALITY_HEALTH_REVIEW:
                    return new VHRCard.VHRCardFactory(id, type);
                case VITALITY_NUTRITION_ASSESSMENT:
                    return new VNACard.VNACardFactory(id, type);
                case MENTAL_WELLBIENG:
                    return new MWBCard.MWBCardFactory(id, type);
                case NON_SMOKERS_DECLARATION:
                    return new NSDCard.NSDCardFactory(id, type);
                case SCREENNING_AND_VACCINATION:
                    return new SNVCard.SNVCardFactory(id, type);
                case OFE:
                    return new OFECard.OFECardFactory(id, type);
                case WELLNESS_DEVICES:
                    return new WellnessDevicesCard.WellnessDevicesCardFactory(id, type);
                case DEVICE_CASHBACK:
                    return new DeviceCashbackCard.DeviceCashbackCardFactory(id, type);
                case ACTIVATION_BARCODE:
                    return new ActivationBarCodeCard.ActivationBarCodeCardFactory(id, type);
                case AVAILABLE_REWARDS:
                    return new AvailableRewardsCard.AvailableRewardsCardFactory(id, type);
                case EMPLOYER_REWARD:
                    return new EmployerRewardCard.EmployerRewardCardFactory(id, type);
                case INSURANCE_REWARD:
                    return new InsurerRewardsCard.InsurerRewardsCardFactory(id, type);
                case FITNESS_TIME:
                    return new GymPartnerCard.GymPartnerCardFactory(id, type);
                case POLICY_CASHBACK:
                    return new PolicyCashbackCard.PolicyCashbackCardFactory(id, type);
                case TOKEN:
                    return new EarnGiftCard.EarnGiftCardFactory(id, type);
                // These five types share one partner factory, which receives the type along with
                // the id.
                case REWARD_PARTNERS:
                case WELLNESS_PARTNERS:
                case HEALTH_PARTNERS:
                case HEALTH_SERVICES:
                case NUFFIELD_SERVICES:
                    return new PartnerCard.PartnerCardFactory(id, type);
                // UNKNOWN, REWARDS, VOUCHERS, REWARD_SELECTION and APPLE_WATCH are the enum values
                // that reach this branch.
                default:
                    return new NotImplementedFeatureCard.NotImplementedFeatureCardFactory(id, type);
            }
        }
    }
}
