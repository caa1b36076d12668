package com.taldeza.va.base;

/**
 * The presenter lifecycle used by the base fragments: init, start and pause, stop, and
 * attachView(null) to detach.
 */
public interface Presenter<UI> {

    void init(boolean firstRun);

    void start();

    void stop();

    void attachView(UI view);

    void pause(boolean isClosing);

    interface ActionListener {
        void showLoading();

        void hideLoading();
    }
}
