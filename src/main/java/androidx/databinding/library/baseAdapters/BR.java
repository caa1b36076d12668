package androidx.databinding.library.baseAdapters;

/** Property ids of the base-adapters module; 0 tells listeners that every property changed. */
public class BR {
    public static final int _all = 0;
}
