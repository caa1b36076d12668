package com.taldeza.va;

public final class ResourceIds {
    // Attribute resource ids of a styleable.
    public static final int[] styleableAttrs = {2130968648, 2130968649, 2130968651, 2130968751, 2130968964, 2130969002,
            2130969003, 2130969314, 2130969315};
}
