/*
 * Holds the data for one health card, assembled through the nested Builder. Callers chain the
 * with-methods in any order, then build copies all eight builder fields into a new MyHealthCard.
 * The card's fields are public and non-final, so the getters return whatever value is current,
 * including changes made after build.
 */
package com.taldeza.va.myhealth.card;

public class MyHealthCard {
    public int priority;
    public String link;
    public String description;
    public String title;
    public String footer;
    public int count;
    public int status;
    public String iconName;

    /**
     * Reads the builder's fields at the moment of the call, so later changes to the builder do not
     * reach this card.
     */
    public MyHealthCard(Builder builder) {
        title = builder.title;
        description = builder.description;
        iconName = builder.iconName;
        status = builder.status;
        link = builder.link;
        priority = builder.priority;
        count = builder.count;
        footer = builder.footer;
    }

    public int getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public String getIconName() {
        return iconName;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getFooter() {
        return footer;
    }

    /**
     * Any field never set keeps the Java default: 0 for priority, count and status, and null for
     * the four strings. Each with-method returns this so calls can be chained.
     */
    public static class Builder {
        private int priority;
        private String link;
        private String description;
        private String title;
        private String footer;
        private int count;
        private int status;
        private String iconName;

        public Builder() {
        }

        public Builder withPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Can be called more than once. Each call yields a separate card from the builder's
         * current values, so one builder can produce several variants.
         */
        public MyHealthCard build() {
            return new MyHealthCard(this);
        }

        public Builder withStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder withIconName(String iconName) {
            this.iconName = iconName;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withCount(int count) {
            this.count = count;
            return this;
        }

        public Builder withLink(String link) {
            this.link = link;
            return this;
        }

        public Builder withFooter(String footer) {
            this.footer = footer;
            return this;
        }
    }
}
