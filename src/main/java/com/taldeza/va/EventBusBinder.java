/*
 * Sets the bus that a BaseErrorView registers on in afterResume.
 */
package com.taldeza.va;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.base.events.EventBus;

public final class EventBusBinder {


    public static <UI, P extends Presenter<UI>> void bindEventBus(BaseErrorView<UI, P> errorView, EventBus eventBus) {
        errorView.bus = eventBus;
    }

}
