/*
 * Sets the presenter and the event bus on a VnaQuestionnaireScreen by writing directly to its
 * package-visible fields, one static method per field.
 */
package com.taldeza.va.vna;

import com.taldeza.va.base.events.EventBus;

public final class VNAInjector
{
    public static void injectPresenter(VnaQuestionnaireScreen vnaQuestionnaireScreen, VNAContract vnaContract)
    {
        vnaQuestionnaireScreen.presenter = vnaContract;
    }

    public static void injectBaseDependency(VnaQuestionnaireScreen vnaQuestionnaireScreen, EventBus eventBus) {
        vnaQuestionnaireScreen.eventBus = eventBus;
    }
}
