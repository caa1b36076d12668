/*
 * Narrows LearnContent to a VHR-specific type without adding any methods.
 */
package com.taldeza.va.vhr.content;

import com.taldeza.va.z2.content.LearnContent;

public interface VHRInfoTextContract extends LearnContent {
}
