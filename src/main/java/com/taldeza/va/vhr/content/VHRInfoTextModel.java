/*
 * Injectable LearnContentModel that satisfies VHRInfoTextContract without overriding anything.
 */
package com.taldeza.va.vhr.content;

import com.taldeza.va.z2.content.LearnContentModel;

import javax.inject.Inject;

public class VHRInfoTextModel extends LearnContentModel implements VHRInfoTextContract {

    @Inject
    public VHRInfoTextModel() {
    }
}
