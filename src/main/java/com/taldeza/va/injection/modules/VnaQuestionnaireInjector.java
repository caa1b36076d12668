/*
 * Declares two injection entry points, one for a VnaQuestionnaireScreen and one for a
 * VNAQuestionnaireActivity; each takes the object to inject and returns nothing.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.vna.VNAQuestionnaireActivity;
import com.taldeza.va.vna.VnaQuestionnaireScreen;

public interface VnaQuestionnaireInjector {
	void injectVnaQuestionnaireScreen(VnaQuestionnaireScreen vnaQuestionnaireScreen);

	void injectVnaQuestionnaireActivity(VNAQuestionnaireActivity vnaQuestionnaireActivity);
}
