// Stand-in for Google Fit's DataSource (where points come from). The stand-in history holds no
// data, so only the shape the code reads is given.
package com.google.android.gms.fitness.data;

public abstract class DataSource {
    public abstract String getStreamName();

    public abstract String getStreamIdentifier();
}
