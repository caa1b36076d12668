// Stand-in for Google Fit's Bucket (the data sets of one time bucket). The stand-in history
// answers without buckets, so only the shape the code reads is given.
package com.google.android.gms.fitness.data;

import java.util.List;

public abstract class Bucket {
    public abstract List<DataSet> getDataSets();
}
