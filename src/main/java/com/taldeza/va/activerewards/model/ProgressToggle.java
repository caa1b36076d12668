/*
 * Two flags that start as pending and not completed; markCompleted flips both together.
 */
package com.taldeza.va.activerewards.model;

public class ProgressToggle {
    public boolean pending = true;
    public boolean completed = false;

    public void markCompleted() {
        pending = false;
        completed = true;
    }
}
