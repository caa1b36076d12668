/*
 * Ties the presenter to its screen. PartnerScreen lists the four calls the presenter makes on the
 * view, covering the partner list, both error kinds and the loading indicator.
 */
package com.taldeza.va.snv.partners.presentation;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.snv.partners.model.PartnerSnapshot;

import java.util.List;

public interface PartnerView<UserInterface extends PartnerView.PartnerScreen> extends Presenter<UserInterface> {

    interface PartnerScreen {

        void showConnectionError();

        void showGenericError();

        void showPartners(List<PartnerSnapshot> partnerSnapshots);

        void hideLoading();

    }
}
