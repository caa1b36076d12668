package com.taldeza.va.vna;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

/**
 * contract to be used to interact between view and presenter
 */
public interface VNAContract extends TermsAndConditionsContract<VNAQuestionnaireView>
{
    /**
     * On top of the terms-and-conditions calls, the view can select an option by id and ask for a
     * refresh.
     */
    void selectOption(long id);

    void refresh();
}
