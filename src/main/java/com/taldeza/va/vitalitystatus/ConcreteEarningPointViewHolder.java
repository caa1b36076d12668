/*
 * Concrete subclass of EarningPointViewHolder with no behaviour of its own;
 * EarningPointViewHolder.ViewHolderFactory creates it.
 */
package com.taldeza.va.vitalitystatus;

import android.view.View;

class ConcreteEarningPointViewHolder extends EarningPointViewHolder {
    ConcreteEarningPointViewHolder(View itemView, StatusTextProvider formatterFactory) {
        super(itemView, formatterFactory);
    }
}
