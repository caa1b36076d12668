package com.taldeza.va.networking.model.goalandprogress;

/**
 * Why a points entry was or was not awarded, with its category.
 */
public class Reason {
    public String categoryCode;
    public int categoryKey;
    public String categoryName;
    public String reasonCode;
    public int reasonKey;
    public String reasonName;
}
