/*
 * Declares one method that returns a list of ActivitySection items.
 */
package com.taldeza.va;

import com.taldeza.va.attachments.ActivitySection;

import java.util.List;

public interface ItemListProvider {
    List<ActivitySection> getItems();
}
