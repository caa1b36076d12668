/*
 * Stateless type; its constructor accepts a name and stores nothing.
 */
package com.taldeza.va.api;

public class FileReference {
    public FileReference(String name) {

    }
}
