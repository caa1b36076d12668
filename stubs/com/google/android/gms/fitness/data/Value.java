// Stand-in for Google Fit's Value (a field's value in a data point; the code only prints it).
// The stand-in history holds no data, so only the shape is given.
package com.google.android.gms.fitness.data;

public abstract class Value {
}
