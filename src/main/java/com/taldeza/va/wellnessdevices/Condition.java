package com.taldeza.va.wellnessdevices;

import com.taldeza.tawVitality.R;

/**
 * The wordings of a points range for a reading type: a lower bound alone, an upper bound alone,
 * or both; the alternate forms are used for a bound that is exclusive (given in the name or unit
 * field of the reading).
 */
public enum Condition {
    DEFAULT;

    public static Condition fromTypeKey(int typeKey) {
        return DEFAULT;
    }

    public int getMinTextRes() {
        return R.string.wd_condition_min;
    }

    public int getAlternateMinTextRes() {
        return R.string.wd_condition_min_exclusive;
    }

    public int getMaxTextRes() {
        return R.string.wd_condition_max;
    }

    public int getAlternateMaxTextRes() {
        return R.string.wd_condition_max_exclusive;
    }

    public int getRangeTextRes() {
        return R.string.wd_condition_range;
    }

    public int getRangeAlternateTextRes() {
        return R.string.wd_condition_range_exclusive;
    }

    public int getRangeAlternateMinTextRes() {
        return R.string.wd_condition_range_exclusive_min;
    }

    public int getRangeAlternateMaxTextRes() {
        return R.string.wd_condition_range_exclusive_max;
    }
}
