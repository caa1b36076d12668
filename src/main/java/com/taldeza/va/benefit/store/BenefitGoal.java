/*
 * Plain goal holder with code, name, optional description and an amount, built from raw values or
 * from a stored SimpleItem.
 */
package com.taldeza.va.benefit.store;

import com.taldeza.va.goal.model.SimpleItem;

public class BenefitGoal {
    public String code;
    public String name;
    public String description;
    public int amount;

    /**
     * Leaves description null.
     */
    public BenefitGoal(String name, String code,int amount) {
        this.code = code;
        this.name = name;
        this.amount = amount;
    }

    public BenefitGoal(String name, String code, String description, int amount) {
        this.code = code;
        this.name = name;
        this.description = description;
        this.amount = amount;
    }

    /**
     * Copies a stored item's code, name and description, and takes the amount from the item's
     * sequence.
     */
    public BenefitGoal(SimpleItem item) {
        this.code = item.code;
        this.name = item.name;
        this.description = item.description;
        this.amount = item.sequence;
    }
}
