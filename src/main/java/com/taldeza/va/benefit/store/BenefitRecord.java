/*
 * Read model of a stored FeatureContainer, built by RealmGoalRepository.load. Each part of the
 * container is copied only when it is present: the reference becomes a Goal, the group becomes a
 * Benefit with its Product, the items become Rewards and the count becomes a Status. A missing or
 * empty source leaves the matching field null rather than empty, so readers must null-check every
 * field and list.
 */
package com.taldeza.va.benefit.store;

import com.taldeza.va.devicedata.PointsMetadataCache;
import com.taldeza.va.goal.model.Counter;
import com.taldeza.va.goal.model.Detail;
import com.taldeza.va.goal.model.FeatureContainer;
import com.taldeza.va.goal.model.FeatureReference;
import com.taldeza.va.goal.model.Group;
import com.taldeza.va.goal.model.Section;

import java.util.ArrayList;
import java.util.List;

public class BenefitRecord {
    public Goal goal;
    public Benefit benefit;
    public List<Reward> rewards;
    public Status status;

    /**
     * Leaves every field null.
     */
    public BenefitRecord() {
    }

    public BenefitRecord(FeatureContainer container) {
        if (container.reference != null) {
            goal = new Goal(container.reference);
        }
        if (container.group != null) {
            benefit = new Benefit(container.group);
        }
        // An empty items list is treated like a missing one, so rewards is either null or
        // non-empty.
        if (container.items != null && !container.items.isEmpty()) {
            rewards = new ArrayList<>();
            for (Detail item : container.items) {
                rewards.add(new Reward(item));
            }
        }

        if (container.count != null) {
            status = new Status(container.count);
        }
    }

    public static class Goal {
        public long benefitId;
        public Reference details;

        /**
         * benefitId comes from featureId, and details stays null when the reference has no detail;
         * otherwise type is taken from the detail code and name from its label.
         */
        public Goal(FeatureReference featureReference) {
            benefitId = featureReference.featureId;
            if (featureReference.detail != null) {
                details = new Reference();
                details.type = featureReference.detail.code;
                details.name = featureReference.detail.label;
            }
        }
    }

    public static class Benefit {
        public String label;
        public Product product;
        public List<Attribute> attributes;

        /**
         * The heading becomes the label, and attributes stays null when the group has no items.
         */
        public Benefit(Group group) {
            label = group.heading;
            if (group.section != null) {
                product = new Product(group.section);
            }
            if (group.items != null && !group.items.isEmpty()) {
                attributes = new ArrayList<>();
                for (PointsMetadataCache metadata : group.items) {
                    attributes.add(new Attribute(metadata));
                }
            }
        }
    }

    public static class Product {
        public String name;
        public List<Attribute> attributes;
        private List<Attribute> extraAttributes;

        /**
         * The public attributes field holds the primary items, and each list stays null when its
         * source is null or empty.
         */
        public Product(Section section) {
            this.name = section.title;
            if (section.primaryItems != null && !section.primaryItems.isEmpty()) {
                this.attributes = new ArrayList<>();
                for (PointsMetadataCache metadata : section.primaryItems) {
                    attributes.add(new Attribute(metadata));
                }
            }
            if (section.getSecondaryItems() != null && !section.getSecondaryItems().isEmpty()) {
                this.extraAttributes = new ArrayList<>();
                for (PointsMetadataCache metadata : section.getSecondaryItems()) {
                    extraAttributes.add(new Attribute(metadata));
                }
            }
        }

        // Returns the attributes built from the secondary items.
        public List<Attribute> getAttributes() {
            return extraAttributes;
        }
    }

    public static class Attribute {
        public String code;
        public String value;
        public String name;

        public Attribute(PointsMetadataCache metadata) {
            this.code = metadata.peekTypeKey();
            this.value = metadata.peekTypeCode();
            this.name = metadata.peekValue();
        }
    }

    public static class Reference {
        public String type;
        public String name;
    }

    public static class Reward {
        public String code;
        public int quantity;

        /**
         * The reward code is taken from the item's name and the quantity from its value.
         */
        public Reward(Detail item) {
            this.code = item.name;
            this.quantity = item.value;
        }
    }

    public static class Status {
        public int value;

        public Status(Counter item) {
            this.value = item.value;
        }
    }
}
