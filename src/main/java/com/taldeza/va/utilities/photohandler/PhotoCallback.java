/*
 * Receives a path string once the implementer has it ready.
 */
package com.taldeza.va.utilities.photohandler;

public interface PhotoCallback {

    public void onPathReady(String path);
}
