/*
 * Separates the VHR landing screen's view callback from the controller operations the screen
 * invokes.
 */
package com.taldeza.va.vhr.landing;

public interface VHRLandingContract {
    interface ViewListener {
        /**
         * requestComplete tells the view whether to open the completed screen.
         */
        void onLoadComplete(boolean requestComplete);
    }

    void setListener(ViewListener viewListener);

    void setFormSubmitted(boolean formSubmitted);

    boolean isFormSubmitted();

    void subscribe();

    void goBack();
}
