/*
 * Records an image proof on the back-bar action, then opens web-link proof entry.
 */
package com.taldeza.va.ofe.addproof;

public class OFEAddProofActivity extends OFEAddProofBaseActivity {

    @Override
    public void onBackClick() {
        presenter.addImageProof();
        navigator.navigateToWeblinkProof(this);
    }
}
