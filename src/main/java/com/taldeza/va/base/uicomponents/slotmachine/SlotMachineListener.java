/*
 * Declares an empty listener type for the slot machine package; it has no methods.
 */
package com.taldeza.va.base.uicomponents.slotmachine;

public interface SlotMachineListener {
}
