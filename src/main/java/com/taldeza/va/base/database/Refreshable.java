/*
 * Implemented by types that can be told to refresh.
 */
package com.taldeza.va.base.database;

public interface Refreshable {
    void refresh();
}
