package com.taldeza.va;

/** Ids of the bindings' variables, passed to notifyPropertyChanged when a variable is set. */
public class BR {
    public static final int cashbackInfo = 1;
    public static final int model = 2;
    public static final int details = 4;
    public static final int viewModel = 5;
    public static final int state = 6;
}
